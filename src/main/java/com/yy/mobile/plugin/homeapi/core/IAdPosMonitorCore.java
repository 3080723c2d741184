/*
 * Declares an ad report call keyed by uniqueId, plus a config query.
 */
package com.yy.mobile.plugin.homeapi.core;

public interface IAdPosMonitorCore {


    void reportTo3rd(String uniqueId, boolean isClick, boolean is5x5, String href);


    void queryAdHttpConfig();
}
