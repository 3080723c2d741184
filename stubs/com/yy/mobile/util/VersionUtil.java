package com.yy.mobile.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the SDK's version helper: the version of the installed package.
 */
public class VersionUtil {

    public static Ver getLocalVer(Context context) {
        return new Ver();
    }

    public static class Ver {
        public String getVersionName(Context context) {
            try {
                String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                return name == null ? "0.0.0" : name;
            } catch (PackageManager.NameNotFoundException e) {
                return "0.0.0";
            }
        }

        public String getVersionNameWithoutSnapshot() {
            return getVersionName(com.yy.mobile.config.BasicConfig.getInstance().getAppContext()).replace("-SNAPSHOT", "");
        }
    }
}
