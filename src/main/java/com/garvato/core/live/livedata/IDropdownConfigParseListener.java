/*
 * The page id comes back with each result, so one listener can serve several pages.
 */
package com.garvato.core.live.livedata;

/**
 * Result of parsing a page's drop-down config: the code tells success or error, the info is null
 * on error.
 */
public interface IDropdownConfigParseListener {
    void onParseResult(String pageId, int code, DropdownConfigInfo dropdownConfigInfo);
}
