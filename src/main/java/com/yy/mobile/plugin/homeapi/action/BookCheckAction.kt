/*
 * Request action bundling a page id, a module id, an event id list, an item list and one item,
 * answered with a BookCheckRsp.
 */
package com.yy.mobile.plugin.homeapi.action

import com.yy.mobile.model.ReqAction
import com.garvato.core.live.livedata.HomeItemInfo
import java.util.ArrayList

class BookCheckAction(
    var pageId: String,
    var moduleId: Int,
    var mEventIds: ArrayList<Int>,
    var data: ArrayList<HomeItemInfo>,
    var itemInfo:HomeItemInfo
): ReqAction<BookCheckRsp>
