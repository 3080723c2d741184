/*
 * Holds the endpoint addresses the app calls as public static strings grouped by feature, and
 * switches them between the dev, product and test environments. When the class loads, the static
 * initializers fill every field with product values. Hosts that are built rather than written out
 * come from the domain helpers of the Product setting. Calling init with an environment runs one
 * of the three initXxxUri methods, which overwrite the fields with that environment's values, and
 * then afterInit, which rebuilds the activity banner addresses from the banner host just set. Code
 * that reads the fields before init sees the product values, and later reads see whatever the most
 * recent init call wrote.
 */
package com.garvato.core;

import static com.garvato.core.EnvUriSetting.Dev;
import static com.garvato.core.EnvUriSetting.Product;
import static com.garvato.core.EnvUriSetting.Test;
import static com.garvato.core.EnvUriSetting.getUriAppType;

/**
 * There is no instance state. Every field is a public static String that any class can read or
 * overwrite, so a value read now may differ after a later init call. A caller that stored a string
 * earlier keeps the address of the environment that was active when it read it.
 */
public class UrlSettings {
    /**
     * Built once at class load from the Product data domain with the http scheme in front.
     * initDevUri and initTestUri replace it, and PLUGINS_CONFIG_URL is concatenated from it.
     */
    public static String HOST_DATA_3G_YY_COM = "http://" + Product.getDataDomain();
    /**
     * Derived from the field above when the class loads. A static initializer cannot read a field
     * declared below it by simple name, so this line must stay under HOST_DATA_3G_YY_COM. Each
     * init method also reassigns this field after setting that host, so the derived value follows
     * an environment switch.
     */
    public static String PLUGINS_CONFIG_URL = HOST_DATA_3G_YY_COM + "/link/plugins";
    /**
     * getUriAppType is called here at class load and again in each init method. The app-type path
     * segment therefore reflects what it returned at the most recent of those calls.
     */
    public static String LIVING_NAV_INFO = "http://" + Product.getIdxDomain() + "/" + getUriAppType() + "/navs";

    /**
     * This field and the one below hold a bare host with no path, so any path must be added by the
     * code that uses them.
     */
    public static String LOLLIPOP_HOME_PAGE = "http://" + Product.getIdxDomain();
    /**
     * Holds the same string as HOST_DATA_3G_YY_COM in every environment, because the static
     * initializer and each init method build both from the same data domain helper.
     */
    public static String LOLLIPOP_MOBILE_LIVE = "http://" + Product.getDataDomain();
    /**
     * Unlike its neighbours, this host is written out as a literal rather than taken from the
     * Product helpers. Each init method therefore carries its own literal for it.
     */
    public static String LOLLIPOP_LIVING = "http://d.3g.platform.example";
    public static String LIVING_HOME_PREVIEW_V2 = "http://" +  Product.getIdxDomain() + "/previewV2/infoList";
    /**
     * Ends with a slash so that a further path part can be appended directly.
     */
    public static String LIVING_CHANNEL_PREVIEW = "http://" +  Product.getDataDomain() + "/mob/preview/v2/";

    //直播话题
    public static String LOLLIPOP_LIVING_TOPIC_LIST = "http://" + Product.getIdxDomain() + "/topic/infoList";
    /**
     * Built from the data domain, while the topic list above uses the idx domain. An environment
     * switch moves each of them through its own helper.
     */
    public static String LOLLIPOP_LIVING_TOPIC_DETAIL = "http://" + Product.getDataDomain() +  "/mob/v2/topic/data";
    /**
     * Ends partway through a path segment, so the rest of that segment has to be appended before
     * the address is usable.
     */
    public static String LOLLIPOP_LIVING_TOPIC_SHARE = "http://w.3g.platform.example/s/topicv2/share_";

    public static String LOLLIPOP_LIVING_BIZ_JSON = "http://" + Product.getIdxDomain() + "/resource/biz";
    /**
     * This and the idx config address point at a fixed static host that is not derived from the
     * domain helpers. Their dev and test variants come only from the literals in initDevUri and
     * initTestUri.
     */
    public static String LOLLIPOP_LIVING_AREA_JSON = "http://static.cdn.platform.example/config/m/android/area.json";
    public static String LOLLIPOP_LIVING_IDX_CONFIG = "http://static.cdn.platform.example/config/m/android/idx.json";


    /**
     * Ends with a question mark, so a query string can be appended directly without adding a
     * separator.
     */
    public static String CHANNEL_LIVING_HOST_INFO_URL = "http://" + Product.getDataDomain() + "/channel/v2/liveAnchor?";

    /* 运营位 */
    public static String LIVE_OPERATIONAL_CONFIGURATION = "http://" + Product.getIdxDomain() + "/coping/extendedIcon";

    /**
     * No init method reassigns this field, UDB_PHONE_BIND_STATE_URL or SHOPPING_PROTOCOL_URL. All
     * three keep their initializer values in every environment.
     */
    public static String IM_OFFICIAL_ACCOUNT_URL= "http://aq.platform.example/p/school/officialList.do";

    public static String UDB_PHONE_BIND_STATE_URL = "https://order.platform.example/order/mobile/getAuthApplyCapable.action";

    /** 玩法 */
    public static String GAME_PLAY_POLY = "http://" + Product.getDataDomain() + "/play/assemble/";
    public static String PAY_ONE_AUTHOR_INFO_PAGE = "https://web.platform.example/livePlay/anchor-info.html";

    // 电商
    public static String SHOPPING_PROTOCOL_URL = "https://s-shop.platform-static.example/cms/help/agreement-list.html";

    /** 主播人气榜*/
    public static String ANCHOR_POPULARITY_ENTRANCE = "https://web.platform.example/anchor_popular_list_2018/index.html";

