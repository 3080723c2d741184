/*
 * Immutable action carrying a QuickEntryYYAtyEntity, which its reducer puts into HomePageState
 * whenever the entity is a different object from the stored one.
 */
package com.yy.mobile.plugin.homeapi.store.action;

import android.util.Log;

import com.yy.mobile.model.StateAction;
import com.garvato.core.official_activity_msg.QuickEntryYYAtyEntity;

public class HomePageState_QuickEntryOfficialMsgAction implements StateAction {
    private final static String TAG = "HomePageState_QuickEntryOfficialMsgAction";
    private final QuickEntryYYAtyEntity mQuickEntryOfficialMsg;

    public HomePageState_QuickEntryOfficialMsgAction(QuickEntryYYAtyEntity quickEntryOfficialMsg) {
        mQuickEntryOfficialMsg = quickEntryOfficialMsg;
    }

    public QuickEntryYYAtyEntity getQuickEntryOfficialMsg() {
        // A null entity is logged at debug level and passed through, so dispatching this action
        // with null clears the field in a state that had one.
        if (mQuickEntryOfficialMsg == null) {
            Log.d(TAG, "getQuickEntryOfficialMsg will return null.");
        }
        return mQuickEntryOfficialMsg;
    }

    @Override
    public String getActionTypeName() {
        return "com.yy.mobile.plugin.homeapi.store.action.HomePageState_QuickEntryOfficialMsgAction";
    }
}
