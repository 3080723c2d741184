/*
 * Immutable event payload for an SMS code response, holding a result code, an error code, an error
 * description and whether the mobile number is new. All four are set once by the constructor.
 */
package com.yy.mobile.event.exp;

public class IAuthClient_onSmsCodeDown_EventArgs_Home {
    /**
     * The parameter order is result code, then error code; both are ints, so swapping them still
     * compiles.
     */
    public IAuthClient_onSmsCodeDown_EventArgs_Home(int resCode, int err, String desc,
                                                    boolean mobile_is_new) {
        mResultCode = resCode;
        mErrCode = err;
        mErrDescription = desc;
        mIsNewMobile = mobile_is_new;
    }

    private final int mResultCode;
    private final int mErrCode;
    private final String mErrDescription;
    private final boolean mIsNewMobile;

    public int getResultCode() {
        return mResultCode;
    }

    public int getErrCode() {
        return mErrCode;
    }

    public String getErrDescription() {
        return mErrDescription;
    }

    public boolean getIsNewMobile() {
        return mIsNewMobile;
    }
}
