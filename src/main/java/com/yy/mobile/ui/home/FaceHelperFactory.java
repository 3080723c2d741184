/*
 * Loads avatar images into views from one of three sources chosen by headIndex: a URL formatted
 * from a string resource for friends, a bundled resource named from the index for groups, or the
 * caller's own URL. Index 999, and any index at or below zero, always means the caller's URL; for
 * groups, 998 means it as well. loadFace works through ImageLoader on a RecycleImageView,
 * loadFaceWithImageView through Glide as a bitmap, and getFriendHeadUrl returns the URL the friend
 * branch would load.
 */
package com.yy.mobile.ui.home;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.image.ImageConfig;
import com.yy.mobile.image.RecycleImageView;
import com.yy.mobile.imageloader.ImageLoader;
import com.yy.mobile.imageloader.ImageUtil;
import com.yy.mobile.plugin.homeapi.R;
import com.yy.mobile.util.log.MLog;

/**
 * description：头像加载【系统头像支持、支持好友ui直接显示】
 */

public class FaceHelperFactory {
    /**
     * Chooses the error image, and which branch handles a valid headIndex.
     */
    public enum FaceType {
        FriendFace, GroupFace
    }

    /**
     * The error image is the friend or the group portrait, depending on type; the caller's
     * defalutImgId is used only as the placeholder.
     */
    public static void loadFace(String realUrl, int headIndex, FaceType type, RecycleImageView headView, ImageConfig config, int defalutImgId) {
        int errImgId = type == FaceType.FriendFace ? R.drawable.default_portrait_140_140 : R.drawable.quntouxiang;
        String picUrl = realUrl;
        // Example: headIndex 5 with FriendFace loads the URL built from
        // str_friend_head_index_url_format and 5; with GroupFace it loads the resource named
        // group_sys_5.
        if (headIndex != 999 && headIndex > 0) {
            switch (type) {
                // The default label falls through into the FriendFace handling.
                default:
                case FriendFace:
                    picUrl = BasicConfig.getInstance().getAppContext().getString(R.string.str_friend_head_index_url_format, headIndex);
                    ImageLoader.loadImage(headView, picUrl, defalutImgId, errImgId);
                    break;
                case GroupFace:
                    if (headIndex == 998) {
                        // Skips the verbose log when the logger level is above verbose.
                        if (!MLog.isLogLevelAboveVerbose()) {
                            MLog.verbose("FaceHelper", "FaceHelper load gif");
                        }
                        ImageLoader.loadImage(headView, realUrl, defalutImgId, errImgId);
                    } else {
                        String imgName = "group_sys_" + headIndex;
                        ImageUtil.loadImageResource(imgName, headView, config, errImgId);
                    }
                    break;
            }
        } else {
            //默认头像要有动图格式的支持
            if (!MLog.isLogLevelAboveVerbose()) {
                MLog.verbose("FaceHelper", "FaceHelper load gif");
            }
            ImageLoader.loadImage(headView, realUrl, defalutImgId, errImgId);
        }
    }

    /**
     * Same branching as loadFace, but for a plain ImageView; every URL goes through Glide decoded
     * as a static bitmap.
     */
    public static void loadFaceWithImageView(String realUrl, int headIndex, FaceType type, ImageView headView, ImageConfig config, int defalutImgId) {
        int errImgId = type == FaceType.FriendFace ? R.drawable.default_portrait_140_140 : R.drawable.quntouxiang;
        String picUrl = realUrl;
        if (headIndex != 999 && headIndex > 0) {
            switch (type) {
                default:
                case FriendFace:
                    picUrl = BasicConfig.getInstance().getAppContext().getString(R.string.str_friend_head_index_url_format, headIndex);
                    Glide.with(headView.getContext())
                            .asBitmap()
                            .load(picUrl)
                            .apply(new RequestOptions().error(errImgId).placeholder(defalutImgId))
                            .into(headView);
                    break;

                case GroupFace:
                    if (headIndex == 998) {
                        if (!MLog.isLogLevelAboveVerbose()) {
                            MLog.verbose("FaceHelper", "FaceHelper load gif");
                        }
                        Glide.with(headView.getContext())
                                .asBitmap()
                                .load(picUrl)
                                .apply(new RequestOptions().error(errImgId).placeholder(defalutImgId))
                                .into(headView);
                    } else {
                        String imgName = "group_sys_" + headIndex;
                        ImageUtil.loadImageResource(imgName, headView, config, errImgId);
                    }
                    break;
            }
        } else {
            //默认头像要有动图格式的支持
            if (!MLog.isLogLevelAboveVerbose()) {
                MLog.verbose("FaceHelper", "FaceHelper load gif");
            }
            Glide.with(headView.getContext())
                    .asBitmap()
                    .load(picUrl)
                    .apply(new RequestOptions().error(errImgId).placeholder(defalutImgId))
                    .into(headView);
        }
    }

    /**
     * 根据头像id取得系统头像地址
     */
    public static String getFriendHeadUrl(String realUrl, int headIndex) {
        // Same rule as the loaders: 999 or a non-positive index keeps realUrl, and any other
        // index, 998 included, gives the formatted friend URL.
        if (headIndex == 999 || headIndex <= 0) {
            return realUrl;
        }
        return BasicConfig.getInstance().getAppContext().getString(R.string.str_friend_head_index_url_format, headIndex);
    }

}
