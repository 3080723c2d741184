/*
 * Holds the home page's live-list state in memory and turns each request into an HTTP query whose
 * answer is parsed and posted on the RxBus; the request methods return nothing, and results arrive
 * only as bus events. Every query goes through get, which passes a failure to the same listener as
 * a null response, so each handler must cope with null. Per-page state is made on demand by
 * fragment(pageId). A first-page answer clears its page's modules and pageable ids and resets the
 * more-page counter that requestMore increments. Nav, biz, idx-config and area data are replaced
 * whole, and only when an answer parses, so a failed request keeps the previous values.
 */
package com.yy.mobile.plugin.homepage.core.live.livecore;

import com.garvato.core.LivingCoreConstant;
import com.garvato.core.UrlSettings;
import com.garvato.core.channel.slipchannel.SlipParam;
import com.garvato.core.foundation.LocationCache;
import com.garvato.core.live.livecore.HomeFragmentData;
import com.garvato.core.live.livecore.LiveModuleData;
import com.garvato.core.live.livecore.LoadType;
import com.garvato.core.live.livecore.NavSubHomeCurPosEvent;
import com.garvato.core.live.livedata.DataParser;
import com.garvato.core.live.livedata.DoubleItemInfo;
import com.garvato.core.live.livedata.DropdownConfigInfo;
import com.garvato.core.live.livedata.HomeItemInfo;
import com.garvato.core.live.livedata.HomeListInfo;
import com.garvato.core.live.livedata.IDataParseListener;
import com.garvato.core.live.livedata.IDropdownConfigParseListener;
import com.garvato.core.live.livedata.LabelListInfo;
import com.garvato.core.live.livedata.LineData;
import com.garvato.core.live.livedata.LocationInfo;
import com.garvato.core.live.livedata.NearTabInfo;
import com.garvato.core.live.livenav.LabelNavInfo;
import com.garvato.core.live.livenav.LiveNavInfo;
import com.garvato.core.live.livenav.LiveNavRowData;
import com.garvato.core.live.livenav.NavExtendInfo;
import com.garvato.core.live.livenav.SubLiveNavItem;
import com.garvato.core.utils.CommonParamUtil;
import com.duowan.mobile.main.kinds.Kinds;
import com.google.gson.reflect.TypeToken;
import com.mobile.plugin.homepage.livedata.GsonParser;
import com.yy.hiidostatis.defs.obj.Property;
import com.yy.mobile.RxBus;
import com.yy.mobile.abtest.asynccontent.AsyncContentManager;
import com.yy.mobile.abtest.bigcard.BigCardManager;
import com.yy.mobile.abtest.discoveryasync.DiscoveryNearbyAnchorsABTest;
import com.yy.mobile.abtest.follow.FollowLivingSubscribeStatusABTest;
import com.yy.mobile.abtest.follow.silentplay.SilentPlayABTest;
import com.yy.mobile.bizmodel.login.LoginUtilHomeApi;
import com.yy.mobile.closelike.CloseLikeManager;
import com.yy.mobile.http.BaseNetData;
import com.yy.mobile.http.RequestManager;
import com.yy.mobile.http.RequestParam;
import com.yy.mobile.http.ResponseListener;
import com.yy.mobile.init.StartupMonitorImpl;
import com.yy.mobile.plugin.homepage.core.statistic.hiido.HiidoReport;
import com.yy.mobile.plugin.homepage.core.statistic.hiido.HiidoReportKey;
import com.yy.mobile.plugin.homepage.ui.home.widget.navSpread.CustomTopTabUtil;
import com.yy.mobile.plugin.main.events.ILiveCoreClient_navToItem_EventArgs;
import com.yy.mobile.plugin.main.events.ILiveCoreClient_onChangeSubNavName_EventArgs;
import com.yy.mobile.plugin.main.events.ILiveCoreClient_onDropdownConfigParse_EventArgs;
import com.yy.mobile.plugin.main.events.ILiveCoreClient_onRefreshNearPage_EventArgs;
import com.yy.mobile.plugin.main.events.ILiveCoreClient_onRequestHomePage_EventArgs;
import com.yy.mobile.plugin.main.events.ILiveCoreClient_onRequestLabelPage_EventArgs;
import com.yy.mobile.plugin.main.events.ILiveCoreClient_onRequestMorePage_EventArgs;
import com.yy.mobile.plugin.main.events.ILiveCoreClient_onRequestSubNavHomePage_EventArgs;
import com.yy.mobile.plugin.main.events.ILiveCoreClient_onRequstSubNavMorePages_EventArgs;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.LocationPref;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The plug-in's {@link IHomepageLiveCore}: requests go to the servers that {@link UrlSettings} and
 * {@link LivingCoreConstant} name, with the common params, are parsed by {@link DataParser} and
 * their results are posted on the RxBus as the ILiveCoreClient events. Page state is kept per
 * page id (the biz / sortType / context the callers pass) in a {@link HomeFragmentData}.
 */
