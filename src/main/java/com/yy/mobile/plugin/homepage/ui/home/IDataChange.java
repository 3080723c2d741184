/*
 * Callbacks through which list content asks its host to refresh, clean a container view, or remove
 * an item.
 */
package com.yy.mobile.plugin.homepage.ui.home;

import android.view.View;

public interface IDataChange {

    public void notifyDataChange() ;

    public void cleanUninterestedContainer(View view);

    public void removeItem(int position, int moveRight);
}
