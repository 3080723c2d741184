/*
 * Supplies banner pages for a Gallery carousel built on AdAdapter. With two or more items the
 * count is Integer.MAX_VALUE and positions wrap modulo the list size, so scrolling does not end.
 * Each getView inflates or reuses a row, binds the banner image at the configured banner size,
 * wires click actions chosen by the type given to setFromType, and sends an exposure report. The
 * setters only store fields; binding and reports read them later, and click listeners read the nav
 * info at click time.
 */
package com.yy.mobile.ui.home.module;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yy.mobile.channeltokenutil.JoinChannelTokenUtil;
import com.yy.mobile.plugin.homeapi.R;
import com.yy.mobile.plugin.homepage.core.statistic.hiido.VHolderHiidoInfo;
import com.yy.mobile.plugin.homepage.core.statistic.hiido.VHolderHiidoReportUtil;
import com.yy.mobile.plugin.homepage.ui.home.utils.CoverHeightConfigUtils;
import com.yy.mobile.plugin.homepage.ui.utils.ChannelUtils;
import com.yy.mobile.ui.widget.banner.AdAdapter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.LivingCoreConstant;
import com.garvato.core.live.cache.HpImageLoader;
import com.garvato.core.live.livedata.BannerItemInfo;
import com.garvato.core.live.livedata.HomeToLiveInfo;
import com.garvato.core.live.livenav.LiveNavInfo;
import com.garvato.core.live.livenav.SubLiveNavItem;

public class TopBannerAdapter extends AdAdapter<BannerItemInfo> {

    private static final String TAG = "TopBannerAdapter";
    /**
     * Selects row behaviour: 1001 wires the enter-live button, 1006 the announcement row, and any
     * other value binds only the image; it is also sent as the report type.
     */
    private int type;

    private LiveNavInfo mNavInfo;
    private SubLiveNavItem mSubNavInfo;
    private String from;

    private int moduleId;
    private int bannerId;

    /**
     * Banner size, read once from CoverHeightConfigUtils in the constructor; width sizes each row,
     * and both values feed the image URL suffix.
     */
    private int width;
    private int height;

    public TopBannerAdapter(Context context) {
        super(context);
        fillSize();
    }

