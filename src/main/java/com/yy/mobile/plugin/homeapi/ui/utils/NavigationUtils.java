/*
 * Static helpers that turn home-page navigation and notification requests into Intents and pass
 * them to SmallWrapper.startAction. Most methods build an Intent whose action is
 * "ACTION_KEY_NAVIGATION", put a command string under the extra of the same name, add the
 * arguments as extras, then start it. The replay method uses the START_ACTION_REPLAY action with
 * its target under JUMP_TO_TARGET instead. The short-video method builds its "SHENQU_ACTION_PLAY"
 * intent only inside a Runnable posted to a plugin loader. Each call builds a fresh Intent, and no
 * state is kept between calls.
 */
package com.yy.mobile.plugin.homeapi.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yy.mobile.plugin.homeapi.SmallWrapper;
import com.yy.mobile.plugin.manager.Plugin;
import com.yy.mobile.plugin.manager.loading.PluginLoadingDialog;
import com.yy.mobile.util.activity.YYActivityManager;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.channel.slipchannel.SlipParam;
import com.garvato.core.live.livedata.HomeItemInfo;
import com.garvato.core.live.livenav.LiveNavInfo;
import com.garvato.core.live.livenav.SubLiveNavItem;

import java.util.ArrayList;
import java.util.HashMap;

public class NavigationUtils {

    /**
     * Log tag for every MLog.info call in this class.
     */
    private static final String TAG = "NavigationUtils";

    /**
     * Extra name under which the replay intent stores its target string. Its value "KEY" is also
     * the literal extra name used by the short-video intent.
     */
    public static final String JUMP_TO_TARGET = "KEY";

    //查看回放
    public static final String START_ACTION_REPLAY = "START_ACTION_REPLAY";

    /**
     * Extra names and values shared with receivers. The methods below write literal strings rather
     * than these constants, but several match them, such as "uid", "replayId", "playurl", "imgUrl"
     * and "title". MOBILE_LIVE_REPLAY_PATH and TO_MOBILE_LIVE_REPLAY_PATH hold the same string, so
     * either reads the same extra.
     */
    public interface Key {
        String UID = "uid";
        String CID = "cid";
        String SID = "sid";
        String TITLE = "title";
        String REPLAY_ID = "replayId";
        String PLAY_URL = "playurl";
        String MOBILE_TYPE = "mobileType";
        String PROGRAM_ID = "programId";
        String SCREEN_SHOOT_URL = "screenShootUrl";
        String IS_CAMERA_FRONT = "isCameraFront";
        String IS_LANDSCAPE = "isLandscape";
        String ERROR_MSG = "errorMsg";
        String IS_GREEN_CHANNLE = "is_green_channle";
        String PLAY_ENTRANCE = "play_entrance";
        String IS_INTENT_REPLAY = "isIntentReplay";
        String PRAISE_NUM = "praiseNum";
        String GUEST_NUM = "guestNum";
        String GUANZHU_NUM = "guanzhuNum";
        String TIME_LENGTH = "timeLength";
        String ANCHOR_ID = "anchorId";
        /**
         * Unlike the string entries, these two are int values (0 and 1) rather than extra names,
         * meant to be stored under MOBILE_TYPE.
         */
        int MOBILE_TYPE_MOBILE_WATCH_LIVE = 0;
        int MOBILE_TYPE_MOBILE_ANCHOR_LIVE = 1;
        String BG_IMG_URL = "bgImgurl";
        String MOBILE_LIVE_TITLE = "mobileLiveTitle";
        String IS_LIVE_TURN = "isLiveTurn";

        String LEAVE_TYPE = "LeaveType";

        String TID = "tid";
        String TIME_START = "timeStart";

        String MOBILE_LIVE_REPLAY_PATH = "toMobileLiveReplayPath";

        String IMG_URL = "imgUrl";

        String TO_MOBILE_LIVE_REPLAY_PATH = "toMobileLiveReplayPath";

