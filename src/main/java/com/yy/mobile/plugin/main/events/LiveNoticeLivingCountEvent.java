/*
 * Event carrying the count of currently living entries for the live notice.
 */
package com.yy.mobile.plugin.main.events;

public class LiveNoticeLivingCountEvent {

    private int livingCount = 0;

    public LiveNoticeLivingCountEvent(int livingCount){
        this.livingCount = livingCount;
    }

    public int getLivingCount(){
        return livingCount;
    }
}
