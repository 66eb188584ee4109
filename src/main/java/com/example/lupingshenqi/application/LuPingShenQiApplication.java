/*
 * Application entry point. Loading the class pulls in a native library; onCreate then passes the
 * package name to DBProvider.setUri, configures the global ImageLoader singleton and starts
 * IdentifyService. Application.onCreate runs before any activity or service of the app is created,
 * so image-loading screens can rely on the singleton being initialized.
 */
package com.example.lupingshenqi.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.example.lupingshenqi.db.DBProvider;
import com.example.lupingshenqi.services.IdentifyService;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class LuPingShenQiApplication extends Application
{
	static
	{
		//加载本地库
		System.loadLibrary("jni");
	}

	public void onCreate()
	{
		super.onCreate();

		//数据库启动
		Context localContext = getApplicationContext();
		String packageName = getPackageName();
		DBProvider.setUri(packageName);

		//--------------------------------------------------图片读取器启动--------------------------------------------------------------------------------------------------------------------------------------------

		//图像缓存（内存）条件
		ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(getApplicationContext());
		// Java thread priorities range from 1 to 10, so 3 is below the normal 5.
		builder.threadPriority(3);//任务线程优先级
		builder.denyCacheImageMultipleSizesInMemory();//同一图片在内存中只缓存一种尺寸
		// 10 * 1024 * 1024 is a limit of 10485760 bytes (10 MiB).
		builder.memoryCache(new UsingFreqLimitedMemoryCache(10 * 1024 * 1024));//按使用频率淘汰的内存缓存
		builder.discCacheFileNameGenerator(new Md5FileNameGenerator());//图像缓存（本地）的文件名，MD5编码
		builder.tasksProcessingOrder(QueueProcessingType.LIFO);//后进先出
		builder.memoryCache(new WeakMemoryCache());//图像缓存（内存）的缓存策略
		ImageLoaderConfiguration config = builder.build();
		ImageLoader.getInstance().init(config);

		//--------------------------------------------------辨别状态的服务层启动--------------------------------------------------------------------------------------------------------------------------------------------

		startService(new Intent(this, IdentifyService.class));
	}
}
