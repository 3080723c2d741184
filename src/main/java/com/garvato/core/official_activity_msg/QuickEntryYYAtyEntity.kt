/*
 * Value holder for one message: its ids, send time, text, link and shortcut setting.
 */
package com.garvato.core.official_activity_msg

data class QuickEntryYYAtyEntity(val id:Int,val taskId:String,val sendTime:Long,val msgText:String,val link:String,val shortcutOn:Int)
