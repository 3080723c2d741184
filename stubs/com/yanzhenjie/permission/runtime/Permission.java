package com.yanzhenjie.permission.runtime;

import android.Manifest;

/** Stand-in for AndPermission's permission names: the groups of runtime permissions. */
public final class Permission {

    /**
     * Only two of AndPermission's groups exist here.
     */
    public static final class Group {
        public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        public static final String[] MICROPHONE = {Manifest.permission.RECORD_AUDIO};
    }
}