    /**
     * Written with a literal host rather than built from HOST_DATA_3G_YY_COM, so changing that
     * host field does not reach this address. Each init method sets this field separately.
     */
    public static String TAB_DATA_CONFIG_RUL = "http://data.3g.platform.example/mob/tabs";

    /** 关注 */
    public static String FOLLOW_HOST_URL = "http://follow.platform.example";

    /** 视界 */
    public static String YY_NEWS_URL = "https://web.platform.example/myue/index.html";

    /** 明星 */
    public static String STAR_TAB_URL = "https://web.platform.example/celebrity/index.html";

    /** 发现 */
    // 发现tab中的动画推荐位
    public static String DISCOVERY_MOVIE_CHANNEL_URL = "https://w-discovery.platform.example/movie/watchTogether";
    // 剧星接口
    public static String DISCOVERY_MOVIE_BX_URL = "https://web.platform.example/movietab_sy201901/index.html";
    // 动画推荐位的banner
    public static String DISCOVERY_BANNER_URL = "https://w-discovery.platform.example/discovery/queryModule";

    /** 橙盒 */
    public static String RECOMMEND_ANCHOR_FOR_NEWS_URL = "http://data.3g.platform.example/anchorForNew/list";

    /** 语音聊天匹配主播 */
    public static String DISCOVERY_VOICE_MATCH_URL = "http://voice-match.platform.example";
    //爆发期新直播接口
    public static String NEW_GAMEPLAY_URL = "https://w-rubiks.platform.example";
    //直播活动入口
    public static String ACTIVITY_ENTRANCE_URL = "http://w-rubiks.platform.example/material/mat_activityEntrance/77";
    //直播活动入口，参数144
    public static String ACTIVITY_ENTRANCE_ABTEST_SEETING_URL = "http://w-rubiks.platform.example/material/mat_activityEntrance/144";
    //直播列表
    public static String NEW_GAMEPLAY_URL_719 = "http://yuyin-api.platform.example/livelist/voicechat";

    //明星粉丝特权绑定
    public static String SPECIFIC_FANS_BOUND = "http://data.3g.platform.example/specific/fans/bound";

    //直播模块新的发现模块接口。
    public static String NEW_DISCOVERY_URL = "https://w-discovery.platform.example";

    /** 搜索 */
    public static String SEARCH_RESULT_TAB_YYUE_URL = "https://web.platform.example/myue_search/index.html";
    public static String SEARCH_CLICK_YYUE_DETAIL_URL = "https://web.platform.example/myue/article.html";

    // 划分频道新接口-直播tab底部频道
    public static String DIVISION_DATA_DEFAULT = "https://w-rubiks.platform.example/nav/leading/idx";
    // 划分的用户新接口
    public static String DIVISION_USER_DEFAULT = "https://anchor-leading.platform.example/queryAnchorLeadingModule";

    //公会
    public static String GUILD_DETAIL = "https://www.platform.example/gu/";

    public static String NOT_ENTER_LIVING_ROOM_DIALOG_URL = "https://data.3g.platform.example/noIntoChannel/recommend";

    public static String NOTIFICATION_BAR_LIST = "https://follow.platform.example/notification/list";

    public static String BACKGROUND_LOCAL_PUSH_URL = "http://data.3g.platform.example/room/push/recom";

    /**
     * A bare host with no path. In initDevUri it is given a value that already carries a path
     * segment, so the final address depends on the environment.
     */
    public static String ASYNC_CONTENT_URL = "http://mob-sv-tianmu.platform.example";

    //隐私弹窗 msg 配置接口
    public static String PRIVACY_DIALOG_MSG_URL = "http://data.3g.platform.example/privacy/agreement";

    public static String PRIVACY_DIALOG_COMPANY_CHANGE_NOTICE = "http://data.3g.platform.example/companyChange/notice";

    public static String PRIVACY_DIALOG_COMPANY_CHANGE_CLEAR = "http://data.3g.platform.example/companyChange/clear";

    public static String DISCOVERY_TAB_LIVE_URL = "http://w-discovery.platform.example/chosen/liveTab/white";

    public static String DISCOVERY_TAB_CHATROOM_INPERIOD_URL = "https://chatroom-center.platform.example/chatroom/inValidPeriod";

    /** 新手引导 start */
    public static String GUIDE_NEW_USER_CONFIG = "http://guide.platform.example/noviceGuide/config";

    public static String GUIDE_NEW_USER_INFO = "http://guide.platform.example/guideV3/popInfo";

    public static String GUIDE_NEW_USER_LOG_SELECT = "http://guide.platform.example/log/select";

    public static String GUIDE_NEW_USER_RECOMMEND_LIST = "https://web.platform.example/newcomer_guide_sy202004/followList.html";

    public static String GUIDE_NEW_USER_RECOMMEND_LIST2 = "https://web.platform.example/newcomer_guide_sy202004/newUser.html";

    public static String GUIDE_NEW_USER_V2_UNLOCK_PRIZE = "http://guide.platform.example/guideV2/unlockPrize";
    /** 新手引导 end */

    //青少年模式
    public static String TEEN_MODE_ADOLESCENT_HOST = "http://adolescent.platform.example";

    //沉默用户、长老客
    public static String INACTIVE_USERS_EXPOSURE = "http://exposure.platform.example";

    public static String PUSH_RECALL_URL = "http://push-agent.platform.example/push/recall";

    public static String PERSONAL_PAGE_FAKE_USER_URL = "http://data.3g.platform.example/mob/personal/recall";
    //微信公众号授权
    public static String WX_CHANNEL_QUERY_POPUP = "http://my.platform.example/popup/ask";
    public static String WX_CHANNEL_REPORT_SUBSCRIBE = "http://my.platform.example/wx/subscribe/callback";
    public static String WX_CHANNEL_INIT_DATA = "http://my.platform.example/wx/subscribe/init";
    /**
     * The lowercase prefix in this name is part of the identifier, so references elsewhere must
     * use this exact spelling.
     */
    public static String wx_CHANNEL_IS_SUBSCRIBED="http://my.platform.example/wx/subscribe/had/confirm";

