/*
 * Declares paired getters and setters for home-screen state: an upstairs flag, lists of
 * DoubleItemInfo kept per string key, three int states for the live notice, a styled notice
 * string, and a sub-activity index.
 */
package com.yy.mobile.plugin.homeapi.core;

import android.text.SpannableStringBuilder;

import com.garvato.core.live.livedata.DoubleItemInfo;

import java.util.List;

public interface IHomeCore {

    public boolean isNowUpstairs();
    public void setNowUpstairs(boolean isNowUpstairs);

    /**
     * Entries are grouped by a string key; this method and the three below add one, remove one,
     * clear and list the entries of one key.
     */
    public void addStaticPosition(String key, DoubleItemInfo doubleItemInfo);
    public boolean removeStaticPosition(String key, DoubleItemInfo doubleItemInfo);
    public void removeStaticAllPosition(String key);
    public List<DoubleItemInfo> getStaticAllPostion(String key);

    public int getLivingNoticeFragmentState();
    public void setLivingNoticeFragmentState(int livingNoticeFragmentState);

    public int getLiveNoticeRedHotState();
    public void setLiveNoticeRedHotState(int state);

    public int getLiveNoticeTips();
    public void setLiveNoticeTips(int liveNoticeTips);

    public SpannableStringBuilder getLivingNoticeNeedShowString();
    public void setLivingNoticeNeedShowString(SpannableStringBuilder livingNoticeNeedShowString);

    public void setSubActivityIndex(final int currentIndex);
    public int getSubActivityIndex();
}
