/*
 * Opens a system settings screen for managing this app's notifications, picking the screen by
 * device maker and ROM version. startNotificationManager switches on Build.MANUFACTURER to a
 * vendor method. Each vendor method reads a ROM version property through getPropValues and maps it
 * to an explicit component. It falls back to startAppDetailPage when the property is empty, the
 * version is not matched, or the launch throws. startAppDetailPage in turn falls back to the
 * general settings screen. getPropValues reads properties by reflection on API 26 and above, and
 * below that from build.prop with a reflective fallback.
 */
package com.yy.mobile.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.yy.mobile.BaseAPPPackageUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.MLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

public class OpenPushPermissionUtil {

    private static final String TAG = "OpenPushPermissionUtil";

    /**
     * 打开三星的系统通知管理页
     * @param context
     */
    public static void startSamsungNotificationManager(final Activity context) {
        // Samsung has no dedicated screen here and always gets the app detail page.
        startAppDetailPage(context);
    }

    /**
     * 打开指定品牌的系统通知管理页
     * @param context
     */
    public static void startNotificationManager(final Activity context) {
        // Matching is exact and case-sensitive against the reported maker string. Meizu and Xiaomi
        // go straight to the app detail page, and startMiuiNotificationManager is not reached from
        // this switch. Any unlisted maker uses the default.
        switch (Build.MANUFACTURER) {
            case "HUAWEI":
                startHuaweiNotificationManager(context);
                break;
            case "vivo":
                startFuntouchOSNotificationManager(context);
                break;
            case "Meizu":
                startAppDetailPage(context);

                break;
            case "Xiaomi":
                startAppDetailPage(context);

                break;
            case "samsung":
                startSamsungNotificationManager(context);
                break;
            case "OPPO":
                startColorOSNotificationManager(context);
                break;
            default:
                startAppDetailPage(context);
                break;
        }
    }


