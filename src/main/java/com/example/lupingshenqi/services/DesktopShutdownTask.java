/*
 * Runnable posted by DesktopService.onDestroy to the worker handler; it quits the worker thread,
 * clears pending callbacks and drops the handler reference.
 */
package com.example.lupingshenqi.services;

import com.example.lupingshenqi.tools.SystemTools;

/**
 * 清理工作线程
 *
 */
final class DesktopShutdownTask implements Runnable {
	
	private DesktopService service;
	DesktopShutdownTask(DesktopService service){
		this.service = service;
	}

	@Override
	public final void run() {
		if (service.workerThread != null)
			service.workerThread.quit();
		SystemTools.removeAllCallbacks(service.workerHandler);
		service.workerHandler = null;
	}
}
