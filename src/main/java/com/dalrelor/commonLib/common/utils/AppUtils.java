/*
 * Holds the Application and the thread that registered it, and builds process-wide helpers on
 * them. These helpers post to a main-looper Handler, query the package and debug state through
 * PackageManager, check processes and foreground state through ActivityManager, and store a
 * privacy-consent flag. Nearly every method needs init first, because getAppContext dereferences
 * the stored Application. getProcessName reads the consent flag to choose how it looks up the
 * name, and isMainProcess falls back to getProcessName when no name is given.
 */
package com.dalrelor.commonLib.common.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AppUtils {

    private static Application application;

    /**
     * Captured in init; isUIThread gives a correct answer only if init ran on the main thread.
     */
    private static Thread mUiThread;

    private static final Handler sHandler;

    static {
        // Bound to the main looper in the static initializer, so posting works even before init
        // runs.
        sHandler = new Handler(Looper.getMainLooper());
    }

    public static void init(Application application) {
        AppUtils.application = application;
        mUiThread = Thread.currentThread();
    }

    public static boolean hasInit() {
        // Checks application first, because getAppContext dereferences it.
        return application != null && getAppContext() != null;
    }

    /**
     * Throws NullPointerException before init, because the field is still null.
     */
    public static Context getAppContext() {
        return application.getApplicationContext();
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * Before init, mUiThread is null, so this returns false on every thread.
     */
    public static boolean isUIThread() {
        return Thread.currentThread() == mUiThread;
    }

    public static boolean isMainThread() {
        return isUIThread();
    }

    public static void runOnUI(Runnable runnable) {
        sHandler.post(runnable);
    }

    public static boolean runOnUIDelayed(Runnable runnable, long delayedTime) {
        return sHandler.postDelayed(runnable, delayedTime);
    }

    /**
     * A null runnable clears every pending callback and message on the shared handler, including
     * those posted by other callers.
     */
    public static void removeRunnable(Runnable runnable) {
        if (runnable == null) {
            sHandler.removeCallbacksAndMessages(null);
        } else {
            sHandler.removeCallbacks(runnable);
        }
    }

    public static String getPackageName() {
        return getAppContext().getPackageName();
    }

    public static String getAppName() {
        return ResUtils.getString(getAppContext().getApplicationInfo().labelRes);
    }

    /**
     * Decides on the first process with foreground importance: the result is true only if that
     * process's name equals the package name.
     */
    static boolean isAppForeground() {
        ActivityManager am = (ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
        if (infos == null || infos.size() == 0) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : infos) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return appProcess.processName.equals(getAppContext().getPackageName());
            }
        }
        return false;
    }

    public static boolean isIntentAvailable(Intent intent) {
        final PackageManager packageManager = getAppContext().getPackageManager();
        // MATCH_DEFAULT_ONLY limits results to activities that accept the default category, which
        // are the ones an implicit startActivity can resolve.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    public static boolean isDebugMode() {
        try {
            ApplicationInfo info = getAppContext().getApplicationInfo();
            // Tests the debuggable bit in the application flags; any exception yields false.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isPackageExist(String pkg) {
        try {
            PackageManager pm = getAppContext().getPackageManager();
            // For a package that is not installed, getPackageInfo throws NameNotFoundException,
            // and that maps to false.
            PackageInfo info = pm.getPackageInfo(pkg, 0);
            if (info != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException ignore) {

        }
        return false;
    }

    static public void bringToForeground() {
        try {
            ActivityManager am = (ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
            // Scans at most 100 running tasks and brings the first one whose top activity belongs
            // to this package to the front; any exception is swallowed.
            List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo taskInfo : list) {
                if (taskInfo.topActivity.getPackageName().equals(getAppContext().getPackageName())) {
                    am.moveTaskToFront(taskInfo.id, 0);
                    return;
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Matches only the process named exactly as the package; when no such process is found, the
     * app is reported as not in the background.
     */
    public static boolean isBackground() {
        ActivityManager am = (ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(getAppContext().getPackageName())) {
                return appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * An empty name is replaced by this process's name, and if that is also empty the process is
     * treated as main. Otherwise the name is compared case-insensitively with the main process
     * name from the manifest, and any failure yields false.
     */
    public static boolean isMainProcess(String processName) {
        boolean isMainProcess = false;
        try {
            if (StringUtils.isEmpty(processName)) {
                processName = getProcessName();
                if (StringUtils.isEmpty(processName)) {
                    return true;
                }
            }
            PackageInfo info = getApplication().getPackageManager().getPackageInfo(getPackageName(), 0);
            String mainProcName = info.applicationInfo.processName;
            if (StringUtils.isNotEmpty(mainProcName) && mainProcName.equalsIgnoreCase(processName)) {
                isMainProcess = true;
            }
        } catch (Throwable ignore) {
        }
        return isMainProcess;
    }

    /**
     * Before privacy consent the name is read from /proc/<pid>/cmdline instead of ActivityManager;
     * any failure leaves an empty string.
     */
    public static String getProcessName() {
        String procName = "";
        int pid = android.os.Process.myPid();
        try {
            if (hasAgreePrivacy()) {
                ActivityManager activityManager = (ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
                    if (procInfo.pid == pid) {
                        procName = procInfo.processName;
                    }
                }
            } else {
                File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                try (BufferedReader br = new BufferedReader(new FileReader(file))) {
                    // trim removes every character up to U+0020, which includes the NUL padding
                    // that cmdline ends with.
                    procName = br.readLine().trim();
                }
            }
        } catch (Throwable ignore) {
        }
        return procName;
    }

    /**
     * Private SharedPreferences flag that stays false until markAgreePrivacy runs.
     */
    public static boolean hasAgreePrivacy() {
        return AppUtils.getAppContext().getSharedPreferences("_Privacy_hykCommon_", Context.MODE_PRIVATE).getBoolean("agreePrivacy", false);
    }

    public static void markAgreePrivacy() {
        SharedPreferences.Editor editor = AppUtils.getAppContext().getSharedPreferences("_Privacy_hykCommon_", Context.MODE_PRIVATE).edit();
        editor.putBoolean("agreePrivacy", true);
        // commit writes synchronously, so the flag is stored when this returns and later calls to
        // getProcessName see it.
        editor.commit();
    }

    public static void exit() {
        // Ends the whole process at once, unlike ActivityManageUtils.exit, which only finishes the
        // activities.
        System.exit(0);
    }

}
