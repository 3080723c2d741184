package com.yy.mobile.ui.common;

/**
 * Stand-in for the SDK's "no mobile live" status page.
 */
public class NoMobileLiveFragment extends AbsStatusFragment {
}
