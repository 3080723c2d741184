/*
 * Declares the slide-channel core calls: requesting configuration, storing and reading a SlipParam
 * per page type, reading neighbor and recommend values, and sending live uid lists.
 */
package com.garvato.core.channel.slipchannel;

import java.util.List;

public interface ISlipChannelCore {

    /**
     * 请求配置信息
     */
    void requestConfigInfo();

    int getPageNeighbor();

    int getRecommd();

    void setSlipParam(int pageType,SlipParam slipParam);

    SlipParam getSlipParam();

    /**
     * 获取相邻页时客户端传的请求参数
     */
    int getFromId();


    long getLiveTime();

    void sendLiveUids(List<Long> uids, String cids, int frmFlush, String refFrm);
}
