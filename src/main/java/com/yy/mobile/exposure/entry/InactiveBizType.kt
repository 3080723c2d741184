/*
 * Two constants, ordered HOME_PAGE then NEARBY.
 */
package com.yy.mobile.exposure.entry

/**
 * Which inactive-user entry an event concerns: the one on the home page or the one on the nearby page.
 */
enum class InactiveBizType {
    HOME_PAGE, NEARBY
}