        String CTYPE = "ctype";

        String CHANNEL_TYPE = "channelType";

        String IS_KICK_OFF = "iskickoff";
        String IS_PRICY_REASON = "isPricyReason";
        String RESULT_CODE = "resultCode";
        String FROM_KEY = "fromKey";
        String FROM_VALUE = "fromValue";
    }

    /**
     * 跳转到视频预览界面
     */
    public static void toLivingPerviewPage(Activity activity, int exp) {
        MLog.info(TAG, "toLivingPerviewPage act:" + activity);
        // The action names the navigation channel, and the extra of the same name picks the
        // command, here TO_LIVE_PREVIEW_PAGE. Every navigation method below follows this two-step
        // pattern.
        Intent intent = new Intent("ACTION_KEY_NAVIGATION");
        intent.putExtra("ACTION_KEY_NAVIGATION", "TO_LIVE_PREVIEW_PAGE");
        intent.putExtra("exp", exp);
        SmallWrapper.startAction(intent, activity, null);
    }

    /**
     * 跳转到个人信息页面
     */
    public static void toPersonPage(Activity activity, long uid) {
        Intent intent = new Intent("ACTION_KEY_NAVIGATION");
        intent.putExtra("ACTION_KEY_NAVIGATION", "TO_PERSON_PAGE");
        // uid is stored as a long, so a receiver must read it as a long; reading it as an int
        // finds no value.
        intent.putExtra("uid", uid);
        SmallWrapper.startAction(intent, activity, null);
    }

    /**
     * 跳转到登录界面
     */
    public static void toLogin(Activity activity, boolean showBack, boolean isKicked) {
        MLog.info(TAG, "toLogin act:" + activity);
        Intent intent = new Intent("ACTION_KEY_NAVIGATION");
        intent.putExtra("ACTION_KEY_NAVIGATION", "TO_LOGIN");
        intent.putExtra("showBack", showBack);
        intent.putExtra("isKicked", isKicked);
        SmallWrapper.startAction(intent, activity, null);
    }

    /**
     * 跳转到登录界面
     */
    public static void toLogin(Activity activity, Bundle bundle) {
        Intent intent = new Intent("ACTION_KEY_NAVIGATION");
        // The bundle is copied first and the command written after it, so a bundle entry named
        // "ACTION_KEY_NAVIGATION" is overwritten and the command is always TO_LOGIN.
        intent.putExtras(bundle);
        intent.putExtra("ACTION_KEY_NAVIGATION", "TO_LOGIN");
        SmallWrapper.startAction(intent, activity, null);
    }
    /**
     * 跳转到二级页面
     * @param tabId 二级页面的tab ID
     * @param liveNavInfo 类别
     * @param subLiveNavItem 二级页面的导航信息
     */
    public static void toSubNavActivity(Activity activity, int tabId, LiveNavInfo liveNavInfo,
            SubLiveNavItem subLiveNavItem) {
        MLog.info(TAG, "toSubNavActivity act:" + activity);
        Intent intent = new Intent("ACTION_KEY_NAVIGATION");
        intent.putExtra("ACTION_KEY_NAVIGATION", "TO_SUB_NAV");
        // The sub-navigation extras use snake_case names ("living_nav_info", "sub_nav_info"),
        // while toLivingMorePage uses "liveNavInfo" and "subLiveNavInfo" for the same types. Each
        // receiver must read the names its command uses.
        intent.putExtra("sub_nav_tab_id", tabId);
        intent.putExtra("living_nav_info", liveNavInfo);
        intent.putExtra("sub_nav_info", subLiveNavItem);
        SmallWrapper.startAction(intent, activity, null);
    }

