/*
 * Builds the common parameters attached to outgoing requests, either as a RequestParam or as a
 * plain Map. The parameters cover platform, versions, carrier and network codes, model, channel,
 * user id, encoded device identifiers, hdid and appid. Device and app values come from a
 * ParamValues cache created lazily in sParamValues, while carrier, network type, hdid and appid
 * are read fresh on every call. The uid comes from LoginUtilHomeApi when logged in, otherwise from
 * lastLoginedUid, which getLastLoginedUid seeds from stored account data and then keeps current
 * through login, logout and kick-off events on the RxBus. Each builder passes its result through
 * MiscUtils.filterPrivacyKey before returning it.
 */
package com.garvato.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.mobile.RxBus;
import com.yy.mobile.baseapi.AppidPlatform;
import com.yy.mobile.bizmodel.login.LoginUtilHomeApi;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.http.DefaultRequestParam;
import com.yy.mobile.http.RequestParam;
import com.yy.mobile.plugin.main.events.IAuthClient_onKickOff_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLogout_EventArgs;
import com.yy.mobile.pref2.SharedPreferencesUtils;
import com.yy.mobile.ui.utils.MiscUtils;
import com.yy.mobile.util.AppMetaDataUtil;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.TelephonyUtils;
import com.yy.mobile.util.VersionUtil;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * 拼接公共参数的工具类。
 */
public class CommonParamUtil {
    private static final String TAG = "CommonParamUtil";
    /**
     * Fallback uid the builders send when LoginUtilHomeApi reports no login; it stays 0 until
     * getLastLoginedUid stores a value, and returns to 0 on logout or kick-off.
     */
    private static long lastLoginedUid = 0;

    /**
     * Created by whichever builder runs first and then shared by all of them, so each device value
     * is looked up once unless its lookup came back empty.
     */
    private static ParamValues sParamValues;

    /**
     * 拼接公共参数
     */
    @Deprecated
    public static RequestParam fillCommonParam() {
        // Returned even when a later step throws, so the caller may get only the keys put before
        // the failure.
        DefaultRequestParam param = new DefaultRequestParam();

        try {
            if (sParamValues == null) {
                sParamValues = new ParamValues();
            }

            param.put("os", sParamValues.getOs());
            param.put("osVersion", sParamValues.getOsVersion());
            param.put("yyVersion", sParamValues.getYyVersion());

            param.put("ispType", String.valueOf(getIspType()));
            param.put("netType", String.valueOf(getNetworkType()));

            param.put("model", sParamValues.getModel());
            param.put("channel", sParamValues.getChannel());

            // Example: logged out, with a stored uid of 12345 loaded at startup, the request still
            // carries uid=12345; after a logout event it carries 0.
            param.put("uid",
                    LoginUtilHomeApi.isLogined() ? String.valueOf(LoginUtilHomeApi.getUid()) : String.valueOf(lastLoginedUid));

            // IMEI and MAC are sent only under y0 and y1, through encodeContent, so a null or
            // empty identifier becomes an empty string instead of being encoded.
            param.put("y0", encodeContent(sParamValues.getImei()));
            param.put("sdkVersion", sParamValues.getSdkVersion());
            param.put("y1", encodeContent(sParamValues.getMac()));
            param.put("hdid", getHdid());
            param.put("appid", AppidPlatform.getAppIdWithPlatform());
            // Runs after every key is in place, so the filter sees the complete set.
            MiscUtils.filterPrivacyKey(param);
        } catch (Throwable e) {
            MLog.error(TAG, "[kaede] getAuthCore null");
        }
        return param;
    }

