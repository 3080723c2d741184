/*
 * Abstract follow-tab base whose companion exposes one shared FollowTabImpl instance.
 */
package com.yy.mobile.ui.home

import com.yy.mobile.abtest.FollowTabImpl

abstract class FollowTab : IFollowTab {


    companion object {
        @JvmField
        val INSTANCE: FollowTabImpl = FollowTabImpl()
    }
}
