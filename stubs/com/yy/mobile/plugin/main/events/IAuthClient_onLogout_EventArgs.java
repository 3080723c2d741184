package com.yy.mobile.plugin.main.events;

/**
 * Stand-in for the sign-in service's event: the user signed out.
 */
public class IAuthClient_onLogout_EventArgs {
}
