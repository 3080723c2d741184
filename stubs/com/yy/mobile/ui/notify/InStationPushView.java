package com.yy.mobile.ui.notify;

import android.app.Activity;

import com.yy.mobile.util.log.MLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the push SDK's in-station push display, which shows a push over the host's current
 * screen: here it logs the push, keeps it in {@link #SHOWN} and tells the caller it was shown.
 */
public class InStationPushView {
    public static final List<PushEntity> SHOWN = new CopyOnWriteArrayList<>();

    public static void show(Activity activity, PushEntity push, Runnable onShown) {
        MLog.info("InStationPushView", "show on " + activity.getClass().getSimpleName() + ": " + push);
        SHOWN.add(push);
        onShown.run();
    }
}
