package com.yy.mobile.plugin.main.events;

/**
 * Stand-in for the host's fore/background service's event: the app went to the background.
 */
public class IForeBackgroundClient_onFore2background_EventArgs {
}
