/*
 * Immutable result of an SMS code verification: a success flag, an error code and a description.
 * They are exposed as public final fields set by the constructor.
 */
package com.yy.mobile.event.exp;

public class VerifySmsCodeEventArgs_Home {
    public VerifySmsCodeEventArgs_Home(boolean isSucceeded, int errCode,
                                       String desc) {
        isSuccess = isSucceeded;
        this.errCode = errCode;
        description = desc;
    }

    /**
     * whether verification succeeded
     */
    public final boolean isSuccess;
    /**
     * error code
     */
    public final int errCode;
    /**
     * error description
     */
    public final String description;
}
