/*
 * Contract for reacting to a long press on a home page item.
 */
package com.yy.mobile.plugin.homepage.ui.home.uninterested.presenter;

import com.garvato.core.live.livedata.HomeItemInfo;

public interface ILongClickPresenter {
    void doLongClick(HomeItemInfo mHomeItemInfo, String mPageId);
}
