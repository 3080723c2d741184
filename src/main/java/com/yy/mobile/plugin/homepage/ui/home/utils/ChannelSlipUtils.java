/*
 * Builds the list of neighbouring channels that can be swiped between after opening a channel from
 * the home page, and stores it with navigation context through NavigationUtils.setSlipParam. The
 * clicked item is found in liveData through SlipChannelInfo equality. Either a window of up to six
 * channels on each side or the whole list then becomes the slip list. The shorter overloads
 * default from to 14 and isCutOff to true.
 */
package com.yy.mobile.plugin.homepage.ui.home.utils;

import android.app.Activity;

import com.yy.mobile.plugin.homeapi.ui.utils.NavigationUtils;
import com.yy.mobile.util.FP;
import com.garvato.core.channel.slipchannel.SlipChannelInfo;
import com.garvato.core.channel.slipchannel.SlipParam;
import com.garvato.core.live.livedata.HomeItemInfo;
import com.garvato.core.live.livenav.LiveNavInfo;
import com.garvato.core.live.livenav.SubLiveNavItem;

import java.util.ArrayList;
import java.util.List;

public class ChannelSlipUtils {


    /**
     * 频道左右滑动需求 1、每次进入频道时，取前后6个频道
     */
    private static final int RANGE_OF＿LIVE_DATA = 6;

    /**
     * 左右滑，添加slipParam
     *
     * @param liveData   原始数据
     * @param navInfo    一级导航数据
     * @param subNavInfo 二级导航数据
     * @param pageId     页面id
     * @param isCutOff   是否只取当前频道前后6个频道，否则传入全部liveData
     * @param from       从哪类页面点击到频道页
     */
    public static void addSlip(Activity activity, HomeItemInfo item, List<SlipChannelInfo> liveData, LiveNavInfo navInfo, SubLiveNavItem subNavInfo, String pageId, boolean isCutOff, int from) {
        if (liveData == null) {
            liveData = new ArrayList<>();
        }
        List<SlipChannelInfo> slipChannelInfos = new ArrayList<>();

        // When liveData is null or empty, or the item is not found, the slip list stays empty but
        // the param is still set.
        int indexOfItem = getIndexOfItem(liveData, item);
        if (indexOfItem != -1) {
            if (isCutOff) {
                int[] range = rangeOfmLiveData(liveData.size(), indexOfItem);
                slipChannelInfos.addAll(liveData.subList(range[0], range[1]));
            } else {
                slipChannelInfos.addAll(liveData);
            }
        }

        //有父模块ID时优先使用父模块ID
        int itemId = item.fatherId > 0 ? item.fatherId : item.moduleId;
        // navInfo, subNavInfo and item are dereferenced here, so none of them may be null, unlike
        // liveData.
        SlipParam param = new SlipParam(slipChannelInfos, subNavInfo.serv, itemId, navInfo.biz, subNavInfo.biz, item.recommend, pageId);
        NavigationUtils.setSlipParam(activity, from, param);
    }

    public static void addSlip(Activity activity, HomeItemInfo item, List<SlipChannelInfo> liveData, LiveNavInfo navInfo, SubLiveNavItem subNavInfo, String pageId, boolean isCutOff) {
        addSlip(activity, item, liveData, navInfo, subNavInfo, pageId, isCutOff, 14);
    }

    /**
     * 默认只取当前频道前后6个频道
     */
    public static void addSlip(Activity activity, HomeItemInfo item, List<SlipChannelInfo> liveData, LiveNavInfo navInfo, SubLiveNavItem subNavInfo, String pageId) {
        addSlip(activity, item, liveData, navInfo, subNavInfo, pageId, true);
    }

    private static int getIndexOfItem(List<SlipChannelInfo> liveData, HomeItemInfo homeItemInfo) {
        if (FP.empty(liveData)) {
            return -1;
        }
        //依赖SlipChannelInfo的equals判断是否为同一个主播
        SlipChannelInfo slipChannelInfo = new SlipChannelInfo(homeItemInfo);
        return liveData.indexOf(slipChannelInfo);
    }

    /**
     * Returns a half-open [from, to) window clamped to the list, ready for subList. Example: size
     * 20 and index 3 give from -3, clamped to 0, and to 10. That covers positions 0 to 9: three
     * before the item, the item itself and six after.
     */
    private static int[] rangeOfmLiveData(int size, int index) {
        int from = index - RANGE_OF＿LIVE_DATA;
        int to = index + RANGE_OF＿LIVE_DATA + 1;
        if (from < 0) {
            from = 0;
        }
        if (to > size) {
            to = size;
        }
        return new int[]{from, to};
    }
}
