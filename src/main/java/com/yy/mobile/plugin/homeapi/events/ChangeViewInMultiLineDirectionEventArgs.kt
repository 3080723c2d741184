/*
 * Event payload like the fragment version, but it carries a View and needs a non-null
 * SubLiveNavItem.
 */
package com.yy.mobile.plugin.homeapi.events

import android.view.View

import com.garvato.core.live.livenav.LiveNavInfo
import com.garvato.core.live.livenav.SubLiveNavItem

class ChangeViewInMultiLineDirectionEventArgs (val navInfo: LiveNavInfo, val subNavItem: SubLiveNavItem, val view: View,
                                               val direction: Int, val isVisibility: Boolean, val from: String)
