/*
 * Shared constants for the home page module: string keys for intents, bundles and settings, event
 * names for the host activity's lifecycle, statistic source tags, and small integer codes that
 * mark where an action came from. Every member is a public static final compile-time constant, so
 * the compiler inlines the value into each caller. Changing a value therefore needs those callers
 * rebuilt, and it stops matches against anything already stored or sent under the old string.
 */
package com.yy.mobile.plugin.homepage.core;

public class Constant {
    /**
     * These two keys use their own name as the value, so a string seen at runtime maps straight
     * back to the constant.
     */
    public static final String MAIN_ACTIVITY_ON_NEW_INTENT = "MAIN_ACTIVITY_ON_NEW_INTENT";
    public static final String MAIN_ON_LOGIN_SUCCEED_FROM_MOBILE_LIVE = "MAIN_ON_LOGIN_SUCCEED_FROM_MOBILE_LIVE";
    /**
     * The three fragment tags differ only in the suffix 1, 2 and 3; a lookup by tag finds the
     * right fragment only when the same constant is used to add it and to find it.
     */
    public static final String TAG_FRAGMENT = "tag_1";
    public static final String TAG_CHILD_FRAGMENT = "tag_2";
    public static final String TAG_THIRD_FRAGMENT = "tag_3";
    public static final String RAW_URL = "row_url_123asdf";

    public static final String CHILD_TAB = "childTab";

    public static final long FIRST_LOAD_DELAY_TIME = 500;

    /**
     * VOICE_SWITCH, VIBRATE_SWITCH and their INNER_ forms are four separate keys; the INNER_
     * values add an inner_ prefix, so the two pairs never share a key.
     */
    public static final String VOICE_SWITCH = "voice_switch";

    public static final String VIBRATE_SWITCH = "vibrate_switch";

    public static final String NOTICE_SETTINGS = "notice_settings";

    public static final String INNER_VIBRATE_SWITCH = "inner_vibrate_switch";

    public static final String INNER_VOICE_SWITCH = "inner_voice_switch";

    /**
     * menu-exit
     */
    public static final String MENU_EXIT = "MENU_EXIT";
    /**
     * channel exit
     */
    public static final String CHANNEL_EXIT = "CHANNEL_EXIT";

    /**
     * 给专题页的 TabId
     */
    public static final String MAIN_TAB_ID = "MAIN_TAB_ID";

    /**
     * 首页-tab-index
     */
    public static final String MAIN_TAB_INDEX = "MAIN_TAB_INDEX";
    /**
     * 给专题页的 UpdateId
     */
    public static final String MAIN_UPDATE_ID = "MAIN_UPDATE_ID";

    /**
     * mobilelive ab test 给专题页的 TabId
     */
    public static final String MAIN_MOBILE_TAB_ID = "MAIN_MOBILE_LIVE_TAB_ID";

    /**
     * mobilelive ab test type
     */
    public static final String MAIN_MOBILE_LIVE_TYPE = "MAIN_MOBILE_LIVE_TYPE";

    /**
     * yy public app key
     */
    public static final String YY_APP_KEY = "YOUR_APP_KEY";

    /**
     * 作为 第一充值礼物形象的 参数之一
     */
    public static final int FROM_GIFTNOBLE_FIRSTCHARGE = 1;

    /**
     * 作为 第一充值PK形象的 参数之一
     */
    public static final int FROM_PK_FIRSTCHARGE = 2;

    /**
     * 红包公告消息 RewardNotice
     */
    public static final String REWARD_NOTICE_MSG = "reward_notice_msg";

    /**
     * 红包公告消息 ShowTime
     */
    public static final String REWARD_NOTICE_TIME = "reward_notice_time";

    public static final String REWARD_PACKET_TYPE = "reward_packet_type";
    public static final String REWARD_PACKET_GIFT_ID = "reward_packet_gift_id";

    public static final String MSG_CLEAR_CACHE_BY_USER = "MSG_CLEAR_CACHE_BY_USER";

    //-- homepage activity生命周期

    public static final String ACTIVITY_ON_DESTROY = "ACTIVITY_ONDESTROY";

    public static final String ACTIVITY_ON_NEW_INSTANCE = "ACTIVITY_ON_NEW_INSTANCE";