    //新用户任务
    public static String NEW_USER_TASK_ENTRANCE_URL = "https://w-new-user-task.platform.example/entrance/index/show";
    public static String NEW_USER_TASK_CASH_POP = "https://w-new-user-task.platform.example/task/cash/getPopUp";

    public static String PUSH_CHANNEL_RECALL = "https://push-agent.platform.example/push/channelRecall";

    //浮层二楼
    public static String MAT_SECOND_LAYER = "http://w-rubiks.platform.example/material/mat_secondLayer/222";

    //p2p公共上报
    public static String UPLOAD_DATA = "http://w-uploaddata.platform.example/upload/send";

    //活动banner
    public static String HOST_ACTIVITY_BANNER = "http://w-material.platform.example";
    /**
     * The five banner addresses here are concatenated from HOST_ACTIVITY_BANNER. Concatenation
     * produces new strings, so reassigning the host later does not update them. afterInit repeats
     * the same five concatenations after each environment switch for that reason.
     */
    public static String ACTIVITY_BANNER_LASTLY_VISIT = HOST_ACTIVITY_BANNER + "/material/mobCenter/lastlyVisitBanner";
    public static String ACTIVITY_BANNER_MY_CHANNEL = HOST_ACTIVITY_BANNER + "/material/mobCenter/channelBanner";
    public static String ACTIVITY_BANNER_STORE = HOST_ACTIVITY_BANNER + "/material/mobCenter/storeBanner";
    public static String ACTIVITY_BANNER_SEARCH_RES = HOST_ACTIVITY_BANNER + "/material/search/searchRes";
    public static String ACTIVITY_BANNER_SEARCH = HOST_ACTIVITY_BANNER + "/material/search/searchBanner";


    /**
     * The two star-order addresses share one host, and each init method sets them together.
     */
    public static String All_STAR_ORDER_CHANNEL_INFO = "http://anchor-config.platform.example/queryAllStarOrderChannelInfo";
    public static String USER_STAR_ORDER_CHANNEL_INFO = "http://anchor-config.platform.example/queryUserStarOrderChannelInfo";
    //高光接口
    public static String QUERY_HIGHLIGHT_INFO = "https://highlight-show.platform.example/highlight/queryHighlightInfo";

    // 频道空间首页随机串门接口获取
    public static String RANDOM_CHAT_ROOM = "http://chatroom-center.platform.example//chatroom/randomRoom";
    //频道红包雨
    public static String RED_PACKET_RAIN = "http://red-envelope-rain.platform.example/redEnvelopeRain/configs";

    //用户列表接口
    public static String REQ_CAll_CHANNEL = "http://callup.platform.example/user/callUpChannels";
    //保存用户基础接口
    public static String SAVE_USER_CONFIG = "https://callup.platform.example/userConfig/save";
    //批量获取uer_client_config
    public static String REQ_uSER_CONFIG = "https://callup.platform.example/userConfig/get";
    /**
     * Switches the environment-dependent fields to the given setting. The comparison uses ==, so
     * only the exact Dev, Product or Test constants match. Null or any other value runs no init
     * method and leaves the fields unchanged, but afterInit still runs and rebuilds the banner
     * addresses from the unchanged host. Repeated calls are allowed, and the last one wins,
     * because each branch overwrites the fields it covers.
     */
    public static void init(EnvUriSetting envUri) {
        // The branches exclude each other, so at most one of the three initXxxUri methods runs per
        // call.
        if (envUri == Dev) {
            initDevUri();
        } else if (envUri == Product) {
            initProductUri();
        } else if (envUri == Test) {
            initTestUri();
        }
        // Must come after the branch, because the init methods set HOST_ACTIVITY_BANNER but not
        // the five banner addresses built from it. For example, after init(Test)
        // HOST_ACTIVITY_BANNER holds the test material host, and afterInit appends the store
        // banner path to it. Skipping this step would leave ACTIVITY_BANNER_STORE on the product
        // host computed at class load.
        afterInit();
    }

    /**
     * Recomputes the derived banner fields with the same suffixes as their static initializers.
     * When a banner path changes, the concatenations here and at the field declarations must be
     * kept identical. The method is private and reached only through init, so calling initDevUri,
     * initProductUri or initTestUri directly skips it.
     */
    private static void afterInit() {
        ACTIVITY_BANNER_LASTLY_VISIT = HOST_ACTIVITY_BANNER + "/material/mobCenter/lastlyVisitBanner";
        ACTIVITY_BANNER_MY_CHANNEL = HOST_ACTIVITY_BANNER + "/material/mobCenter/channelBanner";
        ACTIVITY_BANNER_STORE = HOST_ACTIVITY_BANNER + "/material/mobCenter/storeBanner";
        ACTIVITY_BANNER_SEARCH_RES = HOST_ACTIVITY_BANNER + "/material/search/searchRes";
        ACTIVITY_BANNER_SEARCH = HOST_ACTIVITY_BANNER + "/material/search/searchBanner";
    }