public class HomepageLiveCoreImpl implements IHomepageLiveCore {
    private static final String TAG = "HomepageLiveCoreImpl";
    /**
     * Key that requestNavData hands to dealNavRequest, where it is only logged.
     */
    private static final String NAV_KEY = "living_nav_info";

    /**
     * Page id -> the modules, pageable ids, rows, drop-down config and pet info of that page;
     * filled by fragment().
     */
    private final Map<String, HomeFragmentData> mFragmentData = new ConcurrentHashMap<>();
    /**
     * Nav biz -> selected sub nav index; an unset biz reads as 0.
     */
    private final Map<String, Integer> mSubNavSelected = new ConcurrentHashMap<>();
    private final Map<String, NearTabInfo> mNearTabInfo = new ConcurrentHashMap<>();
    /**
     * Near page context -> coordinates of the city the user chose, sent with that page's requests.
     */
    private final Map<String, String> mNearCoordinates = new ConcurrentHashMap<>();
    /**
     * Page context -> recommended items seen and not reported yet; reporting removes the entry.
     */
    private final Map<String, List<HomeItemInfo>> mScannedRecomm = new ConcurrentHashMap<>();
    private final Map<String, LabelListInfo> mLabelLists = new ConcurrentHashMap<>();
    /**
     * The filtered nav list from the last successful nav request; getNavList hands out this list
     * itself.
     */
    private List<LiveNavInfo> mNavList = new ArrayList<>();
    private NavExtendInfo mNavExtendInfo = new NavExtendInfo();
    /**
     * Replaced by a new map on each successful biz request, so a map returned earlier keeps its
     * old content.
     */
    private HashMap<String, String> mBizMap = new HashMap<>();
    private HashMap<String, String> mIdxConfig = new HashMap<>();
    private LinkedHashMap<String, List<String>> mAreaMap = new LinkedHashMap<>();
    private boolean mNavState;
    /**
     * True until closeFirstLoad; nothing here sets it back.
     */
    private boolean mFirstLoad = true;
    private int mCurPos;
    private int mSubHomeCurPos;
    /**
     * Shared by all pages, not kept per page id.
     */
    private int mLoadMorePageNum = 1;
    /**
     * Never null, since setCurNavBiz stores an empty string for null; scrollToHead calls equals on
     * it.
     */
    private String mCurNavBiz = "";
    private SlipParam mTopicSlipParam;
    private LabelNavInfo mLabelNavInfo;
    /**
     * The device's own city, sent by near pages where the user chose none; all null until
     * setNearInfoLocalChooseLoc.
     */
    private String mLocalCityName, mLocalCountryCode, mLocalCityCode;
    private String mNearTips, mNearSubTips, mNearBarTips;

    /**
     * Get-or-create: never returns null, and the new object stays in the map, so even a read such
     * as getPageData adds an entry for an unknown page id.
     */
    private HomeFragmentData fragment(String biz) {
        HomeFragmentData data = mFragmentData.get(biz);
        if (data == null) {
            data = new HomeFragmentData();
            mFragmentData.put(biz, data);
        }
        return data;
    }

    /**
     * Every query of this class goes through here; on error the message is logged and the listener
     * gets null, so success and failure share one handler.
     */
    private void get(String url, RequestParam param, ResponseListener<String> listener) {
        RequestManager.instance().submitStringQueryRequest(url, param, listener, error -> {
            MLog.error(TAG, "request " + url + " failed: " + error);
            listener.onResponse(null);
        });
    }

    @Override
    public void requestNavData() {
        get(UrlSettings.LIVING_NAV_INFO, CommonParamUtil.fillCommonParamPrivacy(), response -> {
            LiveNavRowData rowData = null;
            try {
                // An empty body, or a parse that throws, leaves rowData null.
                rowData = FP.empty(response) ? null : GsonParser.parseData(response, LiveNavRowData.class);
            } catch (Exception e) {
                MLog.error(TAG, "requestNavData parse error", e);
            }
            // Success needs the success code and a non-empty nav list.
            boolean ok = rowData != null && rowData.getCode() == DataParser.LIVE_SUCCESS_CODE && !FP.empty(rowData.data);
            if (ok) {
                dealNavRequest(NAV_KEY, LoginUtilHomeApi.getUid(), rowData);
            } else if (rowData == null) {
                rowData = new LiveNavRowData(DataParser.LIVE_ERR_CODE, "", new ArrayList<>(), new NavExtendInfo());
            }
            // True only after a success; requestHomePageUIController checks it before fetching
            // again.
            setNavState(ok);
            // Posted in every case, so listeners see failures too.
            RxBus.getDefault().post(rowData);
        });
    }

