package com.yy.mobile.ui.basicgunview.danmuopengl;

import android.content.Context;
import android.view.TextureView;

/**
 * Stand-in for the SDK's danmu (bullet comment) view that a live player draws its danmu into.
 */
public class DanmakuGLTextureView extends TextureView {
    public DanmakuGLTextureView(Context context) {
        super(context);
    }
}
