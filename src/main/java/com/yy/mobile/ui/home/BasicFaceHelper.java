/*
 * Adds a static mapping from room level to a colour resource id on top of FaceHelperFactory's face
 * loaders; only level 13 gets white.
 */
package com.yy.mobile.ui.home;

import com.yy.mobile.plugin.homeapi.R;

public class BasicFaceHelper extends FaceHelperFactory {
    /**
     * 根据roomLevel获取颜色
     *
     * @param roomLevel room等级
     * @return color id
     */
    public static int getColor(int roomLevel) {
        int color;
        switch (roomLevel) {
            case 13://频道房间主播
                color = R.color.white;
                break;
            default:
                color = R.color.common_color_7;
        }
        return color;
    }
}