    @Override
    public void requestBizName() {
        get(UrlSettings.LOLLIPOP_LIVING_BIZ_JSON, CommonParamUtil.fillCommonParamPrivacy(), response -> {
            try {
                // A failed request reaches the parser as null; an exception is caught and a null
                // or failed answer skipped, so mBizMap keeps its last value.
                BaseNetData<HashMap<String, String>> data = GsonParser.parseData(response,
                        new TypeToken<BaseNetData<HashMap<String, String>>>() { }.getType());
                if (data != null && data.getCode() == DataParser.LIVE_SUCCESS_CODE && data.getData() != null) {
                    mBizMap = data.getData();
                }
            } catch (Exception e) {
                MLog.error(TAG, "requestBizName parse error", e);
            }
        });
    }

    @Override
    public void requestIdxConfig() {
        get(UrlSettings.LOLLIPOP_LIVING_IDX_CONFIG, null, response -> {
            try {
                HashMap<String, String> config = GsonParser.parseData(response, new TypeToken<HashMap<String, String>>() { }.getType());
                if (config != null) {
                    mIdxConfig = config;
                }
            } catch (Exception e) {
                MLog.error(TAG, "requestIdxConfig parse error", e);
            }
        });
    }

    @Override
    public void requestHomePage(LiveNavInfo navInfo, SubLiveNavItem subItem, String sortType, int extraType) {
        // Plain home pages use from normal, which makes an app-boot load reportable.
        requestPage(navInfo, subItem, sortType, extraType, CommonParamUtil.fillCommonParamPrivacy(), false, "normal");
    }

    @Override
    public void requestHomePageWithWelkin(LiveNavInfo navInfo, SubLiveNavItem subItem, String sortType, int extraType) {
        RequestParam param = CommonParamUtil.fillCommonParamPrivacy();
        // The same param object goes on to requestPage, so whatever the async-content manager puts
        // in it is sent.
        AsyncContentManager.get().setRequestParams(extraType, navInfo.biz, param);
        requestPage(navInfo, subItem, sortType, extraType, param, false, "welkin");
    }

    @Override
    public void requestSubNavHomePage(LiveNavInfo navInfo, SubLiveNavItem subItem, int naviCid, String context, int recomid) {
        RequestParam param = CommonParamUtil.fillCommonParamPrivacy();
        // context serves as the page id with load type 0, and both ids travel as strings.
        param.put("naviCid", String.valueOf(naviCid));
        param.put("recomid", String.valueOf(recomid));
        requestPage(navInfo, subItem, context, 0, param, true, null);
    }

    @Override
    public void requestSubNavHomePage(LiveNavInfo navInfo, SubLiveNavItem subItem, String sortType, int extraType) {
        // Sub nav pages pass from null, so no start-up report is made for them.
        requestPage(navInfo, subItem, sortType, extraType, CommonParamUtil.fillCommonParamPrivacy(), true, null);
    }

