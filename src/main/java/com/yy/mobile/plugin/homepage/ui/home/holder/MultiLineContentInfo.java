/*
 * Carries, in mutable form, what one multi-line content item needs: nav info and sub-nav item,
 * several position values, page id, source string, Context and an IDataChange callback. Setters
 * store values as given with no checks. Unset ints read as 0 and unset references read as null.
 */
package com.yy.mobile.plugin.homepage.ui.home.holder;

import android.content.Context;

import com.yy.mobile.plugin.homepage.ui.home.IDataChange;
import com.garvato.core.live.livenav.LiveNavInfo;
import com.garvato.core.live.livenav.SubLiveNavItem;

public class MultiLineContentInfo {
    private LiveNavInfo mNavInfo;
    private SubLiveNavItem mSubNavInfo;
    /**
     * position, mPagerSubIndex and mPositionInParent are set separately and never derived from one
     * another, so callers must keep them consistent.
     */
    private int position;
    private int mPagerSubIndex;
    private String mPageId;
    private Context mContext;
    private String mFrom;
    private IDataChange dataChange;
    private int mPositionInParent;

    /**
     * The Context is kept for as long as this object is referenced.
     */
    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * Both values are replaced together, so passing null for subNavInfo clears any earlier sub
     * item.
     */
    public void setInfo(LiveNavInfo navInfo, SubLiveNavItem subNavInfo) {
        mNavInfo = navInfo;
        mSubNavInfo = subNavInfo;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPagerSubIndex(int pagerSubIndex) {
        mPagerSubIndex = pagerSubIndex;
    }

    public void setPageId(String pageId) {
        mPageId = pageId;
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    public LiveNavInfo getNavInfo() {
        return mNavInfo;
    }

    public SubLiveNavItem getSubNavInfo() {
        return mSubNavInfo;
    }

    public int getPosition() {
        return position;
    }

    public int getPagerSubIndex() {
        return mPagerSubIndex;
    }

    public String getPageId() {
        return mPageId;
    }

    public Context getContext() {
        return mContext;
    }

    public String getFrom() {
        return mFrom;
    }

    public IDataChange getDataChange() {
        return dataChange;
    }

    public void setDataChange(IDataChange dataChange) {
        this.dataChange = dataChange;
    }

    public int getPositionInParent() {
        return mPositionInParent;
    }

    public void setPositionInParent(int positionInParent) {
        mPositionInParent = positionInParent;
    }
}
