/*
 * Constant strings for analytics reporting: one report URL, event ids, label codes and parameter
 * key names that callers combine into a single report. Event ids are mostly five-digit strings,
 * with a few four-digit ones such as the splash, pay and startup-timing groups. Labels are mostly
 * four-digit, except the large-pay labels, which are two-digit strings "01" to "09". Key names
 * follow the pattern keyN. Label values such as "0001" repeat across many events, and a few event
 * ids repeat too, so a code is only meaningful when sent with the event it belongs to.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido;

/**
 * Interface fields are implicitly public, static and final, so any class that implements this
 * interface can use the names unqualified. Each field is a compile-time constant, so the Java
 * compiler copies its value into the classes that use it. After changing a value, those classes
 * must be recompiled.
 */
public interface HiidoReportKey {

    /**
     * Hiido数据汇报Url
     */
    public static final String HIIDO_STATISTICS = "https://log.analytics.example/j.gif?act=websdkprotocol";

    /**
     * Tab事件
     */
    public static final String EVENT_ID_MAIN_BOTTOM_TAB_CLICK = "50003";

    /**
     * 底部按钮事件参数
     */
    public static final String EVENT_LABLE_MAIN_BOTTOM_TAB_PLUS = "0001";

    /**
     * The bottom-tab labels each have a distinct value. A report of EVENT_ID_MAIN_BOTTOM_TAB_CLICK
     * ("50003") can only be told apart by which of these labels it carries, so no two tabs may
     * share one.
     */
    public static final String EVENT_LABLE_MAIN_BOTTOM_TAB_MOMENT = "0002";

    public static final String EVENT_LABLE_MAIN_BOTTOM_TAB_LIVING = "0003";

    public static final String EVENT_LABLE_MAIN_BOTTOM_TAB_DISCOVERY = "0004";

    public static final String EVENT_LABLE_MAIN_BOTTOM_TAB_ME = "0005";

    public static final String EVENT_LABLE_MAIN_BOTTOM_TAB_INTERACT = "0007";

    public static final String EVENT_LABLE_MAIN_BOTTOM_TAB_SMALLVIDEO = "0008";

    /**
     * Hiido数据汇报事件
     */
    public static final String EVENT_ID_LIVING_LOAD_PAGE_CLICK = "50001";

    /**
     * Codes 50001 to 50015 form the home live page family. Several later groups reuse the same
     * four-digit labels under different ids from this family.
     */
    public static final String EVENT_ID_LIVING_MODULE_CLICK = "50002";//直播模块点击标识

    public static final String EVENT_ID_LIVING_NAV_CLICK = "50004";//导航点击标识



    public static final String EVENT_ID_LIVING_SUB_NAV_CLICK = "50006";//子导航点击标识

    public static final String EVENT_ID_LIVING_SUB_NAV_ICON_CLICK = "50007";//子导航图标点击标识

    public static final String EVENT_ID_LIVING_NAV_PAGE_CLICK = "50008";//导航页面点击标识

    /**
     * "50010" is also the value of HOME_NEW_LIVE_TIPS, so reports of both share one event id. They
     * differ only by label: 0001 and 0002 come from the notice labels, and 0004 and 0005 from the
     * update-tip labels.
     */
    public static final String EVENT_ID_LIVING_NOTICE_CLICK = "50010";//公告点击标识

    public static final String EVENT_ID_LIVING_HOME_PAGE_SCROLL = "50011";//首页滚动标识
    /**
     * The splash ad ids are four-digit codes in a 13xx range, unlike the five-digit 5xxxx ids
     * around them. Callers must not pad or reformat them.
     */
    public static final String EVENT_ID_SPLASH_AD_SHOW = "1301";//广告标识 Splash广告展示
    public static final String EVENT_ID_SPLASH_AD_CLICK = "1302";//广告标识 Splash点击
    public static final String EVENT_ID_SPLASH_AD_IGNORE = "1303";//广告标识 Splash广告未点击。  忽略。
    public static final String EVENT_ID_PAGE_LEVEL_1_BACK = "50029";//一级页按钮返回打点。
    /**
     * The preview-page labels are the EVNENT_LABEL_PREVIEW_* constants declared further down.
     */
    public static final String EVENT_ID_LIVING_PREVIEW_PAGE = "50012";//直播预览页id

