package com.yy.mobile.ui.common;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the SDK's base status page: a fragment that keeps the listener its page sets.
 */
public abstract class AbsStatusFragment extends Fragment implements IStatusFragment {
    protected View.OnClickListener mLoadListener;

    @Override
    public void setListener(View.OnClickListener listener) {
        mLoadListener = listener;
    }
}
