package com.example.lupingshenqi.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.Surface;
import android.view.WindowManager;

import com.example.lupingshenqi.activities.settings.ToolsActivity;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.struct.AppInfo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Device, storage, package and file helpers shared by the screens, services and recorders.
 */
public final class CommonHelper {

	/**
	 * Set by DesktopService while it runs.
	 */
	public static boolean mServiceRunning = false;

	/**
	 * Reads a system property through the hidden android.os.SystemProperties; "" when it cannot be
	 * read.
	 */
	private static String getSystemProperty(String key) {
		try {
			Class<?> cls = Class.forName("android.os.SystemProperties");
			Method get = cls.getMethod("get", String.class);
			return (String) get.invoke(null, key);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * MIUI sets ro.miui.ui.version.name, for example "V6".
	 */
	public static boolean isMIUI() {
		String name = getSystemProperty("ro.miui.ui.version.name");
		return name != null && name.length() > 0;
	}

	public static boolean isMIUI6() {
		return "V6".equals(getSystemProperty("ro.miui.ui.version.name"));
	}

	/**
	 * True when an su binary is found, which is what a root request needs. It does not ask for
	 * root.
	 */
	public static boolean isRootAvailable(Context context) {
		// su is looked up along the PATH, where root.Shell starts it.
		for (String dir : System.getenv("PATH").split(File.pathSeparator)) {
			if (new File(dir, "su").canExecute()) {
				return true;
			}
		}
		return false;
	}

	public static boolean isServiceRunning(Context context, String className) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
		for (ActivityManager.RunningServiceInfo info : services) {
			if (info.service.getClassName().equals(className)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Opens the tools screen, where the running tools can be looked at or stopped.
	 */
	public static Intent createIntent2Settings(Context context) {
		Intent intent = new Intent(context, ToolsActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

	/**
	 * The bundled root recorder "rs" serves only the recorder used below Android 5.0. "" when it
	 * does not apply or is not bundled.
	 */
	public static String getRsName(Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			return "";
		}
		try {
			if (Arrays.asList(context.getAssets().list("")).contains("rs")) {
				return "rs";
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/**
	 * The apps the user installed, named by their labels.
	 */
	public static List<AppInfo> getInstalledPackageList(Context context) {
		PackageManager pm = context.getPackageManager();
		List<AppInfo> list = new ArrayList<AppInfo>();
		for (ApplicationInfo app : pm.getInstalledApplications(0)) {
			if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
				AppInfo info = new AppInfo();
				info.apkName = app.loadLabel(pm).toString();
				info.packageName = app.packageName;
				info.applicationInfo = app;
				list.add(info);
			}
		}
		return list;
	}

	/**
	 * Package names of the system apps.
	 */
	public static List<String> getSystemPackages(Context context) {
		List<String> list = new ArrayList<String>();
		for (ApplicationInfo app : context.getPackageManager().getInstalledApplications(0)) {
			if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
				list.add(app.packageName);
			}
		}
		return list;
	}

	public static boolean checkSDCard(Context context) {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * A file in the app's video or screenshot folder, which is made if missing. The folders are
	 * "lupingshenqi/video/" and "lupingshenqi/screenshots/" on external storage, or "video/" and
	 * "screenshots/" in the app's files when no card is mounted. An empty name gives the folder,
	 * ending in "/".
	 */
	public static String getAdaptivePath(Context context, String fileName, boolean isVideo) {
		String base = checkSDCard(context) ? Environment.getExternalStorageDirectory().getAbsolutePath() + "/lupingshenqi" : context.getFilesDir().getAbsolutePath();
		File dir = new File(base, isVideo ? "video" : "screenshots");
		dir.mkdirs();
		return dir.getAbsolutePath() + "/" + fileName;
	}

	public static String getDefaultVideoPath(Context context) {
		return getAdaptivePath(context, "", true);
	}

	/**
	 * Where the dubbing library is kept, ending in "/".
	 */
	public static String getDubFilePath(Context context) {
		return context.getFilesDir().getAbsolutePath() + "/";
	}

	/**
	 * A name for new files, for example "20150312_142530".
	 */
	public static String getCurrentTimeStamp() {
		return new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
	}

	/**
	 * Hex MD5 of the string itself (for a path, of the path, not of the file).
	 */
	public static String getMD5(String str) {
		return SystemTools.stringMd5(str);
	}

	public static boolean isFileExists(String path) {
		return new File(path).exists();
	}

	public static boolean isNetworkAvailable(Context context) {
		return NetworkUtils.isNetworkAvailable(context);
	}

	/**
	 * Falls back to the absolute path when the canonical one cannot be read.
	 */
	public static String getCanonicalPath(String path) {
		File file = new File(path);
		try {
			return file.getCanonicalPath();
		} catch (IOException e) {
			return file.getAbsolutePath();
		}
	}

	/**
	 * The display rotation in degrees: 0, 90, 180 or 270.
	 */
	public static int getDisplayRotation(Context context) {
		WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		switch (manager.getDefaultDisplay().getRotation()) {
		case Surface.ROTATION_90:
			return 90;
		case Surface.ROTATION_180:
			return 180;
		case Surface.ROTATION_270:
			return 270;
		default:
			return 0;
		}
	}

	/**
	 * "clip.mp4" gives "clip"; a name without a dot is returned as it is.
	 */
	public static String removeSuffix(String fileName) {
		int dot = fileName.lastIndexOf('.');
		return dot < 0 ? fileName : fileName.substring(0, dot);
	}

	/**
	 * Sizes in bytes shown as B, KB, MB or GB with up to two decimals, for example "1.5MB".
	 */
	public static String formatSize(long size) {
		DecimalFormat format = new DecimalFormat("0.##");
		if (size < 1024L) {
			return size + "B";
		} else if (size < 1024L * 1024L) {
			return format.format(size / 1024.0) + "KB";
		} else if (size < 1024L * 1024L * 1024L) {
			return format.format(size / (1024.0 * 1024.0)) + "MB";
		}
		return format.format(size / (1024.0 * 1024.0 * 1024.0)) + "GB";
	}
}
