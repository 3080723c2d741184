/*
 * Contract for a login screen presenter. It covers the lifecycle (start, onResume, onDestroy),
 * callbacks for login success and failure, account lookup, starting and ending third-party login,
 * and a timeout value. Instances are created by IgetPresetner.init.
 */
package com.yy.mobile.event.exp;

import com.yy.mobile.bizmodel.login.ThirdType;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginFail_EventArgs;

public interface ILoginPresenter {

    /**
     * 初始化
     */
    void start();

    void onResume();

    /**
     * 销毁
     */
    void onDestroy();

    /**
     * 登录成功
     */
    void onLoginSucceed(long uid);

    /**
     * Hiido埋点统计，当显示了登录提示页的统计
     */
    void sendLoginPromptHiidoEventStatistic();

    /**
     * 登录失败
     */
    void onLoginFail(IAuthClient_onLoginFail_EventArgs eventArgs);

    /**
     * 是否真的存有用户名在本机
     */
    boolean hasAccount(String account);

    void doLogin();


    void terminateThirdLogin();

    long getTimeout() ;

    void thirdPartyAuthorize(ThirdType thirdType);
}
