/*
 * Sends Hiido analytics events for the home page. Most public methods put their arguments into a
 * Property of "keyN" string fields. They pass it, with an event id and a label, to the
 * IBaseHiidoStatisticCore that IHomePageDartsApi.getCore returns, and they look that core up again
 * on each call. getPageId turns a nav tab and sub-tab into the page id that the module and scroll
 * events use. Item exposures take a separate path: each DoubleItemInfo row is split into its first
 * and second HomeItemInfo, each becomes a VHolderHiidoInfo, and VHolderHiidoReportUtil sends them
 * singly or as one batch.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido;

import android.net.Uri;

import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.hiidostatis.defs.obj.Property;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.init.StartupMonitorImpl;
import com.yy.mobile.plugin.homeapi.core.IHomeCore;
import com.yy.mobile.plugin.homeapi.ui.home.LivingClientConstant;
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi;
import com.yy.mobile.plugin.homepage.core.live.livecore.IHomepageLiveCore;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.live.livedata.DoubleItemInfo;
import com.garvato.core.live.livedata.HomeItemInfo;
import com.garvato.core.live.livenav.LabelNavInfo;
import com.garvato.core.live.livenav.LiveNavInfo;
import com.garvato.core.live.livenav.SubLiveNavItem;
import com.garvato.core.statistic.IBaseHiidoStatisticCore;

import java.util.ArrayList;
import java.util.List;

import tv.athena.util.FP;

/**
 * Single-constant enum used as a singleton; apart from the constant TAG it has no fields, so
 * nothing carries over from one call to the next.
 */
public enum HiidoReportHelper {
    INSTANCE;

    /**
     * Tag for this class's MLog debug and error lines; it is spelled differently from the class
     * name, so log searches must use this exact string.
     */
    private static final String TAG = "HiddoReportHelper";

    /**
     * Returns "" when the app context is not set yet or the SDK call throws; Throwable is caught
     * so callers never get an exception and must read "" as no id.
     */
    public String getHdid() {
        try {
            if (BasicConfig.getInstance().getAppContext() == null) {
                return "";
            }
            return HiidoSDK.instance().getHdid(BasicConfig.getInstance().getAppContext());
        } catch (Throwable t) {
            MLog.error("HiidoSDK getHdid error: %s", t.toString());
            return "";
        }
    }

    /**
     * Returns without sending when either nav is null, so getPageId's null fallbacks are never
     * reached from here; type becomes the event label, and moduleType 3 with modulePosition 0 are
     * sent as "3" and "0".
     */
    public void sendStatisticForModule(LiveNavInfo navInfo, SubLiveNavItem subNavInfo, int moduleType, int modulePosition, String type) {
        if (navInfo == null || subNavInfo == null) {
            return;
        }
        Property property = new Property();
        property.putString("key1", getPageId(navInfo, subNavInfo));
        property.putString("key2", String.valueOf(moduleType));
        property.putString("key3", String.valueOf(modulePosition));

        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic("50002", type, property);
    }

    /**
     * Takes the label from the live core's current LabelNavInfo instead of from an argument, and
     * sends nothing when there is none.
     */
    public static void sendStatisticForLabel(int pos, long sid ,long uid){

        LabelNavInfo labelNavInfo = IHomePageDartsApi.getCore(IHomepageLiveCore.class).getLabelNavInfo();
        if(labelNavInfo == null){
            return;
        }

        // A zero sid or uid is sent as an empty string rather than "0", so a zero id and a missing
        // id look the same in the report.
        String _sid =  sid == 0 ?  "" : String.valueOf(sid);
        String _uid =  uid == 0 ?  "" : String.valueOf(uid);

        Property property = new Property();
        // Uri.encode percent-escapes the label, so a space becomes %20, while the source in key2
        // is sent unchanged.
        property.putString("key1", Uri.encode(labelNavInfo.label));//标签名称
        property.putString("key2", labelNavInfo.from);//标签来源
        property.putString("key3", String.valueOf(pos));//坑位位置
        property.putString("key4", _sid);//Sid
        property.putString("key5", _uid);//uid

        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic("52201", "0002", property);

    }