    public static final String EVENT_ID_LIVING_DISCOVER_NEAR_CLICK = "50013";//发现页-附近点击
    public static final String EVENT_ID_LIVING_DISCOVER_CLICK = "50014";//发现页-发现点击
    public static final String EVENT_ID_LIVING_OPERATE = "50015";//直播首页-操作点击
    /**
     * This search id sits outside the 500xx run. It pairs with EVNENT_LABEL_LIVING_SEARCH_CLICK
     * ("0001").
     */
    public static final String EVENT_ID_LIVING_SEARCH_CLICK = "50302";//直播首页搜索点击标识
    public static final String EVENT_ID_LIVING_INDIVIDUAL_RECOMMEND = "52001";//个人推荐标识

    /**
     * The label page's labels are EVENT_LABEL_LIVING_LABEL_PAGE_LOADING and
     * EVENT_LABEL_LIVING_LABEL_PAGE_CONTENT_CLICK. Its parameters use the
     * EVNENT_LABEL_LIVING_DISCOVER_LABEL_KEY_* names declared later.
     */
    public static final String EVENT_ID_LIVING_LABEL_PAGE = "52201";//标签页标识

    /**
     * "51004" is also the value of EVENT_ID_LIVE_ANCHOR_PAGE, so these two names yield identical
     * event ids in a report.
     */
    public static final String EVENT_ID_LIVING_ANCHOR_INOG_CARD = "51004";//主播信息卡片

    /**
     * This value is a word, unlike the numeric codes and the keyN parameter names elsewhere in
     * this interface.
     */
    public static final String EVNENT_KEY_LIVING_RECOMMEND_SCAN = "hiidoRecomm";

    /**
     * The module labels run from "0001" to "0010". The same strings are reused by many other
     * groups below, so comparing a label alone cannot identify the action.
     */
    public static final String EVNENT_LABEL_LIVING_CONTENT_CLICK = "0001";

    public static final String EVNENT_LABEL_LIVING_MODULE_MORE_CLICK = "0002";

    public static final String EVNENT_LABEL_LIVING_FOLLOW_SUCC_CLICK = "0003";

    public static final String EVNENT_LABEL_LIVING_USER_RANK_AVATAR_CLICK = "0004";

    public static final String EVNENT_LABEL_LIVING_USER_RANK_FOLLOW_CLICK = "0005";

    public static final String EVNENT_LABEL_LIVING_UNFOLLOW_SUCC_CLICK = "0006";

    public static final String EVNENT_LABEL_LIVING_RANKING_LISTVIEW_EXPOSURE = "0007";

    public static final String EVNENT_LABEL_LIVING_SLIP_VIEWHOLDER_EXPOSURE = "0008";

    public static final String EVNENT_LABEL_LIVING_MODULE_LONG_CLICK = "0009";

    public static final String EVNENT_LABEL_LIVING_UNINTERESTED_CLICK = "0010";

    /**
     * Numbering restarts at "0001" here. This constant is equal to
     * EVNENT_LABEL_LIVING_CONTENT_CLICK, and only the event id sent with it tells them apart.
     */
    public static final String EVNENT_LABEL_LIVING_NOTICE_ICON_CLICK = "0001";

    public static final String EVNENT_LABEL_LIVING_ENTER_CHANNEL_CLICK = "0002";

    public static final String EVNENT_LABEL_LIVING_SEARCH_CLICK = "0001";

    /**
     * The pull-to-refresh and scroll-up labels form one pair. EVENT_KEY_LIVING_SCROLL_UP_COUNT
     * ("key2") is the parameter that carries the scroll count.
     */
    public static final String EVNENT_LABEL_LIVING_PULL_TO_REFRESH = "0001";

    public static final String EVNENT_LABEL_LIVING_SCROLL_UP = "0002";

    public static final String EVNENT_LABEL_PREVIEW_UNFOLLOW_SUCC_CLICK = "0001";

    public static final String EVNENT_LABEL_PREVIEW_FOLLOW_SUCC_CLICK = "0001";

    public static final String EVNENT_LABEL_PREVIEW_POP_UP_CLICK = "0002";

    public static final String EVNENT_LABEL_LIVING_RECOMMEND_SCAN = "0001";

    //分类icon的点击
    public static final String EVENT_ID_LIVING_NAV_ICON_CLICK = "50005";

    //支付大额
    public static final String EVENT_ID_PAY_LARGE = "0701";

    //“登录成功”点击set按钮
    public static final String EVENT_LABEL_LIVE_SETTING_LOGIN_SUCCEED_MOBILELIVE = "0017";

