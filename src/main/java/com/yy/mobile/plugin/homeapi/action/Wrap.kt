/*
 * Holder that wraps a read-only map from Int keys to Boolean flags.
 */
package com.yy.mobile.plugin.homeapi.action

class Wrap(var map: Map<Int, Boolean>)
