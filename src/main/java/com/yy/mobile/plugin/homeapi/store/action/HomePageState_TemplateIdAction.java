/*
 * Immutable action carrying an int template id, which its reducer writes into HomePageState when
 * it differs from the current id.
 */
package com.yy.mobile.plugin.homeapi.store.action;

import com.yy.mobile.model.StateAction;

public class HomePageState_TemplateIdAction implements StateAction {
    private final static String TAG = "HomePageState_TemplateIdAction";
    /**
     * This is a primitive, so unlike the object-carrying actions there is no null case to log.
     */
    private final int mTemplateId;

    public HomePageState_TemplateIdAction(int templateId) {
        mTemplateId = templateId;
    }

    public int getTemplateId() {
        return mTemplateId;
    }

    @Override
    public String getActionTypeName() {
        return "com.yy.mobile.plugin.homeapi.store.action.HomePageState_TemplateIdAction";
    }
}
