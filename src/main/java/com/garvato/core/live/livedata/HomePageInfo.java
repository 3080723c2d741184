/*
 * Groups one HomeModuleInfo with one HomeExtendInfo; the no-argument constructor leaves both null
 * until the setters or the two-argument constructor fill them.
 */
package com.garvato.core.live.livedata;

public class HomePageInfo {
    HomeModuleInfo homeModuleInfo;
    HomeExtendInfo homeExtendInfo;

    public HomePageInfo() {
    }

    public HomeModuleInfo getHomeModuleInfo() {
        return homeModuleInfo;
    }

    public void setHomeModuleInfo(HomeModuleInfo homeModuleInfo) {
        this.homeModuleInfo = homeModuleInfo;
    }

    public HomeExtendInfo getHomeExtendInfo() {
        return homeExtendInfo;
    }

    public void setHomeExtendInfo(HomeExtendInfo homeExtendInfo) {
        this.homeExtendInfo = homeExtendInfo;
    }

    public HomePageInfo(HomeModuleInfo homeModuleInfo, HomeExtendInfo homeExtendInfo) {
        this.homeModuleInfo = homeModuleInfo;
        this.homeExtendInfo = homeExtendInfo;
    }
}
