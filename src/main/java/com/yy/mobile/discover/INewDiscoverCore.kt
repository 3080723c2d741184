/*
 * Declares one boolean, written through setMathPk and read through isMatchPk.
 */
package com.yy.mobile.discover

/**
 * The discovery core: keeps whether the discovery tab matched the PK flag.
 */
interface INewDiscoverCore {
    fun isMatchPk(): Boolean
    fun setMathPk(isMatch: Boolean)
}
