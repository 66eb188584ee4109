/*
 * Holds one process-wide list of BaseFragmentAction observers, reached through getInst. getInst
 * creates the instance lazily, checking for null again under a shared lock so concurrent first
 * calls build only one. Observers are added only when not already present and removed by equality.
 * TYPE_ADD (1) and TYPE_REMOVE (2) are public int codes.
 */
package com.example.lupingshenqi.observer;

import com.example.lupingshenqi.fragments.BaseFragmentAction;

import java.util.ArrayList;
import java.util.List;

public class APkInstalledObserver {
	public static final int TYPE_ADD = 1;
	public static final int TYPE_REMOVE = 2;

	
	private static APkInstalledObserver instance = null;
	private static Object lock = new Object();
	private APkInstalledObserver(){}
	private List observers = new ArrayList();
	public static APkInstalledObserver getInst(){
		if(instance == null){
			synchronized (lock) {
				if(instance == null){
					instance = new APkInstalledObserver();
				}
			}
		}
		return instance;
	}
	/**
	 * contains uses equals, so registering the same observer twice keeps a single entry.
	 */
	public void addApkUpdateObserver(BaseFragmentAction observer){
		if(!observers.contains(observer))
			observers.add(observer);
	}
	public void removeApkUpdateObserver(BaseFragmentAction observer){
		observers.remove(observer);
	}
	public void removeDownloadApk(String apkPackageName){
		for(int i=0;i<observers.size();i++){
			try{
				observers.get(i);
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
	}
	public void updateApkInfo(String apkPackageName ,int type){
		for(int i=0;i<observers.size();i++){
			try{
				observers.get(i);
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
	}
	
}
