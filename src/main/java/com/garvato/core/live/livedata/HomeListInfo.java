/*
 * Turns one home-page module's item list into the flat LineData rows a list shows: items two per
 * row, or three per row for triple modules, plus title, column, big-card and 108 rows, while
 * building a parallel SlipChannelInfo list of the live items. Each conversion first filters out
 * items already stored for the same page id and module id in IHomepageLiveCore, and ends with
 * saveData writing an updated LiveModuleData back there, so state passes from page to page through
 * that core. Row groups from other modules, given through setModulesLineData, are spliced in at
 * their sort positions. sortMinus and sortMinus2 translate those row positions into slip-list
 * positions, and afterwards 108 rows are pruned. The conversions read mPageId, isFirstPage and
 * fromMorePage, which setModuleInfo sets. Only a subset of fields travels through Parcel.
 */
package com.garvato.core.live.livedata;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.yy.hiidostatis.defs.obj.Property;
import com.yy.mobile.abtest.bigcard.BigCardManager;
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi;
import com.yy.mobile.plugin.homepage.core.live.livecore.IHomepageLiveCore;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.stag.lib.UseStag;
import com.garvato.core.LivingCoreConstant;
import com.garvato.core.channel.slipchannel.SlipChannelInfo;
import com.garvato.core.live.livecore.LiveModuleData;
import com.garvato.core.statistic.IBaseHiidoStatisticCore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Holds one module's server fields together with the conversion state (slip list, position
 * counter, sort offsets) that the convert methods fill; saveData stores the instance itself in
 * LiveModuleData.homeListInfo, so later pages read uninterested and piece back from it.
 */
@UseStag
public class HomeListInfo extends BaseHomeListInfo {

    private static final String TAG = "HomeListInfo";

    @SerializedName("bgimg")
    public String bgimg;

    @SerializedName("bgcolor")
    public String bgcolor;

    /**
     * Together with fromMorePage this decides whether a trailing 108 row is appended: only when
     * the load is not from the more page and pageable is 0. saveData also keeps posCount when it
     * is 1.
     */
    @SerializedName("pageable")
    public int pageable;

    @SerializedName("serv")
    public int serv;

    /**
     * Copied onto every DoubleItemInfo and big card the conversions build.
     */
    @SerializedName("tagType")
    public int tagType;

    @SerializedName("isLastPage")
    public int isLastPage;

    /**
     * Initialized here so the Parcel constructor can readTypedList into it; deDuplication clears
     * and refills this same list, so anyone holding the list sees the filtered items.
     */
    @SerializedName("data")
    public List<HomeItemInfo> data = new ArrayList<>();

    /**
     * Recreated by each conversion; it collects a SlipChannelInfo for each live item in display
     * order, and addslip splices module items into it at positions computed by getAddIndex.
     */
    public List<SlipChannelInfo> slipInfoList;

    /**
     * Used with id as the key for every get and set on IHomepageLiveCore, so two modules with the
     * same id on different pages keep separate data.
     */
    public String mPageId;

    @SerializedName("biz")
    public String biz;

    /**
     * When true, posCount restarts at 0 and deDuplication only removes repeats inside this page;
     * when false, both continue from the stored LiveModuleData.
     */
    public boolean isFirstPage = true;

    /**
     * When true, saveData appends to the stored liveList and liveData instead of replacing them,
     * and convert takes the triple layout for types 1110 and 2007.
     */
    public boolean fromMorePage = false;

    /**
     * Running 1-based position written to each item's pos; a stored value of 6 on page two makes
     * the next item get pos 7.
     */
    public int posCount;

    /**
     * Set true at the start of each conversion and false once there are items to turn into rows,
     * so early returns leave it true.
     */
    public boolean isEmpty;
    /**
     * Set only by handleDropInfo in big-card mode; getSaveData leaves this item out and saveData
     * stores it as cacheDropItemInfo.
     */
    public HomeItemInfo mDropInfo; // 大卡片的移除数据

    /**
     * When non-empty, convertTripleData passes it and noliveTips to the core and adds a 105 row.
     */
    public String locateTips;

    public String noliveTips;

    /**
     * Groups of rows from other modules, each group being consecutive rows with the same id;
     * convert either splices a group into the rows or leaves it here with a rebased sort for
     * saveData to keep.
     */
    public List<List<LineData>> mModulesLineData;

    /**
     * 订阅个数
     */
    @SerializedName("subscribe")
    public int subscribeCount;

    /**
     * Copied onto pair rows and big-card rows in generateLineDatas.
     */
    @SerializedName("silentPlay")
    public int silentPlay;

    /**
     * 是否上置顶模块
     */
    @SerializedName("top")
    public int top;

    @SerializedName("topimg")
    public String topimg;

    /**
     * Passed into titles and stored in LiveModuleData; setModuleInfo restores it on later pages.
     */
    @SerializedName("duplicate")
    public int duplicate;


    /*大卡片的功能，获取在列表中的索引*/
    public int moduleIndex;

    /**
     * 是否是算法推荐
     */
    @SerializedName("recommend")
    public int recommend;

    /**
     * Copied onto each item; on later pages setModuleInfo restores it from the stored
     * homeListInfo.
     */
    @SerializedName("uninterested")
    public int uninterested;

    /**
     * 设置模块如何被索引
     *
     * @param moduleIndex 模块索引位置
     */
    public void setModuleIndex(int moduleIndex) {
        // generateLineDatas copies this onto every item and row, and saveData stores it, so it has
        // to be set before convert to take effect.
        this.moduleIndex = moduleIndex;
    }

    /**
     * Copied onto each item in generateLineDatas only.
     */
    @SerializedName("abnormalHiido")
    public int abnormalHiido;

    /**
     * Only convertData uses this, copying it onto the placeholder pair it builds for an odd last
     * item.
     */
    @SerializedName("subscribeStyle")
    public int subscribeStyle; // 订阅入口展示形式

    /**
     * Titles to insert after the rows of their followId. convert replaces this list with the
     * stored one, insertTitle removes the titles it placed or rejected, and saveData stores
     * whatever is left for a later page.
     */
    @SerializedName("moduleTitles")
    public List<CommonTitleInfo> moduleTitles = new ArrayList<>();

    /**
     * Row indexes that hold no items, such as the title at 0 and column rows, which getAddIndex
     * skips when mapping a row sort to a slip-list index; as a TreeSet it counts a repeated index
     * once.
     */
    public Set<Integer> sortMinus;
    /**
     * Each entry is the overall item position, counting live and non-live items so far, of an item
     * that was not added to slipInfoList; getAddIndex subtracts one for each entry below its
     * index.
     */
    public List<Integer> sortMinus2;//插入行时每次偏差增加1的行id集合
    /**
     * Built in convert from each group's first positive sort; insertTitle keeps a title only when
     * its followId is the first id listed for its sort.
     */
    public Map<Integer, List<Integer>>
        duplicatedSortMaptoIdList;//key va = sort,value,value的size一般大于1，对应key一样id数组不一样的行id数组

