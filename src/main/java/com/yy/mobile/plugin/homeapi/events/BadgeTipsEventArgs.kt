/*
 * Event payload that carries a single BadgeMsg.
 */
package com.yy.mobile.plugin.homeapi.events

import com.yy.mobile.ui.badge.BadgeMsg

class BadgeTipsEventArgs(val badgeMsg: BadgeMsg)
