package com.yy.mobile.plugin.main.events;

/**
 * Stand-in for the sign-in service's event: the user was kicked off.
 */
public class IAuthClient_onKickOff_EventArgs {
}