    /**
     * Parcelable factory that rebuilds instances through the Parcel constructor, which must read
     * the fields in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<HomeListInfo> CREATOR = new Parcelable.Creator<HomeListInfo>() {

        public HomeListInfo createFromParcel(Parcel source) {
            return new HomeListInfo(source);
        }

        public HomeListInfo[] newArray(int size) {
            return new HomeListInfo[size];
        }
    };

    /**
     * Groups other modules' rows for later splicing and stores them at once through saveData. The
     * list passed in is changed in place: its 108 rows are removed and, when head is 0, positive
     * sorts drop by one. Grouping follows consecutive equal ids only, so ids [5, 5, 7, 5] give the
     * groups [5, 5], [7], [5].
     */
    public void setModulesLineData(List<LineData> modulesLineData) {
        // Replaced on each call, so groups from an earlier call are discarded.
        mModulesLineData = new ArrayList<>();

        List<LineData> moduleMarginLineDatas = new ArrayList<>();
        for (LineData lineData : modulesLineData) {
            if (lineData.moduleType == 108) {
                moduleMarginLineDatas.add(lineData);
            }
        }
        // Removing after the scan avoids changing the list while iterating over it.
        modulesLineData.removeAll(moduleMarginLineDatas);

        //没有标题时排序整体前移一位
        if (head == 0) {
            for (LineData lineData : modulesLineData) {
                if (lineData.sort > 0) {
                    lineData.sort = lineData.sort - 1;
                }
            }
        }

        int previousId = -1;
        List<LineData> list = null;
        for (int i = 0; i < modulesLineData.size(); i++) {
            LineData lineData = modulesLineData.get(i);
            int id = lineData.id;
            if (previousId == id) {
                if (list != null) {
                    list.add(lineData);
                }
            } else {
                previousId = id;
                list = new ArrayList<>();
                list.add(lineData);
                mModulesLineData.add(list);
            }
        }

        // After this a convert for the same page and module finds the groups when it loads its
        // stored data from the core.
        saveData();
    }

    /**
     * Orders groups by each group's first positive sort: ascending when flag is true (used by
     * saveData) and descending when false (used by insertOtherModulesDatas).
     */
    private void sortModuleLineData(final boolean flag) {
        Collections.sort(mModulesLineData, new Comparator<List<LineData>>() {
            @Override
            public int compare(List<LineData> lhs, List<LineData> rhs) {
                if (flag) {
                    return getLineDatasSortNoMaxValue(lhs) - getLineDatasSortNoMaxValue(rhs);
                } else {
                    return getLineDatasSortNoMaxValue(rhs) - getLineDatasSortNoMaxValue(lhs);
                }
            }
        });
    }

    /**
     * Rebuilds the item rows of each module group. Items in live-module pair rows and 1118 rows
     * are pulled out of the group. When the group's first row has noDulication 0, they pass
     * through one LinkedHashSet shared by all groups and seeded with this module's data, so an
     * item equal to one already in this module or in an earlier group is dropped. The remaining
     * items are repacked into clones of the last such row and appended after the group's other
     * rows.
     */
    private void deDuplicationForModules() {
        Set<HomeItemInfo> dataSet = new LinkedHashSet<>();
        dataSet.addAll(data);
        for (List<LineData> list : mModulesLineData) {
            if (FP.empty(list)) {
                continue;
            }

            // The first row's flag decides deduplication for the whole group.
            int noDulication = list.get(0).noDulication;

            List<HomeItemInfo> listHomeItemInfos = new ArrayList<>();
            List<LineData> removedLineData = new ArrayList<>();
            // Starts as a blank row so both type checks below are false when the group has no item
            // rows, and then no repacked rows are added.
            LineData tmpLineData = new LineData();
            for (LineData lineData : list) {
                if (isLiveModule(lineData.moduleType)) {
                    tmpLineData = lineData;
                    // Live-module rows are expected to carry a DoubleItemInfo and 1118 rows a List
                    // of HomeItemInfo; other data would throw ClassCastException.
                    HomeItemInfo firstHomeItemInfo = ((DoubleItemInfo) lineData.data).first;
                    HomeItemInfo secondHomeItemInfo = ((DoubleItemInfo) lineData.data).second;
                    listHomeItemInfos.add(firstHomeItemInfo);
                    listHomeItemInfos.add(secondHomeItemInfo);
                    removedLineData.add(lineData);
                }

                if (isSilpModule(lineData.moduleType)) {
                    tmpLineData = lineData;
                    List<HomeItemInfo> homeItemInfoList = (List<HomeItemInfo>) lineData.data;
                    for (HomeItemInfo homeItemInfo : homeItemInfoList) {
                        listHomeItemInfos.add(homeItemInfo);
                    }
                    removedLineData.add(lineData);
                }
            }
            //noinspection SuspiciousMethodCalls
            list.removeAll(removedLineData);

            if (noDulication == 0) {
                // The growth of the set is the number of new items, and since a LinkedHashSet
                // keeps insertion order they are the tail of the copied list: 10 items in the set
                // with 4 offered and 3 new gives subList(10, 13).
                int leftLen = dataSet.size();
                dataSet.addAll(listHomeItemInfos);
                int len = dataSet.size();

                List<HomeItemInfo> tmpList = new ArrayList<>(dataSet);
                listHomeItemInfos.clear();
                if (leftLen < len) {
                    listHomeItemInfos.addAll(tmpList.subList(leftLen, len));
                }
            }

            List<LineData> listLineDatas = new ArrayList<>();
            if (isLiveModule(tmpLineData.moduleType)) {
                // Pairs items two per row; an odd last item stays in doubleItemInfo and is never
                // added, so it leaves the group. Each item's fatherId becomes this module's id.
                int count = 0;
                DoubleItemInfo doubleItemInfo = null;
                for (HomeItemInfo homeItemInfo : listHomeItemInfos) {
                    homeItemInfo.fatherId = id;

                    if (count == 0) {
                        doubleItemInfo = new DoubleItemInfo();
                        doubleItemInfo.first = homeItemInfo;
                        count = 1;
                    } else {
                        count = 0;
                        doubleItemInfo.second = homeItemInfo;
                        LineData lineData = tmpLineData.clone();
                        lineData.data = doubleItemInfo;
                        listLineDatas.add(lineData);
                    }
                }
            } else if (isSilpModule(tmpLineData.moduleType)) {
                // A 1118 group gets all its surviving items back in a single row.
                List<HomeItemInfo> goldData = new ArrayList<>();
                for (HomeItemInfo homeItemInfo : listHomeItemInfos) {
                    homeItemInfo.fatherId = id;
                    goldData.add(homeItemInfo);
                }
                LineData lineData = tmpLineData.clone();
                lineData.data = goldData;
                listLineDatas.add(lineData);
            }
            list.addAll(listLineDatas);
        }
    }

    /**
     * True when a 101, 2005, 1003 or 1118 row shows a background, either through contentStyle or
     * through a color or image URL on its data. A group with such a row is spliced in without the
     * 108 rows that insertOtherModulesDatas otherwise puts around it. A ColumnInfo without a
     * background, and a DoubleItemInfo whose first is null, fall through to false.
     */
    private boolean shouldRemoveMargin(LineData lineDataElement) {
        if ((lineDataElement.moduleType == 101 ||
            lineDataElement.moduleType == 2005 ||
            lineDataElement.moduleType == 1003 ||
            lineDataElement.moduleType == 1118)) {

            if (lineDataElement.contentStyle != null &&
                (!FP.empty(lineDataElement.contentStyle.bgColor) || !FP.empty(lineDataElement.contentStyle.contentBgUrl)))
            {
                return true;
            }
            //如果有上下的背景图片，就不把前后的间隔去掉了
            if (lineDataElement.data != null) {
                if (lineDataElement.data instanceof ColumnInfo) {
                    ColumnInfo columnInfo = (ColumnInfo) lineDataElement.data;

                    if (!FP.empty(columnInfo.bgColor) || !FP.empty(columnInfo.nameBgUrl) ||
                        !FP.empty(columnInfo.contentBgUrl)) {
                        return true;
                    }
                } else if (lineDataElement.data instanceof CommonTitleInfo) {
                    CommonTitleInfo commonTitleInfo = (CommonTitleInfo) lineDataElement.data;
                    return !FP.empty(commonTitleInfo.bgimg) || (commonTitleInfo.titleStyle != null &&
                        (!FP.empty(commonTitleInfo.titleStyle.bgColor) || !FP.empty(commonTitleInfo.titleStyle.nameBgUrl)));
                } else if (lineDataElement.data instanceof DoubleItemInfo) {
                    DoubleItemInfo doubleItemInfo = (DoubleItemInfo) lineDataElement.data;
                    if (doubleItemInfo.first != null) {
                        return !FP.empty(doubleItemInfo.first.bgColor) || (doubleItemInfo.first.contentStyleInfo != null &&
                            (!FP.empty(doubleItemInfo.first.contentStyleInfo.contentBgUrl)
                                || !FP.empty(doubleItemInfo.first.contentStyleInfo.bgColor)));
                    }
                } else if (lineDataElement.data instanceof TypeOneListInfo) {
                    TypeOneListInfo typeOneListInfo = (TypeOneListInfo) lineDataElement.data;
                    return !FP.empty(typeOneListInfo.bgColor) || !FP.empty(typeOneListInfo.nameBgUrl) ||
                        !FP.empty(typeOneListInfo.contentBgUrl);
                } else if (lineDataElement.data instanceof HomeListInfo) {
                    HomeListInfo homeListInfo = (HomeListInfo) lineDataElement.data;
                    return !FP.empty(homeListInfo.bgcolor) || !FP.empty(homeListInfo.bgimg) || !FP.empty(homeListInfo.nameBgUrl) ||
                        !FP.empty(homeListInfo.bgColor) || !FP.empty(homeListInfo.contentBgUrl);
                }
            }
        }
        return false;
    }