    /**
     * With nav biz "a": sub biz "b" gives "a_b", sub biz "idx" or a null sub-nav gives "a", and a
     * null nav gives "".
     */
    public static String getPageId(LiveNavInfo navInfo, SubLiveNavItem subNavInfo) {
        if (navInfo == null) {
            return "";
        }
        if (subNavInfo == null) {
            return navInfo.biz;
        }
        // Calling equals on the literal keeps a null sub-nav biz from throwing; such a biz falls
        // through to the concatenation as "null".
        if ("idx".equals(subNavInfo.biz)) {
            return navInfo.biz;
        } else {
            return navInfo.biz + "_" + subNavInfo.biz;
        }
    }


    /**
     * pullDropModule, exposureDropLogo and clickDropLogo share one event id, differ only in label
     * (0002, 0001, 0003) and each sends an empty Property.
     */
    public void pullDropModule() {
        Property prop = new Property();
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic("50017", "0002", prop);
    }

    public void clickDropLogo() {
        Property prop = new Property();
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic("50017", "0003", prop);
    }

    public void exposureDropLogo() {
        Property prop = new Property();
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic("50017", "0001", prop);
    }

    /**
     * Sends up to two events. The refresh event goes only when refresh is true, and the count
     * event only when scrollCount is non-zero, so a call can send both, one or neither; negative
     * counts are sent too.
     */
    public void sendStaticsForScroll(String pageId, boolean refresh, int scrollCount){
        if(pageId == null) {
            pageId = "";
        }

        if(refresh){
            Property prop = new Property();
            prop.putString("key1", pageId);
            IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic("50011", "0001", prop);
        }
        if(scrollCount != 0){
            Property prop = new Property();
            prop.putString("key1", pageId);
            prop.putString("key2", String.valueOf(scrollCount));
            IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic("50011", "0002", prop);
        }

    }

    /**
     * Same two events as the overload above, with the page id built by getPageId; the null check
     * covers a nav whose biz is null.
     */
    public void sendStaticsForScroll(LiveNavInfo navInfo, SubLiveNavItem navSubInfo, boolean refresh, int scrollCount){
        String pageId = HiidoReportHelper.getPageId(navInfo, navSubInfo);
        if(pageId == null) {
            pageId = "";
        }

        if(refresh){
            Property prop = new Property();
            prop.putString("key1", pageId);
            IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic("50011", "0001", prop);
        }

        if(scrollCount != 0){
            Property prop = new Property();
            prop.putString("key1", pageId);
            prop.putString("key2", String.valueOf(scrollCount));
            IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic("50011", "0002", prop);
        }
    }

    /**
     * Only a null IHomeCore stops the method early, and then no positions are removed; otherwise
     * the positions stored under pagerId are sent as one batch if present.
     */
    public void sendStatisticForPagerExposure(String pagerId, LiveNavInfo navInfo, SubLiveNavItem subLiveNavItem, String contentType) {
        IHomeCore core = IHomePageDartsApi.getCore(IHomeCore.class);
        if (core == null) {
            return;
        }

        List<DoubleItemInfo> listPositionInfo;
        listPositionInfo = IHomePageDartsApi.getCore(IHomeCore.class).getStaticAllPostion(pagerId);

        if(listPositionInfo != null) {
            MLog.debug(TAG, "[sendStatisticForPagerExposure] pagerId = " + pagerId + ", size = " + listPositionInfo.size());
        } else {
            MLog.debug(TAG, "[sendStatisticForPagerExposure] pagerId = " + pagerId + ", size = null");
        }

        if(listPositionInfo != null){
            sendStatisticForRowListExposure(listPositionInfo,navInfo,subLiveNavItem,contentType);
        }

        // Runs whether or not a list came back, so every call that gets past the core check asks
        // IHomeCore to drop that pager's positions.
        IHomePageDartsApi.getCore(IHomeCore.class).removeStaticAllPosition(pagerId);

    }

    /**
     * Sends each column as its own report. curItem and both of its items must be non-null, because
     * their fields are read while the info is built.
     */
    public void sendStatisticForRowExposure(final DoubleItemInfo curItem, final LiveNavInfo navInfo, final SubLiveNavItem subLiveNavItem, String contentType) {
        DoubleItemInfo itemInfo = curItem;

        sendStatisticForItemExposure(navInfo, subLiveNavItem, itemInfo, itemInfo.first,contentType);//第一列
        sendStatisticForItemExposure(navInfo, subLiveNavItem, itemInfo, itemInfo.second,contentType);//第二列
    }


