package com.yy.mobile.plugin.homeapi;

import com.yy.mobile.model.ReqAction;
import com.garvato.core.live.livenav.LiveNavInfo;

/**
 * 显示二级导航更多界面
 */
public class ShowSubNavMoreAction implements ReqAction<Void> {
    private LiveNavInfo mLiveNavInfo;
    /**
     * The nav info is stored as given; null is not rejected.
     */
    public ShowSubNavMoreAction(LiveNavInfo liveNavInfo) {
        mLiveNavInfo = liveNavInfo;
    }

    public LiveNavInfo getLiveNavInfo() {
        return mLiveNavInfo;
    }
}