    /**
     * 拼接公共参数
     */
    public static RequestParam fillCommonParamPrivacy() {
        // Same keys as fillCommonParam, except that os and model are sent encoded under y12 and
        // y11, and yv is added with the fixed value 1.
        DefaultRequestParam param = new DefaultRequestParam();

        try {
            if (sParamValues == null) {
                sParamValues = new ParamValues();
            }

            // MiscUtils.encodeContent is called directly here rather than through the empty-check
            // wrapper; getOs never returns an empty string.
            param.put("y12", MiscUtils.encodeContent(sParamValues.getOs()));
            param.put("osVersion", sParamValues.getOsVersion());
            param.put("yyVersion", sParamValues.getYyVersion());

            param.put("ispType", String.valueOf(getIspType()));
            param.put("netType", String.valueOf(getNetworkType()));

            param.put("y11", MiscUtils.encodeContent(sParamValues.getModel()));
            param.put("channel", sParamValues.getChannel());

            param.put("uid",
                    LoginUtilHomeApi.isLogined() ? String.valueOf(LoginUtilHomeApi.getUid()) : String.valueOf(lastLoginedUid));

            param.put("y0", encodeContent(sParamValues.getImei()));
            param.put("sdkVersion", sParamValues.getSdkVersion());
            param.put("y1", encodeContent(sParamValues.getMac()));
            param.put("hdid", getHdid());
            param.put("appid", AppidPlatform.getAppIdWithPlatform());
            param.put("yv", "1");
            MiscUtils.filterPrivacyKey(param);
        } catch (Throwable e) {
            MLog.error(TAG, "[kaede] getAuthCore null");
        }
        return param;
    }

    /**
     * Null or empty input returns an empty string without calling MiscUtils.encodeContent, so an
     * absent identifier still yields a key with an empty value.
     */
    public static String encodeContent(String content) {

        if (TextUtils.isEmpty(content)) {
            return "";
        }
        return MiscUtils.encodeContent(content);
    }

    /**
     * 拼接公共参数
     */
    public static Map<String, String> fillCommonParamAsMap() {
        // Unlike the RequestParam builders, this has no try/catch, so a failing lookup propagates
        // to the caller; it also sends no yv key.
        Map<String, String> param = new HashMap<>();

        if (sParamValues == null) {
            sParamValues = new ParamValues();
        }

        param.put("os", sParamValues.getOs());
        param.put("osVersion", sParamValues.getOsVersion());
        param.put("yyVersion", sParamValues.getYyVersion());

        param.put("ispType", String.valueOf(getIspType()));
        param.put("netType", String.valueOf(getNetworkType()));

        param.put("model", sParamValues.getModel());
        param.put("channel", sParamValues.getChannel());

        param.put("uid",
                LoginUtilHomeApi.isLogined() ? String.valueOf(LoginUtilHomeApi.getUid()) : String.valueOf(lastLoginedUid));

        param.put("y0", encodeContent(sParamValues.getImei()));
        param.put("sdkVersion", sParamValues.getSdkVersion());
        param.put("y1", encodeContent(sParamValues.getMac()));
        param.put("hdid", getHdid());
        param.put("appid", AppidPlatform.getAppIdWithPlatform());

        MiscUtils.filterPrivacyKey(param);
        return param;
    }

    /**
     * Maps the NetworkUtils type code to the request code: 1 becomes 2 and any other value becomes
     * 1. Example: NetworkUtils returns 1, netType is 2; it returns 3, netType is 1.
     */
    public static int getNetworkType() {
        int type = NetworkUtils.getNetworkType(BasicConfig.getInstance().getAppContext());
        int netType = 1;

        if (type == 1) {
            netType = 2;
        }

        return netType;
    }