    /**
     * 跳转到live more页面
     * @param name 二级页面名字
     * @param liveNavInfo 类别
     * @param subLiveNavItem 二级页面的导航信息
     * @param moduleId 二级页面moduleId
     */
    public static void toLivingMorePage(Activity activity, String name, LiveNavInfo liveNavInfo,
            SubLiveNavItem subLiveNavItem, int moduleId) {
        MLog.info(TAG, "toLivingMorePage act:" + activity);
        Intent intent = new Intent("ACTION_KEY_NAVIGATION");
        intent.putExtra("ACTION_KEY_NAVIGATION", "TO_LIVING_MORE_PAGE");
        intent.putExtra("name", name);
        intent.putExtra("liveNavInfo", liveNavInfo);
        intent.putExtra("subLiveNavInfo", subLiveNavItem);
        intent.putExtra("moduleId", moduleId);
        SmallWrapper.startAction(intent, activity, null);
    }

    /**
     * 跳转到支持js交互的web界面 全屏
     * @param activity
     * @param url
     */
    public static void toJSSupportedWebViewFullScreen(Activity activity, String url) {
        MLog.info(TAG, "toJSSupportedWebViewFullScreen act:" + activity);
        Intent intent = new Intent("ACTION_KEY_NAVIGATION");
        // Differs from toJSSupportedWebView only in the command string; the url extra is the same.
        intent.putExtra("ACTION_KEY_NAVIGATION", "TO_JS_SUPPORTED_WEB_VIEW_FULLSCREEN");
        intent.putExtra("url", url);
        SmallWrapper.startAction(intent, activity, null);
    }

    /**
     * 跳转到支持js交互的web界面
     * @param activity
     * @param url
     */
    public static void toJSSupportedWebView(Activity activity, String url) {
        MLog.info(TAG, "toJSSupportedWebView act:" + activity);
        Intent intent = new Intent("ACTION_KEY_NAVIGATION");
        intent.putExtra("ACTION_KEY_NAVIGATION", "TO_JS_SUPPORTED_WEB_VIEW");
        intent.putExtra("url", url);
        SmallWrapper.startAction(intent, activity, null);
    }

    /**
     * 跳转到支持js交互的web界面
     * @param activity
     * @param url
     */
    public static void toJSSupportedWebView(Activity activity, String url,Bundle bundle) {
        MLog.info(TAG, "toJSSupportedWebView act:" + activity);
        Intent intent = new Intent("ACTION_KEY_NAVIGATION");
        intent.putExtra("ACTION_KEY_NAVIGATION", "TO_JS_SUPPORTED_WEB_VIEW");
        intent.putExtra("url", url);
        // The bundle is merged after url and the command, so a bundle entry named "url" or
        // "ACTION_KEY_NAVIGATION" replaces those values. A null bundle is skipped and the intent
        // carries only url.
        if(null != bundle) {
            intent.putExtras(bundle);
        }
        SmallWrapper.startAction(intent, activity, null);
    }

    /**
     * Target strings for the replay intent, written under JUMP_TO_TARGET. They are public and not
     * final, so any caller can reassign them.
     */
    public static String MOBILE_LIVE_REPLAY_WITH_TITLE = "toMobileLiveReplayWithTitle";
    public static String MOBILE_LIVE_REPLAY_WITH_TYPE = "toMobileLiveReplayWithType";

    /**
     * 跳转到回放界面 带有标题
     * @param activity
     * @param replayId
     * @param uid
     * @param playurl
     * @param imgUrl
     * @param title
     */
    public static void toMobileLiveReplayWithTitle(Activity activity, String replayId, long uid, String playurl,
            String imgUrl, String title, int toMobileLiveReplayPath) {
        MLog.info(TAG, "toMobileLiveReplayWithTitle act:" + activity);
        // Uses the START_ACTION_REPLAY action rather than the navigation action. It selects its
        // target under "KEY" and calls the two-argument startAction overload.
        Intent intent = new Intent(START_ACTION_REPLAY);
        intent.putExtra(JUMP_TO_TARGET, MOBILE_LIVE_REPLAY_WITH_TITLE);
        intent.putExtra("replayId", replayId);
        intent.putExtra("uid", uid);
        intent.putExtra("playurl", playurl);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("title", title);
        // This int extra name is the same string as Key.TO_MOBILE_LIVE_REPLAY_PATH.
        intent.putExtra("toMobileLiveReplayPath", toMobileLiveReplayPath);
        SmallWrapper.startAction(intent ,activity);
    }

