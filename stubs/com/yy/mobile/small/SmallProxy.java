package com.yy.mobile.small;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.yy.mobile.RxBus;
import com.yy.mobile.http.DefaultRequestParam;
import com.yy.mobile.http.RequestManager;
import com.yy.mobile.plugin.homeapi.model.NotInterestedReqInfo;
import com.yy.mobile.plugin.homeapi.model.NotInterestedRespInfo;
import com.yy.mobile.util.log.MLog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the plug-in framework's entry: keeps which plug-ins are active and hands each
 * action to the host's receivers: each intent is recorded; the not-interested request goes, as the
 * live plug-in sends it, to the server (the server stand-in's path /uninterested) and its answer
 * comes back to this plug-in on the bus.
 */
public class SmallProxy {
    private static final String TAG = "SmallProxy";
    private static final Set<String> ACTIVE = new CopyOnWriteArraySet<>();
    /** Intents handed to the host, in the order they came. */
    public static final List<Intent> STARTED = new CopyOnWriteArrayList<>();
    private static volatile long uid;
    private static volatile Object newActivityMonitor;
    private static final String UNINTERESTED_URL = "http://live.platform.example/uninterested";

    public static boolean isPluginActive(String pluginId) {
        return pluginId != null && ACTIVE.contains(pluginId);
    }

    public static void setPluginActive(String pluginId) {
        ACTIVE.add(pluginId);
    }

    public static void startAction(Intent intent, Activity activity, ViewGroup parentView) {
        MLog.info(TAG, "startAction:" + intent.getAction() + " extras:" + intent.getExtras() + " activity:" + activity);
        receive(intent);
    }

    public static void startAction(Intent intent, boolean cacheGoalPlugin) {
        MLog.info(TAG, "startAction:" + intent.getAction() + " extras:" + intent.getExtras() + " cache:" + cacheGoalPlugin);
        receive(intent);
    }

    private static void receive(Intent intent) {
        STARTED.add(intent);
        if ("TASK_UN_INTERESTED_REQ".equals(intent.getAction())) {
            NotInterestedReqInfo info = (NotInterestedReqInfo) intent.getSerializableExtra("value");
            DefaultRequestParam param = new DefaultRequestParam();
            param.put("uid", String.valueOf(info.uid));
            param.put("position", String.valueOf(info.position));
            param.put("page", String.valueOf(info.page));
            param.put("token", info.token);
            param.put("others", android.text.TextUtils.join(",", info.others));
            // The answer is posted on the main thread, as the host's events come.
            RequestManager.instance().postNetData(UNINTERESTED_URL, param, NotInterestedRespInfo.class)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    data -> RxBus.getDefault().post(data.getData()),
                    e -> MLog.error(TAG, "uninterested request failed", e));
        }
    }

    public static void setUid(long newUid) {
        MLog.info(TAG, "setUid:" + newUid);
        uid = newUid;
    }

    public static long getUid() {
        return uid;
    }

    public static void setNewActivityMonitor(Object monitor) {
        MLog.info(TAG, "setNewActivityMonitor:" + monitor);
        newActivityMonitor = monitor;
    }
}