    /**
     * Overwrites the environment-dependent fields with dev values. It is public, but on its own it
     * does not rebuild the activity banner addresses; going through init(Dev) covers those. Fields
     * it does not assign keep whatever value they held before the call.
     */
    public static void initDevUri() {
        // Set before PLUGINS_CONFIG_URL further down, which is concatenated from it. If that order
        // were reversed, the plugins address would keep the previous environment's host.
        HOST_DATA_3G_YY_COM = "http://" + Dev.getDataDomain();
        // getUriAppType is called again here, while only the domain comes from the Dev setting.
        LIVING_NAV_INFO = "http://" + Dev.getIdxDomain() + "/" + getUriAppType() + "/navs";

        LOLLIPOP_HOME_PAGE = "http://" + Dev.getIdxDomain();
        LOLLIPOP_MOBILE_LIVE = "http://" + Dev.getDataDomain();
        LOLLIPOP_LIVING = "http://ddev.3g.platform.example";
        LIVING_HOME_PREVIEW_V2 = "http://" + Dev.getIdxDomain() + "/previewV2/infoList";
        LIVING_CHANNEL_PREVIEW = "http://" + Dev.getDataDomain() + "/mob/preview/v2/";

        //直播话题
        LOLLIPOP_LIVING_TOPIC_LIST = "http://" + Dev.getIdxDomain() + "/topic/infoList";
        LOLLIPOP_LIVING_TOPIC_DETAIL = "http://" + Dev.getDataDomain() +  "/mob/v2/topic/data";
        LOLLIPOP_LIVING_TOPIC_SHARE = "http://wdev.3g.platform.example/s/topicv2/share_";

        LOLLIPOP_LIVING_BIZ_JSON = "http://" + Dev.getIdxDomain() + "/resource/biz";
        LOLLIPOP_LIVING_AREA_JSON = "http://resdev.3g.platform.example/config/m/android/area.json";
        LOLLIPOP_LIVING_IDX_CONFIG = "http://resdev.3g.platform.example/config/m/android/idx.json";


        CHANNEL_LIVING_HOST_INFO_URL = "http://" + Dev.getDataDomain()+"/channel/v2/liveAnchor?";

        /* 运营位 */
        LIVE_OPERATIONAL_CONFIGURATION = "http://" + Dev.getIdxDomain()+"/coping/extendedIcon";

        /** 玩法 */
        GAME_PLAY_POLY = "http://" + Dev.getDataDomain()+"/play/assemble/";
        PAY_ONE_AUTHOR_INFO_PAGE = "https://webdev.platform.example/livePlay/anchor-info.html";

        /** 主播人气榜*/
        ANCHOR_POPULARITY_ENTRANCE = "https://webtest.platform.example/anchor_popular_list_2018/index.html";

        TAB_DATA_CONFIG_RUL = "http://datatest.3g.platform.example/mob/tabs";

        /** 关注 */
        FOLLOW_HOST_URL = "http://followtest.platform.example";

        /** 视界 */
        YY_NEWS_URL = "https://webtest.platform.example/myue/index.html";

        /** 明星 */
        STAR_TAB_URL = "https://webtest.platform.example/celebrity/index.html";

        /** 发现 */
        // 发现tab中的动画推荐位
        DISCOVERY_MOVIE_CHANNEL_URL = "https://w-discovery.platform.example/movie/watchTogether";
        // 剧星接口
        DISCOVERY_MOVIE_BX_URL = "https://webtest.platform.example/movietab_sy201901/index.html";
        // 动画推荐位的banner
        DISCOVERY_BANNER_URL = "https://w-discovery.platform.example/discovery/queryModule";

        // Reads HOST_DATA_3G_YY_COM as assigned at the top of this method, so the result starts
        // with the dev data domain.
        PLUGINS_CONFIG_URL = HOST_DATA_3G_YY_COM + "/link/plugins";

        /** 橙盒 */
        RECOMMEND_ANCHOR_FOR_NEWS_URL = "http://datatest.3g.platform.example/anchorForNew/list";

        /** 语音聊天匹配主播 */
        DISCOVERY_VOICE_MATCH_URL = "http://voice-matchtest.platform.example";

        NEW_GAMEPLAY_URL = "https://w-rubiks.platform.example";

        ACTIVITY_ENTRANCE_URL = "http://w-rubiks.platform.example/material/mat_activityEntrance/77";
        ACTIVITY_ENTRANCE_ABTEST_SEETING_URL = "http://wtest-rubiks.platform.example/material/mat_activityEntrance/144";

        //直播列表
        NEW_GAMEPLAY_URL_719 = "http://yuyin-api-test.platform.example/livelist/voicechat";

        //明星粉丝特权绑定
        SPECIFIC_FANS_BOUND = "http://data.3g.platform.example/specific/fans/bound";

        //直播模块新的发现模块接口。
        NEW_DISCOVERY_URL = "https://wtest-discovery.platform.example";

        SEARCH_RESULT_TAB_YYUE_URL = "https://webtest.platform.example/myue_search/index.html";
        SEARCH_CLICK_YYUE_DETAIL_URL = "https://webtest.platform.example/myue/article.html";

        // 划分频道新接口-直播tab底部频道
        DIVISION_DATA_DEFAULT = "https://wtest-rubiks.platform.example/nav/leading/idx";
        // 划分的用户新接口
        DIVISION_USER_DEFAULT = "https://test-anchor-leading.platform.example/queryAnchorLeadingModule";

        //公会
        GUILD_DETAIL = "https://www.platform.example/gu/";

        NOT_ENTER_LIVING_ROOM_DIALOG_URL = "https://datatest.3g.platform.example/noIntoChannel/recommend";

        NOTIFICATION_BAR_LIST = "https://followtest.platform.example/notification/list";

        BACKGROUND_LOCAL_PUSH_URL = "http://data.3g.platform.example/room/push/recom";

        ASYNC_CONTENT_URL = "http://mob-sv-tianmu-test.platform.example/test";

        PRIVACY_DIALOG_MSG_URL = "http://datatest.3g.platform.example/privacy/agreement";

        PRIVACY_DIALOG_COMPANY_CHANGE_NOTICE = "http://datatest.3g.platform.example/companyChange/notice";

        PRIVACY_DIALOG_COMPANY_CHANGE_CLEAR = "http://datatest.3g.platform.example/companyChange/clear";

        DISCOVERY_TAB_LIVE_URL = "http://wtest-discovery.platform.example/chosen/liveTab/white";

        DISCOVERY_TAB_CHATROOM_INPERIOD_URL = "https://test-chatroom-center.platform.example/chatroom/inValidPeriod";

        GUIDE_NEW_USER_CONFIG = "http://test-guide.platform.example/noviceGuide/config";

        GUIDE_NEW_USER_INFO = "http://test-guide.platform.example/guideV3/popInfo";

        GUIDE_NEW_USER_LOG_SELECT = "http://test-guide.platform.example/log/select";

        GUIDE_NEW_USER_RECOMMEND_LIST = "https://web.platform.example/newcomer_guide_sy202004/followList.html";

        GUIDE_NEW_USER_RECOMMEND_LIST2 = "https://web.platform.example/newcomer_guide_sy202004/newUser.html";

        GUIDE_NEW_USER_V2_UNLOCK_PRIZE = "http://test-guide.platform.example/guideV2/unlockPrize";

        //青少年模式
        TEEN_MODE_ADOLESCENT_HOST = "http://test-adolescent.platform.example";

        //沉默用户、长老客
        INACTIVE_USERS_EXPOSURE = "http://test-exposure.platform.example";

        PUSH_RECALL_URL = "http://push-agent-test.platform.example/push/recall";

        PERSONAL_PAGE_FAKE_USER_URL = "http://datatest.3g.platform.example/mob/personal/recall";

        //微信公众号授权
        WX_CHANNEL_QUERY_POPUP = "http://my-test.platform.example//popup/ask";
        WX_CHANNEL_REPORT_SUBSCRIBE = "http://my-test.platform.example/wx/subscribe/callback";
        WX_CHANNEL_INIT_DATA = "http://my-test.platform.example/wx/subscribe/init";
        wx_CHANNEL_IS_SUBSCRIBED="http://my.platform.example/wx/subscribe/had/confirm";

        //新用户任务
        NEW_USER_TASK_ENTRANCE_URL = "http://wtest-new-user-task.platform.example/entrance/index/show";
        NEW_USER_TASK_CASH_POP = "https://wtest-new-user-task.platform.example/task/cash/getPopUp";

        PUSH_CHANNEL_RECALL = "https://push-agent-test.platform.example/push/channelRecall";

        //浮层
        MAT_SECOND_LAYER = "http://wtest-rubiks.platform.example/material/mat_secondLayer/222";

        //p2p公共上报
        UPLOAD_DATA = "http://wtest-uploaddata.platform.example/upload/send";

        //活动banner
        HOST_ACTIVITY_BANNER = "http://wtest-material.platform.example";

        All_STAR_ORDER_CHANNEL_INFO = "http://test-anchor-config.platform.example/queryAllStarOrderChannelInfo";
        USER_STAR_ORDER_CHANNEL_INFO = "http://test-anchor-config.platform.example/queryUserStarOrderChannelInfo";
        QUERY_HIGHLIGHT_INFO = "https://test-highlight-show.platform.example/highlight/queryHighlightInfo";

        RANDOM_CHAT_ROOM = "http://test-chatroom-center.platform.example//chatroom/randomRoom";
        RED_PACKET_RAIN = "http://test-red-envelope-rain.platform.example/redEnvelopeRain/configs";
        REQ_CAll_CHANNEL = "http://test-callup.platform.example/user/callUpChannels";
        SAVE_USER_CONFIG = "https://test-callup.platform.example/userConfig/save";
        // Apart from PLUGINS_CONFIG_URL, no assignment in this method reads another field, so the
        // order of the literal assignments does not change any result.
        REQ_uSER_CONFIG = "https://test-callup.platform.example/userConfig/get";
    }

