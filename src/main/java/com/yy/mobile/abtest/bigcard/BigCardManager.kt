/*
 * Decides per page whether big live cards apply, and shapes hot-tab requests and list data to
 * match. isMatchBigCard is the shared gate. The hot tab always matches, and the follow tab matches
 * only when the silent-play test's showType is BIG_CARD. The other three methods pass the hot-tab
 * id, so their bodies run on every call. The request helpers add cardLive=1, and the list helper
 * puts a cached item first.
 */
package com.yy.mobile.abtest.bigcard

import android.net.Uri
import com.duowan.mobile.main.kinds.Kinds
import com.yy.mobile.abtest.follow.silentplay.ShowType
import com.yy.mobile.abtest.follow.silentplay.SilentPlayABTest
import com.yy.mobile.http.RequestParam
import com.yy.mobile.kotlinex.does
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.yy.mobile.plugin.homepage.core.live.livecore.IHomepageLiveCore
import com.yy.mobile.util.log.MLog
import com.garvato.core.live.livedata.HomeItemInfo
import com.garvato.core.live.livedata.HomeListInfo
import kotlin.jvm.JvmOverloads

object BigCardManager {
    const val TAG = "BigCardManager"

    //1-展示直播大卡
    const val SHOWTYPE_BIGCARD_LIVE = 1
    const val PAGERID_LIVE_HOT_TAB = "indexidxidx"
    const val PAGERID_FOLLOW_LIVE_TAB = "subscribeidxidx"


    /**
     * 默认按热门tab判断；关注tab取决于静默播放实验的展示类型
     */
    @JvmOverloads
    fun isMatchBigCard(pageId: String = PAGERID_LIVE_HOT_TAB): Boolean {
        // Any page id other than the two constants returns false.
        return when (pageId) {
            PAGERID_LIVE_HOT_TAB -> true
            PAGERID_FOLLOW_LIVE_TAB -> ShowType.BIG_CARD == Kinds.of(SilentPlayABTest::class.java).showType()
            else -> false
        }
    }

    /**
     * 热门tab请求添加cardLive 参数
     */
    fun dealHotTabReqUrl(url: String): String {
        return if (isMatchBigCard(PAGERID_LIVE_HOT_TAB))
            // For example, "list?page=2" becomes "list?page=2&cardLive=1", and existing query
            // parameters are kept.
            Uri.parse(url).buildUpon().appendQueryParameter("cardLive", "1").build().toString()
        else
            url
    }

    /**
     * 缓存卡添加曝光数参数
     */
    fun addExposuredParam(pageId: String, moduleId: Int, params: RequestParam) {
        isMatchBigCard(PAGERID_LIVE_HOT_TAB).does {
            val homeModuleInfo = IHomePageDartsApi.getCore(IHomepageLiveCore::class.java).getModuleData(pageId, moduleId)
            // If the live core has no module data for this page and module, params is left
            // unchanged.
            homeModuleInfo?.let {
                // The exposure count is posCount, plus one when a cached drop item exists. For
                // example, posCount 5 with a cached item sends exposured=6, and without one it
                // sends 5.
                var exposured = homeModuleInfo.posCount
                val cacheItem = homeModuleInfo.cacheDropItemInfo
                if (cacheItem != null) {
                    exposured += 1
                }
                MLog.info(TAG, "getMoreRequestParam posCount:${homeModuleInfo.posCount} exposured:${exposured}")
                params.put("exposured", exposured.toString())
                params.put("cardLive", "1")
            }
        }
    }

    /**
     * 将缓存插入到 homeListInfo 中
     */
    fun addCacheHomeItemInfo(cacheInfo: HomeItemInfo?, homeListInfo: HomeListInfo) {
        isMatchBigCard(PAGERID_LIVE_HOT_TAB).does {
            cacheInfo?.let {
                // Inserting at index 0 places the cached item ahead of the freshly parsed items. A
                // null cacheInfo leaves the list as it was.
                homeListInfo.data.add(0, it)
                MLog.info(TAG, "parseMoreData homeListInfo.data.size${homeListInfo.data.size} addCacheInfo:$it")
            }
        }
    }

}
