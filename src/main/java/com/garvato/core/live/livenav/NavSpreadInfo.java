/*
 * Pairs a list of navigation entries with a list of spread-type tags. The nav list is owned by
 * this object and refilled by copying, while the type list is kept as the caller's own reference.
 */
package com.garvato.core.live.livenav;

import java.util.ArrayList;
import java.util.List;

public class NavSpreadInfo {
    public enum SpreadInfoType {
        TOP, UP, SETUP_TOP, SETUP_UP,
    }

    private List<LiveNavInfo> navInfo = new ArrayList<>();
    private List<SpreadInfoType> infoType;

    public NavSpreadInfo() {

    }

    public NavSpreadInfo(List<LiveNavInfo> navInfo, List<SpreadInfoType> infoType) {
        // Clears and then copies into the owned list, so later changes to the caller's list do not
        // show here; a null argument makes addAll throw.
        this.navInfo.clear();
        this.navInfo.addAll(navInfo);
        this.infoType = infoType;
    }

    /**
     * 推广信息
     */
    public List<LiveNavInfo> getNavInfo() {
        return navInfo;
    }

    public void setNavInfo(List<LiveNavInfo> navInfo) {
        this.navInfo.clear();
        this.navInfo.addAll(navInfo);
    }

    /**
     * 推广信息类型
     */
    public List<SpreadInfoType> getInfoType() {
        return infoType;
    }

    public void setInfoType(List<SpreadInfoType> infoType) {
        this.infoType = infoType;
    }
}
