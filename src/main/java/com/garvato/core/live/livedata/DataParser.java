/*
 * Turns live-channel JSON responses into flat lists of LineData rows for the home list, and tracks
 * how far a first-page load has got. Whole pages go through parseData or parseDivisionData, later
 * pages of one module go through parseMoreData, and dropdown settings go through parseExtendInfo.
 * Each of these hands module JSON to getLineData, which picks a model class by the module's type,
 * converts it to rows, reports ad ids, and records pageable modules with the live core.
 * handleMarginModule then drops divider rows next to styled modules. The class is a shared
 * singleton: mHasPageable is written by getLineData and read just after it by the caller, and
 * mHomeDataState holds the latest load stage.
 */
package com.garvato.core.live.livedata;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.duowan.mobile.main.kinds.Kinds;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.mobile.plugin.homepage.livedata.GsonParser;
import com.yy.mobile.abtest.asynccontent.AsyncContentCompatABTest;
import com.yy.mobile.abtest.bigcard.BigCardManager;
import com.yy.mobile.abtest.discoveryasync.DiscoveryNearbyAnchorsABTest;
import com.yy.mobile.abtest.follow.FollowLivingSubscribeStatusABTest;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.discover.DiscoveryTabRepo;
import com.yy.mobile.http.BaseNetData;
import com.yy.mobile.plugin.homeapi.core.IAdPosMonitorCore;
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi;
import com.yy.mobile.plugin.homepage.core.live.livecore.IHomepageLiveCore;
import com.yy.mobile.rapidboot.RapidBoot;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;
import com.garvato.core.live.cache.HPCacheHelper;
import com.garvato.core.live.livecore.LiveModuleData;
import com.garvato.core.live.livenav.LiveNavInfo;
import com.garvato.core.live.livenav.SubLiveNavItem;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 频道数据解析类
 */
public class DataParser {

    /**
     * JSON keys read below; CODE and TYPE are read both on the response envelope and on each
     * module object.
     */
    public static final String CODE = "code";
    public static final String DATA = "data";
    public static final String TYPE = "type";
    public static final String ID = "id";
    public static final String MODULES = "modules";
    public static final String EXTENDINFO = "extendInfo";
    public static final String DROPDOWNCONFIG = "dropdownConfig";
    public static final String WELKINCONFIG = "welkinConfig";
    /**
     * Result codes handed to listeners: LIVE_ERR_NULL_CODE means empty or null input,
     * LIVE_ERR_CODE means a parse that threw or found nothing usable, and server codes other than
     * success are passed on as they are.
     */
    public static final int LIVE_SUCCESS_CODE = 0;
    public static final int LIVE_ERR_CODE = -1;
    public static final int LIVE_ERR_NULL_CODE = -100;
    public static final int LIVE_PRELOAD_PARSE_ERR = -200;
    public static final String PAGE_NO = "page";
    public static List<Integer> typeList = new ArrayList<>();
    private static final String TAG = "DataParser";
    /**
     * Created on the first getInstance call; building it also runs GsonParser.init, so parsing
     * through this class happens after that init.
     */
    private static DataParser mDataParser;
    /**
     * Maps a page id to 0 or 1, the OR of the pageable flags of the modules seen by the latest
     * getLineData call for that page. Nested calls for child modules write the same key first, and
     * the outer call overwrites it last.
     */
    private Map<String, Integer> mHasPageable = new HashMap<>();

    /**
     * Stages of the home data load, set in the order listed during a first-page parse; the numbers
     * only appear in toString and in logs.
     */
    public enum HomeDataState {
        // 开始预加载
        PRELOAD_START(100),
        // 预加载完
        PRELOAD_FINISH(200),
        // 预解析开始
        PARSING_START(300),
        // 预解析结束
        PARSING_END(400);
        private int state;

        HomeDataState(int state) {
            this.state = state;
        }

        @Override
        public String toString() {
            return "[state:]" + state;
        }
    }

    /**
     * Latest stage set through either setter; it stays null until the first call and is exposed by
     * getHomeDataParsingState.
     */
    private HomeDataState mHomeDataState;

    private DataParser() {
        GsonParser.init();
    }

    public static DataParser getInstance() {
        if (mDataParser == null) {
            mDataParser = new DataParser();
        }
        return mDataParser;
    }


    /**
     * Parses the response envelope and returns rows under the page id "division" with depth 0. It
     * returns null when the code is not success or the data array is missing or empty. The
     * getLineData call also stores mHasPageable for "division" and may register pageable positions
     * under that id.
     */
    public List<LineData> parseDivisionData(String jsonString) {
        TypeToken<BaseNetData<JsonArray>> typeToken = new TypeToken<BaseNetData<JsonArray>>() {
        };
        Type typeJsonArray = typeToken.getType();
        BaseNetData<JsonArray> baseNetData = GsonParser.parseData(jsonString, typeJsonArray);
        int code = baseNetData.getCode();
        String message = baseNetData.getMessage();
        int dataSize = 0;

        if (baseNetData.getData() != null) {
            dataSize = baseNetData.getData().size();
        }

        // Both checks are needed: a success code with an empty array still counts as a failure
        // here and is logged with dataSize 0.
        if (code == LIVE_SUCCESS_CODE && 0 != dataSize) {
            return getLineData(baseNetData.getData(), "division", 0);

        } else {
            MLog.error(TAG, "[parseData] code = " + code + ", message = " + message + ",dataSize:" + dataSize);
            return null;
        }
    }

