/*
 * Foreground tool service for the screen recorder. On create it registers a close-system-dialogs
 * receiver and starts a worker thread. On first run it copies helper binaries into the files
 * directory, and when root is available it marks them executable. Each onStart picks a tool from
 * the stored open type, gets a notification and promotes the service to foreground. Tool messages
 * arrive through uiHandler on the main thread and go to handleToolMessage. onDestroy undoes the
 * setup and posts DesktopShutdownTask so the worker thread quits from inside its own looper.
 */
package com.example.lupingshenqi.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.receivers.HomeButtonPressReceiver;
import com.example.lupingshenqi.root.RootManager;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.tools.ToolsBase;
import com.example.lupingshenqi.tools.floatviews.FWMain;
import com.example.lupingshenqi.tools.notice.NoticeMain;
import com.example.lupingshenqi.utils.ActivityDataUtils;
import com.example.lupingshenqi.utils.CommonHelper;
import com.example.lupingshenqi.utils.ShellUtils;
import com.example.lupingshenqi.utils.ToastUtils;

import java.io.File;

/**录屏神器 工具服务
 * 
 *
 */
public class DesktopService extends BaseService {
	/**
	 * The active tool, created lazily in onStart and closed in onDestroy; it is null while no tool
	 * is open.
	 */
	private ToolsBase tools;
	private Handler uiHandler;
	private HomeButtonPressReceiver homeButtonReceiver;
	
	HandlerThread workerThread;
	Handler workerHandler;
	
	/**
	 * Called by uiHandler for each message; messages are dropped once onDestroy has set tools to
	 * null.
	 */
	public final void handleToolMessage(Message msg) {
		Log.i("TAG", "handleMessage");
		if (tools != null) {
			tools.handleMessage(msg);
		}
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		
		homeButtonReceiver = new HomeButtonPressReceiver(this);
		// Home presses send this broadcast, and the receiver reacts to it.
		IntentFilter filter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
		registerReceiver(homeButtonReceiver, filter);
		
		workerThread = new HandlerThread("lupingshenqi_desktop");
		workerThread.start();
		
		final Looper workerLooper = workerThread.getLooper();
		workerHandler = new ServiceHandler(workerLooper);
		// Shared running flag, cleared again in onDestroy.
		CommonHelper.mServiceRunning = true;
		
		String speedmanExec = getFilesDir().getPath() + "/speedman";
		String vexecPath = getFilesDir().getPath() + "/vexec";
		String rsPath = "";
		
		// Extraction happens only once, because setParseFile marks it done; later creations skip
		// it, and rsPath then stays empty.
		if(!ActivityDataUtils.isParseFile(this)) {
			getFilesDir().mkdirs();
			ShellUtils.copyAsset(this, "speedman", getFilesDir().getPath()) ;
			ShellUtils.extractZip(this, Build.VERSION.SDK_INT, vexecPath);
			String rs = CommonHelper.getRsName(this);
			if(!TextUtils.isEmpty(rs)) {
				File rsFile = new File(getFilesDir(), rs);
				// An existing rs file is kept, but its path is still recorded so the chmod below
				// covers it.
				if(!rsFile.exists()) {
					ShellUtils.copyAsset(this, rs, getFilesDir().getPath());
				}
				rsPath = rsFile.getAbsolutePath();
			}
			ActivityDataUtils.setParseFile(this);
		}

		// If root is missing, it is requested once and then checked again, because the request may
		// grant it.
		if(!RootManager.getInstance().checkRoot()) {
			RootManager.getInstance().requestRoot();
		}
		
		if(RootManager.getInstance().checkRoot()) {
			// The native library directory sits beside the files directory in the app's data
			// folder.
			String libswapExec = getFilesDir().getPath() + "/../lib/libswap.so";
			RootManager.getInstance().execute("chmod 755 " + getFilesDir().getPath());
			RootManager.getInstance().execute("chmod 755 " + speedmanExec);
			RootManager.getInstance().execute("chmod 755 " + libswapExec);
			RootManager.getInstance().execute("chmod 755 " + vexecPath);
			if(!TextUtils.isEmpty(rsPath)) {
				RootManager.getInstance().execute("chmod 755 " + rsPath);
			}
		}
	
		// This handler is built on the main thread, so tool messages are handled there and not on
		// the worker thread.
		uiHandler = new ServiceHandler(this);
	}
	
	@Override
	public void onDestroy() {
		
		super.onDestroy();
		
		if (homeButtonReceiver != null) {
			unregisterReceiver(homeButtonReceiver);
			homeButtonReceiver = null;
		}
		
		CommonHelper.mServiceRunning = false;

		if (tools != null) {
			tools.closeTools();
		}
		
		tools = null;
		// Pending tool messages are dropped; tools is already null, so any that still ran would be
		// ignored.
		SystemTools.removeAllCallbacks(uiHandler);
		uiHandler = null;
		
		// 清理工作线程
		SystemTools.postDelayedTask(workerHandler, new DesktopShutdownTask(this), 0L);
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		Log.i("TAG", "onStart");
		Notification notification = null;
		if (intent != null) {
			// A null intent skips tool setup, so no notification is posted.
			switch (ActivityDataUtils.getToolsOpenType(this)) {
			// Type 0 opens the floating-window tool; the notification is built only when the tool
			// is first created.
			case 0:
				if (tools == null) {
					tools = new FWMain(this, uiHandler);
					Intent settingsIntent = CommonHelper.createIntent2Settings(this);
					PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, settingsIntent, 0);
					NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
						.setTicker("\"录屏神器\"正在运行")// 设置状态栏的提示
						.setSmallIcon(R.drawable.icon)// 设置状态栏的图标
						.setContentText("点击了解详情或停止应用").setContentTitle("\"录屏神器\"正在运行")// 设置通知的信息
						.setContentIntent(pendingIntent);// 设置通跳转的界面
					
					notification = builder.build();
				}
				break;
			case 1:
				if (tools == null) {
					tools = new NoticeMain(this, uiHandler);
					ToastUtils.showLongToast(DesktopService.this, R.string.please_check_read_phone_permission);
				}
				// Type 1 takes its notification from the tool on every start, based on the new
				// intent.
				notification = tools.updateFlag(intent);
				break;
			default:
				break;
			}
		}
		if (notification != null) {
			// The assignment replaces any flags the builder set, and the ongoing, no-clear and
			// foreground flags are then added.
			notification.flags = Notification.FLAG_ONGOING_EVENT;
			notification.flags |= Notification.FLAG_NO_CLEAR;
			notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
			
			// The id is always 1, so a later call replaces the current notification.
			startForeground(1, notification);
		}
	}
}
