/*
 * Operations a login module exposes to other code: opening the settings, feedback, safety, privacy
 * and country zone pages, the SMS code flow, logout, statistics and permission checks. LoginApi
 * holds the implementation registered at runtime.
 */
package com.yy.mobile.event.exp;

import android.app.Activity;
import android.content.Context;

public interface ILoginApi {
    int getLoginState();

    void toSetting(Context context);

    void toFeedback(Context context);

    void toSafe(Context context);

    void clickBack();

    void toContryZone(Activity activity);

    void cancelLogin();

    void toPrivacy(Context context);

    void reqServerSendSmsDown(String account);

    void verifySmsCode(String account, String code);

    void loginByMobileAndSms(String account, String code);

    void toSetPasswordActivity(String account, String code, Activity context);

    void onLogout();

    void initShared();

    void thirdClickStat(String account, int type);

    void toTransUrls(String startPage, Context context);

    /**
     * The two overloads differ only in whether a Context is passed explicitly.
     */
    boolean hasSpeakOrModifyInfoAuth(boolean isShowTip);

    boolean hasSpeakOrModifyInfoAuth(Context context, boolean isShowTip);

    boolean hasAudioAuth(boolean isShowTip,Context context);

}