    /**
     * From here the lifecycle values drop the underscore after ON, as ACTIVITY_ON_DESTROY above
     * does: ACTIVITY_ON_PAUSE holds ACTIVITY_ONPAUSE. ACTIVITY_ON_NEW_INSTANCE keeps the
     * underscore, so compare against the constant, never a string rebuilt from its name.
     */
    public static final String ACTIVITY_ON_PAUSE = "ACTIVITY_ONPAUSE";

    public static final String ACTIVITY_ON_STOP = "ACTIVITY_ONSTOP";

    public static final String ACTIVITY_ON_START = "ACTIVITY_ONSTART";

    public static final String ACTIVITY_ON_RESUME = "ACTIVITY_ONRESUME";

    public static final String ACTIVITY_ON_RESTART = "ACTIVITY_ONRESTART";

    /**
     * 给首页广告页的 intent入参
     */
    public static final String MAIN_AD_LABEL = "key_ad_label";

    public static final String TASTE_DATA_KEY = "taste_data_key";

    /**
     * key for tasteTypePlatform
     */
    public static final String TASTE_TYPE_KEY = "taste_type_key";

    public static final String FROM_LAUNCH = "launch";

    /************************************************************ from enter ************************************************************/
    public static final String SHOPPING_THIRD_PROTOCOL_STATUS = "shopping_third_protocol_status";
    /**
     * KEY_OF_FROM is the bare string from, so any other extra put under from in the same bundle
     * replaces it.
     */
    public static final String KEY_OF_FROM = "from";
    public static final String IS_ENTRY_VOICEROOM = "IS_ENTRY_VOICEROOM"; //是否是进入的是语音房间
    public static final String KEY_OF_LOGIN_REQUEST_CODE = "key_of_login_request_code";//登录
    public static final String KEY_OF_LOGIN_ENTRY = "key_of_login_entry";//不同模块弹出登录框的入口
    public static final String KEY_OF_NEXT_AFTER_LOGIN = "key_of_next_after_login"; //登录后的下一步
    public static final String IS_ENTRY_SONGREPLY = "IS_ENTRY_SONGREPLY";   //是否是进入的是点唱房间

    /**
     * 直播间限制登录弹框request code
     */
    public static final String LIVE_ROOM_LIMIT_LOGIN_DIALOG_CODE = "live_room_limit_login_dialog_code";

    /**
     * 官方活动消息id
     */
    public static final String OFFICIAL_ATY_MSG_ID = "official_aty_msg_id";
    /**
     * The int from-codes 10, 11 and 12 are distinct, and a receiver tells these entries apart by
     * value alone, so a new code must not reuse any of them.
     */
    public static final int FROM_WEB_WALLET = 12;

    public static final int FROM_WEB_TRUELOVE_SORTCUT = 10; //添加真心话桌面快捷方式FROM
    public static final int FROM_SEND_GFIT_SORTCUT    = 11; //添加送礼桌面快捷方式FROM


    /************************************************************ statistic from ************************************************************/
    public static final String FROM_HOMEPAGE            = "Homepage";
    /**
     * Statistic tags are mixed case, such as Homepage and IM, unlike the lower-case entry tags
     * below; keep the exact spelling, since a tag equals only the same string.
     */
    public static final String FROM_ACTIVITY_ENTRANCE   = "ActivityEntrance";
    public static final String FROM_IM                  = "IM";
    public static final String FROM_DROP                = "Drop";

    public static final String FROM_LOW_WATCH_LIVE = "low_watch_live";   //TV全民看直播 低延时关注频道入口
    public static final String FROM_NOT_LIVING = "not_living";      //未开播关注频道入口
    public static final String FROM_LIVING_PUBLIC_SCREEN = "living_public_screen";   //公屏头像关注频道入口

    //RPC CONTENT KEYS
    public static final String ASYNC_CONTENT_RESID = "async_content_resid";
    /**
     * These keys name fields of one content payload, so each value must stay unique among them or
     * two fields would share a key.
     */
    public static final String ASYNC_CONTENT_USER_ID = "async_content_user_id";
    public static final String ASYNC_CONTENT_FROM = "async_content_from";
    public static final String ASYNC_CONTENT_WELKIN_INFO = "sync_content_welkin_info";
    public static final String ASYNC_CONTENT_EXPRESSION_LIST = "async_content_expression_list";

}
