package com.yy.mobile.plugin.homeapi.action

/**
 * The answer to a BookCheckAction.
 */
class BookCheckRsp
