/*
 * Request action describing a view, its isVisibility flag, its position and inChannel, answered
 * with a Boolean. The view is given either directly or as a fragment plus a view id. Each
 * constructor fills one of those two forms and leaves the other at null or 0.
 */
package com.yy.mobile.plugin.homeapi.action

import android.view.View
import androidx.fragment.app.Fragment
import com.yy.mobile.model.ReqAction

class ChangeViewInHomeActivityDirectionAction: ReqAction<Boolean> {

    var view: View? = null

    var isVisibility: Boolean = false

    /**
     * Defaults to 2, but both constructors overwrite it.
     */
    var position = 2

    var fragment: Fragment? = null

    var viewId = 0

    /**
     * Neither constructor sets homeViewDirection or tag. They keep 0 and the empty string unless
     * assigned afterwards through their public setters.
     */
    var homeViewDirection: Int = 0

    var tag: String = ""

    var inChannel: Boolean = false
    /**
     * @param view 一般情况下，我们获取到 view 不需要获取 fragment
     */
    constructor(view: View, isVisibility: Boolean, position: Int, inChannel: Boolean) {
        this.view = view
        this.isVisibility = isVisibility
        this.position = position
        this.inChannel = inChannel
    }

    /**
     * fragment 里面的 view 的 viewId
     */
    constructor(
        fragment: Fragment,
        viewId: Int,
        isVisibility: Boolean,
        position: Int,
        inChannel: Boolean
    ) {
        this.fragment = fragment
        this.viewId = viewId
        this.isVisibility = isVisibility
        this.position = position
        this.inChannel = inChannel
    }

    /**
     * Prints every field, including those the constructors leave at defaults.
     */
    override fun toString(): String {
        return "ChangeViewInHomeActivityDirectionAction(" +
                "view=$view, " +
                "isVisibility=$isVisibility, " +
                "position=$position, " +
                "fragment=$fragment, " +
                "viewId=$viewId, " +
                "homeViewDirection=$homeViewDirection, " +
                "tag='$tag', " +
                "inChannel=$inChannel" +
                ")"
    }
}
