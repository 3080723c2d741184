/*
 * Hands out two click listeners, from getLoadListener and getNoMobileLiveDataListener, that both
 * call onReload; each getter call builds a new listener, and one onReload override serves both
 * buttons.
 */
package com.yy.mobile.plugin.homepage.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base of the home page's fragments. A status page (loading, no data, network error) may stand
 * over the content; its button asks the page to load again.
 */
public class BaseHomePageLinkFragment extends Fragment {

    public View.OnClickListener getLoadListener() {
        return v -> onReload();
    }

    public View.OnClickListener getNoMobileLiveDataListener() {
        return v -> onReload();
    }

    /**
     * Loads the page's data again; a page with data to load overrides it.
     */
    protected void onReload() {
    }
}
