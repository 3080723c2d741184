/*
 * Describes a top-level tab by id, fragment classes, name and icon resource ids, and a lazy-load
 * flag.
 */
package com.yy.mobile.ui.home;

import androidx.fragment.app.Fragment;

/**
 * HomePageItem 一级types
 */
public interface ITabId {
    String getId();
    Class<? extends Fragment> getFragment();
    Class<? extends Fragment> getDefaultLodingFragment();
    int getFragmentNameId();
    int getDrawableId();
    boolean isLazyLoad();
}
