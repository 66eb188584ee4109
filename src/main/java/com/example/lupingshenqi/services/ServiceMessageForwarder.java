/*
 * Handler callback that hands each message to BaseService.dispatchMessage and returns false, so
 * the Handler's own handleMessage still runs afterwards.
 */
package com.example.lupingshenqi.services;

import android.os.Handler;
import android.os.Message;

final class ServiceMessageForwarder implements Handler.Callback {
	private BaseService service;
	
	ServiceMessageForwarder(BaseService service){
		this.service = service;
	}
	
	@Override
	public final boolean handleMessage(Message msg) {
		service.dispatchMessage(msg);
		return false;
	}
}