    //首页直播条，首页浮层（直播设置）
    public static final String EVENT_ID_HOME_LIVE_BAR = "0105";

    //点击跳转频道
    public static final String EVENT_ID_HOME_LIVE_BAR_LABEL_JOINCHANNEL = "0002";

    //点击关闭
    public static final String EVENT_ID_HOME_LIVE_BAR_LABEL_COLSE = "0003";


    //附近实时信息进入合并打点
    public static final String EVENT_ID_NEAR_BY_EVENT = "52301";
    //附近的人进入合并打点
    public static final String EVENT_ID_NEAR_BY_PEOPLE_EVENT = "52302";
    //tab点击时地理位置权限异常
    public static final String EVENT_LABEL_NEAR_BY_TAB_LBS_STATE = "0001";
    //tab 的列表项的点击进入频道
    public static final String EVENT_LABEL_NEAR_BY_TAB_ITEM_CLICK = "0002";
    //附近直播主播加载情况
    public static final String EVENT_LABEL_NEAR_BY_LIVE_CONTENT_LOADING = "0003";
    //发起地理位置权限上报点击
    public static final String EVENT_LABEL_NEAR_BY_LAUNCH_LBS_TIPS_CLICK = "0004";

    //附近直播页中 右上角‘地理位置’及图标点击事件
    public static final String EVENT_NEAR_LIVE_LOCATION_ICON_CLICK = "0006";

    //附近直播页中 地理位置选点列表中 item点击模块（非tab item）
    public static final String EVENT_NEAR_LIVE_LOCATION_SELECT = "0007";

    //附近直播页中 右下角开播按钮模块点击事件
    public static final String EVENT_NEAR_LIVE_KAIBO_CLICK = "0008";

    //附近直播页中 加载页中上拉加载
    public static final String EVENT_NEAR_LIVE_PULL_TO_REFRESH = "0012";


    //附近直播页中 位置编辑框展示
    public static final String EVENT_NEAR_TAB_BANNER_SHOW = "0016";

    //附近直播页中 位置编辑框点击
    public static final String EVENT_NEAR_TAB_BANNER_CLICK = "0017";

    //附近 tab页面展示，ispmlog：static
    public static final String EVENT_NEAR_TAB_COLUMN_SHOW = "0018";

    //附近 tab页面点击，ispmlog：static
    public static final String EVENT_NEAR_TAB_COLUMN_CLICK = "0019";

    //进入面板日志 ：importantLive
    public static final String EVENT_LABEL_NEAR_BY_PEOPLE_TAB_ACCESS = "0001";
    // 页面内容点击日志：importantLive
    public static final String EVENT_LABEL_NEAR_BY_PEOPLE_CONTENT_CLICK = "0002";
    // 页面进入或刷新加载的数量：importantLive
    public static final String EVENT_LABEL_NEAR_BY_PEOPLE_LOAD_COUNT = "0003";
    // 清除足迹按钮点击：importantLive
    public static final String EVENT_LABEL_NEAR_BY_PEOPLE_CLEAR_TRACES = "0004";
    // 有效用户过滤标准，key1：设备id，key2：男， key3：女：importantLive
    public static final String EVENT_LABEL_NEAR_BY_PEOPLE_FILTER_VALID = "0005";
    //附近的人tab下-查看历史足迹记录
    public static final String EVENT_LABEL_NEAR_BY_PEOPLE_QUERY_INFO_CLICK = "0007";
    //附近的人tab下-查看历史足迹记录弹窗-取消按钮点击
    public static final String EVENT_LABEL_NEAR_BY_PEOPLE_QUERY_INFO_CENCEL = "0008";
    //附近的人tab下-查看历史足迹记录弹窗-允许按钮点击
    public static final String EVENT_LABEL_NEAR_BY_PEOPLE_QUERY_INFO_OPEN = "0009";
    //附近实时信息进入合并打点
    public static final String EVENT_ID_SOCIAL_IM_NEARBY_ANCHOR_IN_EVENT = "52301";
    /**
     * "52301" here equals EVENT_ID_NEAR_BY_EVENT. This entry is set apart by its label "0005",
     * which comes after the near-by labels 0001 to 0004.
     */
    public static final String EVENT_ID_SOCIAL_IM_NEARBY_ANCHOR_IN_LABEL = "0005";
    //附近的人进入合并打点
    public static final String EVENT_ID_SOCIAL_IM_NEARBY_PEOPLE_IN_EVENT = "52302";
    /**
     * "52302" equals EVENT_ID_NEAR_BY_PEOPLE_EVENT. The near-by-people label group uses 0001 to
     * 0005 and 0007 to 0009, while "0006" is this entry's label.
     */
    public static final String EVENT_ID_SOCIAL_IM_NEARBY_PEOPLE_IN_LABEL = "0006";

