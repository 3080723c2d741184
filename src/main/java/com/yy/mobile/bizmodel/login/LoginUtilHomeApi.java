/*
 * Reads login state from the YYStore singleton. For the last login uid it falls back to the
 * AccountInfo preferences and writes any value found there back into the store.
 */
package com.yy.mobile.bizmodel.login;

import android.content.SharedPreferences;

import com.yy.mobile.baseapi.model.store.YYState;
import com.yy.mobile.baseapi.model.store.YYStore;
import com.yy.mobile.baseapi.model.store.action.YYState_LastLoginUidAction;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.pref2.SharedPreferencesUtils;
import com.yy.mobile.util.log.MLog;

public class LoginUtilHomeApi {
    private static final String TAG = "LoginUtilHomeApi";

    /**
     * Returns 0 when not logged in, so 0 means there is no current user.
     */
    public static long getUid() {
        if (!isLogined()) {
            return 0;
        }

        YYState state = YYStore.INSTANCE.getState();
        return state.getUid();
    }

    public static boolean isLogined() {
        YYState state = YYStore.INSTANCE.getState();
        return state.isLogined();
    }

    /**
     * 判斷是否在嘗試自動登录
     */
    public static boolean isTryAutoLogin() {
        YYState state = YYStore.INSTANCE.getState();
        return state.isTryAutoLogin();
    }

    /**
     * 获取上次登录的uid，这里做了读取缓存
     */
    public static long getLastLoginUid() {
        YYState state = YYStore.INSTANCE.getState();
        long userid = state.getLastLoginUid();
        if (userid == 0) {
            //如果uid为0，去读取缓存
            userid = readLastLoginUidFromPreferences();
            // A nonzero uid found in preferences is dispatched to the store, so later calls read
            // it from state and skip the preferences.
            if (userid != 0) {//这里不等于0则表示登录过
                YYStore.INSTANCE.dispatch(new YYState_LastLoginUidAction(userid));
            }
        }
        return userid;
    }

    /**
     * 从SharedPreferences读取uid
     */
    private static long readLastLoginUidFromPreferences() {
        SharedPreferences sp = SharedPreferencesUtils.getSharedPreferences(BasicConfig.getInstance().getAppContext(), "AccountInfo", android.content.Context.MODE_PRIVATE);
        long uid = sp.getLong("userId", 0);
        if (uid != 0) {
            // auto_login defaults to true, so a missing flag keeps the stored uid. For example,
            // userId 42 with auto_login false yields 0, which is treated as logged out.
            boolean isLogout = !sp.getBoolean("auto_login", true);
            if (isLogout) {
                uid = 0;
            }
        }
        MLog.info(TAG, "read last login uid: %d", uid);
        return uid;
    }

}
