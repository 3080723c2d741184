/*
 * Declares what a paged home list view must handle: fragment-like lifecycle callbacks from create
 * through destroy, first-page and more-page data deliveries tagged with a sub page index, refresh
 * and scroll-to-top commands, visibility, page and selection changes, connectivity transitions,
 * and showing or dismissing a tip with a load rate.
 */
package com.yy.mobile.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.yy.mobile.mvp.MvpView;
import com.garvato.core.utils.IConnectivityCore;

import java.util.List;

public interface IMultiLineView extends MvpView {

    /**
     * Bundle keys shared by implementations and callers for navigation, sub page, position,
     * module, page and source arguments.
     */
    String KEY_NAV_INFO = "key_nav_info";
    String KEY_SUB_NAV_INFO = "key_sub_nav_info";
    String KEY_SUB_PAGE_INDEX = "key_sub_page_index";
    String KEY_POSITION_IN_PARENT = "key_position_in_parent";
    String KEY_MODULE_ID = "key_module_id";
    String KEY_PAGE_ID = "key_page_id";
    String KEY_FROM = "key_from";

    public void onCreate(Bundle savedInstanceState);

    public void onDestroy();

    public void onViewCreated();

    public void onDestroyView();

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    void onRequestFirstPage(List<Object> data, String tag, int subPageIndex);

    /**
     * Takes the same data, tag and sub page index as onRequestFirstPage, plus an action code.
     */
    void onRequestMorePage(List<Object> data, String tag, int subPageIndex, int action);

    public void refreshData();

    public void refreshDataWithoutAnima();

    public void notifyHiddenChanged(boolean hidden);

    public void setUserVisibleHint(boolean isVisibleToUser);

    public void scrollToTop();

    public void onPageChange(int postion, int subNavItem);

    public void onSelected(int subItem);

    public void onUnSelected(int subItem);

    public void onStart();

    public void onResume();

    public void onPause();

    public void onStop();

    List<Object> getDataList();

    void onConnectivityChange(IConnectivityCore.ConnectivityState from, IConnectivityCore.ConnectivityState to);

    public void showOnepieceTips(int loadRate);

    public void dismissOnepieceTips();

}
