/*
 * Mutable state for one module of a home live list: its type, recommend value, rows of LineData,
 * the raw HomeListInfo, item and title lists, and the SlipChannelInfo list used for sliding.
 * sendUids is a LinkedHashSet, so each uid appears once and keeps the order it was added in.
 */
package com.garvato.core.live.livecore;

import com.garvato.core.channel.slipchannel.SlipChannelInfo;
import com.garvato.core.live.livedata.CommonTitleInfo;
import com.garvato.core.live.livedata.HomeItemInfo;
import com.garvato.core.live.livedata.HomeListInfo;
import com.garvato.core.live.livedata.LineData;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class LiveModuleData {
    public int moduleType;
    public int recommend;
    public int posCount = 0;
    public List<List<LineData>> modulesLineData = new ArrayList<>();
    public HomeListInfo homeListInfo;

    public List<HomeItemInfo> liveList = new ArrayList<>();
    public List<CommonTitleInfo> moduleTitleData = new ArrayList<>();
    public int moduleIndex;

    /**
     * 缓存下来的被丢弃条目信息
     */
    public HomeItemInfo cacheDropItemInfo;


    public int posInList;//在原始list里面的位置
    public List<SlipChannelInfo> liveData = new ArrayList<>();

    /** 已请求过推荐列表数据的uid列表 */
    public LinkedHashSet<Long> sendUids = new LinkedHashSet<>();
    public int duplicate;
}