    public static final String EVENT_LABEL_CLOSE_GUESSLIKE = "0001";

    /**
     * The four constants that follow share the HOT_RANK prefix and are named EVENT_ID_. Their
     * values, however, are four-digit labels from "0001" to "0004", not five-digit ids.
     */
    public static final String EVENT_ID_HOT_RANK = "50033";
    public static final String EVENT_ID_HOT_RANK_EXPOSE = "0001";
    public static final String EVENT_ID_HOT_RANK_CLICK = "0002";
    public static final String EVENT_ID_HOT_RANK_MORE_EXPOSE = "0003";
    public static final String EVENT_ID_HOT_RANK_MORE_CLICK = "0004";


    /**
     * These navigation-editing labels, 0001 to 0005, sit just above EVENT_NAV_LAYOUT ("50021").
     */
    public static final String EVENT_GOTO_MANAGER = "0001";//跳到管理

    public static final String EVENT_GOTO_COMPLETE = "0002";//跳到完成

    public static final String EVENT_RESTORE_DEFAULT = "0003";//恢复默认

    public static final String EVENT_CURRENT_TOP_NAV = "0004";//点击当前顶部四种导航

    public static final String EVENT_CLICK_TOP_NAV = "0005";//点击顶部的四导航

    public static final String EVENT_NAV_LAYOUT = "50021";//导航布局打点

    /**
     * "key4" is also the value of EVENT_KEY_LIVING_CONTENT_ID. If both are written into one
     * parameter map, the second put replaces the first.
     */
    public static final String EVENT_KEY_LIVING_TITLE_NAME = "key4";//导航选中页面打点

    /**
     * Parameter names are generic keyN strings whose meaning depends on the event. For example,
     * "key1" is the page id here but the notice channel id or the home page id for other events.
     */
    public static final String EVENT_KEY_LIVING_PAGE_ID = "key1";//页面id
    public static final String EVENT_KEY_LIVING_MODULE_TYPE_ID = "key2";
    public static final String EVENT_KEY_LIVING_MODULE_CONTENT_ID = "key3";

    public static final String EVENT_KEY_LIVING_CONTENT_ID = "key4";//内容id

    public static final String EVENT_KEY_LIVING_POSITION_ID = "key5";//内容pos


    public static final String EVENT_KEY_LIVING_BIZ_ID = "key6";//内容biz
    public static final String EVENT_KEY_LIVING_CHANNEL_ID = "key7";//频道id
    public static final String EVENT_KEY_LIVING_ANCHOR_ID = "key8";//主播id
    public static final String EVENT_KEY_LIVING_RECOMMEND_ID = "key9";//推荐主播id
    public static final String EVENT_KEY_LIVING_CONTENT_TYPE_ID = "key10";//特征标识
    public static final String EVENT_KEY_LIVING_SUB_CHANNEL_ID = "key11";//所在频道id
    /**
     * "key13" skips over "key12". As its own comment says, the value sent under it is kept equal
     * to the one sent under EVENT_KEY_LIVING_MODULE_TYPE_ID.
     */
    public static final String EVENT_KEY_LIVING_STYLE = "key13";//内容的类型，如主播推荐、主播在线展示等。与Module_type_id保持一致

    public static final String EVENT_KEY_LIVING_NOTICE_CHANNEL_ID = "key1";//通告栏的频道id

    public static final String EVENT_KEY_LIVING_HOME_PAGE_ID = "key1";//直播首页的标识

    public static final String EVENT_KEY_LIVING_SCROLL_UP_COUNT = "key2";//直播首页上滑的次数


    /**
     * Source ids use the 9000x range, which keeps them distinct from every event id in this
     * interface.
     */
    public static final String FROM_ID_OTHER_DIALOG = "90001";//来自弹出窗

    public static final String FROM_ID_OTHER_API = "90002";//来自第三方应用，唤回

    public static final String FROM_ID_OTHER_WEB = "90003";//H5页面


