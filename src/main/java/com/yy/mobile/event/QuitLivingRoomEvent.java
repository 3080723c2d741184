/*
 * Event payload with two public mutable fields: whether the follow guide was already shown, and a
 * time value.
 */
package com.yy.mobile.event;

public class QuitLivingRoomEvent {
    public boolean isAlreadyShowFollowGuide;
    public long time;

    public QuitLivingRoomEvent(boolean isAlreadyShowFollowGuide, long time) {
        this.isAlreadyShowFollowGuide = isAlreadyShowFollowGuide;
        this.time = time;
    }
}
