/*
 * Declares the contract for the home page live data core. It covers requests for the navigation
 * list, business names, index config, home and sub-navigation pages with their paging, label pages
 * and area info, plus getters and setters for cached page, module, selection and near-tab location
 * state. Request methods take a LiveNavInfo with a SubLiveNavItem. Most cache accessors take a biz
 * string, and module data takes a sortType with naviCid pair. Getter and setter pairs share their
 * key arguments, so a value written under one key is read back with the same key.
 */
package com.yy.mobile.plugin.homepage.core.live.livecore;

import com.garvato.core.channel.slipchannel.SlipParam;
import com.garvato.core.live.livecore.HomeFragmentData;
import com.garvato.core.live.livecore.LiveModuleData;
import com.garvato.core.live.livedata.DropdownConfigInfo;
import com.garvato.core.live.livedata.HomeItemInfo;
import com.garvato.core.live.livedata.HomeListInfo;
import com.garvato.core.live.livedata.LabelListInfo;
import com.garvato.core.live.livedata.LocationInfo;
import com.garvato.core.live.livedata.NearTabInfo;
import com.garvato.core.live.livenav.LabelNavInfo;
import com.garvato.core.live.livenav.LiveNavInfo;
import com.garvato.core.live.livenav.LiveNavRowData;
import com.garvato.core.live.livenav.NavExtendInfo;
import com.garvato.core.live.livenav.SubLiveNavItem;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * No method has a default body, so every implementing class must supply all of them, and a method
 * added here breaks each implementation until it does.
 */
public interface IHomepageLiveCore {

    void requestNavData();

    void requestBizName();

    void requestIdxConfig();

    /**
     * 后台控制的      请求
     */
    void requestHomePage(LiveNavInfo navInfo, SubLiveNavItem subItem, String sortType, int extraType);

    /**
     * Takes the same four arguments as requestHomePage, so a caller can switch between the two
     * without changing what it passes.
     */
    void requestHomePageWithWelkin(LiveNavInfo navInfo, SubLiveNavItem subItem, String sortType, int extraType);

    /**
     * 前台控制的      拉更多请求
     *
     * @param subItem     子导航的信息
     * @param naviCid     navi_ecid
     * @param listMargin  猜你喜欢当前偏移个数
     */
    void requestMorePage(LiveNavInfo navInfo, SubLiveNavItem subItem, int naviCid, int recomid, int listMargin, String context);

    /**
     * 获取导航数据是否加载成功，true为加载成功；false为加载失败
     */
    boolean getNavState();

    /**
     * 设置导航请求成功或失败的状态
     *
     * @param state true为加载成功；false为加载失败
     */
    void setNavState(boolean state);

    /**
     * 后台控制的      子导航栏数据请求
     */
    void requestSubNavHomePage(LiveNavInfo navInfo, SubLiveNavItem subItem, int naviCid, String context, int recomid);

    /**
     * 子导航的      第一次请求
     */
    void requestSubNavHomePage(LiveNavInfo navInfo, SubLiveNavItem subItem, String sortType, int extraType);

    /**
     * 子导航的      拉更多请求
     *
     * @param subItem     子导航的信息
     * @param naviCid     navi_ecid
     * @param listMargin  猜你喜欢当前偏移个数
     */
    void requestSubNavMorePages(LiveNavInfo navInfo, SubLiveNavItem subItem, int naviCid, int recomid, int listMargin, String context);

    /**
     * Activity 前后台切换时调
     */
    void notifyHiddenChanged(boolean isHiddle);

    /**
     * check ui order which request module firstly
     */
    void requestHomePageUIController();

    void sendNoViewUids(String event, String jsonUids);

    List<LiveNavInfo> getNavList();

    HashMap<String, String> getBizMap();

    HashMap<String, String> getIdxConfig();

    void setFragmentData(String biz, HomeFragmentData fragmentData);

    HomeFragmentData getFragmentData(String biz);

    /**
     * setModuleData and getModuleData take the same sortType and naviCid pair; reading back needs
     * both values, and the same naviCid under another sortType is a different pair.
     */
    void setModuleData(String sortType, int naviCid, LiveModuleData moduleData);

