/*
 * Callbacks for a not-interested request. On success the position says which list slot takes the
 * replacement item.
 */
package com.yy.mobile.ui.home.uninterested.protocol;

import com.garvato.core.live.livedata.HomeItemInfo;

/**
 * Outcome of a "not interested" request: the item to show at the position instead, or the error.
 */
public interface InterestedOnResponse {
    void onUnInterestedResp(int position, HomeItemInfo info);

    void onUnInterestedError(String errorMsg);
}