    /**
     * Splices module groups into this module's rows. size is the row count before any insertion,
     * and groups run in descending sort so each insert lands at an index that the earlier, higher
     * inserts have not shifted. A group whose sort is below size goes in at that index and leaves
     * mModulesLineData; any other group stays with its sort reduced by size. With 12 rows, a group
     * at sort 4 lands before row 4, while one at sort 15 keeps sort 3.
     */
    private void insertOtherModulesDatas(List<LineData> lineDatas) {
        List<List<LineData>> removeLineDatas = new ArrayList<>();

        int size = lineDatas.size();
        sortModuleLineData(false);
        if (!FP.empty(mModulesLineData)) {
            for (List<LineData> lineData : mModulesLineData) {
                int sort = getLineDatasSortNoMaxValue(lineData);
                boolean shouldDetachMargin = false;
                for (LineData lineDataElement : lineData) {
                    // A single row with a background is enough to skip the extra 108 rows.
                    shouldDetachMargin = shouldRemoveMargin(lineDataElement);
                    if (shouldDetachMargin) {
                        break;
                    }
                }
                if (shouldDetachMargin) {
                    if (sort < size) {
                        lineDatas.addAll(sort, lineData);
                        removeLineDatas.add(lineData);
                        addslip(lineData, sort);

                    } else {
                        countLineDataSort(size, lineData, sort);
                    }
                } else {
                    if (sort < size) {
                        // Both new 108 rows take the first row's id: the append runs first, so
                        // get(0) is still the original row when the front one is built.
                        lineData.add(new LineData(lineData.get(0).id, 108, type));
                        lineData.add(0, new LineData(lineData.get(0).id, 108, type));
                        lineDatas.addAll(sort, lineData);
                        removeLineDatas.add(lineData);
                        addslip(lineData, sort);
                    } else {
                        countLineDataSort(size, lineData, sort);
                    }
                }
            }
        }

        // Removed after the loop to avoid changing mModulesLineData while iterating over it.
        mModulesLineData.removeAll(removeLineDatas);
    }

    /**
     * Sets every row of the group to sort minus size, so sort 15 with 12 rows becomes 3.
     */
    private void countLineDataSort(int size, List<LineData> lineData, int sort) {
        for (LineData lineDataItem : lineData) {
            lineDataItem.sort = sort - size;
        }
    }

    //向直播列表添加数据
    private void addslip(List<LineData> lineDatas, int sort) {
        // Adds the group's live items to slipInfoList at the index that getAddIndex gives for the
        // row sort. Rows and items are walked backward while inserting at a fixed index, so they
        // end up in forward order. Clamping to slipInfoList.size() keeps List.add from throwing
        // IndexOutOfBoundsException when the computed index is past the end.
        if (FP.empty(lineDatas) || sort < 0) {
            return;
        }
        int index = getAddIndex(sort);
        // Inserts go one before the computed index, floored at 0, and the second item of a pair
        // goes one after that.
        int indexMinus1 = index - 1 < 0 ? 0 : index - 1;
        for (int i = lineDatas.size() - 1; i >= 0; i--) {
            LineData lineData = lineDatas.get(i);
            if (isLiveModule(lineData.moduleType)) {
                DoubleItemInfo doubleItemInfo = (DoubleItemInfo) lineData.data;
                if (LivingCoreConstant.isLiveType(doubleItemInfo.first.type)) {
                    //防止crash
                    index = Math.min(slipInfoList.size(), indexMinus1);
                    SlipChannelInfo slipChannelInfo = new SlipChannelInfo(doubleItemInfo.first);
                    slipInfoList.add(index, slipChannelInfo);
                }
                if (LivingCoreConstant.isLiveType(doubleItemInfo.second.type)) {
                    //防止crash
                    index = Math.min(slipInfoList.size(), indexMinus1 + 1);
                    SlipChannelInfo slipChannelInfo = new SlipChannelInfo(doubleItemInfo.second);
                    slipInfoList.add(index, slipChannelInfo);
                }
            } else if (isSilpModule(lineData.moduleType)) {
                List<HomeItemInfo> homeItemInfoList = (List<HomeItemInfo>) lineData.data;
                for (int j = homeItemInfoList.size() - 1; j >= 0; j--) {
                    HomeItemInfo homeItemInfo = homeItemInfoList.get(j);
                    if (LivingCoreConstant.isLiveType(homeItemInfo.type)) {
                        SlipChannelInfo slipChannelInfo = new SlipChannelInfo(homeItemInfo);
                        slipInfoList.add(Math.min(slipInfoList.size(), indexMinus1), slipChannelInfo);
                    }
                }
            }
        }
    }

    /**
     * Maps a row sort to a slip-list index: subtract one for each item-less row below it
     * (sortMinus), double the result because a row holds two items, then subtract one for each
     * non-live item position below (sortMinus2). Sort 3 with sortMinus {0} gives 2, doubled to 4,
     * and sortMinus2 {1} brings it to 3.
     */
    private int getAddIndex(int sort) {
        int index = sort;
        for (int i : sortMinus) {
            if (index > i) {
                index--;
            }
        }

        index *= 2;
        for (int i : sortMinus2) {
            if (index > i) {
                index--;
            }
        }
        return index;
    }