    /**
     * The location-choice labels 0001 to 0003 reuse common label values. The chosen city id goes
     * under EVENT_KEY_CHOOSE_LOCATE_CITY_ID ("key1").
     */
    public static final String EVNENT_LABEL_CHOOSE_LOCATE_TIPS_CLICK = "0001";

    public static final String EVNENT_LABEL_CHOOSE_LOCATE_CONFIRM_CLICK = "0002";

    public static final String EVNENT_LABEL_CHOOSE_LOCATE_CANCEL_CLICK = "0003";

    public static final String EVENT_LABEL_CLICK_GUIDE_EXPOSE = "0010";

    public static final String EVENT_LABEL_TAG_VIEW = "0012";

    public static final String EVENT_KEY_CHOOSE_LOCATE_CITY_ID = "key1";

    /**
     * "52002" is also the value of EVENT_ID_MEMORY_RESEARCH. The labels keep them apart: 0001 and
     * 0002 here, 0034 and 0035 there.
     */
    public static final String EVENT_ID_PERF_MONITOR = "52002";

    public static final String EVENT_LABEL_PERF_MONITOR_START_EXIT = "0001";

    public static final String EVENT_LABEL_PERF_MONITOR_LOW_RAM = "0002";

    /**
     * 短拍在搜索结果出现的TAB显示
     */
    public static final String EVENT_LABEL_SEARCH_RESULT_TAB_DUANPAI_CLICK = "0013";

    /**
     * 搜索结果为空时点击“大家都在看”
     */
    public static final String EVENT_LABEL_SEARCH_NON_RESULT_EVERYONE_WATCHING_CLICK = "0004";

    /**
     * 搜索直播出现详细搜索结果
     */
    public static final String EVENT_LABEL_SEARCH_RESULT_HAS_DATA = "0002";

    /**
     * 搜索帖子出现详细搜索结果
     */
    public static final String EVENT_LABEL_SEARCH_RESULT_HAS_DATA_TIEZI = "0003";

    /**
     * 搜索无详细搜索结果
     */
    public static final String EVENT_LABEL_SEARCH_RESULT_NON_DATA = "0003";

    /**
     * 活动区域 banner业务线位ID
     */
    public static final String EVENT_LABEL_HOME_ACT_BANNER_CLICK = "0001";

    /**
     * 活动区域直播位ID标签1
     */
    public static final String EVENT_LABEL_HOME_ACT_LIVE_01_CLICK = "0002";

    /**
     * 活动区域直播位ID标签2
     */
    public static final String EVENT_LABEL_HOME_ACT_LIVE_02_CLICK = "0003";

    /**
     * 活动区域直播位ID标签3
     */
    public static final String EVENT_LABEL_HOME_ACT_LIVE_03_CLICK = "0004";

    /**
     * 活动区域直播位ID标签4
     */
    public static final String EVENT_LABEL_HOME_ACT_LIVE_04_CLICK = "0005";

    /**
     * 活动区域直播位ID标签5
     */
    public static final String EVENT_LABEL_HOME_ACT_LIVE_05_CLICK = "0006";

    /**
     * 活动区域直播位ID标签6
     */
    public static final String EVENT_LABEL_HOME_ACT_LIVE_06_CLICK = "0007";


    /**
     * 支付大额 - 无预授权，窗口 ：至少打点一次
     */
    public static final String EVENT_LABEL_PAY_LARGE_WINDOW= "01";

    /**
     * 支付大额 - 无预授权，继续操作按钮 ：至少打点一次
     */
    public static final String EVENT_LABEL_PAY_LARGE_CONTINUE= "02";

    /**
     * 支付大额 - 无预授权，使用支付宝支付按钮 ：至少打点一次
     */
    public static final String EVENT_LABEL_PAY_LARGE_ALIPAY= "03";

    /**
     * 支付大额 - 无预授权完成 窗口 ：至少打点一次
     */
    public static final String EVENT_LABEL_PAY_LARGE_COMPLETE_WINDOW= "04";

    /**
     * 支付大额 - 无预授权完成，关闭窗口按钮 ：至少打点一次
     */
    public static final String EVENT_LABEL_PAY_LARGE_COMPLETE_YES= "05";

    /**
     * 支付大额 - 无预授权完成，完成按钮 ：至少打点一次
     */
    public static final String EVENT_LABEL_PAY_LARGE_COMPLETE_NO= "06";

