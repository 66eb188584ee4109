/*
 * Handler used by DesktopService. The service-bound constructor attaches to the calling thread's
 * looper and forwards each message to handleToolMessage while the weakly referenced service is
 * still alive; the looper-only constructor forwards nothing.
 */
package com.example.lupingshenqi.services;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

final class ServiceHandler extends Handler {
	
	private WeakReference<DesktopService> serviceRef;
	public ServiceHandler(Looper looper){ 
		 super(looper);
	}
	
	public ServiceHandler(DesktopService service){
		serviceRef = new WeakReference<DesktopService>(service);
	}

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        //这里处理消息
        if(serviceRef != null && serviceRef.get() != null) {
        	serviceRef.get().handleToolMessage(msg);
        }
    }
}
