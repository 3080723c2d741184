/*
 * Turns a home-page item click into a channel join. joinChannel(context, info) passes a new map to
 * the three-argument overload, which posts a task to HpInitManager. That task copies fields of
 * HomeToLiveInfo into the map as strings, skipping optional fields marked absent by null, empty,
 * -1 or a non-positive template id. The private overload then builds and fires a
 * JoinChannelIntent. addOrReplaceChannelUrlBiz separately rewrites the biz query parameter of
 * channel URLs.
 */
package com.yy.mobile.plugin.homepage.ui.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yy.mobile.init.HpInitManager;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.live.livecore.JoinChannelIntent;
import com.garvato.core.live.livedata.HomeToLiveInfo;

import java.util.HashMap;

/**
 * 频道通用工具类
 *
 */
public class ChannelUtils {

    private static final String TAG = "ChannelUtils";

    /**
     * 通用点击跳转频道方法
     *
     * @param info    跳转频道所需要的信息
     */
    public static void joinChannel(Context context, HomeToLiveInfo info) {
        // A new map is made on each call because the posted task writes into it.
        joinChannel(context, info, new HashMap<String, String>());
    }

    /**
     * 通用点击跳转到频道的方式
     *
     * @param extendInfo 额外传给频道的信息
     */
    public static void joinChannel(final Context context, final HomeToLiveInfo info, final HashMap<String, String> extendInfo) {
        // The fields of info are read when the task runs rather than at call time, so changes made
        // to info or extendInfo before the task runs are picked up.
        HpInitManager.INSTANCE.post(new Runnable() {
            @Override
            public void run() {
                Integer from = info.getFrom();
                if (from != null) {
                    // from is boxed and is put only when present.
                    extendInfo.put("channel_from", from.toString());
                }
                // Token and ids are put unconditionally. A null token is stored as a null value,
                // which HashMap allows.
                extendInfo.put("token", info.getToken());
                extendInfo.put("channel_sid", String.valueOf(info.getSid()));
                extendInfo.put("channel_ssid", String.valueOf(info.getSsid()));
                extendInfo.put("channel_anchor_uid", String.valueOf(info.getAnchorUid()));
                Long tpl = info.getTpl();
                // Only a positive template id is passed on; for example, null or 0 leaves the key
                // out.
                if(tpl != null && tpl > 0L) {
                    extendInfo.put("channel_templateId", String.valueOf(tpl));
                }
                if (!StringUtils.isEmpty(info.getDesc())) {
                    extendInfo.put("home_click_desc", info.getDesc());
                }

                if (!StringUtils.isEmpty(info.getScreenUrl())) {
                    extendInfo.put("channel_screenshot_url", info.getScreenUrl());
                }
                // -1 marks recomed, liveType and moduleId as absent, so those keys are left out
                // for that value.
                if (info.getRecomed() != -1) {
                    extendInfo.put("recommed", String.valueOf(info.getRecomed()));
                }
                if (info.getLiveType() != -1) {
                    extendInfo.put("channel_type", String.valueOf(info.getLiveType()));
                }
                if (!StringUtils.isEmpty(info.getBiz())) {
                    extendInfo.put("channel_biz", info.getBiz());
                }
                if (info.getStreamInfo() != null) {
                    extendInfo.put("channel_stream_info", info.getStreamInfo());
                }
                if(info.getModuleId() != -1) {
                    extendInfo.put("module_id_from_home_page", String.valueOf(info.getModuleId()));
                }

                // tpl may still be null or zero here; the private overload repeats the positive
                // check before setting templateId.
                joinChannel(context, tpl, info.getSid(), info.getSsid(), info.getAnchorUid(), info.getScreenUrl(), info.getLiveType(), extendInfo);
            }
        }, true);
    }

    /**
     * @param thumb     频道截图链接
     */
    private static void joinChannel(Context mContext, Long tpl, long sid, long ssid, long uid, String thumb, int type, @NonNull HashMap<String, String> extendInfo) {
        JoinChannelIntent.JoinChannelBuilder joinChannelBuilder = JoinChannelIntent.instance(sid, ssid);
        if(tpl != null && tpl > 0L) {
            joinChannelBuilder.templateId(tpl);
        }
        // type is given to the builder even when it is -1, although channel_type was left out of
        // the map in that case.
        joinChannelBuilder.anchorUid(uid)
                .type(type)
                .thumb(thumb)
                .extendInfo(extendInfo)
                .build()
                .joinChannel(mContext);
    }

    public static String addOrReplaceChannelUrlBiz(String url, String biz) {
        // When the url or the biz is empty, the input is returned unchanged.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(biz)) {
            return url;
        }

        try {
            //仅处理频道跳转的Url
            if(url.contains("garvato://Channel")) {
                Uri uri = Uri.parse(url);
                // The query is rebuilt without any existing biz, then the new biz is appended once.
                Uri.Builder builder = uri.buildUpon().clearQuery();
                for (String name : uri.getQueryParameterNames()) {
                    if (!"biz".equals(name)) {
                        for (String value : uri.getQueryParameters(name)) {
                            builder.appendQueryParameter(name, value);
                        }
                    }
                }
                url = builder.appendQueryParameter("biz", biz).build().toString();
            }
        } catch (Throwable throwable) {
            MLog.error(TAG, "url = " + url + " throwable", throwable);
        }
        return url;
    }
}