    /**
     * 支付大额 -银联进无预授权页窗口 ：至少打点一次
     */
    public static final String EVENT_LABEL_PAY_UNION_LARGE_WINDOW= "07";

    /**
     * 支付大额 -银联进无预授权页钱包金额修改框 ：至少打点一次
     */
    public static final String EVENT_LABEL_PAY_UNION_LARGE_MODIFY_AMOUNT= "08";

    /**
     * 支付大额 -银联进无预授权页密码支付宝支付按钮 ：至少打点一次
     */
    public static final String EVENT_LABEL_PAY_UNION_LARGE_USE_ALIPAY= "09";

    /**
     * 启动header 上报启动耗时
     */
    public static final String EVENT_LIVE_GO_HEAD_AND_REFRESH_KEY = "1403";
    /**
     * Each of the four startup-timing ids, 1403 to 1406, is followed by the same two labels.
     * "0001" stands for the head case and "0002" for head plus refresh, so the id selects the page
     * kind and the label selects the case.
     */
    public static final String EVENT_LIVE_GO_HEAD_VALUE = "0001";
    public static final String EVENT_LIVE_GO_HEAD_AND_REFRESH_VALUE = "0002";

    /**
     * 启动header 上报启动耗时
     */
    public static final String EVENT_PLAY_GO_HEAD_AND_REFRESH_KEY = "1404";
    public static final String EVENT_PLAY_GO_HEAD_VALUE = "0001";
    public static final String EVENT_PLAY_GO_HEAD_AND_REFRESH_VALUE = "0002";

    /**
     * 启动header 上报启动耗时
     */
    public static final String EVENT_VIDEO_SHORT_GO_HEAD_AND_REFRESH_KEY = "1405";
    public static final String EVENT_VIDEO_SHORT_GO_HEAD_VALUE = "0001";
    public static final String EVENT_VIDEO_SHORT_GO_HEAD_AND_REFRESH_VALUE = "0002";

    /**
     * 启动header 上报启动耗时
     */
    public static final String EVENT_COMMUNITY_GO_HEAD_AND_REFRESH_KEY = "1406";
    public static final String EVENT_COMMUNITY_GO_HEAD_VALUE = "0001";
    public static final String EVENT_COMMUNITY_GO_HEAD_AND_REFRESH_VALUE = "0002";

    /**
     * The 510xx ids cover the play page and the "me" page. "51004" repeats
     * EVENT_ID_LIVING_ANCHOR_INOG_CARD.
     */
    public static final String EVENT_ID_LIVE_PLAY_PAGE = "51001"; // 直播播放页
    public static final String EVENT_ID_LIVE_USER_INFOCARD = "51002"; // 用户信息卡片
    public static final String EVENT_ID_LIVE_ANCHOR_PAGE = "51004"; // 打赏主播页面
    public static final String EVENT_ID_LIVE_USER_PAGE = "51005"; // 我 - 个人签名

    public static final String EVENT_ID_LIVE_TRUE_LOVE = "51006"; // 我的 - 真爱值
    public static final String EVENT_ID_LIVE_NOBEL = "51007"; // 我的 - 贵族
    public static final String EVENT_ID_LIVE_CLICK_HEART = "51008"; // 我的 - 点亮心愿
    public static final String EVENT_ID_LIVE_BASIC_FUNCTIONS = "51009"; // 我的 - 基础功能
    public static final String EVENT_ID_LIVE_SETTING = "51301"; // 我的 - 设置

    public static final String EVENT_ID_LIVE_PAGE = "51302"; // 我的 - 直播设置
    public static final String EVENT_ID_LIVE_PLAY    = "51018";
    public static final String EVENT_ID_LIVE_REAL_NAME = "51304"; // 我的 - 实名认证

    /**
     * These five names hold the same key1 to key5 strings as the generic EVENT_KEY_LIVING_* names,
     * under label-page naming.
     */
    public static final String EVNENT_LABEL_LIVING_DISCOVER_LABEL_KEY_ONE= "key1";//标签页的key1

    public static final String EVNENT_LABEL_LIVING_DISCOVER_LABEL_KEY_TWO= "key2";//标签页的key2

    public static final String EVNENT_LABEL_LIVING_DISCOVER_LABEL_KEY_THREE= "key3";//标签页的key3

    public static final String EVNENT_LABEL_LIVING_DISCOVER_LABEL_KEY_FOUR= "key4";//标签页的key4


