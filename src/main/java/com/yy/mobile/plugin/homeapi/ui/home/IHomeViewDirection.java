/*
 * Defines three alignment codes, numbered 0, 1 and 2 in order.
 */
package com.yy.mobile.plugin.homeapi.ui.home;

public interface IHomeViewDirection {

    int ALIGN_BOTTOM = 0;
    int ALIGN_TOP = ALIGN_BOTTOM + 1;
    int MATCH_PARENT = ALIGN_TOP + 1;
}
