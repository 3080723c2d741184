/*
 * Shows a text tip in a ConstraintLayout. Unlike the other bubbles, it is created once and then
 * only toggled: show() inflates it on first use and sets new text on every call, while hide() only
 * makes it GONE. The same TextView and its position are therefore reused across show/hide cycles.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.plugin.homeapi.R;
import com.yy.mobile.util.DimenConverter;
import com.yy.mobile.util.ScreenUtil;

public class TipsLayout {
    private Context mContext;
    private TextView mItemView;

    public TipsLayout(Context context) {
        this.mContext = context;
    }

    public void show(ViewGroup viewGroup, final SpannableStringBuilder spannableStringBuilder) {
        if (spannableStringBuilder == null) return;
        if (mItemView == null) {
            mItemView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.hp_layout_live_notice_tips, null, false);

            // Inserted before the container's last two children, so when there are two or more
            // children those two are drawn over the tip.
            viewGroup.addView(mItemView, viewGroup.getChildCount() - 2);
            mItemView.setBackgroundResource(R.drawable.hp_bg_notice_tips);
            ConstraintSet set = new ConstraintSet();
            set.clone((ConstraintLayout) viewGroup);
            set.connect(mItemView.getId(), ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                    DimenConverter.dip2px(BasicConfig.getInstance().getAppContext(), 50));
            // The start margin is half the screen width minus 22 dp. On a 1080 px wide screen
            // where 22 dp is 66 px, the tip starts 474 px from the left, 50 dp above the bottom.
            set.connect(mItemView.getId(), ConstraintSet.START,
                    ConstraintSet.PARENT_ID, ConstraintSet.START,
                    ScreenUtil.getInstance().getWidthPixels() / 2 - DimenConverter.dip2px(BasicConfig.getInstance().
                            getAppContext(), 22));
            set.constrainHeight(mItemView.getId(), ConstraintSet.WRAP_CONTENT);
            set.constrainWidth(mItemView.getId(), ConstraintSet.WRAP_CONTENT);
            set.applyTo((ConstraintLayout) viewGroup);
        }
        mItemView.setText(spannableStringBuilder);

        mItemView.setVisibility(View.VISIBLE);
    }

    /**
     * True only while the view exists and it and all its ancestors are visible and attached.
     */
    public boolean isShown() {
        return mItemView!=null&&mItemView.isShown();
    }

    public void hide() {
        if (mItemView != null) {
            mItemView.setVisibility(View.GONE);
        }
    }
}
