/*
 * Shows banners in an AdGallery backed by one TopBannerAdapter, which each constructor creates.
 * Data, statistics fields and the banner id set through this view therefore all reach that same
 * adapter. setData and addData stop auto-scrolling, update the adapter, and attach it again with
 * setAdapter.
 */
package com.yy.mobile.ui.home.module;

import android.content.Context;
import android.util.AttributeSet;

import com.yy.mobile.ui.widget.banner.AdGallery;
import com.garvato.core.live.livedata.BannerItemInfo;
import com.garvato.core.live.livenav.LiveNavInfo;
import com.garvato.core.live.livenav.SubLiveNavItem;

import java.util.List;

public class TopBannerGallery extends AdGallery {
	private TopBannerAdapter mAdapter;

	public TopBannerGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mAdapter = new TopBannerAdapter(context);
	}

	public TopBannerGallery(Context context) {
		super(context);
		mAdapter = new TopBannerAdapter(context);
	}

	public TopBannerGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		mAdapter = new TopBannerAdapter(context);
	}

	public void setHiidoData(final String from, final LiveNavInfo navInfo, final SubLiveNavItem subNavInfo, final int
			moduleId) {
		mAdapter.setFrom(from);
		mAdapter.setNavInfo(navInfo, subNavInfo);
		mAdapter.setModuleId(moduleId);
	}

	public void setData(List<BannerItemInfo> banners, int fromType) {
		endAutoScroll();
		mAdapter.setFromType(fromType);
		mAdapter.setData(banners);
		setAdapter(mAdapter);
	}

	public void addData(List<BannerItemInfo> banners) {
		endAutoScroll();
		mAdapter.addData(banners);
		setAdapter(mAdapter);
		endAutoScroll();
	}

	public void setBannerId(int bannerId) {
		mAdapter.setBannerId(bannerId);
	}
	
	public List getData() {
		return mAdapter.getData();
	}
	
	public BannerItemInfo getItemInfo(int position) {
		List<BannerItemInfo> bannerList = getData();
		// An empty list returns null here, so the modulo below never divides by zero.
		if (bannerList.size() <= 0) {
			return null;
		}
		// Positions past the end wrap around the list: with 3 banners, position 7 becomes 7 % 3 =
		// 1.
		position = position % bannerList.size();
		return bannerList.get(position);
	}
}
