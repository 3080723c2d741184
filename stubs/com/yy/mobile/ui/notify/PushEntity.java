package com.yy.mobile.ui.notify;

/**
 * Stand-in for the push SDK's in-station push content, parsed from the push server's recall
 * answer and handed on to the push view. No member of it is read by this plug-in.
 */
public class PushEntity {
}