    /**
     * Maps the operator name to a carrier code: CMCC 1, UNICOM 2, CTL 3, anything else 4. The
     * comparison is exact and case-sensitive, so "cmcc" maps to 4.
     */
    public static int getIspType() {
        int ispType = 4;
        String mOperator = NetworkUtils.getOperator(
                BasicConfig.getInstance().getAppContext());
        if (mOperator.equals("CMCC"))
            ispType = 1;
        else if (mOperator.equals("UNICOM"))
            ispType = 2;
        else if (mOperator.equals("CTL"))
            ispType = 3;
        else
            ispType = 4;

        return ispType;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getMac() {
        return NetworkUtils.getMac(BasicConfig.getInstance().getAppContext());
    }

    /**
     * Despite its name this returns nothing. It subscribes to login, logout and kick-off events so
     * that lastLoginedUid follows the session, then seeds the value from the saved AccountInfo
     * userId. Each call registers three more subscriptions.
     */
    public static void getLastLoginedUid() {
        RxBus.getDefault().register(IAuthClient_onLoginSucceed_EventArgs.class)
                .subscribe(new Consumer<IAuthClient_onLoginSucceed_EventArgs>() {
            @Override
            public void accept(IAuthClient_onLoginSucceed_EventArgs args) throws Exception {
                // A login event overwrites the seeded value with the uid that just logged in.
                lastLoginedUid = args.getUid();
            }
        }, RxUtils.errorConsumer(TAG));

        RxBus.getDefault().register(IAuthClient_onLogout_EventArgs.class)
                .subscribe(new Consumer<IAuthClient_onLogout_EventArgs>() {
            @Override
            public void accept(IAuthClient_onLogout_EventArgs args) throws Exception {
                // After logout, logged-out requests send uid 0 instead of the previous user.
                lastLoginedUid = 0;
            }
        }, RxUtils.errorConsumer(TAG));

        RxBus.getDefault().register(IAuthClient_onKickOff_EventArgs.class)
                .subscribe(new Consumer<IAuthClient_onKickOff_EventArgs>() {
            @Override
            public void accept(IAuthClient_onKickOff_EventArgs args) throws Exception {
                // A kick-off clears the fallback uid exactly as a logout does.
                lastLoginedUid = 0;
            }
        }, RxUtils.errorConsumer(TAG));

        SharedPreferences sp = SharedPreferencesUtils.getSharedPreferences(BasicConfig.getInstance().getAppContext(), "AccountInfo", Context.MODE_PRIVATE);
        // Defaults to 0 when no userId has been saved.
        long userId = sp.getLong("userId", 0);
        boolean isLogout = CommonPref.instance().getBoolean("last_state_logout", false);
        boolean isKickoff = CommonPref.instance().getBoolean("has_been_kickoff", false);
        // If the previous session ended by logout or kick-off, the saved id is ignored and
        // lastLoginedUid keeps its current value. Example: userId 12345 with last_state_logout
        // true assigns nothing, so the fallback stays 0 until a login event arrives.
        if (isLogout || isKickoff) {
            MLog.info(TAG, "getLastLoginedUid:" + userId + "isLogout:" + isLogout + "isKickoff:" + isKickoff);
            return;
        }
        lastLoginedUid = userId;

        MLog.info(TAG, "getLastLoginedUid: " + userId);
    }

    /**
     * Per-field lazy cache: each getter looks its value up only while the stored one is empty, so
     * a null or empty lookup result is retried on the next call instead of being kept.
     */
    private static class ParamValues {
        private String os, osVersion, yyVersion,
                model, channel,
                imei, sdkVersion, mac;

        public String getOs() {
            if (TextUtils.isEmpty(os)) {
                // Fixed platform name, so getOs never returns an empty string.
                os = "android";
            }
            return os;
        }

        public String getOsVersion() {
            if (TextUtils.isEmpty(osVersion)) {
                osVersion = Build.VERSION.RELEASE;
            }
            return osVersion;
        }

        public String getYyVersion() {
            if (TextUtils.isEmpty(yyVersion)) {
                yyVersion = VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext()).getVersionNameWithoutSnapshot();
            }
            return yyVersion;
        }

        public String getModel() {
            if (TextUtils.isEmpty(model)) {
                model = getPhoneModel();
            }
            return model;
        }

        public String getChannel() {
            if (TextUtils.isEmpty(channel)) {
                channel = AppMetaDataUtil.getChannelID(BasicConfig.getInstance().getAppContext());
            }
            return channel;
        }

        public String getImei() {
            if (TextUtils.isEmpty(imei)) {
                imei = TelephonyUtils.getImei(BasicConfig.getInstance().getAppContext());
            }
            return imei;
        }

        public String getSdkVersion() {
            if (TextUtils.isEmpty(sdkVersion)) {
                // This is the same lookup as getYyVersion, so sdkVersion and yyVersion carry the
                // same version name.
                sdkVersion = VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext()).getVersionNameWithoutSnapshot();
            }
            return sdkVersion;
        }

        public String getMac() {
            if (TextUtils.isEmpty(mac)) {
                mac = NetworkUtils.getMac(BasicConfig.getInstance().getAppContext());
            }
            return mac;
        }
    }

    /**
     * Returns the HiidoSDK hdid, or an empty string when the app context is not yet set or the SDK
     * call throws.
     */
    public static String getHdid() {
        try {
            if (BasicConfig.getInstance().getAppContext() == null) {
                return "";
            }
            return HiidoSDK.instance().getHdid(BasicConfig.getInstance().getAppContext());
        } catch (Throwable throwable) {
            MLog.error("HiidoSDK getHdid error: %s", throwable.toString());
            return "";
        }
    }
}
