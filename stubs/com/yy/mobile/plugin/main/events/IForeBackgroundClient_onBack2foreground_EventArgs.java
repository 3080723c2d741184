package com.yy.mobile.plugin.main.events;

/**
 * Stand-in for the host's fore/background service's event: the app came back to the foreground.
 */
public class IForeBackgroundClient_onBack2foreground_EventArgs {
}