    /**
     * 打开MIUI的系统通知管理页
     * @param context
     */
    public static void startMiuiNotificationManager(final Activity context) {
        // A null or empty property means the value is absent or could not be read, so the generic
        // page is used.
        String prop = getPropValues("ro.miui.ui.version.name");
        if (TextUtils.isEmpty(prop)) {
            startAppDetailPage(context);
            return;
        }

        String pkg = null;
        String cls = null;
        // This screen is used only for exactly "v9", or for "v9" followed by at least one
        // character. For example, "v9" and "v95" qualify, while "v8" and "v10" fall back. The
        // match is case-sensitive, so on API 26+, where values are not lowercased, "V9" would fall
        // back.
        if (prop.matches("^(v9).+") || "v9".equals(prop)) {
            pkg = "com.miui.securitycenter";
            cls = "com.miui.appmanager.ApplicationsDetailsActivity";
        } else {
            startAppDetailPage(context);
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pkg, cls));
        intent.putExtra("extra_pkgname", "com.duowan.mobile");
        // NEW_TASK launches the settings screen in a task of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If the component is absent or not exported, startActivity throws and the generic app
        // detail page is tried instead.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            startAppDetailPage(context);
            e.printStackTrace();
        }
    }


    /**
     * 打开华为应用通知管理页
     * @param context
     */
    public static void startHuaweiNotificationManager(final Activity context) {
        // Every non-empty EMUI version goes to the same component. Only an empty or unreadable
        // property falls back before the launch attempt.
        String prop = getPropValues("ro.build.version.emui");
        if (TextUtils.isEmpty(prop)) {
            startAppDetailPage(context);
            return;
        }

        String pkg = null;
        String cls = null;
        pkg = "com.huawei.systemmanager";
        cls = "com.huawei.notificationmanager.ui.NotificationSettingsActivity";
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pkg, cls));
        intent.putExtra("extra_pkgname", "com.duowan.mobile");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            startAppDetailPage(context);
            e.printStackTrace();
        }
    }

    /**
     * 打开ColorOS的系统通知管理页
     * @param context
     */
    public static void startColorOSNotificationManager(final Activity context) {
        String prop = getPropValues("ro.build.version.opporom");
        if (TextUtils.isEmpty(prop)) {
            startAppDetailPage(context);
            return;
        }

        String pkg = null;
        String cls = null;
        // v2.1 uses the older notification-center package. v3.0, v3.0.0 and versions matching
        // ^(v[4-9]).+ use the ColorOS manager. For example, "v5.2" matches, while "v4" alone and
        // "v10" do not and fall back.
        if ("v2.1".equals(prop)) {
            pkg = "com.oppo.notification.center";
            cls = "com.oppo.notification.center.AppDetailActivity";
        } else if ("v3.0".equals(prop)
            || "v3.0.0".equals(prop)) {
            pkg = "com.coloros.notificationmanager";
            cls = "com.coloros.notificationmanager.AppDetailPreferenceActivity";
        } else if (prop.matches("^(v[4-9]).+")) {
            pkg = "com.coloros.notificationmanager";
            cls = "com.coloros.notificationmanager.AppDetailPreferenceActivity";
        } else {
            startAppDetailPage(context);
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pkg, cls));
        // This screen gets pkg_name and app_name extras instead of the extra_pkgname used in the
        // other vendor methods.
        intent.putExtra("pkg_name", "com.duowan.mobile");
        intent.putExtra("app_name", BaseAPPPackageUtil.getAppName(context));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            startAppDetailPage(context);
            e.printStackTrace();
        }
    }

    /**
     * 打开FuntouchOS的系统通知管理页
     * @param context
     */
    public static void startFuntouchOSNotificationManager(final Activity context) {
        String prop = getPropValues("ro.vivo.os.version");
        if (TextUtils.isEmpty(prop)) {
            startAppDetailPage(context);
            return;
        }

        String pkg = null;
        String cls = null;
        // 2.5 and 3.1 are compared as exact strings. Anything starting with 4 plus at least one
        // more character, such as "4.0", gets the channel settings screen. "4" alone, "3.0" or
        // "5.0" fall back.
        if ("2.5".equals(prop)) {
            pkg = "com.android.systemui";
            cls = "com.android.systemui.vivo.common.notification.StatusbarSettingActivity";
        } else if ("3.1".equals(prop)) {
            pkg = "com.android.systemui";
            cls = "com.vivo.systemui.statusbar.notification.settings.StatusbarSettingActivity";
        } else if (prop.matches("^4.+")) {
            pkg = "com.android.systemui";
            cls = "com.vivo.systemui.statusbar.notification.settings.channels.NotificationSettingsActivity";
        } else {
            startAppDetailPage(context);
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pkg, cls));
        intent.putExtra("extra_pkgname", "com.duowan.mobile");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            startAppDetailPage(context);
            e.printStackTrace();
        }
    }

    public static String getPropValues(String key) {
        // On API 26 (O) and above the value comes straight from SystemProperties and keeps its
        // case; below that it comes from build.prop and is lowercased. Both paths return null on
        // failure, and callers treat that like empty through TextUtils.isEmpty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return getBuildProperty(key);
        } else {
            return getBuildPropFileProperty(key);
        }
    }

    /**
     * Returns null if the file cannot be opened or parsed, or if the reflective lookup fails. The
     * finally block closes the stream on every path once it was opened.
     */
    public static String getBuildPropFileProperty(final String key) {
        String value = null;
        FileInputStream fileInput = null;
        try {
            // Environment.getRootDirectory() is the system partition, so this reads
            // /system/build.prop.
            File buildProp = new File(Environment.getRootDirectory(), "build.prop");
            fileInput = new FileInputStream(buildProp);
            Properties buildProperties = new Properties();
            buildProperties.load(fileInput);
            // The SystemProperties getter is resolved before any lookup and passed to
            // getLowerCaseName as the fallback for keys missing from the file.
            Class<?> clzSystemProperties = Class.forName("android.os.SystemProperties");
            Method getMethod = clzSystemProperties.getDeclaredMethod("get", String.class);
            value = getLowerCaseName(buildProperties, getMethod, key);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileInput != null) {
                try {
                    fileInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }

    /**
     * 通过应用的ClassLoader反射SystemProperties读取系统属性
     *
     * @param property
     * @return
     */
    public static String getBuildProperty(String property) {
        String value = null;
        try {
            // Needs BasicConfig to hold an app context. If it is null, the exception is caught
            // here and null is returned.
            ClassLoader cl = BasicConfig.getInstance().getAppContext().getClassLoader();
            Class SystemProperties = cl.loadClass("android.os.SystemProperties");
            //参数类型
            Class[] typeArgs = new Class[1];
            typeArgs[0] = String.class;
            //参数
            Object[] valueArgs = new Object[1];
            valueArgs[0] = property;
            Method get = SystemProperties.getMethod("get", typeArgs);
            // get is a static method, so the receiver passed to invoke is ignored and the class
            // object works like null.
            value = (String) get.invoke(SystemProperties, valueArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Tries the loaded file first, then the reflective getter. A failed invoke leaves name null,
     * which is returned as is. Non-null results are lowercased, e.g. "V9" becomes "v9", before the
     * vendor regexes see them.
     */
    public static String getLowerCaseName(Properties p, Method get, String key) {
        String name = p.getProperty(key);
        if (name == null) {
            try {
                name = (String) get.invoke(null, key);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        if (name != null) name = name.toLowerCase();
        return name;
    }


    /**
     * 打开系统设置页
     * @param context
     */
    public static void startSettingPage(final Activity context) {
        // Has no fallback of its own; it is the last step of the fallback chain from
        // startAppDetailPage.
        Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
        context.startActivity(intent);
    }


    /**
     * 打开系统应用详情页
     * @param context
     */
    public static void startAppDetailPage(final Activity context) {
        MLog.info(TAG, "startAppDetailPage");
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI carries this app's own package name, which the details-settings
            // action uses to choose which app to show.
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            startSettingPage(context);
            e.printStackTrace();
        }
    }
}
