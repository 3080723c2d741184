/*
 * Request action locating a view directly or by fragment plus view id. @JvmOverloads gives Java
 * callers overloads that omit defaulted parameters, but position is always required.
 */
package com.yy.mobile.plugin.homeapi.action

import android.view.View
import androidx.fragment.app.Fragment
import com.yy.mobile.model.ReqAction

class ChangeViewInHomeFragmentDirectionAction @JvmOverloads constructor(
    var view: View? = null,
    var position: Int,
    var fragment: Fragment? = null,
    var viewId: Int = 0,
    var isVisibility: Boolean = true,
    val isFix: Boolean = false
) : ReqAction<Boolean>
