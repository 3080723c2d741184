package com.garvato.core.live.livedata;

import com.yy.stag.lib.UseStag;

/**
 * Listed among the home page's Stag models; nothing in the plug-in reads any of its fields.
 */
@UseStag
public class MsgItemInfo {
}
