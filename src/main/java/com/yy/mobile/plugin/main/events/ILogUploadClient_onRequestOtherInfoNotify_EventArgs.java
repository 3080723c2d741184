/*
 * Event carrying a JSONObject of extra information for a log-upload request.
 */
package com.yy.mobile.plugin.main.events;

import org.json.JSONObject;

public final class ILogUploadClient_onRequestOtherInfoNotify_EventArgs {

    private final JSONObject mJsonObject;

    public ILogUploadClient_onRequestOtherInfoNotify_EventArgs(JSONObject jsonObject) {
        mJsonObject = jsonObject;
    }

    public JSONObject getJsonObject() {
        return mJsonObject;
    }
}
