/*
 * Mutable holder pairing an integer result code with a message.
 */
package com.yy.mobile.ui.badge

class BadgeMsg {

	var result: Int = 0

	var msg: String = ""

	override fun toString(): String {
		return "BadgeMsg(result=$result, msg='$msg')"
	}
}
