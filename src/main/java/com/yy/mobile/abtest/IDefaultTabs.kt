/*
 * Exposes one getter returning the default tabs as ITabId values.
 */
package com.yy.mobile.abtest

import com.yy.mobile.ui.home.ITabId

interface IDefaultTabs {
    fun getDefaultTabsId(): Array<ITabId>
}
