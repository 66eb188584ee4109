/*
 * Media playback status panel that wires its play icon to a click handler and tracks the network
 * state: it reads the state once after inflation, registers itself through ActivityDataUtils, and
 * updates its cached value when the preference key for that state changes. It registers with
 * ContextCallbackRegistry on construction, and release unregisters the network listener and drops
 * the icon and retry text references.
 */
package com.example.lupingshenqi.widget.mediaplay;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.observer.ContextCallback;
import com.example.lupingshenqi.observer.ContextCallbackRegistry;
import com.example.lupingshenqi.utils.ActivityDataUtils;
import com.example.lupingshenqi.utils.NetworkUtils;

public class MediaStatusLayout extends RelativeLayout implements SharedPreferences.OnSharedPreferenceChangeListener,ContextCallback{

	private ImageView iconView; 
	private TextView textView;
	/**
	 * Cached network state; holds 1 until onFinishInflate reads the real value.
	 */
	private int networkState = 1;
	public MediaStatusLayout(final Context context, AttributeSet attrs) {
		super(context, attrs);
		ContextCallbackRegistry.getInstance().register(context, this);
	}
	@Override
	public final void release() {
		// Pairs with registerNetWork in onFinishInflate.
		ActivityDataUtils.unregisterNetWork(getContext(), this);
		if(iconView!=null){
			iconView.setOnClickListener(null);
			iconView = null;
		}
		if(textView!=null){
			textView.setOnClickListener(null);
			textView = null;
		}
	}
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		iconView = (ImageView)findViewById(R.id.layout_media_status_play);
		if(iconView!=null){
			iconView.setOnClickListener(new MediaStatusClickListener(this));
		}
		findViewById(R.id.layout_media_status_link_fail);
		findViewById(R.id.layout_media_status_net_unlink_layout);
		textView = (TextView)findViewById(R.id.layout_media_status_net_unlink_retry);
		findViewById(R.id.layout_media_status_loading_url_layout);
		findViewById(R.id.layout_media_status_loading_wait_buffer);
		// Read before registering, so the cached value is set before any change notification can
		// arrive.
		networkState = NetworkUtils.updateNetWorkState(getContext());
		ActivityDataUtils.registerNetWork(getContext(),this);
	}
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,String key) {
		// Only the network state key is handled; other preference keys are ignored.
		if(key.equals("new_work_state_")){
			// A missing value reads as 0; the field only changes when the stored value differs,
			// e.g. a repeated write of 1 leaves 1 untouched.
			int newState = sharedPreferences.getInt(key,0);
			if(networkState!=newState){
				networkState=newState;
			}
		}
	}
}