    /**
     * Builds this module's rows for the list. Order matters: stored groups and titles are loaded,
     * items are filtered by deDuplication and deDuplicationForModules, generateLineDatas builds
     * rows and fills sortMinus and sortMinus2, groups are spliced in using those sets, titles and
     * 108 rows are adjusted, and saveData stores the result. Returns an empty list when data is
     * empty, or when top is not 1 and fewer than two items arrived.
     */
    @Override
    public List<LineData> convert() {
        if (fromMorePage && isTripleType()) {
            return convertTripleData();
        }

        // Loads what saveData stored for this page and module, which can include groups from
        // setModulesLineData and titles not yet placed.
        LiveModuleData liveModuleData = IHomePageDartsApi.getCore(IHomepageLiveCore.class).getModuleData(mPageId, id);
        if (liveModuleData != null) {
            mModulesLineData = liveModuleData.modulesLineData;
            //LiveModuleData中的moduleTitles是要在这里插入的模块标题的数据
            moduleTitles = liveModuleData.moduleTitleData;
        }
        // Reset on each call because getAddIndex reads them after generateLineDatas and
        // createColumnLine have filled them.
        sortMinus = new TreeSet<>();
        sortMinus2 = new ArrayList<>();
        isEmpty = true;
        List<LineData> lineDatas = new ArrayList<>();
        if (FP.empty(data)) {
            MLog.info(TAG, "[convert].[data is null].type=" + type + ",name=" + name);
            return lineDatas;
        }

        if (top != 1) {
            if (data.size() < 2) {
                return lineDatas;
            }
        }

        addtitle(lineDatas);
        // data is non-empty at this point, though deDuplication below may still empty it, and then
        // no item rows are built.
        if (!FP.empty(data)) {
            isEmpty = false;
            slipInfoList = new ArrayList<>();
            deDuplication();

            if (!FP.empty(mModulesLineData)) {
                deDuplicationForModules();
            }

            // On later pages posCount continues from the stored value, so item pos keeps counting
            // across pages.
            if (isFirstPage) {
                posCount = 0;
            } else {
                //从存着的取
                posCount = IHomePageDartsApi.getCore(IHomepageLiveCore.class).getPageablePosCount(mPageId, id);
            }

            generateLineDatas(lineDatas);
            if (!fromMorePage && pageable == 0) {
                lineDatas.add(new LineData(id, 108, type));
            }
            //处理模块数据
            duplicatedSortMaptoIdList = new HashMap<>();
            // sortList and the map use sorts read before insertOtherModulesDatas rebases the
            // groups it cannot place.
            List<Integer> sortList = new ArrayList<>();
            if (!FP.empty(mModulesLineData)) {
                for (List<LineData> lineData : mModulesLineData) {
                    int sort = getLineDatasSortNoMaxValue(lineData);
                    sortList.add(sort);

                    // Groups with sort 5 and first ids 8 then 9 give the entry 5 -> [8, 9].
                    if (duplicatedSortMaptoIdList.containsKey(sort)) {
                        duplicatedSortMaptoIdList.get(sort).add(lineData.get(0).id);
                    } else {
                        List<Integer> idList = new ArrayList<>();
                        idList.add(lineData.get(0).id);
                        duplicatedSortMaptoIdList.put(sort, idList);
                    }
                }
                insertOtherModulesDatas(lineDatas);
                removeSomeMargin(lineDatas);
            }
            //计算标题要添加的位置
            insertTitle(lineDatas, sortList);

            //处理前后都有间距的问题
            lineDatas = processMargin(lineDatas);
            // Stored after every change, so the groups left in mModulesLineData and the titles
            // left in moduleTitles carry over to the next page.
            saveData();
        }

        return lineDatas;
    }

    //去除一些本来不需要间距的模块，和后面的模块相邻之间的间距
    private void removeSomeMargin(List<LineData> lineDatas) {
        // 108 rows are collected first and removed at the end, so indexOfList stays aligned with
        // the list during the scan. Rows of type 1003, 2005 and 1118 use the background checks in
        // getRemoveMarginByAllModule, while rows of type 19, 1001, 1006 and 2021 drop the 108 row
        // directly before them, if there is one.
        if (lineDatas.size() > 0) {
            List<LineData> allMarginData = new ArrayList<>();
            int indexOfList = 0;
            for (LineData lineData : lineDatas) {
                switch (lineData.moduleType) {

                    case 1003:
                        int topicId = lineData.id;
                        allMarginData.addAll(getRemoveMarginByAllModule(lineData, indexOfList, lineDatas, topicId));
                        break;
                    case 2005:
                        int talkId = lineData.id;
                        allMarginData.addAll(getRemoveMarginByAllModule(lineData, indexOfList, lineDatas, talkId));
                        break;
                    case 19:
                    case 1001:
                    case 1006:
                    case 2021:
                        if (indexOfList > 0) {
                            LineData previousLine = lineDatas.get(indexOfList - 1);
                            if (previousLine.moduleType == 108) {
                                allMarginData.add(previousLine);
                            }
                        }
                        break;
                    case 1118:
                        int goldId = lineData.id;
                        allMarginData.addAll(getRemoveMarginByAllModule(lineData, indexOfList, lineDatas, goldId));
                        break;
                    default:
                        break;
                }
                indexOfList++;
            }
            lineDatas.removeAll(allMarginData);
        }
    }

    /**
     * Returns the 108 rows around a 1003, 2005 or 1118 row that should go: when the row before it
     * is a 101 title with a titleStyle background color, and also when the row itself shows a
     * background, judged as in shouldRemoveMargin. The result can hold repeats, which removeAll
     * handles. The cast expects a 101 row to carry CommonTitleInfo, as addtitle and insertTitle
     * build them.
     */
    private List<LineData> getRemoveMarginByAllModule(LineData lineData, int indexOfList, List<LineData> convertDataList, int moduleId) {
        List<LineData> marginData = new ArrayList<>();
        if (indexOfList > 0) {
            LineData previousLine = convertDataList.get(indexOfList - 1);
            if (previousLine != null && previousLine.moduleType == 101 &&
                    previousLine.data != null) {
                CommonTitleInfo titleInfo = (CommonTitleInfo) previousLine.data;
                if (titleInfo != null && titleInfo.titleStyle != null &&
                        !FP.empty(titleInfo.titleStyle.bgColor)) {
                    marginData.addAll(getRemoveMargin(indexOfList, convertDataList, moduleId));
                }
            }
        }

        // A contentStyle background returns early, so the data checks below are skipped.
        if (lineData.contentStyle != null && (!FP.empty(lineData.contentStyle.bgColor)
                || !FP.empty(lineData.contentStyle.contentBgUrl))) {
            marginData.addAll(getRemoveMargin(indexOfList, convertDataList, moduleId));
            return marginData;
        }
        if (lineData.data != null) {
            if (lineData.data instanceof ColumnInfo) {
                ColumnInfo columnInfo = (ColumnInfo) lineData.data;

                if (!FP.empty(columnInfo.bgColor) || !FP.empty(columnInfo.nameBgUrl)
                        || !FP.empty(columnInfo.contentBgUrl)) {
                    marginData.addAll(getRemoveMargin(indexOfList, convertDataList, moduleId));
                }
            } else if (lineData.data instanceof CommonTitleInfo) {
                CommonTitleInfo commonTitleInfo = (CommonTitleInfo) lineData.data;
                if (!FP.empty(commonTitleInfo.bgimg) || (commonTitleInfo.titleStyle != null &&
                        (!FP.empty(commonTitleInfo.titleStyle.bgColor) || !FP.empty(commonTitleInfo.titleStyle.nameBgUrl)))) {
                    marginData.addAll(getRemoveMargin(indexOfList, convertDataList, moduleId));
                }
            } else if (lineData.data instanceof DoubleItemInfo) {
                DoubleItemInfo doubleItemInfo = (DoubleItemInfo) lineData.data;
                if (doubleItemInfo.first != null && (!FP.empty(doubleItemInfo.first.bgColor) ||
                        (doubleItemInfo.first.contentStyleInfo != null &&
                                (!FP.empty(doubleItemInfo.first.contentStyleInfo.contentBgUrl)
                                        || !FP.empty(doubleItemInfo.first.contentStyleInfo.bgColor))))) {
                    marginData.addAll(getRemoveMargin(indexOfList, convertDataList, moduleId));
                }
            } else if (lineData.data instanceof TypeOneListInfo) {
                TypeOneListInfo typeOneListInfo = (TypeOneListInfo) lineData.data;
                if (!FP.empty(typeOneListInfo.bgColor) || !FP.empty(typeOneListInfo.nameBgUrl) ||
                        !FP.empty(typeOneListInfo.contentBgUrl)) {
                    marginData.addAll(getRemoveMargin(indexOfList, convertDataList, moduleId));
                }

            } else if (lineData.data instanceof HomeListInfo) {
                HomeListInfo homeListInfo = (HomeListInfo) lineData.data;
                if (!FP.empty(homeListInfo.bgcolor) || !FP.empty(homeListInfo.bgimg) || !FP.empty(homeListInfo.nameBgUrl) ||
                        !FP.empty(homeListInfo.bgColor) || !FP.empty(homeListInfo.contentBgUrl)) {
                    marginData.addAll(getRemoveMargin(indexOfList, convertDataList, moduleId));
                }
            }
        }
        return marginData;
    }