    /**
     * The row supplies fromType and the item supplies the other fields. isBrightLabel is 1 only
     * when tagStyle equals TAG_STYLE_10, and an empty pid is reported as "0".
     */
    private void sendStatisticForItemExposure(final LiveNavInfo navInfo, final SubLiveNavItem subLiveNavItem, DoubleItemInfo itemInfo, HomeItemInfo info,String contentType) {
        VHolderHiidoReportUtil.INSTANCE.sendVHolderExposure(
                new VHolderHiidoInfo.Builder(navInfo, subLiveNavItem, contentType,itemInfo.fromType,info.moduleId)
                        .uid(info.uid)
                        .sid(info.sid)
                        .ssid(info.ssid)
                        .position(info.pos)
                        .token(info.token)
                        .isBrightLabel(info.tagStyle == LivingClientConstant.TAG_STYLE_10 ? 1 : 0)
                        .abnormalHiido(info.abnormalHiido)
                        .imgID(info.imgId)
                        .contentType(info.type)
                        .contentId(info.id)
                        .tinyVideoID(FP.empty(info.pid) ? "0" : info.pid)
                        .moduleIndex(info.moduleIndex)
                        .recexp(info.recexp)
                        .create()
        );
    }

    /**
     * For n rows this builds 2n infos in the order first, second of each row and sends them in a
     * single call. An empty list sends an empty batch, and the list must not be null.
     */
    public void sendStatisticForRowListExposure(List<DoubleItemInfo> curItemList, final LiveNavInfo navInfo, final SubLiveNavItem subLiveNavItem, String contentType) {

        ArrayList<VHolderHiidoInfo> bizVHDataList = new ArrayList<>();
        for (int i = 0; i < curItemList.size(); i++) {
            DoubleItemInfo itemInfo = curItemList.get(i);

            bizVHDataList.add(buildHiidoInfo(navInfo, subLiveNavItem, contentType, itemInfo, itemInfo.first));
            bizVHDataList.add(buildHiidoInfo(navInfo, subLiveNavItem, contentType, itemInfo, itemInfo.second));

        }
        VHolderHiidoReportUtil.INSTANCE.sendVHolderExposure(bizVHDataList);
    }


    /**
     * Uses the same field mapping as sendStatisticForItemExposure; keep both in step so single and
     * batched exposures report the same fields.
     */
    private VHolderHiidoInfo buildHiidoInfo(LiveNavInfo navInfo, SubLiveNavItem subLiveNavItem, String contentType, DoubleItemInfo itemInfo, HomeItemInfo info) {
        return new VHolderHiidoInfo.Builder(navInfo, subLiveNavItem, contentType,itemInfo.fromType,info.moduleId)
                .uid(info.uid)
                .sid(info.sid)
                .ssid(info.ssid)
                .position(info.pos)
                .token(info.token)
                .isBrightLabel(info.tagStyle == LivingClientConstant.TAG_STYLE_10 ? 1 : 0)
                .abnormalHiido(info.abnormalHiido)
                .imgID(info.imgId)
                .contentType(info.type)
                .contentId(info.id)
                .tinyVideoID(FP.empty(info.pid) ? "0" : info.pid)
                .moduleIndex(info.moduleIndex)
                .recexp(info.recexp)
                .create();
    }

    /**
     * The nav tab's biz is the event label, so navInfo must be non-null; contentType goes in key1.
     */
    public void sendSubNavClickEvent(LiveNavInfo navInfo, String contentType) {
        Property prop = new Property();
        prop.putString("key1", contentType);
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic("50006", navInfo.biz, prop);
    }

