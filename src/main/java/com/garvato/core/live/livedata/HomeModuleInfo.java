/*
 * Pairs a list of LineData rows with an int hasPageable value; both constructor and setters store
 * the list reference exactly as given.
 */
package com.garvato.core.live.livedata;

import java.util.List;

public class HomeModuleInfo {

    List<LineData> lineDataList;
    int hasPageable;

    public List<LineData> getLineDataList() {
        return lineDataList;
    }

    public void setLineDataList(List<LineData> lineDataList) {
        this.lineDataList = lineDataList;
    }

    public int getHasPageable() {
        return hasPageable;
    }

    public void setHasPageable(int hasPageable) {
        this.hasPageable = hasPageable;
    }

    public HomeModuleInfo(List<LineData> lineDataList, int hasPageable) {
        this.lineDataList = lineDataList;
        this.hasPageable = hasPageable;
    }
}