    LiveModuleData getModuleData(String sortType, int naviCid);

    void addPageableInfo(String sortType, int naviCid, int recomid);

    List<Integer> getPageableIds(String biz);


    void sendLiveUids(List<Long> liveUids, String event, int pos, String json);

    int getReportNoView();

    void removeUid(String sortType, int topMod, long uid);


    int getPageablePosCount(String biz, int sid);

    void savePageData(String biz, List<Object> listItem);

    List<Object> getPageData(String biz);

    /**
     * Overloads getPageData with a long uid; Java picks the overload by arguments, so a call with
     * only biz always reaches the one-argument form.
     */
    List<Object> getPageData(String biz, long uid);

    long getDataTimeStamp(String biz);

    /**
     * No method here takes a value for this flag; closeFirstLoad is the only method that names
     * changing it.
     */
    boolean isFirstLoad();

    void closeFirstLoad();


    int getCurPos();

    void setCurPos(int pos);

    void setTopicSlipParam(SlipParam topicSalipParam);

    SlipParam getTopicSlipParam();

    /**
     * The selection is an int index paired with a biz string, written by setSubNavSelected and
     * read by getSubNavSelected with the same biz.
     */
    int getSubNavSelected(String biz);

    SubLiveNavItem getSelectedSubNav(LiveNavInfo navInfo);

    void setSubNavSelected(String biz, int subItemIndex);

    void setMoreFragmentData(HomeFragmentData fragmentData);

    LiveModuleData getMoreFragmentModuleData(int naviCid);

    LocationInfo getBDLocation();

    /**
     * The context parameters in the near-tab methods are Strings, not Android Context objects.
     * initNearTabInfo, getNearTabInfo and refreshNearPageWithLocateInfo take one, while
     * setNearInfoLocalChooseLoc and setNearInfoTips do not.
     */
    NearTabInfo getNearTabInfo(String context);

    void setNearInfoIsChooseLoc(boolean isChooseLoc, String context);

    void setNearInfoChooseLoc(String locCity, String coordinates, String context);

    void setNearInfoLocalChooseLoc(String cityName, String countryCode, String cityCode);

    void setNearInfoTips(String tips, String subTips, String barTips);

    void requestAreaInfo();

    void refreshNearPageWithLocateInfo(String context);

    LinkedHashMap<String, List<String>> getAreaMap();

    void scrollToHead(String biz, int subItemIndex);

    void putScannedHiidoRecomm(String biz, HomeItemInfo homeItem);

    void sendScannedHiidoRecomm(String context);


    void addLabelList(String direction, LabelListInfo labelListInfo);

    LabelNavInfo getLabelNavInfo();

    void setLabelNavInfo(LabelNavInfo labelNavInfo);

    /**
     * Both drop-info methods take the JSON string as their key argument, so a reader must pass
     * exactly the text used when saving.
     */
    void saveDropInfo(String jsonString, DropdownConfigInfo dropInfo);

    DropdownConfigInfo getDropInfo(String jsonString);

    String getCurNavBiz();

    void setCurNavBiz(String curNavBiz);

    void initNearTabInfo(String context);

    void requestLabelPage(String standing, int timer, int labels, String page);

    int getSubHomeCurPos();

    void setSubHomeCurPos(int pos);

    void savePetInfo(String biz, HomeListInfo listInfo);

    List<HomeListInfo> getPetInfo(String biz);

    void clearPetInfo(String biz);

    NavExtendInfo getNavExtendInfo();

    LiveNavInfo getLiveNavInfoByBiz(String detail);

    void setLoadMorePageNum(int pageNum);

    int getLoadMorePageNum();

    void saveNavList(List<LiveNavInfo> navInfos);
    
    /**
     * Returns a List of LiveNavInfo, the element type that saveNavList accepts and getNavList
     * returns, so the result can go straight to saveNavList.
     */
    List<LiveNavInfo> dealNavRequest(String key, long uid, LiveNavRowData navInfos);
}
