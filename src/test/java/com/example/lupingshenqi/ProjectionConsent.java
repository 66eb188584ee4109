package com.example.lupingshenqi;

import android.compat.Compatibility;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;

import java.lang.reflect.Proxy;
import java.util.Collections;

/**
 * Plays the system's screen-capture consent screen for the tests.
 */
public final class ProjectionConsent {
	/**
	 * Turns off change 269849258 (a projection needs a registered callback), which applies from
	 * target SDK 34; the app targets 22, but Robolectric turns every change on.
	 */
	public static void allowWithoutCallback() {
		Compatibility.setOverrides(new Compatibility.ChangeConfig(
				Collections.<Long>emptySet(), Collections.singleton(269849258L)));
	}

	/**
	 * The consent screen's result data: a projection token whose calls are noted in calls.
	 */
	public static Intent grant(StringBuilder calls) {
		Binder token = new Binder();
		token.attachInterface((IMediaProjection) Proxy.newProxyInstance(ProjectionConsent.class.getClassLoader(),
				new Class<?>[] {IMediaProjection.class}, (proxy, method, args) -> {
					calls.append(method.getName()).append(' ');
					return method.getName().equals("asBinder") ? token
							: method.getReturnType() == boolean.class ? (Object) true
							: method.getReturnType() == int.class ? (Object) 0 : null;
				}), IMediaProjection.class.getName());
		return new Intent().putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, token);
	}
}
