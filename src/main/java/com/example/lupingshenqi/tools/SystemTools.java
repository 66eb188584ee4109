/*
 * Groups static helpers used across the app: pixel conversion, reflective reads of static fields
 * and hidden platform methods, MD5 hashing of files and strings, status-bar styling, null-tolerant
 * Handler wrappers, image-loader options, PendingIntents that start DesktopService with a flag,
 * and queries of running and home packages that ProcessKiller uses to build its whitelist.
 * setTranslucentStatusBar, getSerialNumber, collapseStatusBar and getStatusBarHeight catch their
 * own reflection failures. getStaticFieldObject, getStaticIntField, getSystemServiceByName and
 * getApnProxy declare them instead. The only instances come from createLoadingDialog and wrap a
 * non-cancelable loading dialog that showDialog and dismissDialog then drive.
 */
package com.example.lupingshenqi.tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.activities.settings.SettingActivity;
import com.example.lupingshenqi.observer.ImageCacheRegistry;
import com.example.lupingshenqi.services.DesktopService;
import com.example.lupingshenqi.utils.CommonHelper;
import com.example.lupingshenqi.utils.PrefsHelper;
import com.example.lupingshenqi.utils.ToastUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class SystemTools {
    private TextView messageView;
    private Dialog loadingDialog;

    /**
     * Private, so createLoadingDialog is the only way to obtain an instance, and it always sets
     * both fields.
     */
    private SystemTools() {
    }

    /**
     * Adds 0.5 before the int cast to round to nearest: density 2.0 and 2.3 dp give 4.6 + 0.5 =
     * 5.1, cast to 5.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (0.5f + density * dp);
    }

    /**
     * Builds the dialog but does not show it. setContentView must run before findViewById, or the
     * tvLoading lookup finds nothing.
     */
    public static SystemTools createLoadingDialog(Context context, String message) {
        SystemTools st = new SystemTools();
        st.loadingDialog = new Dialog(context, R.style.MyDialog);
        st.loadingDialog.setCancelable(false);
        st.loadingDialog.setContentView(R.layout.loading_dialog);
        st.messageView = (TextView) st.loadingDialog.findViewById(R.id.tvLoading);
        st.messageView.setText(message);
        return st;
    }

    public static Object getStaticFieldObject(String classname,
                                              String fieldName) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        Class<?> cls = Class.forName(classname);
        // getDeclaredField sees only fields declared on that exact class, not inherited ones.
        // Without setAccessible, a non-public field throws IllegalAccessException.
        Field f = cls.getDeclaredField(fieldName);
        // The null receiver works only for static fields; an instance field makes Field.get throw
        // NullPointerException.
        return f.get(null);

    }

    /**
     * 返回文件的md5值，如果出现任何异常，返回null
     *
     * @param f
     */
    public static String fileMd5(File f) {
        String str = null;
        // Directories and missing paths skip hashing and return null.
        if (f.isFile()) {
            byte[] buffer = new byte[1024];
            MessageDigest digest;
            FileInputStream in = null;
            try {
                digest = MessageDigest.getInstance("MD5");
                in = new FileInputStream(f);

                int len;
                // Reads in 1024-byte chunks and feeds only the len bytes actually read, so a final
                // partial chunk is hashed correctly.
                while ((len = in.read(buffer, 0, 1024)) != -1) {
                    digest.update(buffer, 0, len);
                }
                // Signum 1 treats the digest as a non-negative number, so a leading byte of 0x80
                // or above does not print with a minus sign.
                BigInteger bigInt = new BigInteger(1, digest.digest());
                // Zero-padded to the 32 digits of an MD5.
                str = String.format("%032x", bigInt);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        // Also null after any read or digest failure; the stream is closed in finally either way.
        return str;
    }

    public static String stringMd5(String str) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            // Returns an empty string, not null, when MD5 is unavailable.
            return "";
        }
        char[] charArray = str.toCharArray();
        byte[] byteArray = new byte[charArray.length];

        for (int i = 0; i < charArray.length; i++) {
            // Each char is narrowed to its low 8 bits, so ASCII text hashes like its ASCII bytes,
            // while chars above 0xFF contribute only their low byte.
            byteArray[i] = (byte) charArray[i];
        }
        byte[] md5Bytes = digest.digest(byteArray);

        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < md5Bytes.length; i++) {
            // Masking undoes sign extension: byte -1 becomes 255 and prints as ff.
            int val = ((int) md5Bytes[i]) & 0xff;
            // Pads single hex digits, so 10 becomes 0a and the 16 digest bytes always give 32
            // characters.
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }

    public static void setTranslucentStatusBar(Activity activity) {
        // From API 21 on, flag and field values are resolved by reflection. Any failure is printed
        // and leaves the window with whatever steps had already run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            try {
                int flagTranslucent=getStaticIntField(WindowManager.LayoutParams.class.getName(),"FLAG_TRANSLUCENT_STATUS");

                // Cleared, since the status bar colour set below applies only without it.
                window.clearFlags(flagTranslucent);

                // Layout-fullscreen plus layout-stable lets content draw under the status bar
                // while keeping stable insets.
                int flag = getStaticIntField(View.class.getName(),"SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN")
                        | getStaticIntField(View.class.getName(),"SYSTEM_UI_FLAG_LAYOUT_STABLE");
                window.getDecorView().setSystemUiVisibility(flag);
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the status bar colour set next
                // to take effect.
                window.addFlags(getStaticIntField(WindowManager.LayoutParams.class.getName(),"FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS"));

                // setStatusBarColor is invoked reflectively with colorPrimaryDark.
                Method mthod = Window.class.getDeclaredMethod("setStatusBarColor",int.class);
                mthod.invoke(window,activity.getResources().getColor(R.color.colorPrimaryDark));
            } catch (Exception e) {
                e.printStackTrace();
            }




        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();

            try {
                params.flags |= getStaticIntField(WindowManager.LayoutParams.class.getName(),"FLAG_TRANSLUCENT_STATUS");
                window.setAttributes(params);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Uses the same notice_flag extra key as createNoticeIntent.
     */
    public static void startDesktopService(Context context, int flag) {
        Intent startService = new Intent(context, DesktopService.class);
        startService.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startService.putExtra("notice_flag", flag);
        context.startService(startService);
    }

    public static void killBackgroundApps(Context context,
                                          Handler handler,
                                          boolean showResult) {
        // Each call starts a new thread, so the kill loop and memory readings run off the caller's
        // thread, and any result toast comes back through handler.
        Thread thread = new Thread(new ProcessKiller(context, showResult, handler));
        thread.start();

    }

    /**
     * These wrappers turn a null handler into a no-op instead of an exception.
     */
    public static void removeAllCallbacks(Handler handler) {
        if (handler != null) {
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public static void removeMessages(Handler handler, int what) {
        if (handler != null) {
            handler.removeMessages(what);
        }

    }

    public static void sendDelayedEmptyMessage(Handler handler,
                                               int what, long delay) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(what, delay);
        }

    }

    public static void postDelayedTask(Handler handler, Runnable task, long delay) {
        if (handler != null) {
            handler.postDelayed(task, delay);
        }
    }

    public static void displayImage(String uriString,
                                     ImageView destImageView, DisplayImageOptions options) {
        try {
            // Null or empty URIs become an empty string, so the loader falls back to the empty-URI
            // image from options.
            String uriToShow = TextUtils.isEmpty(uriString) ? "" : uriString;

            // Only a non-empty URI whose view has a context is registered with ImageCacheRegistry.
            if (!TextUtils.isEmpty(uriToShow) && destImageView != null) {
                Context context = destImageView.getContext();
                if (context != null) {
                    ImageCacheRegistry.getInstance().bind(context, uriToShow);
                }
            }
            // Loader exceptions are printed and swallowed.
            ImageLoader.getInstance().displayImage(uriToShow,
                    destImageView, options);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static int[] getSavedPosition(Context context) {
        int[] result = new int[2];
        // Missing keys default to 0, so a position that was never saved reads as {0, 0}.
        SharedPreferences preferences = context.getSharedPreferences("FW_POINT", Context.MODE_PRIVATE);
        result[0] = preferences.getInt("x", 0);
        result[1] = preferences.getInt("y", 0);
        return result;
    }

    public static int getStaticIntField(String className,
                                        String fieldName) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        Class<?> cls = Class.forName(className);
        Field field = cls.getDeclaredField(fieldName);
        // Same lookup rules as getStaticFieldObject. getInt also throws IllegalArgumentException
        // when the field cannot widen to int.
        return field.getInt(null);
    }

    /**
     * One of the fixed-flag wrappers over createNoticeIntent; the flags used are 1, 10, 20 to 25,
     * 30 to 32, 40 and 50.
     */
    public static PendingIntent createNoticeIntent1(Context context) {
        return createNoticeIntent(context, 1);
    }

    public static View inflateView(Context context, int resId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root's layout parameters are not resolved against a
        // container.
        View view = inflater.inflate(resId, null);
        return view;
    }

    /**
     * Returns a file in the public Pictures directory, or null with a toast when storage is not
     * mounted or creation fails.
     */
    public static File createPictureFile(Context context, String newFileName) {
        String sdcardState = Environment.getExternalStorageState();
        if (sdcardState.equals(Environment.MEDIA_MOUNTED)) {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File imageFile = new File(dir, newFileName);
            try {
                // createNewFile returns false for a file that already exists, but that existing
                // file is still returned.
                imageFile.createNewFile();
                return imageFile;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ToastUtils.showLongToast(context, R.string.alert_sdcard_unvailable);
        return null;
    }

    public static ActivityManager.RunningAppProcessInfo findRunningProcess(Context context, String targetPackage) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) return null;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Returns the first process whose package list contains the target; null when none
            // matches or the process list is null.
            for (int i = 0, len = info.pkgList.length; i < len; i++) {
                String packageName = info.pkgList[i];
                if (packageName.equals(targetPackage)) return info;
            }
        }
        return null;
    }

    public static PendingIntent createNoticeIntent10(Context context) {
        return createNoticeIntent(context, 10);
    }
    /**
     * Views show icon_video while loading, for empty URIs and on failure. RGB_565 uses 2 bytes per
     * pixel instead of the 4 of ARGB_8888.
     */
    public static DisplayImageOptions createImageOptionsWithDiskCache() {
        return  new DisplayImageOptions.Builder().showStubImage(R.drawable.icon_video)
                .showImageForEmptyUri(R.drawable.icon_video)
                .showImageOnFail(R.drawable.icon_video)
                .imageScaleType(ImageScaleType.EXACTLY)
                .cacheInMemory(true).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }
    public static Object getSystemServiceByName(Context context, String serviceName) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        // serviceName names a Context constant, not a service: "ACTIVITY_SERVICE" is read first,
        // and its value is then passed to getSystemService.
        Object object = getStaticFieldObject(Context.class.getName(), serviceName);
        return context.getSystemService(object.toString());
    }

    private static PendingIntent createNoticeIntent(Context context, int flag) {
        Intent intent = new Intent(context, DesktopService.class);
        intent.putExtra("notice_flag", flag);
        // The flag doubles as the request code, so each flag gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one with the same flag.
        return PendingIntent.getService(context, flag, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static PendingIntent createNoticeIntent20(Context context) {
        return createNoticeIntent(context, 20);
    }

    /**
     * Same as the disk-cached options, except for the placeholder drawable and no disk cache.
     */
    public static DisplayImageOptions createImageOptionsNoDiskCache() {
        return new DisplayImageOptions.Builder().showStubImage(R.drawable.shape_rectangular_image)
                .showImageForEmptyUri(R.drawable.shape_rectangular_image)
                .showImageOnFail(R.drawable.shape_rectangular_image)
                .imageScaleType(ImageScaleType.EXACTLY)
                .cacheInMemory(true).cacheOnDisc(false)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    public static String getApnProxy() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        // Returns the value of the static PROXY constant of Telephony.Carriers, read by
        // reflection; lookup failures propagate to the caller.
        String result = (String) getStaticFieldObject("android.provider.Telephony$Carriers",
                "PROXY");
        return result;
    }

    /**
     * 读取assets下面的文件内容
     *
     * @param fileName 文件名
     */
    public static String readAssetText(Context context, String fileName) {
        StringBuffer stringBuffer = new StringBuffer();
        try {
            InputStream i = context.getResources().getAssets().open(fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(i);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String strLine = "";
            while ((strLine = bufferedReader.readLine()) != null) {

                // Every line gets a trailing newline, so lines a and b come back as a, newline, b,
                // newline, even when the file has no final newline.
                stringBuffer.append(strLine).append("\n");
            }
            bufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After an exception, the text read so far is returned, possibly empty.
        return stringBuffer.toString();
    }

    public static PendingIntent createNoticeIntent21(Context context) {
        return createNoticeIntent(context, 21);
    }

    public static PendingIntent createNoticeIntent22(Context context) {
        return createNoticeIntent(context, 22);
    }

    public static String getSerialNumber() {
        // This default is returned when the reflective call fails.
        String serial = "00000000";
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getDeclaredMethod("get", String.class);
            // Reads the ro.serialno property through the hidden SystemProperties.get method.
            serial = (String) get.invoke(null, "ro.serialno");
        } catch (Exception ignored) {
        }
        return serial;
    }

    public static PendingIntent createNoticeIntent23(Context context) {
        return createNoticeIntent(context, 23);
    }

    public static PendingIntent createNoticeIntent24(Context context) {
        return createNoticeIntent(context, 24);
    }

    public static PendingIntent createNoticeIntent25(Context context) {
        return createNoticeIntent(context, 25);
    }

    public static PendingIntent createNoticeIntent30(Context context) {
        return createNoticeIntent(context, 30);
    }

    public static PendingIntent createNoticeIntent31(Context context) {
        return createNoticeIntent(context, 31);
    }

    public static PendingIntent createNoticeIntent32(Context context) {
        return createNoticeIntent(context, 32);
    }

    public static PendingIntent createNoticeIntent40(Context context) {
        return createNoticeIntent(context, 40);
    }

    public static PendingIntent createNoticeIntent50(Context context) {
        return createNoticeIntent(context, 50);
    }

    public static void collapseStatusBar(Context context) {
        try {
            Object statusBarManager = context.getSystemService("statusbar");
            Method collapse;

            // API 16 and lower expose collapse; later versions use collapsePanels. Failures,
            // including a null statusbar service, are printed and ignored.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                collapse = statusBarManager.getClass().getMethod("collapse");
            } else {
                collapse = statusBarManager.getClass().getMethod("collapsePanels");
            }
            collapse.invoke(statusBarManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openSettings(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        // NEW_TASK lets this start the activity from a non-Activity context such as a service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    public static DisplayMetrics getScreenMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }

    public static List getHomeAppPackages(Context context) {
        List result = new ArrayList();
        final PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // MATCH_DEFAULT_ONLY limits results to HOME activities that accept the default category.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : list) {
            result.add(info.activityInfo.packageName);
        }
        // Returns a fresh, mutable list; ProcessKiller appends to it.
        return result;
    }

    public static List getVisibleAppPackages(Context context) {
        List result = new ArrayList();
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                for (int i = 0; i < processes.size(); i++) {
                    ActivityManager.RunningAppProcessInfo info = processes.get(i);
                    // Only processes at exactly foreground importance count as visible.
                    if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                            info.pkgList != null) {
                        for (String packageName : info.pkgList) {
                            // This app and a fixed set of other packages are never reported as
                            // visible.
                            if (!packageName.equals(context.getPackageName()) && !packageName.equals("com.kingroot.kinguser") && //KingRoot
                                    !packageName.equals("com.android.settings") && !packageName.equals("com.qihoo.permmgr")) //Qihu360
                            {
                                result.add(packageName);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
        // An exception ends the scan and returns whatever was collected so far.
        return result;
    }

    public static String getTopAppPackage(Context context) {
        String result = "";
        // Before API 21, the three most recent tasks are scanned, and the first whose top activity
        // is not excluded wins.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(3); //最近3个打开过的task
                if (tasks != null) {
                    for (int i = 0; i < tasks.size(); i++) {
                        ActivityManager.RunningTaskInfo info = tasks.get(i);
                        if (!info.topActivity.getPackageName().equals(context.getPackageName()) &&
                                !info.topActivity.getPackageName().equals("com.kingroot.kinguser") && //KingRoot
                                !info.topActivity.getPackageName().equals("com.android.settings") && !info.topActivity.getPackageName().equals("com.qihoo.permmgr")) //Qihu360
                        {
                            result = info.topActivity.getPackageName();
                            break;
                        }
                    }
                }
            } catch (Exception e) {
            }
        } else {
            List appPackages = getVisibleAppPackages(context);
            List systemPackages = CommonHelper.getSystemPackages(context);

            // Walking backwards keeps indices valid while removing. Each non-system package
            // overwrites result, so the lowest-index one is returned. Example: for [a, sys, b],
            // result becomes b, sys is removed, then result becomes a.
            for (int i = appPackages.size() - 1; i >= 0; i--) {
                if (systemPackages.contains(appPackages.get(i))) {
                    appPackages.remove(i);
                } else {
                    result = (String) appPackages.get(i);
                }
            }
        }

        // An empty string when nothing qualifies.
        return result;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            // Reads the status_bar_height resource id from the platform's internal dimen class by
            // reflection.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = (Integer) field.get(o);
            result = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
            // If that fails, an Activity context falls back to the top of its visible display
            // frame; other contexts get 0.
            if (context instanceof Activity) {
                Rect frame = new Rect();
                ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                result = frame.top;
            }
        }
        return result;
    }

    public static void checkPushBinding(final Context context) {
        final PrefsHelper preference = new PrefsHelper(context, "diaobaosq_push");
        final boolean pushBound = preference.getBoolean("bind_flag", false);
        if (pushBound) {
        }
    }

    /**
     * Dismisses only a dialog that is currently showing, so repeated calls are harmless.
     */
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows the dialog built by createLoadingDialog; its message is fixed at creation.
     */
    public void showDialog() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }
}