    /**
     * 设置滑动切换频道参数
     * @param slipParam
     */
    public static void setSlipParam(Activity activity, int command, SlipParam slipParam) {
        Intent intent = new Intent("ACTION_KEY_NAVIGATION");
        intent.putExtra("ACTION_KEY_NAVIGATION", "SEND_SLIP_PARAM");
        // command is passed through unchanged as an int next to the SlipParam; this method gives
        // it no meaning of its own.
        intent.putExtra("command", command);
        intent.putExtra("slipParam", slipParam);
        SmallWrapper.startAction(intent ,activity);
    }

    /**
     * 统计
     * @param homeItemInfo
     */
    public static void sendStatisticByILivePluginCore(Activity activity, HomeItemInfo homeItemInfo) {
        Intent intent = new Intent("ACTION_KEY_NAVIGATION");
        intent.putExtra("ACTION_KEY_NAVIGATION", "LIVE_PLUGIN_CORE_SEND_STATIC");
        intent.putExtra("homeItemInfo", homeItemInfo);
        SmallWrapper.startAction(intent ,activity);
    }

    /**
     * 订阅
     * @param uid
     */
    public static void subscribe(long uid, Activity activity) {
        Intent intent = new Intent("ACTION_KEY_NAVIGATION");
        intent.putExtra("ACTION_KEY_NAVIGATION", "REQUEST_SUBSCRIBE");
        // The uid goes under "subscribeUid", not "uid", so a receiver must read that name.
        intent.putExtra("subscribeUid", uid);
        SmallWrapper.startAction(intent, activity);
    }

    /**
     * 显示位置选择框
     */
    public static void showChooseLocationDialog(Context dialogContext, LiveNavInfo liveNavInfo, SubLiveNavItem subLiveNavItem) {
        MLog.info(TAG, "showChooseLocationDialog context:" + dialogContext);
        Intent intent = new Intent("ACTION_KEY_NAVIGATION");
        intent.putExtra("ACTION_KEY_NAVIGATION", "SHOW_CHOOSE_LOCATION");
        intent.putExtra("live_nav_info", liveNavInfo);
        intent.putExtra("live_sub_nav_info", subLiveNavItem);
        // The Context is cast to Activity. A non-null Context that is not an Activity throws
        // ClassCastException here, before anything is sent.
        SmallWrapper.startAction(intent, (Activity) dialogContext);
    }

    /**
     * 通过ilivecore发送直播的uid
     * @param uids
     */
    public static void sendLiveUidsByLiveCore(ArrayList<Long> uids, String biz, int moduleId, String type) {
        MLog.info(TAG, "sendLiveUidsByLiveCore");
        Intent intent = new Intent("ACTION_KEY_NAVIGATION");
        intent.putExtra("ACTION_KEY_NAVIGATION", "LIVE_CORE_SEND_LIVE_UIDS");
        intent.putExtra("biz", biz);
        intent.putExtra("moduleId", moduleId);
        intent.putExtra("type", type);
        // There is no ArrayList<Long> overload of putExtra, so the list is stored through the
        // Serializable overload. The Activity comes from YYActivityManager's current activity,
        // because this method takes none.
        intent.putExtra("uids", uids);
        SmallWrapper.startAction(intent, YYActivityManager.INSTANCE.getCurrentActivity());
    }

