/*
 * Event payload for swapping a fragment. It names the nav info, an optional sub-item, the
 * container id, the direction, a visibility flag and a source string.
 */
package com.yy.mobile.plugin.homeapi.events

import androidx.fragment.app.Fragment

import com.garvato.core.live.livenav.LiveNavInfo
import com.garvato.core.live.livenav.SubLiveNavItem

class ChangeFragmentInMultiLineDirectionEventArgs (val navInfo: LiveNavInfo, val subNavItem: SubLiveNavItem?, val fragment: Fragment,
                                                   val replaceIdForFragment: Int, val direction: Int, val isVisibility: Boolean, val from: String)
