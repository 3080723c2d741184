/*
 * Holds the string constants that modules exchange as Intent actions and as Intent extra keys;
 * there is no logic, only values. Action-style names are upper case and in most cases equal their
 * own names. Extra keys are lower case and name the data the comments describe, such as a
 * LiveNavInfo, a list of SubNavInfo, an int module id or a String tab name. Some constants differ
 * in value from their names, such as ACTION_TO_SEARCH, whose value is "START_SEARCH".
 * LIVE_NAV_INFO and LIVING_NAV_INFO are separate keys with different values. Sender and receiver
 * must therefore use the same constant, or the extra will not be found.
 */
package com.yy.mobile.plugin.homeapi;

/**
 * 各模块之间通过 Intent action 交互时使用的常量
 */
public class ActionConstantKey {
    /**
     * 处理导航跳转数据
     */
    public static final String ACTION_KEY_NAVIGATION = "ACTION_KEY_NAVIGATION";

    /**
     * 跳转到直播预览页面
     */
    public static final String TO_LIVE_PREVIEW_PAGE = "TO_LIVE_PREVIEW_PAGE";

    /**
     * 跳转到个人页面
     */
    public static final String TO_PERSON_PAGE = "TO_PERSON_PAGE";

    /**
     * 跳转到登录页
     */
    public static final String TO_LOGIN = "TO_LOGIN";
    /**
     * 登录来源参数
     */
    public static final String TO_LOGIN_FROM = "TO_LOGIN_FROM";

    /**
     * 跳转到二级分类
     */
    public static final String TO_SUB_NAV = "TO_SUB_NAV";

    /**
     * 跳转到频道
     */
    public static final String TO_CHANNEL = "TO_CHANNEL";

    /**
     * 跳转到直播更多
     */
    public static final String TO_LIVING_MORE_PAGE = "TO_LIVING_MORE_PAGE";

    /**
     * 跳转到充值
     */
    public static final String TO_RECHARGE = "TO_RECHARGE";

    /**
     * 打开Web(支持Js)
     */
    public static final String TO_JS_SUPPORTED_WEB_VIEW = "TO_JS_SUPPORTED_WEB_VIEW";

    /**
     * 打开Web(支持Js)全屏
     */
    public static final String TO_JS_SUPPORTED_WEB_VIEW_FULLSCREEN = "TO_JS_SUPPORTED_WEB_VIEW_FULLSCREEN";

    /**
     * 跳转到搜索
     */
    public static final String ACTION_TO_SEARCH = "START_SEARCH";

    /**
     * 静态数据上报
     */
    public static final String LIVE_PLUGIN_CORE_SEND_STATIC = "LIVE_PLUGIN_CORE_SEND_STATIC";

    /**
     * 发送滑动相关参数
     */
    public static final String SEND_SLIP_PARAM = "SEND_SLIP_PARAM";

    /**
     * 请求订阅
     */
    public static final String REQUEST_SUBSCRIBE = "REQUEST_SUBSCRIBE";

    /**
     * 请求显示选择地区界面
     */
    public static final String SHOW_CHOOSE_LOCATION = "SHOW_CHOOSE_LOCATION";

    /**
     * 发送直播的uid数据
     */
    public static final String LIVE_CORE_SEND_LIVE_UIDS = "LIVE_CORE_SEND_LIVE_UIDS";

    /**
     * 发送公告请求
     */
    public static final String SEND_NOTICE_REQUEST = "SEND_NOTICE_REQUEST";

    /**
     * 直播分页Fragment恢复
     */
    public static final String LIVING_PAGER_FRAGMENT_RESUME = "LIVING_PAGER_FRAGMENT_RESUME";

    /**
     * 设置附近直播选中的地区
     */
    public static final String SET_HOME_LIVE_NEARBY_SELECTED_LOCATION = "SET_HOME_LIVE_NEARBY_SELECTED_LOCATION";

    /**
     * 请求搜索热词
     */
    public static final String REQUST_SEARCH_HOT_KEY = "REQUST_SEARCH_HOT_KEY";

    /**
     * 根据 moduleId 加载启动插件
     */
    public static final String LOAD_PLUGIN_BY_ID = "LOAD_PLUGIN_BY_ID";

    /**
     * 请求个人中心数据
     */
    public static final String REQUEST_PERSONAL_CENTER_DATA = "REQUEST_PERSONAL_CENTER_DATA";

    /**
     * 版本升级
     */
    public static final String UPDATE_VERSION = "UPDATE_VERSION";

    //--------------- 路由相关命令 ---------------//
    public static final String COMMAND_INIT = "COMMAND_INIT";

    /**
     * Part of the routing command group with COMMAND_INIT and COMMAND_POSITION_CHANGED. Its value
     * is the same as its name, so a receiver matching the raw string "COMMAND_DESTROY" sees the
     * same command as one comparing against this constant.
     */
    public static final String COMMAND_DESTROY = "COMMAND_DESTROY";

    /**
     * Routing command signalling a position change. As with the other two commands in this group,
     * changing the value would stop any receiver that compares action strings from matching it.
     */
    public static final String COMMAND_POSITION_CHANGED = "COMMAND_POSITION_CHANGED";

    /**
     * 跳转更多的意图
     */
    public static final String NAVIGATION_TO_LIVING_MORE_ACTIVITY = "NAVIGATION_TO_LIVING_MORE_ACTIVITY";
    /**
     * 直播tab名称
     * String
     */
    public static final String LIVE_TAB_NAME = "live_tab_name";
    /**
     * 导航数据
     * {@link LiveNavInfo}
     */
    public static final String LIVE_NAV_INFO = "live_nav_info";
    /**
     * 子导航数据
     * {@link List<SubNavInfo>}
     */
    public static final String LIVE_SUB_NAV_INFO = "live_sub_nav_info";
    /**
     * 模块id
     * int
     */
    public static final String LIVE_MODULE_ID = "live_module_id";
    /**
     * 从什么地方跳到当前页面
     */
    public static final String FRAGMENT_TYPE = "fragment_type";
    /**
     * 跳转更多页的意图
     */
    public static final String NAVIGATION_TO_LIVING_LABEL_PAGE_ACTIVITY = "NAVIGATION_TO_LIVING_LABEL_PAGE_ACTIVITY";
    /**
     * 直播tab label
     * String
     */
    public static final String LIVE_TAB_LABEL = "live_tab_label";
    /**
     * 从什么页面跳入
     * int类型
     */
    public static final String LIVE_TAB_FROM = "live_tab_from";
    /**
     * 跳转到二级导航的意图
     */
    public static final String NAVIGATION_TO_SUB_NAV_ACTIVITY = "NAVIGATION_TO_SUB_NAV_ACTIVITY";
    /**
     * 导航数据
     * {@link LiveNavInfo}
     */
    public static final String LIVING_NAV_INFO = "living_nav_info";
    /**
     * 子导航数据
     * {@link List<SubNavInfo>}
     */
    public static final String SUB_NAV_INFO = "sub_nav_info";
    /**
     * 跳转目标页的ID
     */
    public static final String SUB_NAV_TAB_ID = "sub_nav_tab_id";

    /**
     * 导航跳转链接（Intent 里使用String型）
     */
    public static final String NAV_TO_LINK = "NAV_TO_LINK";

    /**
     * 导航跳转应用商店
     */
    public static final String NAV_TO_APP_MARKET = "NAV_TO_APP_MARKET";

    /**
     * 导航跳转意见反馈
     */
    public static final String NAV_TO_FEEDBACK = "NAV_TO_FEEDBACK";

}
