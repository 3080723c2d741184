/*
 * Wraps the network response for tab configuration, parsed by Gson into four tab lists. Each
 * public getter picks one list and passes it through filterInfo, which never returns null, so
 * missing data yields an empty list. Filtering always works on a copy, so the parsed lists stay
 * untouched.
 */
package com.yy.mobile.plugin.homepage.ui.home;

import com.google.gson.annotations.SerializedName;
import com.yy.mobile.http.BaseNetData;
import com.yy.mobile.plugin.homeapi.tab.HomeTabInfo;
import com.yy.mobile.ui.home.ITabId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TabNetConfig extends BaseNetData<TabNetConfig.TabNetData> {
    /**
     * The tab is compared by identity. DISCOVER reads discoverTabs, ASYNC and SMALLVIDEO read
     * asyncTabs, and any other tab, NEW_DISCOVER included, gets an empty list.
     */
    public List<HomeTabInfo> getSubTabInfo(ITabId tab) {
        if(getData() != null) {
            if(tab == HomeTabId.DISCOVER) {
                return filterInfo(getData().discoverTabs, true);
            } else if(tab == HomeTabId.ASYNC || tab == HomeTabId.SMALLVIDEO) {
                return filterInfo(getData().asyncTabs, true);
            }
        }
        return filterInfo(null, true);
    }

    public List<HomeTabInfo> getHomeTab() {
        if(getData() != null) {
            return filterInfo(getData().tabs, false);
        } else {
            return filterInfo(null, false);
        }
    }

    public List<HomeTabInfo> getHomeFlowTab() {
        if(getData() != null) {
            return filterInfo(getData().flowTabs, false);
        } else {
            return filterInfo(null, false);
        }
    }

    /**
     * The input is copied before removal so the parsed list is not altered. The iterator's remove
     * avoids ConcurrentModificationException. Example: [A with a tab id but no fragment class,
     * null, B with no tab id] gives [] when isSubTab is true and [A] when it is false.
     */
    private List<HomeTabInfo> filterInfo(List<HomeTabInfo> input, boolean isSubTab) {
        List<HomeTabInfo> homeTabInfo = new ArrayList<>();
        if (input != null) {
            homeTabInfo.addAll(input);
            for (Iterator<HomeTabInfo> infoIterator = homeTabInfo.iterator();infoIterator.hasNext();) {
                HomeTabInfo info = infoIterator.next();
                if(info == null || info.getTabId() == null || (info.getFragmentClz() == null && isSubTab)) {
                    infoIterator.remove();
                    continue;
                }
            }
            return homeTabInfo;
        } else {
            return homeTabInfo;
        }
    }

    /**
     * Fields are filled from the JSON keys named in the annotations. An absent key leaves its list
     * null, which filterInfo turns into an empty list.
     */
    static class TabNetData {
        @SerializedName("discoverTabs")
        public List<HomeTabInfo> discoverTabs;
        @SerializedName("tabs")
        public List<HomeTabInfo> tabs;
        @SerializedName("asyncTabs")
        public List<HomeTabInfo> asyncTabs;
        @SerializedName("flowTabs")
        public List<HomeTabInfo> flowTabs;
    }
}
