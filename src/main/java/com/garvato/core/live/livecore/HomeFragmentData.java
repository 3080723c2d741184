/*
 * Mutable state for one home page fragment: live modules keyed by an Integer id, the ids that can
 * page, dropdown configuration, the list actually shown, and the selection details of static
 * dropdown data. All fields are public and unsynchronized.
 */
package com.garvato.core.live.livecore;

import com.garvato.core.live.livedata.DropdownConfigInfo;
import com.garvato.core.live.livedata.HomeListInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragmentData {
    public HashMap<Integer,LiveModuleData> map = new HashMap<>();
    public List<Integer> pageableIds = new ArrayList<>();
    public boolean isSendUids = false;

    /** 下拉列表配置 */
    public DropdownConfigInfo mDropInfo;
    public List<HomeListInfo> mPetInfo = new ArrayList<>();
    /** 真正要显示的数据 */
    public List<Object> mData = new ArrayList<>();

    /** 静态数据的时间戳 */
    public long dataTimeStamp = -1;
    /** 静态数据在下拉列表中选中的数据位置 */
    public int posStatic = 0;
    /** 静态数据在下拉列表中的个数 */
    public int countStatic = 0;
    /** 静态数据在下拉列表中的文案 */
    public HashMap<String, String> mapStatic = new HashMap<>();
}