    /**
     * Takes up to two 108 rows directly before indexOfList, then skips forward over the following
     * rows with moduleId and takes the first row after them if it is 108. For rows [108, 108, A,
     * A, 108, B] where only the A rows have id 7, index 2 gives the rows at 1, 0 and 4.
     */
    private List<LineData> getRemoveMargin(int indexOfList, List<LineData> convertDataList, int moduleId) {
        List<LineData> marginList = new ArrayList<>();
        int i = indexOfList;
        if (i >= 1) {
            if (convertDataList.get(i - 1).moduleType == 108) {
                marginList.add(convertDataList.get(i - 1));
            }
            if (i > 1 && convertDataList.get(i - 2).moduleType == 108) {
                marginList.add(convertDataList.get(i - 2));
            }
        }

        // The do-while steps past indexOfList before checking ids, so the row at indexOfList
        // counts as part of the module whatever its id.
        do {
            i++;
            if (i >= convertDataList.size()) {
                break;
            }
        } while (convertDataList.get(i).id == moduleId);
        if (i < convertDataList.size() && convertDataList.get(i).moduleType == 108) {
            marginList.add(convertDataList.get(i));
        }
        return marginList;
    }


    /**
     * Drops every 108 row that directly follows another 108 row, so each run keeps only its first:
     * [A, 108, 108, 108, B] becomes [A, 108, B]. It changes and returns the same list.
     */
    private List<LineData> processMargin(List<LineData> lineDatas) {
        List<LineData> marginLineData = new ArrayList<>();
        boolean lastIsMargin = false;
        for (LineData lineData : lineDatas) {
            if (lastIsMargin && lineData.moduleType == 108) {
                marginLineData.add(lineData);
                lastIsMargin = true;
            } else {
                if (!lastIsMargin && lineData.moduleType == 108) {
                    lastIsMargin = true;
                } else {
                    lastIsMargin = false;
                }
            }
        }
        lineDatas.removeAll(marginLineData);

        return lineDatas;
    }

    /**
     * When head is 1, adds the 101 title row and marks row 0 in sortMinus so getAddIndex does not
     * count it as an item row.
     */
    private void addtitle(List<LineData> lineDatas) {
        // head:模块头部是否显示 1 显示 0 不显示
        if (head == 1) {
            CommonTitleInfo titleInfo = new CommonTitleInfo(id, type, name, icon, head, url, pageable, duplicate,
                recommend, mPageId);
            LineData lineDataTitle =
                new LineData.LineDataBuilder(id, 101).
                    data(titleInfo).sort(sort).noDulication(noDulication).createLineData();
            lineDatas.add(lineDataTitle);
            sortMinus.add(0);
        }
    }

    /**
     * Places module titles. A title whose followId is not the first id sharing its sort is
     * discarded, so only the first group at a sort gets one. Each remaining title goes right after
     * the last row carrying its followId and takes this module's id, type, recommend and
     * duplicate. Titles whose followId is not found stay in moduleTitles for a later page.
     */
    private void insertTitle(List<LineData> lineDatas, List<Integer> sortList) {
        if (!FP.empty(moduleTitles)) {
            List<CommonTitleInfo> shouldRemoveModuleTitle = new ArrayList<>();
            for (CommonTitleInfo titleInfo : moduleTitles) {
                for (Integer sort : sortList) {
                    if (duplicatedSortMaptoIdList.containsKey(sort) &&
                        duplicatedSortMaptoIdList.get(sort).contains(titleInfo.followId)) {
                        List<Integer> idListInner = duplicatedSortMaptoIdList.get(sort);
                        if (idListInner.indexOf(titleInfo.followId) > 0) {
                            shouldRemoveModuleTitle.add(titleInfo);
                        }
                    }
                }
            }
            moduleTitles.removeAll(shouldRemoveModuleTitle);

            List<CommonTitleInfo> insertedModuleTitles = new ArrayList<>();
            for (CommonTitleInfo titleInfo : moduleTitles) {
                // The ids are rebuilt for each title because the previous insert shifted the rows.
                List<Integer> idList = new ArrayList<>();
                for (LineData lineData : lineDatas) {
                    idList.add(lineData.id);
                }
                int index = idList.lastIndexOf(titleInfo.followId);
                if (index != -1) {
                    LineData lineData = new LineData(id, 101);
                    titleInfo.type = type;
                    titleInfo.id = id;
                    titleInfo.recommend = recommend;
                    titleInfo.duplicate = duplicate;

                    lineData.data = titleInfo;

                    lineDatas.add(index + 1, lineData);
                    insertedModuleTitles.add(titleInfo);
                }
            }
            //noinspection SuspiciousMethodCalls
            moduleTitles.removeAll(insertedModuleTitles);
        }
    }


    /**
     * Types 1110 and 2007 get the three-per-row layout, but convert uses it only for more-page
     * loads.
     */
    private boolean isTripleType() {
        return type == 1110 || type == 2007;
    }

    /**
     * Sets the page context the conversions read and may rewrite type: on the more page, 1118 and
     * 2005 become 1110 when recommend is 2 and 1005 otherwise; on the label page every type
     * becomes 1005; on other pages past the first, duplicate, recommend, uninterested, piece and
     * type come back from the stored LiveModuleData. pageId must not be null, since equals is
     * called on it.
     */
    public void setModuleInfo(String pageId, boolean isFirstPage, boolean isFromMorePage) {
        mPageId = pageId;
        this.isFirstPage = isFirstPage;
        this.fromMorePage = isFromMorePage;
        if (mPageId.equals("fragment_tag_more")) {
            if (type == 1118 || type == 2005) {
                if (recommend == 2) {
                    type = 1110;
                } else {
                    type = 1005;
                }
            }

        } else if (mPageId.equals("fragment_tag_label")) {
            type = 1005;
        } else if (!isFirstPage) {
            LiveModuleData data = IHomePageDartsApi.getCore(IHomepageLiveCore.class).getModuleData(pageId, id);
            if (data != null) {
                duplicate = data.duplicate;
                recommend = data.recommend;
                uninterested = data.homeListInfo.uninterested;
                piece = data.homeListInfo.piece;
                type = data.moduleType;
            }
        }
    }

