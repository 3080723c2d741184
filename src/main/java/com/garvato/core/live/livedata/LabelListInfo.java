/*
 * names starts as an empty list, and count is stored apart from it.
 */
package com.garvato.core.live.livedata;

import java.util.ArrayList;
import java.util.List;

/**
 * The labels of a label module, kept by the live core per page and module.
 */
public class LabelListInfo {
    public int count;
    public List<HomeItemInfo> names = new ArrayList<>();
}