    /**
     * Parses a whole page synchronously and calls the listener on the caller's thread. An empty
     * string fails at once with LIVE_ERR_NULL_CODE. On success the listener gets a copy of the
     * rows plus the page's pageable flag, and for the selected tab the rows are also saved to the
     * live core and used to preload the cache.
     */
    @SuppressLint("CheckResult")
    public void parseData(String jsonString, final IDataParseListener iDataParseListener, final String pageId, LiveNavInfo liveNavInfo, SubLiveNavItem subNavInfo) {
        if (FP.empty(jsonString)) {
            iDataParseListener.onParseError(LIVE_ERR_NULL_CODE, -1);
            return;
        }
        // The two-argument setter changes the stage only when liveNavInfo is the selected tab,
        // which matches the PARSING_* steps below that are also guarded by isFirstPage.
        getInstance().setHomeDataState(HomeDataState.PRELOAD_START, liveNavInfo);
        try {
            TypeToken<BaseNetData<JsonArray>> typeToken = new TypeToken<BaseNetData<JsonArray>>() {
            };
            Type typeJsonArray = typeToken.getType();
            BaseNetData<JsonArray> baseNetData = GsonParser.parseData(jsonString, typeJsonArray);
            int code = baseNetData.getCode();
            String message = baseNetData.getMessage();
            final boolean isFirstPage;
            if (code == LIVE_SUCCESS_CODE) {

                // "First page" here means the nav item is selected (selected == 1), not a page
                // number.
                isFirstPage = isFirstPage(liveNavInfo);
                if (isFirstPage) {
                    setHomeDataState(HomeDataState.PARSING_START);
                    RapidBoot.sTicker.start("parseHomeData" + pageId);
                }
                // Every page is parsed, but only the selected tab's parse is timed, saved and used
                // for the preload.
                List<LineData> lineDatas = getLineData(baseNetData.getData(), pageId, 0);
                if (isFirstPage) {
                    RapidBoot.sTicker.stop("parseHomeData" + pageId);

                    // The live core gets its own ArrayList; the LineData objects are shared with
                    // the list sent to the listener.
                    IHomePageDartsApi.getCore(IHomepageLiveCore.class).savePageData(pageId, new ArrayList<Object>(lineDatas));

                    setHomeDataState(HomeDataState.PARSING_END);
                }


                final ArrayList<LineData> convertDataList = new ArrayList<>(lineDatas);

                // Read only after getLineData, because that call stores the flag for pageId; a
                // page with no entry counts as 0.
                int hasPageable = 0;
                if (mHasPageable.containsKey(pageId)) {
                    hasPageable = mHasPageable.get(pageId);
                }
                // The listener gets its result before the preload is scheduled, so showing the
                // list does not wait for cache work.
                iDataParseListener.onParseResult(convertDataList, hasPageable);
                // The filter drops the emission when this is not the first page, so cache
                // preparation and preload run on the IO scheduler only for the selected tab. The
                // subscription is not kept, which is why CheckResult is suppressed.
                Observable.just(new ArrayList<LineData>(lineDatas))
                        .filter(new Predicate<ArrayList<LineData>>() {
                            @Override
                            public boolean test(ArrayList<LineData> s) throws Exception {
                                return isFirstPage;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<ArrayList<LineData>>() {
                            @Override
                            public void accept(ArrayList<LineData> data) throws Exception {
                                HPCacheHelper.INSTANCE.prepareGlideObjects();
                                HPCacheHelper.INSTANCE.tryPreLoadCache(data);
                            }
                        }, RxUtils.errorConsumer(TAG, "preLoadHpCache error"));
            } else {
                MLog.error(TAG, "[parseData] code = " + code + ", message = " + message);
                iDataParseListener.onParseError(code, -1);
            }
        } catch (Exception e) {
            // Any exception during envelope parsing or row building ends as LIVE_ERR_CODE.
            // Exceptions inside single modules are handled in getLineData and do not reach here.
            MLog.error(TAG, e);
            iDataParseListener.onParseError(LIVE_ERR_CODE, -1);
        }
    }

    /**
     * Parses a module array that has already been taken out of its envelope. Unlike the String
     * variant, it treats the page as the first page with no nav check: it always sets all stages,
     * times the parse, saves the page data and preloads the cache.
     */
    @SuppressLint("CheckResult")
    public void parseData(JsonArray jsonArray, final IDataParseListener iDataParseListener, final String pageId) {
        if (jsonArray == null) {
            iDataParseListener.onParseError(LIVE_ERR_NULL_CODE, -1);
            return;
        }
        // The one-argument setter has no selection check, so this call always moves the stage to
        // PRELOAD_START.
        getInstance().setHomeDataState(HomeDataState.PRELOAD_START);
        try {
            setHomeDataState(HomeDataState.PARSING_START);
            RapidBoot.sTicker.start("parseHomeData" + pageId);
            List<LineData> lineDatas = getLineData(jsonArray, pageId, 0);
            RapidBoot.sTicker.stop("parseHomeData" + pageId);
            IHomePageDartsApi.getCore(IHomepageLiveCore.class).savePageData(pageId, new ArrayList<Object>(lineDatas));
            setHomeDataState(HomeDataState.PARSING_END);
            final ArrayList<LineData> convertDataList = new ArrayList<>(lineDatas);
            int hasPageable = 0;
            if (mHasPageable.containsKey(pageId)) {
                hasPageable = mHasPageable.get(pageId);
            }
            iDataParseListener.onParseResult(convertDataList, hasPageable);
            Observable.just(new ArrayList<LineData>(lineDatas))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<ArrayList<LineData>>() {
                        @Override
                        public void accept(ArrayList<LineData> data) throws Exception {
                            HPCacheHelper.INSTANCE.prepareGlideObjects();
                            HPCacheHelper.INSTANCE.tryPreLoadCache(data);
                        }
                    }, RxUtils.errorConsumer(TAG, "preLoadHpCache error"));
        } catch (Exception e) {
            MLog.error(TAG, e);
            iDataParseListener.onParseError(LIVE_ERR_CODE, -1);
            // Debuggable builds rethrow after the listener has already received onParseError;
            // other builds only log the exception.
            if (BasicConfig.getInstance().isDebuggable()) {
                throw e;
            }
        }
    }

    /**
     * 异步解析extendInfo中的下拉配置
     */
    public void parseExtendInfo(final String jsonString, final IDropdownConfigParseListener listener, final String pageId, final LiveNavInfo liveNavInfo, final int loadType) {
        MLog.info(TAG, "parseExtendInfo");
        if (FP.empty(jsonString)) {
            return;
        }
        YYTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JsonParser jsonParser = new JsonParser();
                    // getAsJsonObject throws when the top level is not an object; the Throwable
                    // catch below turns that into LIVE_ERR_CODE.
                    JsonObject json = jsonParser.parse(jsonString).getAsJsonObject();
                    JsonPrimitive primitive = json.getAsJsonPrimitive(CODE);
                    // A missing code field makes primitive null, and the resulting exception is
                    // also reported as LIVE_ERR_CODE.
                    int code = primitive.getAsInt();

                    if (code != DataParser.LIVE_SUCCESS_CODE) {
                        MLog.info(TAG, "[parseExtendInfo] error : code=" + code);
                        listener.onParseResult(pageId, LIVE_ERR_CODE, null);
                        return;
                    }

                    JsonObject extendInfoObj = json.getAsJsonObject(EXTENDINFO);
                    // The AB-test hook gets the extendInfo before the null check, so it is also
                    // called when extendInfo is absent. A null liveNavInfo throws here and ends up
                    // in the catch.
                    AsyncContentCompatABTest.INSTANCE.parseWelkinExtendInfo(loadType, liveNavInfo.biz, extendInfoObj);
                    if (extendInfoObj == null) {
                        listener.onParseResult(pageId, LIVE_ERR_CODE, null);
                        return;
                    }

                    // Only a present dropdownConfig object counts as success; an extendInfo
                    // without it is reported the same way as a missing extendInfo.
                    if (extendInfoObj.has(DROPDOWNCONFIG)) {
                        MLog.info(TAG, "has dropdownconfig");

                        JsonObject dropdownConfigObj = extendInfoObj.getAsJsonObject(DROPDOWNCONFIG);
                        DropdownConfigInfo dropdownConfigInfo = simpleParse(dropdownConfigObj, DropdownConfigInfo.class);

                        listener.onParseResult(pageId, LIVE_SUCCESS_CODE, dropdownConfigInfo);
                    } else {
                        listener.onParseResult(pageId, LIVE_ERR_CODE, null);
                    }

                } catch (Throwable ex) {
                    listener.onParseResult(pageId, LIVE_ERR_CODE, null);
                    MLog.error(TAG, "parse data error:", ex);
                }
            }
        }, 0L, 0);


    }

    /****************************简单的gson解析区******************************/
    private <T> T simpleParse(JsonElement element, Class<T> type) {
        long startTime = System.currentTimeMillis();
        try {
            return GsonParser.parseData(element, type);
        } finally {
            Log.d(TAG, "parseTime 1:" + type + "," + (System.currentTimeMillis() - startTime));
        }
    }

    /**
     * Converts an array of module objects into rows, choosing a model by each module's type. It
     * recurses for nested modules, with stack counting the depth (0 is top level). Exceptions
     * inside the try are logged per module and that module is skipped, but getAsJsonObject sits
     * outside the try, so an element that is not an object ends the whole call. A null or empty
     * array still stores a 0 flag and returns an empty list.
     */
    private List<LineData> getLineData(final JsonArray dataList, String mPageId, int stack) {
        List<LineData> convertDataList = new ArrayList<>();
        // OR of the pageable flags of the modules handled at this depth; stored in mHasPageable at
        // the end.
        int hasPageable = 0;
        if (dataList != null && 0 < dataList.size()) {
            int len = dataList.size();
            List<LineData> rankListModule;
            List<LineData> rankList;
            JsonObject item;
            for (int i = 0; i < len; i++) {
                item = dataList.get(i).getAsJsonObject();
                try {
                    // Missing type or id makes the primitive null, so that module is skipped
                    // through the catch.
                    JsonPrimitive primitive = item.getAsJsonPrimitive(TYPE);
                    int type = primitive.getAsInt();

                    primitive = item.getAsJsonPrimitive(ID);
                    int id = primitive.getAsInt();

                    MLog.info(TAG, "[getLineData] mPager = " + mPageId + ", index = " + i + ", type = " + type + ",id = " + id);
                    // 首个模块不属于以下类型时，在其前面插入分割线
                    if (0 == i && type != 1001
                            && type != 1006
                            && type != 1003
                            && type != 2021
                            && type != 1004
                            && type != 2023
                            && type != 2025
                            && type != 5007
                            && type != 1212
                            && type != 999
                            && type != 2034) {
                        convertDataList.add(new LineData(id, 108, type));
                    }
                    // Every banner with a non-empty adId is reported as an ad exposure each time
                    // the module is parsed.
                    if (type == 1001 || type == 1006) {// 轮播图分开处理
                        BannerListInfo bannerListInfo = simpleParse(item, BannerListInfo.class);

                        if (bannerListInfo != null && bannerListInfo.data != null) {
                            for (BannerItemInfo bannerItemInfo : bannerListInfo.data) {
                                if (!TextUtils.isEmpty(bannerItemInfo.adId)) {
                                    IHomePageDartsApi.getCore(IAdPosMonitorCore.class).reportTo3rd(bannerItemInfo.adId
                                            , true
                                            , true
                                            , "mobile-bigpic");
                                }
                            }
                        }
                        convertDataList.addAll(bannerListInfo.convert());
                    } else if (type == 2021) {
                        // Rows for this type are added only when the model and its data list are
                        // non-null.
                        BannerColumnListInfo bannerListInfo = simpleParse(item, BannerColumnListInfo.class);
                        if (bannerListInfo != null && bannerListInfo.data != null) {
                            Iterator<BannerColumninfo> iterator = bannerListInfo.data.iterator();
                            while (iterator.hasNext()) {
                                BannerColumninfo bannerItemInfo = iterator.next();
                                if (!TextUtils.isEmpty(bannerItemInfo.adId)) {
                                    IHomePageDartsApi.getCore(IAdPosMonitorCore.class).reportTo3rd(bannerItemInfo.adId
                                            , true
                                            , true
                                            , "mobile-tbanner");
                                }
                            }
                            convertDataList.addAll(bannerListInfo.convert());
                        }
                    } else if (type == 1009) { // 频道排行榜
                        // The ranking rows are regrouped. Runs of ordinary rows become one
                        // LineData(id, type) holding a copy of the run; each 108 row closes the
                        // current run and follows it; 101 rows pass through on their own. Example:
                        // [101, a, b, 108, c] becomes [101, group(a, b), 108, group(c)].
                        TypeOneListInfo typeOneListInfo = simpleParse(item, TypeOneListInfo.class);
                        rankListModule = typeOneListInfo.convertData();
                        rankList = new ArrayList<>();
                        for (int r = 0; r < rankListModule.size(); r++) {
                            LineData lineData = rankListModule.get(r);
                            if (lineData.moduleType == 101) {
                                // 分隔栏
                                convertDataList.add(lineData);
                            } else if (lineData.moduleType == 108) {
                                // 分割线
                                LineData rankListLine = new LineData(id, type);
                                rankListLine.data = new ArrayList<>(rankList);
                                convertDataList.add(rankListLine);
                                convertDataList.add(lineData);
                                // The group row holds a copy, so clearing here does not empty rows
                                // already added.
                                rankList.clear();
                            } else {
                                rankList.add(lineData);
                            }
                        }

                        // Flushes a final run that no 108 row closed.
                        if (!rankList.isEmpty()) {
                            LineData rankListLine = new LineData(id, type);
                            rankListLine.data = new ArrayList<>(rankList);
                            convertDataList.add(rankListLine);
                            rankList.clear();
                        }
                    } else if (type == 1010) {
                        TypeOneListInfo typeOneListInfo = simpleParse(item, TypeOneListInfo.class);
                        convertDataList.addAll(typeOneListInfo.convertData());
                    } else if (type == 1002 || type == 2004) {
                        TypeOneListInfo typeOneListInfo = simpleParse(item, TypeOneListInfo.class);
                        convertDataList.addAll(typeOneListInfo.convert());
                    } else if (type == 1005 || type == 1007 || type == 1116) {
                        // These types carry child modules under "modules", which are parsed
                        // recursively at stack + 1 and attached to the parent. The nested call
                        // writes mHasPageable for the same page before this level overwrites it.
                        HomeListInfo homeListInfo = simpleParse(item, HomeListInfo.class);
                        homeListInfo.setModuleInfo(mPageId, true, false);
                        // 递归解析嵌套的子模块
                        JsonArray modulesJsonArray = item.getAsJsonArray(MODULES);
                        List<LineData> modulesLineData = getLineData(modulesJsonArray, mPageId, stack + 1);
                        if (!FP.empty(modulesLineData)) {
                            homeListInfo.setModulesLineData(modulesLineData);
                        }
                        // The module index is the 1-based position in the top-level array and is
                        // set only at depth 0, so nested modules keep whatever index their model
                        // already had.
                        if (stack == 0) {
                            homeListInfo.setModuleIndex(i + 1);
                        }
                        convertDataList.addAll(homeListInfo.convert());
                        // OR-ing assumes pageable is 0 or 1, and any pageable module makes the
                        // page pageable.
                        hasPageable |= homeListInfo.pageable;
                        // The position passed is the row count so far, which is the index just
                        // after this module's rows. handleMarginModule later moves the first
                        // pageable module's position back by the divider rows it removes before
                        // it.
                        if (homeListInfo.pageable == 1 && !homeListInfo.isEmpty) {
                            IHomePageDartsApi.getCore(IHomepageLiveCore.class).addPageableInfo(mPageId, homeListInfo.id,
                                    convertDataList.size());
                        }
                        // Ad reporting by item type for type 1005 only: item type 9 goes to the
                        // tbanner slot, and item types 1, 2, 3, 4 and 8 go to the liveroom slot.
                        // Only items with a non-empty adId are reported.
                        if (type == 1005 && homeListInfo.data != null && !homeListInfo.data.isEmpty()) {
                            for (HomeItemInfo homeItemInfo : homeListInfo.data) {
                                if (homeItemInfo.type == 9 && !TextUtils.isEmpty(homeItemInfo.adId)) {
                                    IHomePageDartsApi.getCore(IAdPosMonitorCore.class).reportTo3rd(homeItemInfo.adId
                                            , true
                                            , true
                                            , "mobile-tbanner");
                                }
                                if ((homeItemInfo.type == 1 || homeItemInfo.type == 4 || homeItemInfo.type == 8
                                        || homeItemInfo.type == 2) && !TextUtils.isEmpty(homeItemInfo.adId)) {
                                    IHomePageDartsApi.getCore(IAdPosMonitorCore.class).reportTo3rd(homeItemInfo.adId
                                            , true
                                            , true
                                            , "mobile-liveroom");
                                }
                                if (homeItemInfo.type == 3 && !TextUtils.isEmpty(homeItemInfo.adId)) {
                                    IHomePageDartsApi.getCore(IAdPosMonitorCore.class).reportTo3rd(homeItemInfo.adId
                                            , true
                                            , true
                                            , "mobile-liveroom");
                                }
                            }
                        }
                    } else if (type == 1008) {
                        HomeListInfo homeListInfo = simpleParse(item, HomeListInfo.class);
                        homeListInfo.setModuleInfo(mPageId, true, false);
                        convertDataList.addAll(homeListInfo.convertData());
                        hasPageable |= homeListInfo.pageable;
                        if (homeListInfo.pageable == 1 && !(homeListInfo.isEmpty)) {
                            IHomePageDartsApi.getCore(IHomepageLiveCore.class).addPageableInfo(mPageId, homeListInfo.id,
                                    convertDataList.size());
                        }
                    } else if (type == 1004) {
                        ColumnInfo columnInfo = simpleParse(item, ColumnInfo.class);
                        if (!TextUtils.isEmpty(columnInfo.adId)) {
                            IHomePageDartsApi.getCore(IAdPosMonitorCore.class).reportTo3rd(columnInfo.adId
                                    , true
                                    , true
                                    , "mobile-tbanner");
                        }
                        convertDataList.addAll(columnInfo.convertToLineData(columnInfo));
                    } else if (type == 1110 || type == 2007) {
                        HomeListInfo homeListInfo = simpleParse(item, HomeListInfo.class);
                        homeListInfo.setModuleInfo(mPageId, true, false);
                        convertDataList.addAll(homeListInfo.convertTripleData());
                        hasPageable |= homeListInfo.pageable;
                        if (homeListInfo.pageable == 1 && !homeListInfo.isEmpty) {
                            IHomePageDartsApi.getCore(IHomepageLiveCore.class).addPageableInfo(mPageId, homeListInfo.id,
                                    convertDataList.size());
                        }
                    } else if (type == 1115) {
                        TypeOneListInfo typeOneListInfo = simpleParse(item, TypeOneListInfo.class);
                        convertDataList.addAll(typeOneListInfo.convert());

                        if (!FP.empty(typeOneListInfo.data)) {
                            LabelListInfo info = new LabelListInfo();
                            info.count = 0;
                            int size = typeOneListInfo.data.size();
                            // The label list keeps either all names when there are fewer than 8,
                            // or the largest multiple of 8. For example 5 keeps 5, 13 keeps 8 (13
                            // - 5) and 20 keeps 16. It is stored under pageId joined with the
                            // module id, and only when data is non-empty.
                            if (size < 8) {
                                info.names.addAll(typeOneListInfo.data);
                            } else {
                                size = size - size % 8;
                                info.names.addAll(typeOneListInfo.data.subList(0, size));
                            }
                            IHomePageDartsApi.getCore(IHomepageLiveCore.class).addLabelList(mPageId + typeOneListInfo.id, info);
                        }
                    } else if (type == 1011) {
                        TagListInfo tagListInfo = simpleParse(item, TagListInfo.class);
                        convertDataList.addAll(tagListInfo.convert());
                    } else if (type == 1118 || type == 1003 || type == 2005) {
                        TypeOneListInfo typeOneListInfo = simpleParse(item, TypeOneListInfo.class);
                        convertDataList.addAll(typeOneListInfo.convertSideSlipData());

                        List<HomeItemInfo> homeItemInfos = typeOneListInfo.data;
                        if (!FP.empty(homeItemInfos)) {
                            for (HomeItemInfo homeItemInfo : homeItemInfos) {
                                if (!TextUtils.isEmpty(homeItemInfo.adId)) {
                                    IHomePageDartsApi.getCore(IAdPosMonitorCore.class).reportTo3rd(homeItemInfo.adId
                                            , true
                                            , true
                                            , "mobile-topic");
                                }
                            }
                        }
                    } else if (type == 2010) {
                        AnchorStarListInfo anchorStarListInfo = simpleParse(item, AnchorStarListInfo.class);
                        convertDataList.addAll(anchorStarListInfo.convert());
                    } else if (type == 2014) {
                        HomeListInfo mHomeList = simpleParse(item, HomeListInfo.class);
                        MLog.debug("PetShenquModuleVHolder", "%s HomeListInfo = %s", "getLineData", mHomeList.toString());
                        mHomeList.setModuleInfo(mPageId, true, false);
                        convertDataList.addAll(mHomeList.convertData());
                        IHomePageDartsApi.getCore(IHomepageLiveCore.class).savePetInfo(mPageId, mHomeList);
                    } else if (type == 2028) {
                        HomeListInfo mHomeList = simpleParse(item, HomeListInfo.class);
                        MLog.debug("TinyVideoHolder", "%s HomeListInfo = %s", "getLineData", mHomeList.toString());
                        mHomeList.setModuleInfo(mPageId, true, false);
                        convertDataList.addAll(mHomeList.convertData());
                    } else if (type == 2025) {
                        // Both counts start at 0, so a missing "subscribe" field, or "data" that
                        // is missing or not an array, leads to the status row instead of the list.
                        int subscribeCount = 0;
                        int liveCount = 0;
                        try {
                            subscribeCount = item.get("subscribe").getAsInt();
                            liveCount = item.get("data").getAsJsonArray().size();
                        } catch (Exception e) {
                            MLog.warn(TAG, "Parse ILivingCoreConstant.Live_MODULE_FOLLOW_LIVING data fail");
                        }
                        if (liveCount == 0 || subscribeCount == 0) {
                            // The view type of the status row comes from the AB test, and its data
                            // is the whole module parsed as FollowLiveStatusInfoList.
                            LineData data = new LineData(id, Kinds.of(FollowLivingSubscribeStatusABTest.class).getFollowLiveStatusViewHolderType());
                            data.data = simpleParse(item, FollowLiveStatusInfoList.class);
                            convertDataList.add(data);
                        } else {
                            HomeListInfo mHomeList = simpleParse(item, HomeListInfo.class);
                            mHomeList.setModuleInfo(mPageId, true, false);
                            convertDataList.addAll(mHomeList.convertData());
                            hasPageable |= mHomeList.pageable;

                            // Here pageable registration checks that data is non-empty, where the
                            // other branches check isEmpty.
                            if (mHomeList.pageable == 1 && mHomeList.data != null && !mHomeList.data.isEmpty()) {
                                IHomePageDartsApi.getCore(IHomepageLiveCore.class).addPageableInfo(mPageId,
                                        mHomeList.id, convertDataList.size());
                            }
                        }
                    } else if (type == 999) {
                        MLog.info(TAG, "popularity list:" + item);
                        DiscoveryPopularityListInfo listInfo = simpleParse(item, DiscoveryPopularityListInfo.class);
                        convertDataList.addAll(listInfo.convert());
                    } else if (type == 998) {
                        MLog.info(TAG, "star_announcement:" + item);
                        StarAnnouncementInfoList starAnnouncementInfoList = simpleParse(item, StarAnnouncementInfoList.class);
                        convertDataList.addAll(starAnnouncementInfoList.convert());
                    } else if (type == 1210) {
                        MLog.info(TAG, "channel pk list : " + item);
                        ChannelPkInfoList list = simpleParse(item, ChannelPkInfoList.class);
                        convertDataList.addAll(list.convert());
                        // Set to true whenever a PK module of either kind is parsed; nothing in
                        // this class sets it back.
                        DiscoveryTabRepo.INSTANCE.setMathPk(true);
                    } else if (type == 1211) {
                        MLog.info(TAG, "team pk list : " + item);
                        TeamPkInfoList list = simpleParse(item, TeamPkInfoList.class);
                        convertDataList.addAll(list.convert());
                        DiscoveryTabRepo.INSTANCE.setMathPk(true);
                    } else if (type == 5007) {
                        DiversionColumnInfo divisionInfo = simpleParse(item, DiversionColumnInfo.class);
                        convertDataList.addAll(divisionInfo.convert());
                    } else if (type == 1212) {
                        MLog.info(TAG, "highlight function: " + item);
                        DiscoveryHighlightFunction info = simpleParse(item, DiscoveryHighlightFunction.class);
                        // Modules with no data add no rows at all, so they also leave no gap.
                        if (info.hasData()) {
                            convertDataList.addAll(info.convert());
                        }
                    } else if (type == 2034) {
                        MLog.info(TAG, "top big picture: " + item);
                        BigHeaderPictureHomeListInfo info = simpleParse(item, BigHeaderPictureHomeListInfo.class);
                        if (info.hasData()) {
                            convertDataList.addAll(info.convert());
                        }
                    } else if (type == 3032) {
                        // Converted rows whose moduleType is 3032 get both items'
                        // multiLineViewType set to -3032. Every such row after the first is
                        // relabelled 1005. For example three 3032 rows become 3032, 1005, 1005.
                        HomeListInfo mHomeList = simpleParse(item, HomeListInfo.class);
                        mHomeList.setModuleInfo(mPageId, true, false);
                        List<LineData> datas = mHomeList.convert();
                        convertDataList.addAll(datas);
                        int moduleIndex = 0;
                        for (LineData data : datas) {
                            if (data.moduleType == 3032) {
                                DoubleItemInfo doubleItemInfo = ((DoubleItemInfo) data.data);
                                if (doubleItemInfo.first != null) {
                                    doubleItemInfo.first.multiLineViewType = -3032;
                                }
                                if (doubleItemInfo.second != null) {
                                    doubleItemInfo.second.multiLineViewType = -3032;
                                }
                                if (moduleIndex++ > 0) {
                                    data.moduleType = 1005;
                                }
                            }
                        }
                    } else if (3033 == type) {
                        MLog.info(TAG, "[DiscoverGangUpViewHolder] list info: " + item);
                        DiscoveryGangUpListInfo info = simpleParse(item, DiscoveryGangUpListInfo.class);
                        convertDataList.addAll(info.convert());
                    } else if (2032 == type) {
                        MLog.info(TAG, "chat room list info：" + item);
                        ChatRoomListInfo info = simpleParse(item, ChatRoomListInfo.class);
                        info.setModuleInfo(mPageId);
                        convertDataList.addAll(info.convert());
                    }
                } catch (Exception e) {
                    MLog.error(TAG, "getLineData error:", e);
                }
            }

            // Only the single last row is checked, so a trailing 108 divider is dropped but one
            // earlier row can still be a divider.
            if (!FP.empty(convertDataList)) {
                int last = convertDataList.size() - 1;
                if (convertDataList.get(last).moduleType == 108) {
                    convertDataList.remove(last);
                }
            }
        }

        // Stored even for an empty or null array, which resets the page's flag to 0.
        mHasPageable.put(mPageId, hasPageable);
        // Margin handling runs on every call, nested ones included, before the rows are returned
        // to the parent or caller.
        handleMarginModule(convertDataList, mPageId);
        return convertDataList;
    }

    /**
     * Collects divider rows (type 108) that border styled modules, moves the first pageable
     * module's stored position back to allow for them, and then removes them. Rows of type 19,
     * 1001 or 1006 lose the divider right before them; types 1003, 1118 and 2005 use
     * getRemoveMarginByAllModule. Other types keep their dividers.
     */
    private void handleMarginModule(List<LineData> convertDataList, String pageId) {

        if (convertDataList.size() > 0) {

            // Tracks each row's index by hand, because the for-each loop gives none and the
            // helpers need the index to look at neighbouring rows.
            int indexOfList = 0;
            List<LineData> allMarginData = new ArrayList<>();
            List<Integer> idList = new ArrayList<>();
            for (LineData lineData : convertDataList) {
                idList.add(lineData.id);
            }
            for (LineData lineData : convertDataList) {
                switch (lineData.moduleType) {


                    case 19:
                    case 1001:
                    case 1006:

                        if (indexOfList > 0) {
                            LineData lineDataInner = convertDataList.get(indexOfList - 1);
                            if (lineDataInner.moduleType == 108) {
                                allMarginData.add(lineDataInner);
                            }
                        }

                        break;

                    case 1003:

                        int topicId = lineData.id;
                        allMarginData.addAll(getRemoveMarginByAllModule(lineData, indexOfList, convertDataList, topicId));
                        break;

                    case 1118:

                        int goldId = lineData.id;
                        allMarginData.addAll(getRemoveMarginByAllModule(lineData, indexOfList, convertDataList, goldId));
                        break;
                    case 2005:

                        int talkId = lineData.id;
                        allMarginData.addAll(getRemoveMarginByAllModule(lineData, indexOfList, convertDataList, talkId));
                        break;
                    default:
                        break;
                }
                indexOfList++;
            }

            // The first pageable module's stored position was recorded before the margin rows were
            // removed. It is shifted back by the number of rows about to be removed that sit
            // before that module's position.
            List<Integer> pageableIds = IHomePageDartsApi.getCore(IHomepageLiveCore.class).getPageableIds(pageId);
            if (!FP.empty(pageableIds) && pageableIds.get(0) != null
                    && IHomePageDartsApi.getCore(IHomepageLiveCore.class).getModuleData(pageId, pageableIds.get(0)) != null) {
                int posInList = IHomePageDartsApi.getCore(IHomepageLiveCore.class).getModuleData(pageId, pageableIds.get(0)).posInList;
                int removedBefore = 0;
                // Counting uses the list before removal, so it must run before removeAll. For
                // example, if posInList is 10 and rows 2 and 6 are marked for removal, the stored
                // position becomes 8. The loop also stops at the list size.
                for (int k = 0; k < posInList && k < convertDataList.size(); k++) {
                    if (allMarginData.contains(convertDataList.get(k))) {
                        removedBefore++;
                    }
                }
                IHomePageDartsApi.getCore(IHomepageLiveCore.class).addPageableInfo(pageId, pageableIds.get(0), posInList - removedBefore);
            }
            // removeAll matches by equals, so a row listed twice in allMarginData is still removed
            // once.
            convertDataList.removeAll(allMarginData);
        }
    }

    /**
     * Decides whether the dividers around a styled module should go. There are three checks: the
     * row just before is a 101 row with a background image or color; the row's own contentStyle
     * has one (this adds dividers and returns at once); or its data model has a background color,
     * name image or content image. The first check can add dividers and a later one can add the
     * same ones again.
     */
    private List<LineData> getRemoveMarginByAllModule(LineData lineData, int indexOfList, List<LineData> convertDataList, int moduleId) {
        List<LineData> marginData = new ArrayList<>();
        if (indexOfList > 0) {
            LineData previousLine = convertDataList.get(indexOfList - 1);
            if (previousLine != null && previousLine.moduleType == 101) {
                if (previousLine.contentStyle != null && (!FP.empty(previousLine.contentStyle.contentBgUrl) || !FP.empty(previousLine.contentStyle.bgColor))) {
                    marginData.addAll(getRemoveMargin(indexOfList, convertDataList, moduleId));
                }
            }
        }
        if (lineData.contentStyle != null) {
            if (!FP.empty(lineData.contentStyle.bgColor) || (!FP.empty(lineData.contentStyle.contentBgUrl))) {
                marginData.addAll(getRemoveMargin(indexOfList, convertDataList, moduleId));
                return marginData;
            }
        }
        if (lineData.data != null) {
            if (lineData.data instanceof ColumnInfo) {
                ColumnInfo columnInfo = (ColumnInfo) lineData.data;
                if (!FP.empty(columnInfo.bgColor) || (!FP.empty(columnInfo.nameBgUrl)
                        || !FP.empty(columnInfo.contentBgUrl))) {
                    marginData.addAll(getRemoveMargin(indexOfList, convertDataList, moduleId));
                }
            } else if (lineData.data instanceof CommonTitleInfo) {
                CommonTitleInfo commonTitleInfo = (CommonTitleInfo) lineData.data;
                // && binds tighter than ||, so this holds when bgimg is non-empty, or when
                // titleStyle is non-null and has a bgColor or nameBgUrl.
                if (!FP.empty(commonTitleInfo.bgimg) || (commonTitleInfo.titleStyle != null) && (!FP.empty(commonTitleInfo.titleStyle.bgColor) || (!FP.empty(commonTitleInfo.titleStyle.nameBgUrl)))) {
                    marginData.addAll(getRemoveMargin(indexOfList, convertDataList, moduleId));
                }
            } else if (lineData.data instanceof DoubleItemInfo) {
                DoubleItemInfo doubleItemInfo = (DoubleItemInfo) lineData.data;
                if (doubleItemInfo.first != null) {
                    // Only the first item of the pair is checked for a background.
                    if (!FP.empty(doubleItemInfo.first.bgColor) || (doubleItemInfo.first.contentStyleInfo != null
                            && (!FP.empty(doubleItemInfo.first.contentStyleInfo.contentBgUrl) || !FP.empty(doubleItemInfo.first.contentStyleInfo.bgColor)))) {
                        marginData.addAll(getRemoveMargin(indexOfList, convertDataList, moduleId));
                    }
                }
            } else if (lineData.data instanceof TypeOneListInfo) {
                TypeOneListInfo typeOneListInfo = (TypeOneListInfo) lineData.data;
                if (!FP.empty(typeOneListInfo.bgColor) || (!FP.empty(typeOneListInfo.nameBgUrl) || !FP.empty(typeOneListInfo.contentBgUrl))) {
                    marginData.addAll(getRemoveMargin(indexOfList, convertDataList, moduleId));
                }
            } else if (lineData.data instanceof HomeListInfo) {
                HomeListInfo data = (HomeListInfo) lineData.data;

            }
        }
        return marginData;
    }

    /**
     * Returns the 108 divider rows among the two rows before indexOfList and the first row after
     * this module's rows. Example: with rows [108, 108, A(id 5), A(id 5), 108(id 7), B],
     * indexOfList 2 and moduleId 5, it returns the rows at 1, 0 and 4.
     */
    private List<LineData> getRemoveMargin(int indexOfList, List<LineData> convertDataList, int moduleId) {

        List<LineData> marginList = new ArrayList<>();

        if (indexOfList >= 1) {

            if (convertDataList.get(indexOfList - 1).moduleType == 108) {
                marginList.add(convertDataList.get(indexOfList - 1));
            }
            if (indexOfList > 1 && convertDataList.get(indexOfList - 2).moduleType == 108) {
                marginList.add(convertDataList.get(indexOfList - 2));
            }
        }
        int i = indexOfList;
        // The do-while always moves forward at least one step, so the row at indexOfList is never
        // tested. The loop then skips the following rows that share moduleId.
        do {
            ++i;
        }
        while (i < convertDataList.size() && convertDataList.get(i).id == moduleId);

        if (i < convertDataList.size() && convertDataList.get(i).moduleType == 108) {
            marginList.add(convertDataList.get(i));
        }
        return marginList;
    }

    /**
     * Parses one later page of a single module. An empty string fails synchronously on the caller
     * thread. Otherwise the work and the listener callback happen on YYTaskExecutor. The
     * listener's second argument is 1 when this was the last page, which differs from parseData,
     * where it is the pageable flag.
     */
    public void parseMoreData(final String jsonString, final IDataParseListener iDataParseListener, final boolean isFirstPage, final int moduleId, final String pageId) {
        if (FP.empty(jsonString)) {
            iDataParseListener.onParseError(LIVE_ERR_NULL_CODE, -1);
            return;
        }
        YYTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {

                    TypeToken<BaseNetData<JsonObject>> typeToken = new TypeToken<BaseNetData<JsonObject>>() {
                    };
                    Type typeJsonObject = typeToken.getType();
                    BaseNetData<JsonObject> baseNetData = GsonParser.parseData(jsonString, typeJsonObject);
                    int code = baseNetData.getCode();
                    String message = baseNetData.getMessage();
                    if (code != LIVE_SUCCESS_CODE) {
                        MLog.error(TAG, "[parseMoreData] code = " + code + ", message = " + message);
                        iDataParseListener.onParseError(code, -1);
                        return;
                    }

                    // data is a single module object, not an array, so it is parsed straight into
                    // HomeListInfo and does not go through getLineData.
                    JsonObject data = baseNetData.getData();
                    MLog.info(TAG, "[parseMoreData] data.size = " + (data != null ? data.size() : 0));
                    List<LineData> convertDataList = new ArrayList<>();
                    boolean isLastPage = false;
                    if (data != null) {
                        int type = 0;
                        if (data.has(TYPE)) {
                            JsonPrimitive jsonPrimitive = data.getAsJsonPrimitive(TYPE);
                            type = jsonPrimitive.getAsInt();
                        }
                        MLog.info(TAG, "[parseMoreData] type = " + type);

                        int moduleIndex = 0;
                        LiveModuleData moduleData = IHomePageDartsApi.getCore(IHomepageLiveCore.class).getModuleData(pageId, moduleId);
                        HomeItemInfo cacheInfo = null;
                        if (moduleData != null) {
                            // The cached drop item is taken once and cleared on the module data,
                            // so a later page does not add it again.
                            moduleIndex = moduleData.moduleIndex;
                            cacheInfo = moduleData.cacheDropItemInfo;
                            moduleData.cacheDropItemInfo = null;
                        }

                        HomeListInfo homeListInfo = com.yy.mobile.util.json.JsonParser.parseJsonObject(data, HomeListInfo.class);
                        // head is forced to 0 and id to the requested module, whatever the server
                        // sent.
                        homeListInfo.head = 0;
                        homeListInfo.id = moduleId;
                        homeListInfo.setModuleInfo(pageId, isFirstPage, true);
                        if (!FP.empty(homeListInfo.data)) {
                            BigCardManager.INSTANCE.addCacheHomeItemInfo(cacheInfo, homeListInfo);
                            homeListInfo.setModuleIndex(moduleIndex);
                            convertDataList.addAll(homeListInfo.convert());
                        }
                        // The page counts as last only when isLastPage is non-zero and pageable is
                        // not 1; otherwise the module is registered again for further loading.
                        isLastPage = homeListInfo.isLastPage != 0 && homeListInfo.pageable != 1;

                        if (!isLastPage) {
                            // The position passed is the row count of this page alone, not an
                            // offset in the full list.
                            IHomePageDartsApi.getCore(IHomepageLiveCore.class).addPageableInfo(pageId, homeListInfo.id, convertDataList.size());
                        }
                    }
                    handleMarginModule(convertDataList, pageId);
                    //替换离线数据
                    Kinds.of(DiscoveryNearbyAnchorsABTest.class).rebuildMorePageData(convertDataList, isFirstPage);
                    iDataParseListener.onParseResult(convertDataList, isLastPage ? 1 : 0);
                } catch (Exception e) {
                    MLog.error(TAG, "parseMoreData error:", e);
                    iDataParseListener.onParseError(LIVE_ERR_CODE, -1);
                }
            }
        }, 0L, 0);
    }


    /**
     * Does nothing unless liveNavInfo is the selected tab, so loads of unselected tabs leave the
     * shared stage unchanged.
     */
    public void setHomeDataState(HomeDataState mHomeDataState, LiveNavInfo liveNavInfo) {
        if (isFirstPage(liveNavInfo)) {
            MLog.info(TAG, "setHomeDataState:" + mHomeDataState);
            this.mHomeDataState = mHomeDataState;
        }
    }

    /**
     * Sets the stage with no tab check; used on paths already known to be the first page.
     */
    public void setHomeDataState(HomeDataState mHomeDataState) {
        MLog.info(TAG, "setHomeDataState:" + mHomeDataState);
        this.mHomeDataState = mHomeDataState;
    }

    public HomeDataState getHomeDataParsingState() {
        return mHomeDataState;
    }


    /**
     * Null navigation info counts as not first; only selected == 1 is first.
     */
    public boolean isFirstPage(LiveNavInfo liveNavInfo) {
        return liveNavInfo != null && liveNavInfo.selected == 1;
    }
}