    /**
     * Never returns null; when data is null it returns a new empty list, which is not stored in
     * the field.
     */
    public List<HomeItemInfo> getmData() {
        if (data != null) {
            return data;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Builds item pairs two per row without module groups, big cards or slip-list mapping, and
     * here every non-column item enters slipInfoList whether live or not. A title for type 1008
     * uses row type 104 with a TitleStyle; other titles use 101. An odd last item gets a partner
     * with id -1 only for types 2014 and 2025; for other types it gets no row.
     */
    public List<LineData> convertData() {
        isEmpty = true;
        List<LineData> lineDatas = new ArrayList<>();
        if (FP.empty(data)) {
            MLog.info(TAG, "[convert].[data is null].type=" + type + ",name=" + name);
            return lineDatas;
        }

        // head:模块头部是否显示 1 显示 0 不显示
        if (head == 1) {
            CommonTitleInfo titleInfo = new CommonTitleInfo(id, type, name, icon, head, pageable, url, bgimg,
                duplicate, recommend);
            LineData lineData;
            if (type == 1008) {
                titleInfo.titleStyle = new CommonTitleInfo.TitleStyle(nameBgUrl, bgcolor, textColor);
                lineData = new LineData(id, 104);
            } else {
                lineData = new LineData(id, 101);
            }
            lineData.data = titleInfo;
            lineData.sort = sort;
            lineData.noDulication = noDulication;
            lineDatas.add(lineData);
        }

        if (!FP.empty(data)) {
            isEmpty = false;
            LineData lineData = new LineData();
            slipInfoList = new ArrayList<>();
            deDuplication();

            if (isFirstPage) {
                posCount = 0;
            } else {
                //从存着的取
                posCount = IHomePageDartsApi.getCore(IHomepageLiveCore.class).getPageablePosCount(mPageId, id);
            }

            int count = 0;
            DoubleItemInfo doubleItemInfo = new DoubleItemInfo();
            for (int i = 0; i < data.size(); i++) {
                HomeItemInfo info = data.get(i);
                if (info.type == 9) {
                    createColumnLine(lineDatas, info);
                } else {
                    posCount++;
                    info.pos = posCount;
                    info.moduleId = id;
                    info.recommend = recommend;
                    info.uninterested = uninterested;
                    info.piece = piece;
                    slipInfoList.add(new SlipChannelInfo(info));
                    // Items of type-1008 modules show the module's bgcolor.
                    if (type == 1008) {
                        info.showBg = true;
                        info.bgColor = bgcolor;
                    }

                    if (count == 0) {
                        lineData = new LineData(id, type);
                        doubleItemInfo = new DoubleItemInfo();
                        doubleItemInfo.first = info;
                        fillHomeInfo(doubleItemInfo.first);
                        count = 1;
                        //最后落单的一个补一个空的占位
                        if (isNeedEmptyModule(type) && i == data.size() - 1) {
                            doubleItemInfo.tagType = tagType;
                            doubleItemInfo.subscribeStyle = subscribeStyle;
                            HomeItemInfo emptyInfo = new HomeItemInfo();
                            emptyInfo.type = info.type;
                            emptyInfo.id = -1;
                            doubleItemInfo.second = emptyInfo;
                            lineData.data = doubleItemInfo;
                            lineData.sort = sort;
                            lineData.noDulication = noDulication;
                            lineDatas.add(lineData);
                        }
                    } else {
                        doubleItemInfo.second = info;
                        fillHomeInfo(doubleItemInfo.second);
                        doubleItemInfo.tagType = tagType;
                        lineData.data = doubleItemInfo;
                        lineData.sort = sort;
                        lineData.noDulication = noDulication;
                        count = 0;
                        lineDatas.add(lineData);
                    }
                }
            }

            if (!fromMorePage && pageable == 0) {
                lineDatas.add(new LineData(id, 108, type));
            }

            saveData();
        }

        return lineDatas;
    }

    /**
     * Gives the item a ContentStyleInfo made from the module's own background URL, background
     * color and text color; convertData calls it for both slots of each pair.
     */
    private void fillHomeInfo(HomeItemInfo homeItemInfo) {
        homeItemInfo.contentStyleInfo =
            new ContentStyleInfo(contentBgUrl, bgColor, textColor);
    }


    /**
     * Module types whose rows hold a DoubleItemInfo pair; deDuplicationForModules and addslip cast
     * on that basis.
     */
    private boolean isLiveModule(int type) {
        return type == 1005 ||
            type == 1007 ||
            type == 1116 ||
            type == 1008;
    }

    /**
     * Returns a group's first positive sort, or 0 when no sort is positive, so sorts [0, 0, 4, 6]
     * give 4.
     */
    private int getLineDatasSortNoMaxValue(List<LineData> lineDatas) {
        for (LineData lineData : lineDatas) {
            if (lineData.sort > 0) {
                return lineData.sort;
            }
        }
        return 0;
    }

    /**
     * Only 1118 rows hold a plain list of items rather than a pair.
     */
    private boolean isSilpModule(int moduleType) {
        return moduleType == 1118;
    }

    /**
     * Three-per-row variant that convert uses for more-page loads of 1110 and 2007. It needs at
     * least three items, and only live items enter slipInfoList. One or two items left at the end
     * get no row, although the live ones among them are already in slipInfoList. A non-empty
     * locateTips is passed to the core along with noliveTips and marked with a 105 row.
     */
    public List<LineData> convertTripleData() {
        isEmpty = true;
        List<LineData> lineDatas = new ArrayList<>();
        if (data == null || data.size() < 3) {
            return lineDatas;
        }


        // head:模块头部是否显示 1 显示 0 不显示
        if (head == 1) {
            CommonTitleInfo titleInfo = new CommonTitleInfo(id, type, name, icon, head, url, pageable, duplicate,
                recommend, mPageId);
            LineData titleData = new LineData(id, 101);
            titleData.data = titleInfo;
            titleData.sort = sort;
            titleData.noDulication = noDulication;
            lineDatas.add(titleData);
        }

        if (!FP.empty(locateTips)) {
            IHomePageDartsApi.getCore(IHomepageLiveCore.class).setNearInfoTips(locateTips, noliveTips, mPageId);
            lineDatas.add(new LineData(id, 105));
        }

        isEmpty = false;
        deDuplication();
        LineData lineData = new LineData();
        slipInfoList = new ArrayList<>();

        if (isFirstPage) {
            posCount = 0;
        } else {
            //从存着的取
            posCount = IHomePageDartsApi.getCore(IHomepageLiveCore.class).getPageablePosCount(mPageId, id);
        }

        int count = 0;
        TripleItemInfo tripleItemInfo = new TripleItemInfo();
        for (int i = 0; i < data.size(); i++) {
            HomeItemInfo info = data.get(i);

            if (info.type == 9) {
                createColumnLine(lineDatas, info);
            } else {
                posCount++;
                info.pos = posCount;
                info.moduleId = id;
                info.recommend = recommend;
                info.uninterested = uninterested;
                info.piece = piece;

                if (count == 0) {
                    lineData = new LineData(id, type);
                    tripleItemInfo = new TripleItemInfo();
                    tripleItemInfo.left = info;
                    if (LivingCoreConstant.isLiveType(tripleItemInfo.left.type)) {
                        slipInfoList.add(new SlipChannelInfo(tripleItemInfo.left));
                    }
                    count = 1;
                } else if (count == 1) {
                    tripleItemInfo.medium = info;
                    if (LivingCoreConstant.isLiveType(tripleItemInfo.medium.type)) {
                        slipInfoList.add(new SlipChannelInfo(tripleItemInfo.medium));
                    }
                    count = 2;

                } else {
                    tripleItemInfo.right = info;
                    if (LivingCoreConstant.isLiveType(tripleItemInfo.right.type)) {
                        slipInfoList.add(new SlipChannelInfo(tripleItemInfo.right));
                    }

                    lineData.data = tripleItemInfo;
                    // The sort follows the index of the right item: with sort 0, i values 2, 5 and
                    // 8 give 1, 2 and 4.
                    lineData.sort = sort + i / 2;
                    lineData.noDulication = noDulication;
                    count = 0;
                    lineDatas.add(lineData);
                }
            }
        }

        if (!fromMorePage && pageable == 0) {
            lineDatas.add(new LineData(id, 108, type));
        }

        saveData();

        return lineDatas;
    }

    /**
     * Builds the item rows for convert. In big-card mode, 1005 items with the big-card showType
     * get their own row through createBigcard; type-9 items become column rows; all other items
     * pair up two per row. Live items go into slipInfoList and the positions of other items into
     * sortMinus2, in item order, which getAddIndex relies on. The last pairable item left without
     * a partner gets no row and goes to handleDropInfo.
     */
    private void generateLineDatas(List<LineData> lineDatas) {
        boolean needShowBigCard = BigCardManager.INSTANCE.isMatchBigCard(mPageId);
        LineData.LineDataBuilder lineDataBuilder = null;
        int count = 0;
        DoubleItemInfo doubleItemInfo = new DoubleItemInfo();
        HomeItemInfo dropInfo = null;
        for (int i = 0; i < data.size(); i++) {
            HomeItemInfo info = data.get(i);
            // Big-card items skip the pair counter, so a pending first item can pair with an item
            // that comes after the big card.
            if (needShowBigCard && info.showType == BigCardManager.SHOWTYPE_BIGCARD_LIVE &&
                    type == 1005) {
                posCount++;
                info.pos = posCount;
                info.moduleId = id;
                info.recommend = recommend;
                info.uninterested = uninterested;
                info.piece = piece;
                info.moduleIndex = moduleIndex;
                info.abnormalHiido = abnormalHiido;
                createBigcard(lineDatas, info);
            } else if (info.type == 9) {
                createColumnLine(lineDatas, info);
            } else {
                posCount++;
                info.pos = posCount;
                info.moduleId = id;
                info.recommend = recommend;
                info.uninterested = uninterested;
                info.piece = piece;
                info.moduleIndex = moduleIndex;
                info.abnormalHiido = abnormalHiido;

                if (count == 0) {
                    lineDataBuilder = new LineData.LineDataBuilder(id, type);
                    doubleItemInfo = new DoubleItemInfo();
                    doubleItemInfo.first = info;
                    if (LivingCoreConstant.isLiveType(doubleItemInfo.first.type)) {
                        slipInfoList.add(new SlipChannelInfo(doubleItemInfo.first));
                    } else {
                        // The position counts live and non-live items so far: after two live items
                        // and one non-live item, the next non-live item records 3.
                        sortMinus2.add(slipInfoList.size() + sortMinus2.size());
                    }
                    count = 1;

                    dropInfo = info;
                } else {

                    // A completed pair clears dropInfo, so after the loop it holds only a trailing
                    // lone item.
                    dropInfo = null;
                    doubleItemInfo.second = info;
                    if (LivingCoreConstant.isLiveType(doubleItemInfo.second.type)) {
                        slipInfoList.add(new SlipChannelInfo(doubleItemInfo.second));
                    } else {
                        sortMinus2.add(slipInfoList.size() + sortMinus2.size());
                    }

                    doubleItemInfo.tagType = tagType;

                    lineDataBuilder.data(doubleItemInfo).sort(sort).noDulication(noDulication)
                        .silentPlay(silentPlay).moduleIndex(moduleIndex);
                    count = 0;
                    lineDatas.add(lineDataBuilder.createLineData());

                }
            }
        }

        handleDropInfo(dropInfo);
    }

    //大卡片模式下，最后落单的一个数据不展示，位置计数回退
    private void handleDropInfo(HomeItemInfo dropInfo) {
        // Outside big-card mode mDropInfo keeps its earlier value. Stepping posCount back makes
        // the next page count on from the last shown item: five pairable items end at posCount 5,
        // the fifth is dropped, and 4 is kept.
        if (BigCardManager.INSTANCE.isMatchBigCard(mPageId)) {
            mDropInfo = dropInfo;

            int prePos = posCount;
            if (mDropInfo != null) {
                posCount--;
            }

            MLog.info("BigCardManager", "handleDropInfo prePos:" + prePos + " curPos:" + posCount +
                    " dropInfo:" + dropInfo);
        }
    }

    /**
     * Adds one big-card row followed by a 108 row with the same sort, both keeping the module type
     * as rawType. The item goes into slipInfoList when live; otherwise its position goes into
     * sortMinus2, keeping getAddIndex consistent.
     */
    private void createBigcard(List<LineData> lineDatas, HomeItemInfo info) {
        BigcardItemInfo bigCardItemInfo = new BigcardItemInfo(info);
        if (bigCardItemInfo.getItemInfo() != null &&
                LivingCoreConstant.isLiveType(bigCardItemInfo.getItemInfo().type)) {
            slipInfoList.add(new SlipChannelInfo(bigCardItemInfo.getItemInfo()));
        } else {
            sortMinus2.add(slipInfoList.size() + sortMinus2.size());
        }
        bigCardItemInfo.setTagType(tagType);

        LineData.LineDataBuilder builder = new LineData.LineDataBuilder(id, LivingCoreConstant.Live_MODULE_BIGCARD_LIVE_TYPE);
        builder.data(bigCardItemInfo).rawType(type).sort(sort).noDulication(noDulication).
                silentPlay(silentPlay).moduleIndex(moduleIndex);

        MLog.info("BigCardManager", "createBigcard info.pos:" + info.pos +
                " info:" + info);
        lineDatas.add(builder.createLineData());
        lineDatas.add(new LineData.LineDataBuilder(id, 108).
                sort(sort).rawType(type).createLineData());
    }

    /**
     * Adds a 1004 row built from a type-9 item and records it in sortMinus so getAddIndex skips
     * it. With head 1 the recorded value is the new row count, one past the row's own index; with
     * head 0 it is the row's index, so after two pair rows and no title the column row sits at 2
     * and 2 is recorded.
     */
    private void createColumnLine(List<LineData> lineDatas, HomeItemInfo info) {
        LineData columnLine = new LineData(id, 1004);
        columnLine.data = new ColumnInfo(info.id, info.thumb, info.url, info.type, type, id,
                -1, recommend, info.adId);
        columnLine.sort = sort;
        columnLine.noDulication = noDulication;
        lineDatas.add(columnLine);
        if (head == 1) {
            sortMinus.add(lineDatas.size());
        } else {
            sortMinus.add(lineDatas.size() - 1);
        }
    }

    /**
     * Types whose odd last item in convertData gets a placeholder partner.
     */
    private boolean isNeedEmptyModule(int type) {
        return type == 2014 || type == 2025;
    }

    //每个position对应的数据保存起来
    private void saveData() {
        // Builds a new LiveModuleData and stores it under mPageId and id, replacing the previous
        // entry. posCount is kept only for pageable modules or on later pages. On more-page loads
        // the stored liveList and liveData are extended, so the next page's deDuplication compares
        // against everything shown; otherwise they restart from this page.
        LiveModuleData liveModuleData = new LiveModuleData();
        liveModuleData.liveList = new ArrayList<>();
        if (pageable == 1 || !isFirstPage) {
            liveModuleData.posCount = posCount;
        }

        LiveModuleData lastModuleData = IHomePageDartsApi.getCore(IHomepageLiveCore.class).getModuleData(mPageId, id);
        if (lastModuleData != null) {
            List<HomeItemInfo> liveList = lastModuleData.liveList;
            // The stored list is extended in place and then copied into the new data.
            if (liveList != null && fromMorePage) {
                liveList.addAll(getSaveData());
            } else {
                liveList = new ArrayList<>(getSaveData());
            }
            liveModuleData.liveList.addAll(liveList);
        } else {
            liveModuleData.liveList.addAll(getSaveData());
        }
        liveModuleData.duplicate = duplicate;
        liveModuleData.recommend = recommend;
        liveModuleData.moduleType = type;
        liveModuleData.moduleIndex = moduleIndex;
        if (!isFirstPage) {
            LiveModuleData tmpdata = IHomePageDartsApi.getCore(IHomepageLiveCore.class).getModuleData(mPageId, id);
            if (tmpdata != null) {
                liveModuleData.liveData.addAll(tmpdata.liveData);
            }
        }

        if (slipInfoList != null) {
            if (fromMorePage) {
                liveModuleData.liveData.addAll(slipInfoList);
            } else {
                liveModuleData.liveData = new ArrayList<>(slipInfoList);
            }
        }

        // Uids of this page's slip items are recorded only when the core's report flag is 1 and
        // recommend is 1.
        if (IHomePageDartsApi.getCore(IHomepageLiveCore.class).getReportNoView() == 1) {
            if (recommend == 1 && !FP.empty(slipInfoList)) {
                for (int i = 0; i < slipInfoList.size(); i++) {
                    liveModuleData.sendUids.add(slipInfoList.get(i).uid);
                }
            }
        }

        // Groups still here were not spliced in; they are stored in ascending order, and convert
        // sorts them descending again before splicing.
        if (mModulesLineData != null) {
            //模块整体排序
            sortModuleLineData(true);
            liveModuleData.modulesLineData = mModulesLineData;
        }

        if (moduleTitles != null) {
            liveModuleData.moduleTitleData = moduleTitles;
        }

        liveModuleData.cacheDropItemInfo = mDropInfo;

        // Storing this instance lets setModuleInfo read uninterested and piece back on later
        // pages.
        liveModuleData.homeListInfo = this;
        MLog.info(TAG, "mPageId:" + mPageId + " id:" + id +
                " fromMorePage:" + fromMorePage + " isFirstPage:" + isFirstPage +
                " posCount" + posCount + " dropInfo:" + mDropInfo);
        IHomePageDartsApi.getCore(IHomepageLiveCore.class).setModuleData(mPageId, id, liveModuleData);
    }

    //去掉大卡片模式下不展示的数据
    private List<HomeItemInfo> getSaveData() {
        // Returns a copy of data without mDropInfo, so the dropped item is not counted as shown
        // when a later page is deduplicated.
        if (data != null) {
            List<HomeItemInfo> saveData = new ArrayList<>(data);
            if (mDropInfo != null) {
                boolean success = saveData.remove(mDropInfo);
                MLog.info("BigCardManager", "getSaveData remove :" + success +
                        " saveData.size" + saveData.size() + " info:" + mDropInfo);
            }
            return saveData;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Filters data against the items already stored for this page and module. On the first page
     * only repeats within data go; later pages also drop anything equal to a stored item. Removal
     * relies on HomeItemInfo equality through a LinkedHashSet, which keeps first occurrences in
     * order, and then drops items whose type fails isLegalType. The image-and-desc keys only count
     * and log look-alikes for the statistic sent at the end; they remove nothing.
     */
    private void deDuplication() { // 去重只在模块内部去重
        List<HomeItemInfo> mLiveList = new ArrayList<>();
        if (!isFirstPage) {
            LiveModuleData moduleData = IHomePageDartsApi.getCore(IHomepageLiveCore.class).getModuleData(mPageId, id);
            if (moduleData != null) {
                mLiveList = moduleData.liveList;
            } else {
                MLog.warn(TAG, "[deDuplication] moduleData == null!");
            }
        }

        int liveDeSize = 0;
        int videoDeSize = 0;
        // Counts items before any filtering, for the statistic.
        int totalSize = FP.size(data) + FP.size(mLiveList);

        Map<String, HomeItemInfo> dulMap = new HashMap<>();
        // A failure in the key scan is logged, and filtering still goes ahead.
        try {
            Map<String, HomeItemInfo> tmpMap = new HashMap<>();
            if (mLiveList != null) {
                for (int i = 0; i < mLiveList.size(); i++) {
                    String key = mLiveList.get(i).getImage()  + "," + mLiveList.get(i).desc;
                    if (tmpMap.containsKey(key) &&
                            LivingCoreConstant.isLegalType(mLiveList.get(i).type)) {
                        MLog.debug(TAG, "[deDuplication] mLiveList[" + i + "] = " + mLiveList.get(i));
                        MLog.debug(TAG, "[deDuplication] mLiveList[" + i + "] = " + tmpMap.get(key));
                        dulMap.put(key, mLiveList.get(i));
                    } else {
                        tmpMap.put(key, mLiveList.get(i));
                    }
                }
            }

            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    String key = data.get(i).getImage() + "," + data.get(i).desc;
                    if (tmpMap.containsKey(key) &&
                            LivingCoreConstant.isLegalType(data.get(i).type)) {

                        MLog.debug(TAG, "[deDuplication] data[" + i + "] = " + data.get(i));
                        MLog.debug(TAG, "[deDuplication] data[" + i + "] = " + tmpMap.get(key));
                        dulMap.put(key, data.get(i));

                        if (data.get(i).isLive()) {
                            liveDeSize++;
                        }
                        if (data.get(i).isTinyVideo()) {
                            videoDeSize++;
                        }
                    } else {
                        tmpMap.put(key, data.get(i));
                    }
                }
            }
        } catch (Exception e) {
            MLog.error(TAG, "err:", e);
        }

        // mLiveList is null only when the stored entry's liveList is null, and in that case data
        // is left unfiltered.
        if (mLiveList != null) {
            Set<HomeItemInfo> dataSet = new LinkedHashSet<>();
            // Stored items go in first, so the new items are those past leftLen: 20 stored and 8
            // incoming with 3 equal to stored ones give a set of 25 and keep subList(20, 25).
            int leftLen = mLiveList.size();
            dataSet.addAll(mLiveList);
            dataSet.addAll(data);

            List<HomeItemInfo> tmpList = new ArrayList<>(dataSet);
            int len = tmpList.size();

            data.clear();
            // When nothing is new, data stays empty.
            if (leftLen < len) {
                data.addAll(tmpList.subList(leftLen, len));
            } else {
                MLog.error(TAG, "deDuplication exception route");
            }

            int i = 0;
            // The index advances only when an item is kept, because remove shifts the rest down.
            while (i < data.size()) {
                if (LivingCoreConstant.isLegalType(data.get(i).type)) {
                    i++;
                } else {
                    data.remove(i);
                }
            }

            int s = FP.size(data);
            for (int ik = 0; ik < s; ik++) {
                String key = data.get(ik).getImage()  + "," + data.get(ik).desc;
                if (dulMap.containsKey(key)) {
                    MLog.debug(TAG, "[deDuplication] remove f[" + ik + "] = " + data.get(ik));
                }
            }
        }

        // Sends the item count and the tiny-video and live look-alike counts as an event, only on
        // first-page or more-page loads and only for this one page id.
        if ((fromMorePage || isFirstPage) &&
                TextUtils.equals("indexidxidx", mPageId)) {
            Property pro = new Property();
            pro.putString("key1", String.valueOf(totalSize));
            pro.putString("key2", String.valueOf(videoDeSize));
            pro.putString("key3", String.valueOf(liveDeSize));
            IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic("52002", "0025", pro);
        }
    }

    public HomeListInfo() {
    }

    /**
     * Reads the base class, then these fields in exactly the order writeToParcel writes them;
     * fields not written, such as recommend, moduleTitles and the conversion state, get their
     * defaults. data is already an empty list here because field initializers run right after
     * super(in).
     */
    public HomeListInfo(Parcel in) {
        super(in);
        this.pageable = in.readInt();
        this.serv = in.readInt();
        this.tagType = in.readInt();
        this.isLastPage = in.readInt();
        this.top = in.readInt();
        this.topimg = in.readString();
        this.bgcolor = in.readString();
        this.bgimg = in.readString();
        this.duplicate = in.readInt();
        this.locateTips = in.readString();
        this.noliveTips = in.readString();
        this.uninterested = in.readInt();
        in.readTypedList(data, HomeItemInfo.CREATOR);
    }

    @Override
    public String toString() {
        // Shows only the paging fields and the items.
        return "HomeListInfo{" +
                "pageable=" + pageable +
                ", serv=" + serv +
                ", tagType=" + tagType +
                ", isLastPage=" + isLastPage +
                ", data=" + data +
                '}';
    }

    /**
     * The write order has to stay in step with the Parcel constructor; changing one without the
     * other misreads every field after the change.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageable);
        dest.writeInt(this.serv);
        dest.writeInt(this.tagType);
        dest.writeInt(this.isLastPage);
        dest.writeInt(this.top);
        dest.writeString(this.topimg);
        dest.writeString(this.bgcolor);
        dest.writeString(this.bgimg);
        dest.writeInt(this.duplicate);
        dest.writeString(this.locateTips);
        dest.writeString(this.noliveTips);
        dest.writeInt(this.uninterested);
        dest.writeTypedList(this.data);
    }
}