    /**
     * A first page of a tab: its module state starts afresh, the rows are posted as the home page
     * (or sub nav home page) event, with no rows when the request or the parse failed, and the
     * extend info's drop-down config as its own event. The home page's boot request (from: its
     * type, welkin or normal) and its answer (the code and the time it took) go to the start-up
     * reports.
     */
    private void requestPage(final LiveNavInfo navInfo, final SubLiveNavItem subItem, final String pageId,
                             final int loadType, RequestParam param, final boolean subNav, final String from) {
        // One start time serves both the start-up duration and the home page event.
        final long start = System.currentTimeMillis();
        // Only home pages (from set) loaded on app boot are reported; a null from never is.
        final boolean boot = from != null && loadType == LoadType.APP_BOOT;
        if (boot) {
            StartupMonitorImpl.INSTANCE.reportHomeReq(from);
        }
        String url = LivingCoreConstant.getServUrl(navInfo, subItem);
        // Big-card pages get a rewritten URL; the follow tab's URL goes through three rewrites,
        // innermost first: subscribe status, silent play, then close-like.
        if (BigCardManager.INSTANCE.isMatchBigCard(pageId)) {
            url = BigCardManager.INSTANCE.dealHotTabReqUrl(url);
        }
        if (BigCardManager.PAGERID_FOLLOW_LIVE_TAB.equals(pageId)) {
            url = CloseLikeManager.INSTANCE.dealSubscribeTabReqUrl(
                    Kinds.of(SilentPlayABTest.class).dealReqUrl(Kinds.of(FollowLivingSubscribeStatusABTest.class).handleReqUrl(url)));
        }
        // Near tabs carry location params: the user's chosen city, or else the local one.
        if (LivingCoreConstant.isNearTab(navInfo, subItem)) {
            addNearParams(param, pageId);
        }
        // The sub item's position in the nav's list; a missing list or an item not in it (indexOf
        // -1) gives 0.
        final int index = navInfo.navs == null ? 0 : Math.max(0, navInfo.navs.indexOf(subItem));
        get(url, param, response -> {
            // The page state is cleared only when the answer arrives, failed or not, so a failed
            // refresh also empties the page's modules.
            HomeFragmentData data = fragment(pageId);
            data.map.clear();
            data.pageableIds.clear();
            // A shared counter, reset by any page's first page, so the next more request on any
            // page asks page 2.
            mLoadMorePageNum = 1;
            DataParser.getInstance().parseData(response, new IDataParseListener() {
                @Override
                public void onParseResult(List<LineData> lineData, int hasPageable) {
                    post(lineData, hasPageable, DataParser.LIVE_SUCCESS_CODE);
                }

                @Override
                public void onParseError(int code, int hasPageable) {
                    MLog.error(TAG, "page " + pageId + " parse error " + code);
                    // A failure posts null rows and 0 for hasPageable; the parser's code goes only
                    // into the start-up report.
                    post(null, 0, code);
                }

                private void post(List<LineData> lineData, int hasPageable, int code) {
                    if (boot) {
                        // Time taken in ms as a string, e.g. "1200" for an answer 1.2 s after the
                        // call.
                        StartupMonitorImpl.INSTANCE.reportHomeData(code, String.valueOf(System.currentTimeMillis() - start), from);
                    }
                    // Sub nav events carry the sub item's index, home page events the start time.
                    RxBus.getDefault().post(subNav
                            ? new ILiveCoreClient_onRequestSubNavHomePage_EventArgs(lineData, pageId, hasPageable, index)
                            : new ILiveCoreClient_onRequestHomePage_EventArgs(lineData, pageId, hasPageable, start));
                }
            }, pageId, navInfo, subItem);
            // The drop-down config is parsed from the same answer, separately from the rows.
            DataParser.getInstance().parseExtendInfo(response, new IDropdownConfigParseListener() {
                @Override
                public void onParseResult(String pageId, int code, DropdownConfigInfo info) {
                    if (info != null) {
                        // Only a non-null config is stored, under the page id the parser reports,
                        // but the event goes out either way.
                        saveDropInfo(pageId, info);
                    }
                    RxBus.getDefault().post(new ILiveCoreClient_onDropdownConfigParse_EventArgs(pageId, code, info));
                }
            }, pageId, navInfo, loadType);
        });
    }

    private void addNearParams(RequestParam param, String pageId) {
        // Creates a default entry the first time a page asks.
        NearTabInfo info = getNearTabInfo(pageId);
        // A chosen city wins, with coordinates that may be null when none were given; otherwise
        // the local city is sent once one is stored, and with neither no location param is added.
        if (info.isChooseLoc) {
            param.put("city", info.cityOpt);
            param.put("coordinates", mNearCoordinates.get(pageId));
        } else if (mLocalCityName != null) {
            param.put("city", mLocalCityName);
            param.put("countryCode", mLocalCountryCode);
            param.put("cityCode", mLocalCityCode);
        }
    }

    @Override
    public void requestMorePage(LiveNavInfo navInfo, SubLiveNavItem subItem, int naviCid, int recomid, int listMargin, String context) {
        requestMore(navInfo, subItem, naviCid, recomid, listMargin, context, false);
    }

    @Override
    public void requestSubNavMorePages(LiveNavInfo navInfo, SubLiveNavItem subItem, int naviCid, int recomid, int listMargin, String context) {
        requestMore(navInfo, subItem, naviCid, recomid, listMargin, context, true);
    }