    public static final String EVNENT_LABEL_LIVING_DISCOVER_LABEL_KEY_FIVE = "key5";//标签页的key5

    /**
     * "0001" and "0002" for the label page follow the usual pattern of load state first and click
     * second. EVENT_LABEL_PAGE_LOADING repeats "0001" for the voice card.
     */
    public static final String EVENT_LABEL_LIVING_LABEL_PAGE_LOADING= "0001";// 标签页加载状况

    public static final String EVENT_LABEL_LIVING_LABEL_PAGE_CONTENT_CLICK= "0002";// 标签页内容点击


    /**
     * 首页下拉刷新标识
     */
    public static final String HOME_REFRESH_DROP = "50017";

    /**
     * logo曝光
     */
    public static final String HOME_REFRESH_DROP_LOGO_EXPOSURE = "0001";

    /**
     * 首页下拉刷新日志
     */
    public static final String HOME_REFRESH_DROP_PULL = "0002";

    /**
     * logo点击
     */
    public static final String HOME_REFRESH_DROP_LOGO_CLICK = "0003";

    /**
     * 首页更新提醒
     */
    public static final String HOME_NEW_LIVE_TIPS = "50010";

    /**
     * 更新提醒曝光
     */
    public static final String HOME_NEW_LIVE_TIPS_EXPOSURE = "0004";

    /**
     * 更新提醒点击
     */
    public static final String HOME_NEW_LIVE_TIPS_CLIKE = "0005";

    /**
     * 页面push跳转打点
     */
    public static final String PUSH_TO_PAGE = "51201";

    /**
     * The push-to-home label is "0012", and PUSH_TO_PAGE_HOME_KEY names its one parameter, "key1".
     * Both go with PUSH_TO_PAGE ("51201").
     */
    public static final String PUSH_TO_PAGE_HOME = "0012";

    public static final String PUSH_TO_PAGE_HOME_KEY = "key1";

    public static final String VIDEO_PLAYING_EXPOSURE = "0008";

    /**
     * The taste-recommend event has three parameter keys, key1 to key3, and seven labels in order
     * from "0001" to "0007".
     */
    public static final String EVENT_ID_NEW_USER_TASTE_RECOMMEND = "50024";

    public static final String EVENT_TASTE_RECOMMEND_KEY1 = "key1";

    public static final String EVENT_TASTE_RECOMMEND_KEY2 = "key2";

    public static final String EVENT_TASTE_RECOMMEND_KEY3 = "key3";

    public static final String EVENT_LABEL_TASTE_RECOMMEND_DISCOVER = "0001";

    public static final String EVENT_LABEL_TASTE_RECOMMEND_ITEM_CLICK = "0002";

    public static final String EVENT_LABEL_TASTE_RECOMMEND_SKIP_CLICK = "0003";

    public static final String EVENT_LABEL_TASTE_RECOMMEND_BANNER_CLOSE = "0004";

    public static final String EVENT_LABEL_TASTE_RECOMMEND_BANNER_CLICK = "0005";

    public static final String EVENT_LABEL_TASTE_RECOMMEND_BANNER_RETRUN = "0006";

    public static final String EVENT_LABEL_TASTE_RECOMMEND_BANNER_DISCOVER = "0007";



    /**
     * 直播公告栏主推
     */
    public static final String EVENT_ID_LIVE_NOTICE="50025";

    /**
     * The notice labels begin at "0022" rather than "0001", so they do not collide with other
     * labels under EVENT_ID_LIVE_NOTICE.
     */
    public static final String EVENT_LABEL_NOTICE_SHOW="0022";

    public static final String EVENT_LABEL_NOTICE_CLICK="0023";

    /**
     * 首页分类标签
     */
    public static final String EVENT_ID_HOME_NAV_SHOW="50026";

    /**
     * The home category-tag labels are "0001" for showing and "0002" for the more-button click,
     * both under "50026".
     */
    public static final String EVENT_LALEL_HOME_NAV_SHOW="0001";

    public static final String EVENT_LALEL_HOME_NAV_MORE_CLICK="0002";

