/*
 * On each broadcast it receives, refreshes the stored network state through NetworkUtils, then
 * runs SystemTools.checkPushBinding with the same context.
 */
package com.example.lupingshenqi.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.NetworkUtils;

public class NetStateReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		NetworkUtils.updateNetWorkState(context);
		SystemTools.checkPushBinding(context);
	}

}