    /**
     *  发送通知消息的请求
     */
    public static void sendNoticeRequest() {
        Intent intent = new Intent("ACTION_KEY_NAVIGATION");
        intent.putExtra("ACTION_KEY_NAVIGATION", "SEND_NOTICE_REQUEST");
        // No Activity is available here, so null is passed as the activity argument.
        SmallWrapper.startAction(intent, null);
    }

    /**
     *  通知直播页面已恢复
     */
    public static void onLivingPagerFragmentResume(Activity activity) {
        Intent intent = new Intent("ACTION_KEY_NAVIGATION");
        intent.putExtra("ACTION_KEY_NAVIGATION", "LIVING_PAGER_FRAGMENT_RESUME");
        SmallWrapper.startAction(intent, activity);
    }

    /**
     * 设置首页附近直播所选位置
     * @param activity
     * @param locationName
     * @param locationCode
     */
    public static void setHomeLiveNearBySelectedLocation(Activity activity, String locationName, String locationCode) {
        MLog.info(TAG, "setHomeLiveNearBySelectedLocation act:" + activity);
        Intent intent = new Intent("ACTION_KEY_NAVIGATION");
        intent.putExtra("ACTION_KEY_NAVIGATION", "SET_HOME_LIVE_NEARBY_SELECTED_LOCATION");
        // The location is sent as two string extras, "name" and "code". The "name" extra is the
        // same one toLivingMorePage uses for a page name.
        intent.putExtra("name", locationName);
        intent.putExtra("code", locationCode);
        SmallWrapper.startAction(intent, activity);
    }

    /**
     * Asks the navigation receiver to load the plugin whose id string is given. Unlike
     * toShortVideoDisplayActivity, this method does not wait for any plugin itself.
     */
    public static void loadPluginById(Activity activity, String pluginId) {
        MLog.info(TAG, "loadPluginById act:" + activity);
        Intent intent = new Intent("ACTION_KEY_NAVIGATION");
        intent.putExtra("ACTION_KEY_NAVIGATION", "LOAD_PLUGIN_BY_ID");
        intent.putExtra("pluginId", pluginId);
        SmallWrapper.startAction(intent, activity);
    }

    public static void toShortVideoDisplayActivity(Context context, long resId, String videoUrl, float dpi,String snapshotUrl, HashMap<String, Object> extend) {
        // Creates a loader for Plugin.ShenQu and posts a Runnable to it. The intent is built and
        // sent only when that Runnable runs, not when this method returns, so every argument is
        // captured as it was at call time.
        PluginLoadingDialog.Companion.createLoader(context)
                .withPlugin(Plugin.ShenQu)
                .post(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent("SHENQU_ACTION_PLAY");
                        intent.putExtra("KEY", "ToActivityShortVideoDisplay");
                        Bundle bundle = new Bundle();
                        bundle.putString("videoUrl", videoUrl);
                        bundle.putLong("shenquId", resId);
                        // dpi is added only when strictly positive. For example, 2.5f is stored,
                        // while 0f or -1f leave no "dpi" key for the receiver.
                        if(dpi > 0f){
                            bundle.putFloat("dpi", dpi);
                        }
                        // extendInfo refers to the caller's own map. When snapshotUrl is set, the
                        // snapshot entry is written into that same map, and a new map is created
                        // only if extend was null. For example, extend null with snapshot "s"
                        // gives a one-entry map, and both null gives no "extend" key.
                        HashMap<String, Object> extendInfo = extend;
                        if(snapshotUrl != null){
                            if(extendInfo == null) extendInfo = new HashMap<>();
                            extendInfo.put("extra_key_play_snapshort_url",snapshotUrl);
                        }
                        if (extendInfo != null) {
                            bundle.putSerializable("extend", extendInfo);
                        }
                        intent.putExtras(bundle);
                        // context is cast to Activity. A non-null Context that is not an Activity
                        // throws ClassCastException inside the Runnable, not at the call site.
                        SmallWrapper.startAction(intent, (Activity) context);
                    }
                });
    }

}
