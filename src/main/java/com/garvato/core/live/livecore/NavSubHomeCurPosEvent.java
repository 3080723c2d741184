/*
 * Event carrying a current position index as a mutable public int.
 */
package com.garvato.core.live.livecore;

public class NavSubHomeCurPosEvent {

    public int curPos;

    public NavSubHomeCurPosEvent(int curPos) {
        this.curPos = curPos;
    }
}
