/*
 * Handles a long press on a home feed item by asking for that item to be marked not interesting,
 * then reports the result to an InterestedOnResponse. doLongClick finds its own line in the page
 * data and gathers the uids of nearby living items through proOther and its helpers. It then
 * builds the request from those uids. sendUnInterested sends the request as an action and returns
 * the RxBus response stream on the main thread. Success with user info yields a replacement item,
 * and every other outcome reaches onUnInterestedError.
 */
package com.yy.mobile.plugin.homepage.ui.home.uninterested.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.homeapi.SmallWrapper;
import com.yy.mobile.plugin.homeapi.model.NotInterestedReqInfo;
import com.yy.mobile.plugin.homeapi.model.NotInterestedRespInfo;
import com.yy.mobile.plugin.homeapi.ui.home.LivingClientConstant;
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi;
import com.yy.mobile.plugin.homepage.core.live.livecore.IHomepageLiveCore;
import com.yy.mobile.ui.home.uninterested.protocol.InterestedOnResponse;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.yyprotocol.core.Uint64;
import com.garvato.core.live.livedata.DoubleItemInfo;
import com.garvato.core.live.livedata.HomeItemInfo;
import com.garvato.core.live.livedata.LineData;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class UnInterestedLongClickPresenter implements ILongClickPresenter {
    private static final String TAG = "UnInterestedLongClickPresenter";
    private InterestedOnResponse mInterestedOnResponse;
    private LineData mLineData;

    public UnInterestedLongClickPresenter(InterestedOnResponse interestedOnResponse, LineData data) {
        this.mInterestedOnResponse = interestedOnResponse;
        this.mLineData = data;
    }

    @Override
    public void doLongClick(final HomeItemInfo itemInfo, String mPageId) {
        // Without a line there is no position to gather neighbours around, so the press is ignored
        // and no callback fires.
        if (mLineData == null) {
            return;
        }
        List<Uint64> others = new ArrayList<>();
        List<Object> pageData = IHomePageDartsApi.getCore(IHomepageLiveCore.class).getPageData(mPageId);
        // If the line is no longer in the page, indexOf gives -1, so addBeforeTen adds nothing and
        // addAfterTen scans from the top of the page.
        int index = pageData.indexOf(mLineData);
        proOther(others, pageData, index);
        NotInterestedReqInfo info = new NotInterestedReqInfo(Long.valueOf(itemInfo.uid), itemInfo.pos, 0, itemInfo.token, others);
        // Each subscription handles one response only, so a later response does not reach the
        // callbacks of earlier long presses.
        sendUnInterested(info).take(1).subscribe(new Consumer<NotInterestedRespInfo>() {
            @Override
            public void accept(NotInterestedRespInfo event) throws Exception {
                MLog.info(TAG, "EventUnInterestedRsp:  = " + event);
                if (event.getResultCode() == 0) {//成功

                    // Success without user info still goes to the error callback, since there is
                    // no replacement item to pass on.
                    if (!TextUtils.isEmpty(event.getUserInfo())) {
                        HomeItemInfo info = event.getHomeItemInfo();
                        if (info != null) {
                            // The replacement keeps the pressed item's scale and frmRecom. Info
                            // may be null here, and the position passed on comes from the
                            // response, not from the pressed item.
                            info.scale = itemInfo.scale;
                            info.frmRecom = itemInfo.frmRecom;
                        }
                        mInterestedOnResponse.onUnInterestedResp(event.getPosition(), info);

                    } else {
                        mInterestedOnResponse.onUnInterestedError("result data is null");
                    }

                } else {
                    mInterestedOnResponse.onUnInterestedError(event.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                mInterestedOnResponse.onUnInterestedError(throwable.toString());
            }
        });
        MLog.debug(TAG, "doLongClick");
    }

    /**
     * 发送不感兴趣请求
     */
    public Flowable<NotInterestedRespInfo> sendUnInterested(NotInterestedReqInfo info) {
        // The request travels as the value extra of a TASK_UN_INTERESTED_REQ intent, and the
        // answer is read from NotInterestedRespInfo events on RxBus.
        SmallWrapper.startAction(new Intent("TASK_UN_INTERESTED_REQ").putExtra("value", info), false);
        // Events the subscriber has not yet requested are dropped, and delivery happens on the
        // Android main thread.
        return RxBus.getDefault().register(NotInterestedRespInfo.class)
                .toFlowable(BackpressureStrategy.DROP)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The backward pass fills about ten slots first, and the forward pass then tops the list up to
     * twenty. Example: if only 4 living uids lie between the top of the page and the pressed line,
     * the forward pass adds 16 or more.
     */
    private void proOther(List<Uint64> others, List<Object> pageData, int index) {
        addBeforeTen(others, pageData, index);
        addAfterTen(others, pageData, index);
    }

    private void addAfterTen(List<Uint64> others, List<Object> pageData, int index) {
        int size = pageData.size();
        for (int i = index + 1; i < size; i++) {
            addLineData(others, pageData, i);
            if (others.size() >= 20) {
                return;
            }
        }
    }

    private void addBeforeTen(List<Uint64> others, List<Object> pageData, int index) {
        // Starting at index itself includes the pressed line's own living items.
        for (int i = index; i >= 0; i--) {
            addLineData(others, pageData, i);
            // The check runs after each whole line, so a two-item line can take the count from 9
            // to 11.
            if (others.size() >= 10) {
                return;
            }
        }
    }

    /**
     * Only LineData entries whose items have a living type add uids. Living module lines are read
     * as a DoubleItemInfo with first and second, and slip module lines as a list of HomeItemInfo.
     */
    private void addLineData(List<Uint64> others, List<Object> pageData, int i) {
        Object line = pageData.get(i);
        if (line instanceof LineData) {
            LineData lineData = (LineData) line;
            if (LivingClientConstant.isLivingModuleType(lineData.moduleType)) {
                DoubleItemInfo data = (DoubleItemInfo) lineData.data;
                if (LivingClientConstant.isLivingType(data.first.type))
                    others.add(new Uint64(data.first.uid));
                if (LivingClientConstant.isLivingType(data.second.type))
                    others.add(new Uint64(data.second.uid));
            } else if (LivingClientConstant.isSilpMoudleType(lineData.moduleType)) {
                List<HomeItemInfo> data = (List<HomeItemInfo>) lineData.data;
                for (HomeItemInfo item : data) {
                    if (LivingClientConstant.isLivingType(item.type))
                        others.add(new Uint64(item.uid));
                }

            }
        }
    }
}
