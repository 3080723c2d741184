/*
 * Carries a single mutable state string, supplied when the event is constructed.
 */
package com.yy.mobile.plugin.homeapi.model

class HostLifeCircleEvent{
    var  mState:String = ""
    constructor(mState:String){
        this.mState = mState
    }
}
