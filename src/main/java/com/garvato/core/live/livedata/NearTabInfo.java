/*
 * A plain holder: isChooseLoc starts false and cityOpt starts null.
 */
package com.garvato.core.live.livedata;

/**
 * State of the nearby tab: whether the user chose a city by hand, and which.
 */
public class NearTabInfo {
    public boolean isChooseLoc;
    public String cityOpt;
}
