package com.yy.mobile.plugin.main.events;

/**
 * Stand-in for the sign-in service's event: a sign-in failed.
 */
public class IAuthClient_onLoginFail_EventArgs {
}