    /**
     * mContext must be an Activity here; otherwise the cast throws ClassCastException.
     */
    private void fillSize() {
        width = CoverHeightConfigUtils.getInstance((Activity) mContext).getBannerWidth();
        height = CoverHeightConfigUtils.getInstance((Activity) mContext).getBannerHeight();
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets a fixed width and full height, and its holder is stored as the view tag,
        // so reused rows skip the view lookups.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.hp_item_top_banner_link, null);
            view.setLayoutParams(new Gallery.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            holder = createViewHolder(view);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        BannerItemInfo itemInfo = getItem(position);

        onBindViewHolder(itemInfo, holder, position);

        // The reported position is 1-based and wraps with the list size: with 3 items, position 0
        // reports 1, position 2 reports 3 and position 3 reports 0.
        VHolderHiidoReportUtil.INSTANCE.sendVHolderExposure(new VHolderHiidoInfo.Builder(mNavInfo, mSubNavInfo, from, type, moduleId)
                .uid(itemInfo.uid)
                .sid(itemInfo.sid)
                .ssid(itemInfo.ssid)
                .contentId(itemInfo.id)
                .contentType(itemInfo.type)
                .position((position + 1) % (mData.size() + 1))
                .create());
        return view;
    }

    private void onBindViewHolder(final BannerItemInfo info, ViewHolder holder, final int position) {
        if (info != null) {
            String url;
            // For type 1001 the thumb is preferred when present; otherwise, and for every other
            // type, pic is used.
            if (type == 1001 && !FP.empty(info.thumb)) {
                url = info.thumb;
            } else {
                url = info.pic;
            }

            url += info.getSuffix(width, height);

            // The same nine-patch default image serves as placeholder, error image and failure
            // background.
            loadCorpImageWithNineBg(holder.imageview, url, R.drawable.hp_mn_mobile_live_topic_default_bg);

            holder.setData(info, position, mContext);
        }
    }

    @NonNull
    private ViewHolder createViewHolder(View view) {
        ImageView imageView = view.findViewById(R.id.hp_top_banner_iv);
        TextView txtEnterLive = view.findViewById(R.id.hp_banner_enter_live_btn);
        TextView txtDesc = view.findViewById(R.id.hp_banner_enter_live_btn_left);
        TextView txtPreViewLive = view.findViewById(R.id.hp_banner_preview_live_btn);
        ViewHolder holder = new ViewHolder();
        holder.imageview = imageView;
        holder.imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.txtEnterLive = txtEnterLive;
        holder.txtDesc = txtDesc;
        holder.txtPreViewLive = txtPreViewLive;
        view.setTag(holder);
        return holder;
    }

    public void setFromType(int type) {
        this.type = type;
    }

    public void setNavInfo(LiveNavInfo navInfo, SubLiveNavItem subNavInfo) {
        mNavInfo = navInfo;
        mSubNavInfo = subNavInfo;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    @Override
    public int getCount() {
        // Zero or one item reports the real count, so a single banner is not repeated; more items
        // report Integer.MAX_VALUE, so the carousel appears endless.
        if (mData.size() <= 1) {
            return mData.size();
        } else {
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public BannerItemInfo getItem(int position) {
        // Returns null for an empty list; otherwise positions wrap, e.g. with 3 items position 7
        // gives index 1.
        if (mData.size() == 0) {
            return null;
        }
        return mData.get(position % mData.size());
    }

    @SuppressLint("CheckResult")
    private void loadCorpImageWithNineBg(final ImageView recycleImageView, String url,
                                         final int placeholderNinePngId) {
        // A null view is skipped. In the target below, the placeholder is drawn as the image while
        // loading, a failure sets it as the background, and success clears the background before
        // setting the bitmap.
        if (recycleImageView == null) {
            return;
        }
        HpImageLoader.INSTANCE.loadImage(recycleImageView, url,
                new RequestOptions()
                        .placeholder(placeholderNinePngId)
                        .error(placeholderNinePngId),
                null,
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        recycleImageView.setBackgroundResource(placeholderNinePngId);
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        recycleImageView.setImageDrawable(placeholder);
                        MLog.info("hds", "banner started url:" + url);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        // Clearing the background removes any failure placeholder that a recycled
                        // view kept from an earlier load.
                        recycleImageView.setBackgroundDrawable(null);
                        recycleImageView.setImageBitmap(resource);

                        MLog.info("ImgDebug", "banner success url:" + url);
                    }
                });
    }

    /**
     * Inner rather than static, so it reads the adapter's type, nav info, from and bannerId when
     * binding and clicking.
     */
    class ViewHolder {

        ImageView imageview;
        TextView txtEnterLive, txtDesc, txtPreViewLive;

        /**
         * dataType 1 shows the enter-live button, 2 the preview button, and anything else hides
         * both; each branch sets both views, so recycled rows are reset.
         */
        private void showEnterLiveNewStyle(int dataType, Context context) {
            if (dataType == 1) { // 直播中
                txtPreViewLive.setVisibility(View.GONE);
                txtEnterLive.setVisibility(View.VISIBLE);
                txtEnterLive.setText(context.getResources().getString(R.string.hp_living_live));
            } else if (dataType == 2) { // 预告
                txtEnterLive.setVisibility(View.GONE);
                txtPreViewLive.setVisibility(View.VISIBLE);
                txtPreViewLive.setText(context.getResources().getString(R.string.hp_living_preview_item));
            } else { // 其它
                txtEnterLive.setVisibility(View.GONE);
                txtPreViewLive.setVisibility(View.GONE);
            }
        }

        /**
         * Only types 1001 and 1006 touch the buttons; type 1006 also sets the description text and
         * colour.
         */
        private void setData(BannerItemInfo info, int pos, Context pContext) {
            if (type == 1001) {
                // The listener captures this info and pos, so rebinding a recycled row replaces it
                // with the new item's.
                txtEnterLive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String token = JoinChannelTokenUtil.createOrSetJoinChannelToken(null);

                        // Only live-type items join a channel, but the click report below is sent
                        // for any item once nav and sub nav info are set.
                        if (LivingCoreConstant.isLiveType(info.type)) {
                            // biz is passed only when mNavInfo has been set.
                            HomeToLiveInfo.Builder builder = new HomeToLiveInfo.Builder(info.sid, info.ssid)
                                    .tpl(info.tpl)
                                    .anchorUid(info.uid)
                                    .liveType(info.type)
                                    .from(1)
                                    .token(token);
                            if (mNavInfo != null) {
                                builder.biz(mNavInfo.getBiz());
                            }
                            ChannelUtils.joinChannel(pContext, builder.create());
                        }

                        if (mNavInfo != null && mSubNavInfo != null) {
                            // This report uses bannerId rather than moduleId, and the raw adapter
                            // position bound to this row, unlike the wrapped value in the exposure
                            // report.
                            VHolderHiidoReportUtil.INSTANCE.sendVHolderClick(new VHolderHiidoInfo.Builder(mNavInfo, mSubNavInfo, from, 1001, bannerId)
                                    .contentId(info.id)
                                    .position(pos)
                                    .uid(info.uid)
                                    .sid(info.sid)
                                    .ssid(info.ssid)
                                    .create());
                        }

                    }
                });
            } else if (type == 1006) { // 数据公告
                showEnterLiveNewStyle(info.dataType, pContext);
                // With an empty url the listener is cleared, so a recycled view keeps no earlier
                // item's click.
                if (!FP.empty(info.url)) {
                    txtEnterLive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ARouter.getInstance().build(Uri.parse(info.url)).navigation(pContext);

                            if (mNavInfo != null && mSubNavInfo != null) {
                                // Unlike the 1001 report, this one carries no position.
                                VHolderHiidoReportUtil.INSTANCE.sendVHolderClick(new VHolderHiidoInfo.Builder(mNavInfo, mSubNavInfo, from, 1006, bannerId)
                                        .contentId(info.id)
                                        .uid(info.uid)
                                        .sid(info.sid)
                                        .ssid(info.ssid)
                                        .create());
                            }

                        }
                    });
                } else {
                    txtEnterLive.setOnClickListener(null);
                }

                // The text is reset to empty rather than left alone, so a recycled row does not
                // show another item's text.
                if (FP.empty(info.dataText)) {
                    txtDesc.setText("");
                } else {
                    txtDesc.setText(info.dataText);
                }
                if (FP.empty(info.dataColor)) {
                    // An empty colour falls back to opaque white.
                    txtDesc.setTextColor(Color.parseColor("#FFFFFFFF"));
                } else {
                    // Color.parseColor throws IllegalArgumentException for an unparsable string;
                    // the error is logged and the view keeps its previous colour.
                    try {
                        txtDesc.setTextColor(Color.parseColor(info.dataColor));
                    } catch (Exception e) {
                        MLog.error(TAG, e);
                        MLog.error(TAG, "dataColor:" + info.dataColor);
                    }
                }
            }
        }

    }
}
