/*
 * Shows a new-live bubble with an animated live sign, a name and an icon at the bottom of a
 * ConstraintLayout, with no click handling. show() builds and positions the view once and makes it
 * visible; hide() stops the sign's animation and detaches the view. mItemView and ivLiveSign are
 * set together when the view is inflated, which lets hide() use ivLiveSign whenever mItemView is
 * non-null. parent is the container recorded by the last accepted show().
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.Glide;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.plugin.homeapi.R;
import com.yy.mobile.util.DimenConverter;
import com.yy.mobile.util.log.MLog;

/**
 * 新开播提醒
 * 新开播气泡 控件
 */
public class NewStartLiveTipsLayout {

    private static final String TAG = "NewStartLiveTipsLayout";
    private Context mContext;

    private View mItemView;
    private ViewGroup parent;

    /**
     * Kept as a field so hide() can stop the frame animation. After hide() it still points at the
     * old image until the next inflate replaces it.
     */
    private ImageView ivLiveSign;

    public NewStartLiveTipsLayout(Context context) {
        this.mContext = context;
    }

    /**
     * The view is inflated and attached only when none is attached, so the name and icon passed
     * while it is attached are ignored. A null text or icon returns without showing anything.
     */
    public void show(ViewGroup viewGroup, final SpannableStringBuilder spannableStringBuilder,
                     String name, String icon) {
        MLog.info(TAG, "show");
        if (spannableStringBuilder == null || icon == null) {
            return;
        }
        parent = viewGroup;

        if (mItemView == null) {
            mItemView = LayoutInflater.from(mContext).
                    inflate(R.layout.hp_layout_live_notice_new_start_live_tips, null, false);
            viewGroup.addView(mItemView);

            ivLiveSign = mItemView.findViewById(R.id.iv_live_sign);
            ImageView ivIcon = mItemView.findViewById(R.id.iv_icon);
            TextView tvName = mItemView.findViewById(R.id.tv_name);

            // setOneShot(false) makes the frames loop, setVisible(true, true) restarts from the
            // first frame, and start() runs the animation. A drawable that is not an
            // AnimationDrawable is shown as a still image.
            ivLiveSign.setImageResource(R.drawable.living_music_anim);
            if (ivLiveSign.getDrawable() != null && ivLiveSign.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) ivLiveSign.getDrawable()).setOneShot(false);
                ivLiveSign.getDrawable().setVisible(true, true);
                ((AnimationDrawable) ivLiveSign.getDrawable()).start();
            }

            Glide.with(mContext).load(icon).into(ivIcon);
            tvName.setText(name);

            ConstraintSet set = new ConstraintSet();
            // viewGroup has to be a ConstraintLayout. The bubble is centred horizontally by
            // pinning start and end to the parent with wrap-content width, and it sits 45 dp above
            // the parent's bottom.
            set.clone((ConstraintLayout) viewGroup);
            set.connect(mItemView.getId(), ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                    DimenConverter.dip2px(BasicConfig.getInstance().getAppContext(), 45));
            set.connect(mItemView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            set.connect(mItemView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            set.constrainHeight(mItemView.getId(), ConstraintSet.WRAP_CONTENT);
            set.constrainWidth(mItemView.getId(), ConstraintSet.WRAP_CONTENT);
            set.applyTo((ConstraintLayout) viewGroup);
        }
        // When the view already exists this changes nothing visible, since hide() removes the view
        // rather than only hiding it.
        mItemView.setVisibility(View.VISIBLE);
    }


    /**
     * The animation is stopped before removal so it does not keep running on a detached view.
     * mItemView is cleared, so a later show() inflates and attaches it again.
     */
    public void hide() {
        MLog.info(TAG, "hide mItemView==null?"+(mItemView==null));
        if (mItemView != null && parent != null) {
            mItemView.setVisibility(View.GONE);
            if (ivLiveSign.getDrawable() != null && ivLiveSign.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) ivLiveSign.getDrawable()).stop();

            }
            parent.removeView(mItemView);
            mItemView = null;
        }
    }
}