    /**
     * The next page of the module naviCid: its rows, without those the module showed already, are
     * posted as the more page (or sub nav more pages) event with the last-page flag.
     */
    private void requestMore(LiveNavInfo navInfo, SubLiveNavItem subItem, final int naviCid, int recomid, int listMargin,
                             final String pageId, final boolean subNav) {
        // Pre-increment: right after a first page (counter 1) the first more request asks page 2
        // and the next page 3; page is captured for the event.
        final int page = ++mLoadMorePageNum;
        RequestParam param = CommonParamUtil.fillCommonParamPrivacy();
        param.put("recomid", String.valueOf(recomid));
        param.put("listMargin", String.valueOf(listMargin));
        // The big-card manager may add its own params for this page and module.
        BigCardManager.INSTANCE.addExposuredParam(pageId, naviCid, param);
        // Only the discovery page takes the nearby-anchors params.
        if ("discoveridxidx".equals(pageId)) {
            Kinds.of(DiscoveryNearbyAnchorsABTest.class).assembleExtraParam(param);
        }
        get(LivingCoreConstant.getServUrl(navInfo, subItem, naviCid, page), param, response ->
                DataParser.getInstance().parseMoreData(response, new IDataParseListener() {
                    // The parse call gets false where requestLabelPage passes page == 1, so more
                    // pages never start the list afresh.
                    @Override
                    public void onParseResult(List<LineData> lineData, int isLast) {
                        post(lineData, isLast);
                    }

                    @Override
                    public void onParseError(int code, int isLast) {
                        MLog.error(TAG, "more page " + pageId + " parse error " + code);
                        // A failure posts null rows with isLast 0.
                        post(null, 0);
                    }

                    private void post(List<LineData> lineData, int isLast) {
                        RxBus.getDefault().post(subNav
                                ? new ILiveCoreClient_onRequstSubNavMorePages_EventArgs(lineData, isLast, pageId, page)
                                : new ILiveCoreClient_onRequestMorePage_EventArgs(lineData, isLast, pageId, page));
                    }
                }, false, naviCid, pageId));
    }

    /**
     * One page of the label tagId's list (the module moduleId, shown on the page tag); page 1
     * starts the list afresh.
     */
    @Override
    public void requestLabelPage(String tagId, final int page, int moduleId, final String tag) {
        get(LivingCoreConstant.getLabelServUrl(tagId, page), CommonParamUtil.fillCommonParamPrivacy(), response ->
                DataParser.getInstance().parseMoreData(response, new IDataParseListener() {
                    @Override
                    public void onParseResult(List<LineData> lineData, int isLast) {
                        // The event echoes the caller's tag and page; the parse call starts the
                        // list afresh only for page 1.
                        RxBus.getDefault().post(new ILiveCoreClient_onRequestLabelPage_EventArgs(lineData, isLast, tag, page));
                    }

                    @Override
                    public void onParseError(int code, int isLast) {
                        // A parse error posts null rows with isLast 0, tag and page unchanged.
                        RxBus.getDefault().post(new ILiveCoreClient_onRequestLabelPage_EventArgs(null, 0, tag, page));
                    }
                }, page == 1, moduleId, tag));
    }

    @Override
    public boolean getNavState() {
        return mNavState;
    }

    @Override
    public void setNavState(boolean state) {
        mNavState = state;
    }

    /** Going to the background sends the recommendations seen so far. */
    @Override
    public void notifyHiddenChanged(boolean isHiddle) {
        if (isHiddle) {
            // Each send removes its key while keySet is iterated, which ConcurrentHashMap allows:
            // its iterators are weakly consistent and never throw ConcurrentModificationException.
            for (String context : mScannedRecomm.keySet()) {
                sendScannedHiidoRecomm(context);
            }
        }
    }

    /** The home page's data starts with the nav list: it is requested unless it is loaded. */
    @Override
    public void requestHomePageUIController() {
        // After a successful nav request, later calls do nothing until setNavState(false).
        if (!mNavState) {
            requestNavData();
        }
    }

    @Override
    public void sendNoViewUids(String event, String jsonUids) {
        // Fire-and-forget: the answer, or null on failure, is only logged.
        RequestParam param = CommonParamUtil.fillCommonParamPrivacy();
        param.put("event", event);
        param.put("uids", jsonUids);
        get(UrlSettings.UPLOAD_DATA, param, response -> MLog.info(TAG, "sendNoViewUids " + event + ": " + response));
    }

    @Override
    public void sendLiveUids(List<Long> liveUids, String event, int pos, String json) {
        RequestParam param = CommonParamUtil.fillCommonParamPrivacy();
        param.put("event", event);
        // The uid list travels as one JSON string made by GsonParser.
        param.put("uids", GsonParser.toJson(liveUids));
        param.put("pos", String.valueOf(pos));
        param.put("data", json);
        get(UrlSettings.UPLOAD_DATA, param, response -> MLog.info(TAG, "sendLiveUids " + event + ": " + response));
    }

    @Override
    public List<LiveNavInfo> getNavList() {
        return mNavList;
    }

    @Override
    public HashMap<String, String> getBizMap() {
        return mBizMap;
    }

