package com.yy.mobile.ui.refreshutil;

/**
 * Stand-in for the SDK's pull-to-refresh header of a list.
 */
public interface IRefreshToHead {
}
