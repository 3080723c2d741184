/*
 * Immutable event payload wrapping one CoreError given at construction. The constructor accepts
 * null, and the getter returns the value unchanged.
 */
package com.yy.mobile.event.exp;

import com.garvato.core.CoreError;

public class IAuthClient_onLoginFailSessionEnd_EventArgs_Home {
    public IAuthClient_onLoginFailSessionEnd_EventArgs_Home(CoreError coreError) {
        mCoreError = coreError;
    }

    private final CoreError mCoreError;

    public CoreError getCoreError() {
        return mCoreError;
    }
}