    @Override
    public HashMap<String, String> getIdxConfig() {
        return mIdxConfig;
    }

    @Override
    public void setFragmentData(String biz, HomeFragmentData fragmentData) {
        // Replaces the page's whole state; fragment() then returns this object.
        mFragmentData.put(biz, fragmentData);
    }

    @Override
    public HomeFragmentData getFragmentData(String biz) {
        // Unlike fragment(), gives null for an unknown biz and creates nothing.
        return mFragmentData.get(biz);
    }

    @Override
    public void setModuleData(String sortType, int naviCid, LiveModuleData moduleData) {
        fragment(sortType).map.put(naviCid, moduleData);
    }

    @Override
    public LiveModuleData getModuleData(String sortType, int naviCid) {
        // Even a read creates the page entry; null until the module is set, and again after a
        // first-page answer clears the page.
        return fragment(sortType).map.get(naviCid);
    }

    /** The module naviCid pages; recomid is its position in the page's rows. */
    @Override
    public void addPageableInfo(String sortType, int naviCid, int recomid) {
        HomeFragmentData data = fragment(sortType);
        // Keeps the id list free of duplicates; the position is stored only when the module's data
        // was set before.
        if (!data.pageableIds.contains(naviCid)) {
            data.pageableIds.add(naviCid);
        }
        LiveModuleData moduleData = data.map.get(naviCid);
        if (moduleData != null) {
            moduleData.posInList = recomid;
        }
    }

    @Override
    public List<Integer> getPageableIds(String biz) {
        return fragment(biz).pageableIds;
    }

    /** 1 when the idx config asks for the recommended uids that were not viewed. */
    @Override
    public int getReportNoView() {
        // Any value but the string 1, or an idx config not loaded yet, gives 0.
        return "1".equals(mIdxConfig.get("reportNoView")) ? 1 : 0;
    }

    @Override
    public void removeUid(String sortType, int topMod, long uid) {
        LiveModuleData moduleData = getModuleData(sortType, topMod);
        if (moduleData != null) {
            moduleData.sendUids.remove(uid);
        }
    }

    @Override
    public int getPageablePosCount(String biz, int sid) {
        LiveModuleData moduleData = getModuleData(biz, sid);
        // 0 for a module with no data.
        return moduleData == null ? 0 : moduleData.posCount;
    }

    @Override
    public void savePageData(String biz, List<Object> listItem) {
        HomeFragmentData data = fragment(biz);
        data.mData = listItem;
        // The time the rows were saved, read back by getDataTimeStamp.
        data.dataTimeStamp = System.currentTimeMillis();
    }

    @Override
    public List<Object> getPageData(String biz) {
        return fragment(biz).mData;
    }

    /** The rows of the page that show the anchor uid. */
    @Override
    public List<Object> getPageData(String biz, long uid) {
        List<Object> rows = new ArrayList<>();
        for (Object row : getPageData(biz)) {
            Object data = row instanceof LineData ? ((LineData) row).data : null;
            // A row matches when either half of its DoubleItemInfo shows the uid; rows of other
            // kinds never match.
            if (data instanceof DoubleItemInfo && ((((DoubleItemInfo) data).first != null && ((DoubleItemInfo) data).first.uid == uid)
                    || (((DoubleItemInfo) data).second != null && ((DoubleItemInfo) data).second.uid == uid))) {
                rows.add(row);
            }
        }
        return rows;
    }

    @Override
    public long getDataTimeStamp(String biz) {
        return fragment(biz).dataTimeStamp;
    }

    @Override
    public boolean isFirstLoad() {
        return mFirstLoad;
    }

    @Override
    public void closeFirstLoad() {
        mFirstLoad = false;
    }

    @Override
    public int getCurPos() {
        return mCurPos;
    }

    @Override
    public void setCurPos(int pos) {
        mCurPos = pos;
    }

    @Override
    public void setTopicSlipParam(SlipParam topicSalipParam) {
        mTopicSlipParam = topicSalipParam;
    }

    @Override
    public SlipParam getTopicSlipParam() {
        return mTopicSlipParam;
    }

    @Override
    public int getSubNavSelected(String biz) {
        // A null or unset biz gives 0, the first sub nav.
        Integer index = biz == null ? null : mSubNavSelected.get(biz);
        return index == null ? 0 : index;
    }

    @Override
    public SubLiveNavItem getSelectedSubNav(LiveNavInfo navInfo) {
        // No nav, or a nav without sub navs, has no selection.
        if (navInfo == null || FP.empty(navInfo.navs)) {
            return null;
        }
        int index = getSubNavSelected(navInfo.biz);
        // An index past the end, e.g. 5 kept for a nav that now has 3 sub navs, falls back to the
        // first.
        return navInfo.navs.get(index < navInfo.navs.size() ? index : 0);
    }

