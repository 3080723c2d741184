/*
 * Keeps the home page's shared flags and position lists in memory only: each getter returns what
 * its setter last stored, or the field's default (false, 0 or null) before any set. Static
 * positions are grouped by key, and add and remove both go through getStaticAllPostion, which
 * creates a key's list on first use, so neither ever meets a missing list. removeStaticAllPosition
 * drops the key with its list, and the next access for that key starts a new empty one.
 */
package com.yy.mobile.plugin.homeapi.core;

import android.text.SpannableStringBuilder;

import com.garvato.core.live.livedata.DoubleItemInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The plug-in's {@link IHomeCore}: the home page's shared state, kept as set.
 */
public class HomeCoreImpl implements IHomeCore {
    /**
     * The map itself is concurrent, but each key's list is an ArrayList that getStaticAllPostion
     * hands out to callers.
     */
    private final Map<String, List<DoubleItemInfo>> mStaticPositions = new ConcurrentHashMap<>();
    private boolean mNowUpstairs;
    private int mLivingNoticeFragmentState;
    private int mLiveNoticeRedHotState;
    private int mLiveNoticeTips;
    private int mSubActivityIndex;
    private SpannableStringBuilder mLivingNoticeNeedShowString;

    @Override
    public boolean isNowUpstairs() {
        return mNowUpstairs;
    }

    @Override
    public void setNowUpstairs(boolean isNowUpstairs) {
        mNowUpstairs = isNowUpstairs;
    }

    @Override
    public void addStaticPosition(String key, DoubleItemInfo doubleItemInfo) {
        getStaticAllPostion(key).add(doubleItemInfo);
    }

    @Override
    public boolean removeStaticPosition(String key, DoubleItemInfo doubleItemInfo) {
        // False when the item is not in the key's list; for an unknown key the empty list is still
        // created and kept.
        return getStaticAllPostion(key).remove(doubleItemInfo);
    }

    @Override
    public void removeStaticAllPosition(String key) {
        mStaticPositions.remove(key);
    }

    @Override
    public List<DoubleItemInfo> getStaticAllPostion(String key) {
        List<DoubleItemInfo> list = mStaticPositions.get(key);
        // The new list is stored before it is returned, so later calls for the key get this same
        // instance.
        if (list == null) {
            list = new ArrayList<>();
            mStaticPositions.put(key, list);
        }
        return list;
    }

    @Override
    public int getLivingNoticeFragmentState() {
        return mLivingNoticeFragmentState;
    }

    @Override
    public void setLivingNoticeFragmentState(int livingNoticeFragmentState) {
        mLivingNoticeFragmentState = livingNoticeFragmentState;
    }

    @Override
    public int getLiveNoticeRedHotState() {
        return mLiveNoticeRedHotState;
    }

    @Override
    public void setLiveNoticeRedHotState(int state) {
        mLiveNoticeRedHotState = state;
    }

    @Override
    public int getLiveNoticeTips() {
        return mLiveNoticeTips;
    }

    @Override
    public void setLiveNoticeTips(int liveNoticeTips) {
        mLiveNoticeTips = liveNoticeTips;
    }

    @Override
    public SpannableStringBuilder getLivingNoticeNeedShowString() {
        return mLivingNoticeNeedShowString;
    }

    @Override
    public void setLivingNoticeNeedShowString(SpannableStringBuilder livingNoticeNeedShowString) {
        mLivingNoticeNeedShowString = livingNoticeNeedShowString;
    }

    @Override
    public void setSubActivityIndex(int currentIndex) {
        mSubActivityIndex = currentIndex;
    }

    @Override
    public int getSubActivityIndex() {
        return mSubActivityIndex;
    }
}
