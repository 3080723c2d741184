package com.yy.mobile.ui.notify;

/**
 * Stand-in for the push SDK's notification info, parsed from a push payload. No member of it is
 * called by this plug-in.
 */
public class NotifyInfo {
}