    @Override
    public void setSubNavSelected(String biz, int subItemIndex) {
        mSubNavSelected.put(biz, subItemIndex);
    }

    @Override
    public void setMoreFragmentData(HomeFragmentData fragmentData) {
        // The more fragment keeps its state in the same per-page map, under a fixed tag.
        setFragmentData(LivingCoreConstant.FRAGMENT_TAG_MORE, fragmentData);
    }

    @Override
    public LiveModuleData getMoreFragmentModuleData(int naviCid) {
        return getModuleData(LivingCoreConstant.FRAGMENT_TAG_MORE, naviCid);
    }

    /** The city of the location the host last stored, null without one. */
    @Override
    public LocationInfo getBDLocation() {
        LocationCache cache = LocationPref.readCurLocation();
        if (cache == null) {
            return null;
        }
        LocationInfo info = new LocationInfo();
        // Only the city is copied from the stored location.
        info.city = cache.city;
        return info;
    }

    @Override
    public NearTabInfo getNearTabInfo(String context) {
        NearTabInfo info = mNearTabInfo.get(context);
        // The first call for a context creates a default entry, so callers get one without calling
        // initNearTabInfo first.
        if (info == null) {
            initNearTabInfo(context);
            info = mNearTabInfo.get(context);
        }
        return info;
    }

    @Override
    public void setNearInfoIsChooseLoc(boolean isChooseLoc, String context) {
        getNearTabInfo(context).isChooseLoc = isChooseLoc;
    }

    /** The user chose the city locCity for the near page context: its sub nav takes the city's name. */
    @Override
    public void setNearInfoChooseLoc(String locCity, String coordinates, String context) {
        NearTabInfo info = getNearTabInfo(context);
        info.isChooseLoc = true;
        info.cityOpt = locCity;
        // Null coordinates keep those stored earlier for this context.
        if (coordinates != null) {
            mNearCoordinates.put(context, coordinates);
        }
        RxBus.getDefault().post(new ILiveCoreClient_onChangeSubNavName_EventArgs(locCity, context));
    }

    @Override
    public void setNearInfoLocalChooseLoc(String cityName, String countryCode, String cityCode) {
        // Kept for all near pages alike, and used only where the user chose no city.
        mLocalCityName = cityName;
        mLocalCountryCode = countryCode;
        mLocalCityCode = cityCode;
    }

    @Override
    public void setNearInfoTips(String tips, String subTips, String barTips) {
        mNearTips = tips;
        mNearSubTips = subTips;
        mNearBarTips = barTips;
    }

    /** The area list: province -> its cities. */
    @Override
    public void requestAreaInfo() {
        get(UrlSettings.LOLLIPOP_LIVING_AREA_JSON, null, response -> {
            try {
                LinkedHashMap<String, List<String>> areas = GsonParser.parseData(response,
                        new TypeToken<LinkedHashMap<String, List<String>>>() { }.getType());
                // A failed request keeps the previous map; the LinkedHashMap keeps provinces in
                // the answer's order.
                if (areas != null) {
                    mAreaMap = areas;
                }
            } catch (Exception e) {
                MLog.error(TAG, "requestAreaInfo parse error", e);
            }
        });
    }

    @Override
    public void refreshNearPageWithLocateInfo(String context) {
        RxBus.getDefault().post(new ILiveCoreClient_onRefreshNearPage_EventArgs(context));
    }

    @Override
    public LinkedHashMap<String, List<String>> getAreaMap() {
        return mAreaMap;
    }

    /** The shown page (the current nav's selected sub nav) goes back to its first row. */
    @Override
    public void scrollToHead(String biz, int subItemIndex) {
        // Nothing happens unless biz is the current nav and subItemIndex its selected sub nav;
        // position 0 is the head.
        if (mCurNavBiz.equals(biz) && getSubNavSelected(biz) == subItemIndex) {
            RxBus.getDefault().post(new ILiveCoreClient_navToItem_EventArgs(0));
        }
    }

    @Override
    public void putScannedHiidoRecomm(String biz, HomeItemInfo homeItem) {
        // Each key's list is made on its first item and lives until the report removes it.
        List<HomeItemInfo> items = mScannedRecomm.get(biz);
        if (items == null) {
            items = new ArrayList<>();
            mScannedRecomm.put(biz, items);
        }
        items.add(homeItem);
    }

