package com.yy.mobile.ui.widget.pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Stand-in for the SDK's pager adapter base: a FragmentPagerAdapter.
 */
public abstract class PagerSelectedAdapter extends FragmentPagerAdapter {
    public PagerSelectedAdapter(FragmentManager fm) {
        super(fm);
    }
}
