package com.yy.mobile.ui.common;

import android.view.View;

/**
 * Stand-in for the SDK's status page (loading, no data, network error) shown over a page: its
 * button calls the listener that the page sets.
 */
public interface IStatusFragment {
    void setListener(View.OnClickListener listener);
}