    /**
     * Writes the product values back, so init(Product) after a dev or test switch restores the
     * product values for every field this method assigns. The built addresses use the Product
     * domain helpers in the same way the static initializers do, and the remaining fields are
     * literal hosts.
     */
    public static void initProductUri() {
        // Assigned ahead of PLUGINS_CONFIG_URL below, which is derived from it.
        HOST_DATA_3G_YY_COM = "http://" + Product.getDataDomain();
        LIVING_NAV_INFO = "http://" + Product.getIdxDomain() + "/" + getUriAppType() + "/navs";


        LOLLIPOP_HOME_PAGE = "http://" + Product.getIdxDomain();
        LOLLIPOP_MOBILE_LIVE = "http://" + Product.getDataDomain();
        LOLLIPOP_LIVING = "http://d.3g.platform.example";
        LIVING_HOME_PREVIEW_V2 = "http://" + Product.getIdxDomain() + "/previewV2/infoList";
        LIVING_CHANNEL_PREVIEW = "http://" + Product.getDataDomain() + "/mob/preview/v2/";

        //直播话题
        LOLLIPOP_LIVING_TOPIC_LIST = "http://" + Product.getIdxDomain() + "/topic/infoList";
        LOLLIPOP_LIVING_TOPIC_DETAIL = "http://" + Product.getDataDomain() +  "/mob/v2/topic/data";
        LOLLIPOP_LIVING_TOPIC_SHARE = "http://w.3g.platform.example/s/topicv2/share_";

        LOLLIPOP_LIVING_BIZ_JSON = "http://" + Product.getIdxDomain() + "/resource/biz";
        LOLLIPOP_LIVING_AREA_JSON = "http://static.cdn.platform.example/config/m/android/area.json";
        LOLLIPOP_LIVING_IDX_CONFIG = "http://static.cdn.platform.example/config/m/android/idx.json";

        CHANNEL_LIVING_HOST_INFO_URL = "http://" + Product.getDataDomain()+"/channel/v2/liveAnchor?";

        /* 运营位 */
        LIVE_OPERATIONAL_CONFIGURATION = "http://" + Product.getIdxDomain()+"/coping/extendedIcon";

        GAME_PLAY_POLY = "http://" + Product.getDataDomain()+"/play/assemble/";
        PAY_ONE_AUTHOR_INFO_PAGE = "https://web.platform.example/livePlay/anchor-info.html";


        /** 主播人气榜*/
        ANCHOR_POPULARITY_ENTRANCE = "https://web.platform.example/anchor_popular_list_2018/index.html";

        TAB_DATA_CONFIG_RUL = "http://data.3g.platform.example/mob/tabs";

        /** 关注 */
        FOLLOW_HOST_URL = "http://follow.platform.example";

        /** 视界 */
        YY_NEWS_URL = "https://web.platform.example/myue/index.html";

        /** 明星 */
        STAR_TAB_URL = "https://web.platform.example/celebrity/index.html";

        /** 发现 */
        // 发现tab中的动画推荐位
        DISCOVERY_MOVIE_CHANNEL_URL = "https://w-discovery.platform.example/movie/watchTogether";
        // 剧星接口
        DISCOVERY_MOVIE_BX_URL = "https://web.platform.example/movietab_sy201901/index.html";
        // 动画推荐位的banner
        DISCOVERY_BANNER_URL = "https://w-discovery.platform.example/discovery/queryModule";

        // Concatenated from the product data host set at the top of this method.
        PLUGINS_CONFIG_URL = HOST_DATA_3G_YY_COM + "/link/plugins";

        /** 橙盒 */
        RECOMMEND_ANCHOR_FOR_NEWS_URL = "http://data.3g.platform.example/anchorForNew/list";

        /** 语音聊天匹配主播 */
        DISCOVERY_VOICE_MATCH_URL = "http://voice-match.platform.example";

        NEW_GAMEPLAY_URL = "https://w-rubiks.platform.example";

        ACTIVITY_ENTRANCE_URL = "http://w-rubiks.platform.example/material/mat_activityEntrance/77";
        //直播列表
        NEW_GAMEPLAY_URL_719 = "http://yuyin-api.platform.example/livelist/voicechat";

        //明星粉丝特权绑定
        SPECIFIC_FANS_BOUND = "http://data.3g.platform.example/specific/fans/bound";

        //直播模块新的发现模块接口。
        NEW_DISCOVERY_URL = "https://w-discovery.platform.example";

        SEARCH_RESULT_TAB_YYUE_URL = "https://web.platform.example/myue_search/index.html";
        SEARCH_CLICK_YYUE_DETAIL_URL = "https://web.platform.example/myue/article.html";

        // 划分频道新接口-直播tab底部频道
        DIVISION_DATA_DEFAULT = "https://w-rubiks.platform.example/nav/leading/idx";
        // 划分的用户新接口
        DIVISION_USER_DEFAULT = "https://anchor-leading.platform.example/queryAnchorLeadingModule";
        // Placed after the division addresses rather than beside ACTIVITY_ENTRANCE_URL. Because it
        // is a plain literal that nothing else reads here, its position does not affect any
        // result.
        ACTIVITY_ENTRANCE_ABTEST_SEETING_URL = "http://w-rubiks.platform.example/material/mat_activityEntrance/144";
        //公会
        GUILD_DETAIL = "https://www.platform.example/gu/";
        NOT_ENTER_LIVING_ROOM_DIALOG_URL = "https://data.3g.platform.example/noIntoChannel/recommend";

        NOTIFICATION_BAR_LIST = "https://follow.platform.example/notification/list";

        BACKGROUND_LOCAL_PUSH_URL = "http://data.3g.platform.example/room/push/recom";

        ASYNC_CONTENT_URL = "http://mob-sv-tianmu.platform.example";

        //隐私弹框
        PRIVACY_DIALOG_MSG_URL = "http://data.3g.platform.example/privacy/agreement";

        PRIVACY_DIALOG_COMPANY_CHANGE_NOTICE = "http://data.3g.platform.example/companyChange/notice";

        PRIVACY_DIALOG_COMPANY_CHANGE_CLEAR = "http://data.3g.platform.example/companyChange/clear";

        DISCOVERY_TAB_LIVE_URL = "http://w-discovery.platform.example/chosen/liveTab/white";

        DISCOVERY_TAB_CHATROOM_INPERIOD_URL = "https://chatroom-center.platform.example/chatroom/inValidPeriod";

        GUIDE_NEW_USER_CONFIG = "http://guide.platform.example/noviceGuide/config";

        GUIDE_NEW_USER_INFO = "http://guide.platform.example/guideV3/popInfo";

        GUIDE_NEW_USER_LOG_SELECT = "http://guide.platform.example/log/select";

        GUIDE_NEW_USER_RECOMMEND_LIST = "https://web.platform.example/newcomer_guide_sy202004/followList.html";

        GUIDE_NEW_USER_RECOMMEND_LIST2 = "https://web.platform.example/newcomer_guide_sy202004/newUser.html";

        GUIDE_NEW_USER_V2_UNLOCK_PRIZE = "http://guide.platform.example/guideV2/unlockPrize";

        //青少年模式
        TEEN_MODE_ADOLESCENT_HOST = "http://adolescent.platform.example";


        //沉默用户、长老客
        INACTIVE_USERS_EXPOSURE = "http://exposure.platform.example";

        PUSH_RECALL_URL = "http://push-agent.platform.example/push/recall";

        PERSONAL_PAGE_FAKE_USER_URL = "http://data.3g.platform.example/mob/personal/recall";

        //微信公众号授权
        WX_CHANNEL_QUERY_POPUP = "http://my.platform.example/popup/ask";
        WX_CHANNEL_REPORT_SUBSCRIBE = "http://my.platform.example/wx/subscribe/callback";
        WX_CHANNEL_INIT_DATA = "http://my.platform.example/wx/subscribe/init";
        wx_CHANNEL_IS_SUBSCRIBED="http://my.platform.example/wx/subscribe/had/confirm";

        //用户任务
        NEW_USER_TASK_ENTRANCE_URL = "http://w-new-user-task.platform.example/entrance/index/show";
        NEW_USER_TASK_CASH_POP = "https://w-new-user-task.platform.example/task/cash/getPopUp";

        PUSH_CHANNEL_RECALL = "https://push-agent.platform.example/push/channelRecall";

        //浮层
        MAT_SECOND_LAYER = "http://w-rubiks.platform.example/material/mat_secondLayer/222";

        //p2p公共上报
        UPLOAD_DATA = "http://w-uploaddata.platform.example/upload/send";

        //活动banner
        HOST_ACTIVITY_BANNER = "http://w-material.platform.example";

        // HOST_ACTIVITY_BANNER, set just above, reaches the five banner addresses only through
        // afterInit, which init runs once this method returns.
        All_STAR_ORDER_CHANNEL_INFO = "http://anchor-config.platform.example/queryAllStarOrderChannelInfo";
        USER_STAR_ORDER_CHANNEL_INFO = "http://anchor-config.platform.example/queryUserStarOrderChannelInfo";

        QUERY_HIGHLIGHT_INFO = "https://highlight-show.platform.example/highlight/queryHighlightInfo";

        RANDOM_CHAT_ROOM = "http://chatroom-center.platform.example//chatroom/randomRoom";
        RED_PACKET_RAIN = "http://red-envelope-rain.platform.example/redEnvelopeRain/configs";
        REQ_CAll_CHANNEL = "http://callup.platform.example/user/callUpChannels";
        SAVE_USER_CONFIG = "https://callup.platform.example/userConfig/save";
        REQ_uSER_CONFIG = "https://callup.platform.example/userConfig/get";
    }

