package com.yy.mobile.ui.notify;

/**
 * Stand-in for the push SDK's in-station push content, parsed from the push server's channel
 * recall answer (the same keys as its recall answer: title, desc, payload) and handed on to the
 * push view; this plug-in only logs it.
 */
public class PushEntity {
    public String title;
    public String desc;
    public String payload;

    @Override
    public String toString() {
        return "PushEntity{title=" + title + ", desc=" + desc + ", payload=" + payload + "}";
    }
}
