/*
 * Event wrapper holding a BookCheckRsp that listeners can read or replace.
 */
package com.yy.mobile.plugin.main.events

import com.yy.mobile.plugin.homeapi.action.BookCheckRsp

class BookRspEventArgs(var event: BookCheckRsp)