    /** Reports the tokens of the recommended items seen on the page context, once. */
    @Override
    public void sendScannedHiidoRecomm(String context) {
        // remove takes the list out of the map, so each item is reported once and a second call
        // finds nothing.
        List<HomeItemInfo> items = mScannedRecomm.remove(context);
        if (FP.empty(items)) {
            return;
        }
        StringBuilder tokens = new StringBuilder();
        for (HomeItemInfo item : items) {
            // Comma-joined without a leading comma, e.g. tokens a, b, c give a,b,c.
            tokens.append(tokens.length() == 0 ? "" : ",").append(item.token);
        }
        Property property = new Property();
        property.putString(HiidoReportKey.EVNENT_KEY_LIVING_RECOMMEND_SCAN, tokens.toString());
        HiidoReport.Companion.internalReport(HiidoReportKey.EVENT_ID_LIVING_INDIVIDUAL_RECOMMEND,
                HiidoReportKey.EVNENT_LABEL_LIVING_RECOMMEND_SCAN, property);
    }

    @Override
    public void addLabelList(String direction, LabelListInfo labelListInfo) {
        mLabelLists.put(direction, labelListInfo);
    }

    @Override
    public LabelNavInfo getLabelNavInfo() {
        return mLabelNavInfo;
    }

    @Override
    public void setLabelNavInfo(LabelNavInfo labelNavInfo) {
        mLabelNavInfo = labelNavInfo;
    }

    @Override
    public void saveDropInfo(String jsonString, DropdownConfigInfo dropInfo) {
        // Keyed by page id: requestPage passes the id the parser reports.
        fragment(jsonString).mDropInfo = dropInfo;
    }

    @Override
    public DropdownConfigInfo getDropInfo(String jsonString) {
        return fragment(jsonString).mDropInfo;
    }

    @Override
    public String getCurNavBiz() {
        return mCurNavBiz;
    }

    @Override
    public void setCurNavBiz(String curNavBiz) {
        mCurNavBiz = curNavBiz == null ? "" : curNavBiz;
    }

    @Override
    public void initNearTabInfo(String context) {
        // Replaces any existing entry with a default one, dropping the context's chosen city.
        mNearTabInfo.put(context, new NearTabInfo());
    }

    @Override
    public int getSubHomeCurPos() {
        return mSubHomeCurPos;
    }

    @Override
    public void setSubHomeCurPos(int pos) {
        mSubHomeCurPos = pos;
        // Posted on every set, even when pos is unchanged.
        RxBus.getDefault().post(new NavSubHomeCurPosEvent(pos));
    }

    @Override
    public void savePetInfo(String biz, HomeListInfo listInfo) {
        // Appends to the page's list; clearPetInfo empties it.
        fragment(biz).mPetInfo.add(listInfo);
    }

    @Override
    public List<HomeListInfo> getPetInfo(String biz) {
        return fragment(biz).mPetInfo;
    }

    @Override
    public void clearPetInfo(String biz) {
        fragment(biz).mPetInfo.clear();
    }

    @Override
    public NavExtendInfo getNavExtendInfo() {
        return mNavExtendInfo;
    }

    @Override
    public LiveNavInfo getLiveNavInfoByBiz(String detail) {
        for (LiveNavInfo navInfo : mNavList) {
            // The first nav in the filtered list with that biz; null when none matches or detail
            // is null.
            if (navInfo.biz != null && navInfo.biz.equals(detail)) {
                return navInfo;
            }
        }
        return null;
    }

    @Override
    public void setLoadMorePageNum(int pageNum) {
        // requestMore pre-increments, so the next more request asks pageNum + 1.
        mLoadMorePageNum = pageNum;
    }

    @Override
    public int getLoadMorePageNum() {
        return mLoadMorePageNum;
    }

    @Override
    public void saveNavList(List<LiveNavInfo> navInfos) {
        // Stores the given list itself, without copying.
        mNavList = navInfos;
    }

    /** Keeps the nav list of the user uid (all tabs for the top tab util, the filtered ones here). */
    @Override
    public List<LiveNavInfo> dealNavRequest(String key, long uid, LiveNavRowData navInfos) {
        // navInfos.data must be non-null; requestNavData calls this only with a non-empty list.
        MLog.info(TAG, "dealNavRequest " + key + " uid:" + uid + " navs:" + navInfos.data.size());
        // The util gets a copy of the list, so later changes to the answer's list don't reach it.
        CustomTopTabUtil.saveDefaultNavInfo(new ArrayList<LiveNavInfo>(navInfos.data), navInfos.getExtendInfo());
        // Extend info and nav list are both replaced by this answer's.
        mNavExtendInfo = navInfos.getExtendInfo();
        List<LiveNavInfo> navList = navInfos.getFilterData();
        saveNavList(navList);
        return navList;
    }
}
