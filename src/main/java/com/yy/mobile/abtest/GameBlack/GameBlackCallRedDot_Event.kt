/*
 * Immutable message that carries whether the red dot should show.
 */
package com.yy.mobile.abtest.GameBlack

class GameBlackCallRedDot_Event(val isShowRedDot: Boolean)
