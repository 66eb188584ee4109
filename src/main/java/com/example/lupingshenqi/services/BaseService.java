/*
 * Base service that starts a HandlerThread named "identify" and routes each message on its looper
 * to dispatchMessage, which subclasses override. messageHandler exists only after onCreate has
 * run, and onDestroy quits the thread.
 */
package com.example.lupingshenqi.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;

public class BaseService extends Service {
	
	/**
	 * 工作线程消息处理Handler
	 */
	protected Handler messageHandler;
	
	/**
	 * 业务线程
	 */
	private HandlerThread handlerThread;
	
	/**
	 * Service中的消息处理方法
	 */
	public void dispatchMessage(Message msg){
		
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		handlerThread = new HandlerThread("identify");
		handlerThread.start();
		// The forwarder calls dispatchMessage on the "identify" thread, so subclass overrides run
		// off the main thread.
		messageHandler = new Handler(handlerThread.getLooper(), new ServiceMessageForwarder(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if(handlerThread != null) handlerThread.quit();
	}
}