    /**
     * Tab biz "a" with three sub-navs and sub-nav 1 selected, whose biz is "b", gives "a_b". A tab
     * with one sub-nav or none keeps "a", and unlike getPageId an "idx" sub-nav gets no special
     * case. currentPosition must be non-negative, because only the upper bound is checked before
     * get.
     */
    public void sendLoadPageClick(List<LiveNavInfo> navInfos, int currentPosition) {
        if (navInfos != null && currentPosition < navInfos.size()) {
            LiveNavInfo navInfo = navInfos.get(currentPosition);
            String pageId = navInfo.biz;

            if (navInfo.navs != null && navInfo.navs.size() > 1) {
                int subNavSelected = IHomePageDartsApi.getCore(IHomepageLiveCore.class).getSubNavSelected(navInfo.biz);
                // The live core returns -1 when no sub-nav is selected; the upper bound keeps a
                // stale index from reading past the list.
                if (subNavSelected != -1 && subNavSelected < navInfo.navs.size()) {
                    pageId += "_" + navInfo.navs.get(subNavSelected).biz;
                }
            }

            // The loading event and then the nav-click event are sent with the same page id.
            sendLivingHomePageLoading(pageId);
            sendNavClickEvent(pageId);
        } else if (navInfos == null) {
            MLog.error(TAG, "statistic [sendLoadPageClick] navList == null");
        } else if (currentPosition >= navInfos.size()) {
            MLog.error(TAG, "statistic [sendLoadPageClick] position < navList.size()");
        }
    }

    /**
     * sendSplashIgnore and sendSplashClick use the splash id as the label with an empty Property
     * and differ only in event id.
     */
    public void sendSplashIgnore(String id) {
        Property property = new Property();
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic("1303", id, property);
    }

    public void sendSplashClick(String id) {
        Property property = new Property();
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic("1302", id, property);
    }

    /**
     * key1 is always empty. key2 is the boot time that StartupMonitorImpl recorded for the
     * BOOT_TO_HOME_PAGE_SELECTED milestone, as a decimal string. pageType is the label.
     */
    public void sendLivingHomePageLoading(String pageType) {
        Property statistic = new Property();
        statistic.putString("key1", "");

        String STONE = StartupMonitorImpl.StartStone.BOOT_TO_HOME_PAGE_SELECTED.getV();
        long startupTime = StartupMonitorImpl.INSTANCE.getBootTime(STONE);
        statistic.putString("key2", String.valueOf(startupTime));

        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic("50001", pageType, statistic);
    }

    /**
     * Called only from sendLoadPageClick; it uses the sendEventStatistic overload that takes no
     * Property.
     */
    private void sendNavClickEvent(String label) {
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic("50004", label);
    }

    /**
     * This exposure method and the click method below send the same three ids as decimal strings,
     * zero included, and differ only in label 0004 and 0005.
     */
    public void sendNewLiveTipsExposure(long topSid, long subSid, long topUid) {
        Property pro = new Property();
        pro.putString("key1", String.valueOf(topSid));
        pro.putString("key2", String.valueOf(subSid));
        pro.putString("key3", String.valueOf(topUid));
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic("50010", "0004", pro);
    }

    public void sendNewLiveTipsClick(long topSid, long subSid, long topUid) {
        Property pro = new Property();
        pro.putString("key1", String.valueOf(topSid));
        pro.putString("key2", String.valueOf(subSid));
        pro.putString("key3", String.valueOf(topUid));
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic("50010", "0005", pro);
    }

    /**
     * Sends only an event id and a label, with no properties.
     */
    public static void sendNavShowEvent(String label) {
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic("50026", label);
    }

    /**
     * The url goes into key1 as given, without the Uri.encode that sendStatisticForLabel applies
     * to its label.
     */
    public static void sendShoppingProtocolEventStatistic(String url) {
        Property property = new Property();
        property.putString("key1", url);
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic("53401", "0050", property);
    }

    /**
     * Only tabIndex 3 sends an event; any other index does nothing.
     */
    public static void sendDiscoverTabClickEvent(int tabIndex) {
        if (tabIndex == 3) {
            IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic("50003", "0009");
        }
    }

    /**
     * This method and sendLoginCloseClickEvent share one event id and differ only in label 0001
     * and 0002.
     */
    public static void sendInfoFlowLoginBtnClickEvent() {
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic("55029", "0001");
    }

    public static void sendLoginCloseClickEvent() {
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic("55029", "0002");
    }
}
