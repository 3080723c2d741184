/*
 * Immutable data held by savePopupDialogInfo: nickname, content, icon URL and buddy id.
 */
package com.yy.mobile.abtest.dummymsg

data class DummyMsgDialogEntity(val nickName: String,
                                val content: String,
                                val iconUrl: String,
                                val buddyId: Long)
