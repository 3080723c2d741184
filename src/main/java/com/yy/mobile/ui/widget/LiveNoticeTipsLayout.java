/*
 * Shows a bubble for a subscribed live broadcast at the bottom of a ConstraintLayout and, when it
 * is tapped, joins that broadcast's channel. show() inflates and positions the bubble view the
 * first time and sends a display event on every accepted call. hide() detaches the view. The field
 * mItemView tells show() whether a view is already attached and tells hide() whether there is
 * anything to remove. parent is recorded by show() and is what hide() removes from, so hide() does
 * nothing before a successful show().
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

import com.bumptech.glide.Glide;
import com.yy.hiidostatis.defs.obj.Property;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.plugin.homeapi.R;
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi;
import com.yy.mobile.ui.basicfunction.livenotice.model.SubscriptionInfo;
import com.yy.mobile.util.DimenConverter;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.live.livecore.JoinChannelIntent;
import com.garvato.core.statistic.IBaseHiidoStatisticCore;

import java.util.HashMap;
import java.util.Map;

/**
 * 新开播提醒
 * 新开播气泡 控件
 */
public class LiveNoticeTipsLayout {

    private static final String TAG = "LiveNoticeTipsLayout";
    private Context mContext;

    private View mItemView;
    private ViewGroup parent;

    public LiveNoticeTipsLayout(Context context) {
        this.mContext = context;
    }

    /**
     * The view is inflated and attached once until hide(); later calls only make it visible again.
     * The name, icon and click target are therefore fixed by the info passed on the first call
     * after creation or hide().
     */
    public void show(ViewGroup viewGroup, final SpannableStringBuilder spannableStringBuilder,
                     SubscriptionInfo info) {
        MLog.info(TAG, "show");
        // A null text or a null thumb returns before anything is shown, recorded or reported. The
        // text is only tested here; the bubble displays the info's name, not this text.
        if (spannableStringBuilder == null || info.thumb == null) {
            return;
        }
        parent = viewGroup;

        // The property is built on every call, but the click listener keeps the one from the call
        // that inflated the view, so click events report that info's sid, liveId and token.
        final Property property = new Property();
        property.putString("key1", String.valueOf(info.sid));
        property.putString("key2", String.valueOf(info.liveId));
        property.putString("key3", String.valueOf(info.token));

        if (mItemView == null) {
            // Inflating with no parent drops the root's XML layout attributes, so the size and
            // position are set below through the ConstraintSet instead.
            mItemView = LayoutInflater.from(mContext).
                    inflate(R.layout.hp_layout_new_live_notice_tips, null, false);
            MLog.info(TAG, "inflate view id = " + mItemView.getId());
            viewGroup.addView(mItemView);
            MLog.info(TAG, "addView view id = " + mItemView.getId());

            CircleImageView ivIcon = mItemView.findViewById(R.id.iv_icon);
            TextView tvName = mItemView.findViewById(R.id.tv_name);

            MLog.info(TAG, "info.thumb:" + info.thumb);

            Glide.with(mContext).load(info.thumb).into(ivIcon);
            tvName.setText(info.getName());

            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> extendInfo = new HashMap<>();
                    // The tap builds a channel join from the captured info's sid and ssid, with
                    // its live type, template, anchor id, thumb and an empty extra map. It then
                    // removes the bubble before sending the click event.
                    JoinChannelIntent.instance(info.sid, info.ssid)
                            .type(info.liveType)
                            .templateId(info.templateId)
                            .anchorUid(info.liveId)
                            .thumb(info.thumb)
                            .extendInfo(extendInfo)
                            .build().joinChannel(mContext);
                    hide();

                    IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic(
                            "50025", "0023"
                            , property);
                }
            });

            ConstraintSet set = new ConstraintSet();
            // viewGroup must be a ConstraintLayout or these casts fail. The constraints are keyed
            // by the inflated root's id, so that root needs an id for them to apply.
            set.clone((ConstraintLayout) viewGroup);
            // The bottom sits 45 dp above the parent's bottom. Start and end are both pinned to
            // the parent with no margin and the width wraps its content, which centres the bubble
            // horizontally.
            set.connect(mItemView.getId(), ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                    DimenConverter.dip2px(BasicConfig.getInstance().getAppContext(), 45));
            set.connect(mItemView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            set.connect(mItemView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            set.constrainHeight(mItemView.getId(), ConstraintSet.WRAP_CONTENT);
            set.constrainWidth(mItemView.getId(), ConstraintSet.WRAP_CONTENT);
            set.applyTo((ConstraintLayout) viewGroup);
        }

        // Runs on every accepted call, so a bubble that is already visible is shown again and the
        // display event is sent again.
        mItemView.setVisibility(View.VISIBLE);
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore.class).sendEventStatistic(
                "50025", "0022"
                , property);
    }


    /**
     * The view is removed from the parent and mItemView is cleared, so a later show() inflates
     * and attaches it again.
     */
    public void hide() {
        MLog.info(TAG, "hide mItemView==null?"+(mItemView==null));
        // Both checks matter. parent is only set by show(), so hiding before any show does
        // nothing, and a second hide() finds mItemView null.
        if (mItemView != null && parent != null) {
            mItemView.setVisibility(View.GONE);
            parent.removeView(mItemView);
            mItemView = null;
        }
    }
}
