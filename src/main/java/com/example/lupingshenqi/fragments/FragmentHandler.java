package com.example.lupingshenqi.fragments;

import android.os.Handler;
import android.os.Looper;

/**
 * Fragment消息处理。Fragments only post to it and drop its queue in onDestroy; it handles no
 * messages, so it keeps no reference to the fragment.
 */
public final class FragmentHandler extends Handler {
	public FragmentHandler(BaseFragment fragment) {
		super(Looper.getMainLooper());
	}
}