    /**
     * Overwrites the fields with test values, using the Test domain helpers for the built
     * addresses. As with the other two methods, calling it directly leaves the five banner
     * addresses on their earlier host until afterInit runs.
     */
    public static void initTestUri() {
        // Here LIVING_NAV_INFO comes before HOST_DATA_3G_YY_COM. It does not read that field, so
        // the order has no effect on its value.
        LIVING_NAV_INFO = "http://" + Test.getIdxDomain() + "/" + getUriAppType() + "/navs";
        // Must stay above PLUGINS_CONFIG_URL, which is concatenated from it further down.
        HOST_DATA_3G_YY_COM = "http://" + Test.getDataDomain();
        LOLLIPOP_HOME_PAGE = "http://" + Test.getIdxDomain();
        LOLLIPOP_MOBILE_LIVE = "http://" + Test.getDataDomain();
        LOLLIPOP_LIVING = "http://dtest.3g.platform.example";
        LIVING_HOME_PREVIEW_V2 = "http://" + Test.getIdxDomain() + "/previewV2/infoList";
        LIVING_CHANNEL_PREVIEW = "http://" + Test.getDataDomain() + "/mob/preview/v2/";

        //直播话题
        LOLLIPOP_LIVING_TOPIC_LIST = "http://" + Test.getIdxDomain() + "/topic/infoList";
        LOLLIPOP_LIVING_TOPIC_DETAIL = "http://" + Test.getDataDomain() +  "/mob/v2/topic/data";
        LOLLIPOP_LIVING_TOPIC_SHARE = "http://wtest.3g.platform.example/s/topicv2/share_";

        LOLLIPOP_LIVING_BIZ_JSON = "http://" + Test.getIdxDomain() + "/resource/biz";
        LOLLIPOP_LIVING_AREA_JSON = "http://statictest.cdn.platform.example/config/m/android/area.json";
        LOLLIPOP_LIVING_IDX_CONFIG = "http://statictest.cdn.platform.example/config/m/android/idx.json";

        CHANNEL_LIVING_HOST_INFO_URL  = "http://" + Test.getDataDomain()+"/channel/v2/liveAnchor?";
        /* 运营位 */
        LIVE_OPERATIONAL_CONFIGURATION = "http://" + Test.getIdxDomain()+"/coping/extendedIcon";

        /** 玩法 */
        GAME_PLAY_POLY = "http://" + Test.getDataDomain()+"/play/assemble/";
        PAY_ONE_AUTHOR_INFO_PAGE = "https://webtest.platform.example/livePlay/anchor-info.html";


        /** 主播人气榜*/
        ANCHOR_POPULARITY_ENTRANCE = "https://webtest.platform.example/anchor_popular_list_2018/index.html";
        TAB_DATA_CONFIG_RUL = "http://datatest.3g.platform.example/mob/tabs";

        /** 关注 */
        FOLLOW_HOST_URL = "http://followtest.platform.example";

        /** 视界 */
        YY_NEWS_URL = "https://webtest.platform.example/myue/index.html";

        /** 明星 */
        STAR_TAB_URL = "https://webtest.platform.example/celebrity/index.html";

        /** 发现 */
        // 发现tab中的动画推荐位
        DISCOVERY_MOVIE_CHANNEL_URL = "https://wtest-discovery.platform.example/movie/watchTogether";
        // 剧星接口
        DISCOVERY_MOVIE_BX_URL = "https://webtest.platform.example/movietab_sy201901/index.html";
        // 动画推荐位的banner
        DISCOVERY_BANNER_URL = "https://wtest-discovery.platform.example/discovery/queryModule";

        // Yields the test data domain followed by the plugins path, because HOST_DATA_3G_YY_COM
        // was already switched above.
        PLUGINS_CONFIG_URL = HOST_DATA_3G_YY_COM + "/link/plugins";

        /** 橙盒 */
        RECOMMEND_ANCHOR_FOR_NEWS_URL = "http://datatest.3g.platform.example/anchorForNew/list";

        /** 语音聊天匹配主播 */
        DISCOVERY_VOICE_MATCH_URL = "http://voice-matchtest.platform.example";

        NEW_GAMEPLAY_URL = "https://wtest-rubiks.platform.example";

        ACTIVITY_ENTRANCE_URL = "http://wtest-rubiks.platform.example/material/mat_activityEntrance/77";

        //直播列表
        NEW_GAMEPLAY_URL_719 = "http://yuyin-api-test.platform.example/livelist/voicechat";

        //明星粉丝特权绑定
        SPECIFIC_FANS_BOUND = "http://datatest.3g.platform.example/specific/fans/bound";

        //直播模块新的发现模块接口。
        NEW_DISCOVERY_URL = "https://wtest-discovery.platform.example";

        SEARCH_RESULT_TAB_YYUE_URL = "https://webtest.platform.example/myue_search/index.html";
        SEARCH_CLICK_YYUE_DETAIL_URL = "https://webtest.platform.example/myue/article.html";

        // 划分频道新接口-直播tab底部频道
        DIVISION_DATA_DEFAULT = "http://wtest-rubiks.platform.example/nav/leading/idx";
        // 划分的用户新接口
        DIVISION_USER_DEFAULT = "https://test-anchor-leading.platform.example/queryAnchorLeadingModule";

        NOT_ENTER_LIVING_ROOM_DIALOG_URL = "https://datatest.3g.platform.example/noIntoChannel/recommend";

        ACTIVITY_ENTRANCE_ABTEST_SEETING_URL = "http://wtest-rubiks.platform.example/material/mat_activityEntrance/144";

        //公会
        GUILD_DETAIL = "https://www.platform.example/gu/";
        NOTIFICATION_BAR_LIST = "https://followtest.platform.example/notification/list";

        BACKGROUND_LOCAL_PUSH_URL = "http://datatest.3g.platform.example/room/push/recom";

        ASYNC_CONTENT_URL = "http://mob-sv-tianmu-test.platform.example";

        //隐私弹框
        PRIVACY_DIALOG_MSG_URL = "http://datatest.3g.platform.example/privacy/agreement";

        PRIVACY_DIALOG_COMPANY_CHANGE_NOTICE = "http://datatest.3g.platform.example/companyChange/notice";

        PRIVACY_DIALOG_COMPANY_CHANGE_CLEAR = "http://datatest.3g.platform.example/companyChange/clear";
        DISCOVERY_TAB_LIVE_URL = "http://wtest-discovery.platform.example/chosen/liveTab/white";
        DISCOVERY_TAB_CHATROOM_INPERIOD_URL = "https://test-chatroom-center.platform.example/chatroom/inValidPeriod";

        GUIDE_NEW_USER_CONFIG = "http://test-guide.platform.example/noviceGuide/config";

        GUIDE_NEW_USER_INFO = "http://test-guide.platform.example/guideV3/popInfo";

        GUIDE_NEW_USER_LOG_SELECT = "http://test-guide.platform.example/log/select";

        GUIDE_NEW_USER_RECOMMEND_LIST = "https://webtest.platform.example/newcomer_guide_sy202004/followList.html";

        GUIDE_NEW_USER_RECOMMEND_LIST2 = "https://webtest.platform.example/newcomer_guide_sy202004/newUser.html";

        GUIDE_NEW_USER_V2_UNLOCK_PRIZE = "http://test-guide.platform.example/guideV2/unlockPrize";

        //青少年模式
        TEEN_MODE_ADOLESCENT_HOST = "http://test-adolescent.platform.example";


        //沉默用户、长老客
        INACTIVE_USERS_EXPOSURE = "http://test-exposure.platform.example";

        PUSH_RECALL_URL = "http://push-agent-test.platform.example/push/recall";

        PERSONAL_PAGE_FAKE_USER_URL = "http://datatest.3g.platform.example/mob/personal/recall";

        //微信公众号授权
        WX_CHANNEL_QUERY_POPUP = "http://my-test.platform.example/popup/ask";
        WX_CHANNEL_REPORT_SUBSCRIBE = "http://my-test.platform.example/wx/subscribe/callback";
        WX_CHANNEL_INIT_DATA = "http://my-test.platform.example/wx/subscribe/init";
        wx_CHANNEL_IS_SUBSCRIBED="http://my-test.platform.example/wx/subscribe/had/confirm";

        //用户任务
        NEW_USER_TASK_ENTRANCE_URL = "http://wtest-new-user-task.platform.example/entrance/index/show";
        NEW_USER_TASK_CASH_POP = "https://wtest-new-user-task.platform.example/task/cash/getPopUp";

        PUSH_CHANNEL_RECALL = "https://push-agent-test.platform.example/push/channelRecall";

        //浮层
        MAT_SECOND_LAYER = "http://wtest-rubiks.platform.example/material/mat_secondLayer/222";

        //p2p公共上报
        UPLOAD_DATA = "http://wtest-uploaddata.platform.example/upload/send";

        //活动banner
        HOST_ACTIVITY_BANNER = "http://wtest-material.platform.example";
        // Assigned after HOST_ACTIVITY_BANNER just above, and neither value depends on the other.
        All_STAR_ORDER_CHANNEL_INFO = "http://test-anchor-config.platform.example/queryAllStarOrderChannelInfo";
        USER_STAR_ORDER_CHANNEL_INFO = "http://test-anchor-config.platform.example/queryUserStarOrderChannelInfo";

        QUERY_HIGHLIGHT_INFO = "https://test-highlight-show.platform.example/highlight/queryHighlightInfo";

        RANDOM_CHAT_ROOM = "http://test-chatroom-center.platform.example//chatroom/randomRoom";
        RED_PACKET_RAIN = "http://test-red-envelope-rain.platform.example/redEnvelopeRain/configs";
        REQ_CAll_CHANNEL = "http://test-callup.platform.example/user/callUpChannels";
        SAVE_USER_CONFIG = "https://test-callup.platform.example/userConfig/save";
        // Last field set in the test switch. A new environment-dependent field needs a matching
        // assignment in each of the three init methods, or it keeps its product value after
        // init(Dev) or init(Test). A new field derived from another field must be assigned after
        // that field in all three methods.
        REQ_uSER_CONFIG = "https://test-callup.platform.example/userConfig/get";
    }
}