    /**
     * Despite its LABEL prefix, this constant holds a five-digit event-style code. The four
     * entries after it hold its labels, "0001" to "0004".
     */
    public static final String EVENT_LABEL_HUYA_CLICK_CID    = "51011"; // 播放页 - 点击CID直达
    public static final String EVENT_LABEL_HUYA_CLICK_WINDOW_SHOW    = "0001"; // 播放页 - 点击CID直达 - 拦截窗口显示
    public static final String EVENT_LABEL_HUYA_CLICK_WINDOW_GO    = "0002"; // 播放页 - 点击CID直达 - 点击GO直达
    public static final String EVENT_LABEL_HUYA_CLICK_DOWALAOD_WINDOW_SHOW    = "0003"; // 播放页 - 点击CID直达 - 显示下载
    public static final String EVENT_LABEL_HUYA_CLICK_DOWALAOD_WINDOW_GO    = "0004"; // 播放页 - 点击CID直达 - 点击去下载

    /**
     * Voice card id "56501" has labels 0001 to 0004 and 0021. The next ids, 56502 and 56503,
     * continue the same 565xx range.
     */
    public static final String EVENT_ID_VOICE_CARD = "56501";//语音卡片

    public static final String EVENT_LABEL_PAGE_LOADING= "0001";//标签页加载状况

    public static final String EVENT_LABEL_VOICE_MATCH_CLICK= "0002";//匹配语音房按钮点击

    public static final String EVENT_LABEL_VOICE_ROOM_ITEM_CLICL= "0003";//语音房item点击

    public static final String EVENT_LABEL_VOICE_ENTRY_EXPORSE= "0004";//语音助手入口曝光

    public static final String EVENT_LABEL_MSG_ITEM_CLICK= "0021";//票券美食点击

    /**
     * The voice-room feed card uses labels "0028" and "0029", which keeps them apart from the 00xx
     * labels of the voice card above.
     */
    public static final String EVENT_ID_VOICE_CARD_719= "56502";//语音房信息流卡片

    public static final String EVENT_LABEL_VOICE_CARD_EXPOSURE="0028";//语音房卡片曝光

    public static final String EVENT_LABEL_VOICE_CARD_CLICK="0029";//语音房卡片点击

    /**
     * The sing entry has a single label, "0025".
     */
    public static final String EVENT_ID_SING_CARD = "56503";//唱吧入口

    public static final String EVENT_LABEL_SING_BANNER_CLICK = "0025"; // k歌票券banner点击

    public static final String EVENT_ID_SUBCRIBE_TAB_LIVE_SUBTAB_GUESSLIKE="56302";

    /**
     * 青年模式
     */
    public static final String EVENT_ID_YOUNG_MODE="51421";

    /**
     * Young-mode labels cover two cases, "0001" when the dialog is shown and "0002" when it is
     * clicked.
     */
    public static final String EVENT_LABEL_YOUNG_MODE_DIALOG_EXPOSE = "0001";

    public static final String EVENT_LABEL_DIALOG_YOUNG_MODE_CLICK = "0002";

    /**
     * 新用户关联业务
     */

    public static final String EVENT_ID_NEW_USER_LINK = "56801";

    /**
     * The new-user-link labels run from 0001 to 0005 for the activity and dialog. The microphone
     * permission label declared below jumps to "0016".
     */
    public static final String EVENT_LABEL_NEW_USER_LINK_ACTIVITY_EXPOSE = "0001";

    public static final String EVENT_LABEL_NEW_USER_LINK_ACTIVITY_CLICK = "0002";

    public static final String EVENT_LABEL_NEW_USER_LINK_DIALOG_EXPOSE = "0003";

    public static final String EVENT_LABEL_NEW_USER_LINK_DIALOG_CLOSE = "0004";

    public static final String EVENT_LABEL_NEW_USER_LINK_DIALOG_CLICK = "0005";

    /**
     * 麦克风权限
     */
    public static final String EVENT_LABEL_NEW_USER_LINK_AUDIO_PERMISSION = "0016";

    /**
     * The login id "56803" carries only one label, "0001", for the login result.
     */
    public static final String EVENT_ID_NEW_USER_LINK_LOGIN = "56803";

    public static final String EVENT_LABEL_NEW_USER_LINK_LOGIN_RESULT = "0001";

    /**
     * This id equals EVENT_ID_PERF_MONITOR ("52002"). Its labels "0034" and "0035" are what set
     * memory reports apart from the 0001 and 0002 performance labels.
     */
    public static final String EVENT_ID_MEMORY_RESEARCH = "52002";

    public static final String EVENT_LABEL_LOW_MEMORY = "0034";

    public static final String EVENT_LABEL_MEMORY_REGULAR_REPORT = "0035";

}
