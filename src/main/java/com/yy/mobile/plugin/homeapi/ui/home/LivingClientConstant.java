/*
 * Holds constants and static helpers for the home live list: formatting counts and start times,
 * mapping a biz to a display label, styling a live tag TextView, and deciding whether a nav page
 * is current. Tag styling flows from the setLiveTagFromTagStyle overloads into
 * setLiveTagFromTagNewStyle, which switches on the tag style and hands off to private helpers that
 * set text, background, size, padding and margins. Several helpers read shared state from the live
 * core obtained through IHomePageDartsApi: the biz map, the located city, the current nav biz and
 * the selected sub-nav index. The styling helpers cast the TextView's layout params to
 * RelativeLayout.LayoutParams, so the tag view must sit in a RelativeLayout.
 */
package com.yy.mobile.plugin.homeapi.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.mobile.main.kinds.Kinds;
import com.yy.mobile.abtest.onepiececover.OnepieceCoverABTest;
import com.yy.mobile.plugin.homeapi.R;
import com.yy.mobile.plugin.homeapi.core.IHomeCore;
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi;
import com.yy.mobile.plugin.homepage.core.live.livecore.IHomepageLiveCore;
import com.yy.mobile.ui.utils.DateUtils;
import com.yy.mobile.ui.widget.toast.Toast;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ScreenUtil;
import com.yy.mobile.util.StringUtils;
import com.garvato.core.live.livecore.LoadType;
import com.garvato.core.live.livedata.HomeItemInfo;
import com.garvato.core.live.livedata.LocationInfo;
import com.garvato.core.live.livedata.NearTabInfo;
import com.garvato.core.live.livenav.LiveNavInfo;

import java.util.Date;
import java.util.HashMap;

public class LivingClientConstant {

    public final static int VERIFY_DEFAULT = 0;
    public final static int VERIFY_PERSONAL = 1;              // 个人认证
    public final static int VERIFY_OFFICIAL = 10;             // 官方认证

    public static final int TAG_TYPE_SHOW_BIZ = 0x01; //活动tag显示活动名称运营配置
    public static final int TAG_TYPE_SHOW_LIVE = 0x02;//活动tag显示直播

    public static final String SHENQU_BIZ = "shenqu";
    public static final String DUANPAI_BIZ = "duanpai";
    public static final String LIVE_MORE = "livemore";
    public static final String CHOOSE_LOCATE = "choose_locate";
    public static final String MAIN_ON_LOGIN_SUCCEED_FROM_MOBILE_LIVE ="MAIN_ON_LOGIN_SUCCEED_FROM_MOBILE_LIVE";
    public static final String KEY_SUB_PAGE_INDEX = "key_sub_page_index";






    //以下为后台约定的tag type
    // 0: 不显示直播标签
    // 1：黄色标签
    // 2：黄色"美颜XXX"标签
    // 3：美颜黄色图标标签
    // 4：玩O三大黄标签
    // 5：玩O周边三大标签
    // 100：红色击杀XX标签
    // 101：紫色绝地reload标签，不显示XX
    // 102：蓝色24m标签，不显示XX
    // 103：黄色98K标签，不显示XX
    // 104：电竞绿色图标

    public static final int TAG_STYLE_NONE = 0;
    /**
     * Styles 1 and 2 have no case of their own in setLiveTagFromTagNewStyle. Like any other
     * unlisted value, they fall to its default branch.
     */
    public static final int TAG_STYLE_2 = 2;
    public static final int TAG_STYLE_3 = 3;
    public static final int TAG_STYLE_4 = 4;//老一
    public static final int TAG_STYLE_5 = 5;//老周边
    public static final int TAG_STYLE_100 = 100;
    public static final int TAG_STYLE_101 = 101;
    public static final int TAG_STYLE_102 = 102;
    public static final int TAG_STYLE_103 = 103;
    public static final int TAG_STYLE_104 = 104;
    public static final int TAG_STYLE_10 = 10;
    public static final int TAG_STYLE_1 = 1;

    /**
     * Ten minutes in milliseconds (10 * 60 * 1000 = 600000). convertTime shows the starting-soon
     * text when a same-day start is less than this far ahead.
     */
    private static long TEN_MINUTES = 10 * 60 * 1000;
    /**
     * Template id that setLiveTagFromTagStyle compares with HomeItemInfo.tpl. On a match, tag
     * styling goes to the OnepieceCoverABTest kind instead of the tag-style switch.
     */
    private static long OnePieceTempleteId = 0x2000052L;

	/**
	 * Uses 万 as the unit; the rounding rules are in formatCountWithUnit.
	 */
	public static String formatCount(long count) {
		return formatCountWithUnit(count, "万");
	}
    
	/**
	 * Below 10000, returns the plain number. Otherwise it returns the whole ten-thousands, a dot,
	 * one truncated decimal digit and the unit; e.g. 123456 gives 12 + "." + (123 - 120 = 3) + 万 =
	 * "12.3万". A null or empty unit falls back to 万, and negative counts are below 10000 so they
	 * print unchanged.
	 */
	public static String formatCountWithUnit(long count,String unit) {
		if (TextUtils.isEmpty(unit)){
			unit = "万";
		}
        String str = "";
        if (count < 10000) {
            str = String.valueOf(count);
        } else {
            str = String.valueOf(count / 10000)
                    + "."
                    + String.valueOf(count / 1000 - count / 10000 * 10) + unit;
        }
        return str;
    }
	
    /**
     * Formats a start time in ms relative to the current time using android.text.format.Time. The
     * same calendar day gives either 即将开始 or 今天 plus HH:mm, and any other day gives M月d日 HH:mm.
     */
    public static String convertTime(long predictTime) {
        Time predictDate = new Time();
        predictDate.set(predictTime);
        int theYear = predictDate.year;
        int theMonth = predictDate.month;
        int theMonthDay = predictDate.monthDay;
        Time now = new Time();
        long curTime = System.currentTimeMillis();
        now.set(curTime);
        String formatTime = "";
        // Year and month are compared as well as monthDay, because the day number alone would also
        // match the same date in another month.
        if (theYear == now.year && theMonth == now.month) {
            if (theMonthDay == now.monthDay) {
                // Any same-day time less than ten minutes ahead qualifies, including times already
                // past since the difference is then negative. For example, a start 5 minutes away
                // gives 300000 < 600000.
                if (predictTime - curTime < TEN_MINUTES) {
                    formatTime = "即将开始";
                } else {
                    formatTime = "今天  " + DateUtils.dateToString(new Date(predictTime), "HH:mm");
                }
            } else {
                formatTime = DateUtils.dateToString(new Date(predictTime), "M月d日 HH:mm");
            }
        } else {
            formatTime = DateUtils.dateToString(new Date(predictTime), "M月d日 HH:mm");
        }

        return formatTime;
    }

    /**
     * The biz map is fetched from the live core before the checks, so the core is queried even for
     * an empty biz. Returns 其他 when biz is empty, the map is null, or the map has no entry for
     * biz.
     */
    public static String getNavBizName(String biz) {
        HashMap<String, String> bizMap = IHomePageDartsApi.getCore(IHomepageLiveCore.class).getBizMap();
        if (FP.empty(biz) || bizMap == null) {
            return "其他";
        } else {
            String str = bizMap.get(biz);
            if (str == null) {
                return "其他";
            }

            return str;
        }
    }

    /**
     * Caps size at 3 and multiplies by 50, e.g. 2 gives 100 and 7 gives 150. Values below 3,
     * negatives included, pass through unchanged.
     */
    public  static int getListViewHeigt(int size) {

        if (size >= 3) {
            size = 3;
        }
        return size * 50;

    }

    /**
     * Does nothing when context or nearInfo is null. The toast text is the living_near_locate_tips
     * string followed by a place: the chosen city when isChooseLoc is set, else the city located
     * by the live core, else 附近.
     */
    public static void toastOptCity(Context context, NearTabInfo nearInfo) {
        if (context == null || nearInfo == null) {
            return;
        }

        String res = context.getResources().getString(R.string.living_near_locate_tips);
        if (nearInfo.isChooseLoc) {
            res += nearInfo.cityOpt;
        } else {
            LocationInfo bdLocation = IHomePageDartsApi.getCore(IHomepageLiveCore.class).getBDLocation();
            if (bdLocation != null) {
                res += bdLocation.city;
            } else {
                res += "附近";
            }
        }

        Toast.makeText(context, res, 0).show();
    }


    /**
     * 从直播标签类型赋值的tag
     *
     * @param mContext
     * @param liveTag
     * @param itemInfo
     */
    public static void setLiveTagFromTagStyle(Context mContext, TextView liveTag, HomeItemInfo itemInfo) {
        setLiveTagFromTagStyle(mContext, liveTag, itemInfo, "");
    }

    /**
     * itemInfo must be non-null, since tpl is read first. A matching template goes to the AB test
     * kind, and any other item is styled from its tagStyle and tag.
     */
    public static void setLiveTagFromTagStyle(Context mContext, TextView liveTag, HomeItemInfo itemInfo, String pageId) {
        if (itemInfo.tpl == OnePieceTempleteId) { //发现页灯塔招募模板标志
            Kinds.of(OnepieceCoverABTest.class).setTag(mContext, liveTag, itemInfo);
        } else {
            setLiveTagFromTagStyle(mContext, liveTag, itemInfo.tagStyle, itemInfo.tag, pageId);
        }
    }

    /**
     * 从直播标签类型赋值的tag
     *
     * @param mContext
     * @param liveTag
     * @param tagStyle
     * @param tag
     */
    public static void setLiveTagFromTagStyle(Context mContext, TextView liveTag, int tagStyle, String tag) {
        setLiveTagFromTagStyle(mContext, liveTag, tagStyle, tag, "");
    }

    /**
     * Forwards to setLiveTagFromTagNewStyle, which takes only the context, view, style and text.
     */
    public static void setLiveTagFromTagStyle(Context mContext, TextView liveTag, int tagStyle, String tag, String pageId) {
        setLiveTagFromTagNewStyle(mContext, liveTag, tagStyle, tag);
    }

    /**
     * Returns early for a null view, and hides the view for an empty tag before the style is
     * looked at. For styles 5, 4 and 3, the layout helper runs first and the colour and left icon
     * are set after it.
     */
    private static void setLiveTagFromTagNewStyle(Context mContext, TextView liveTag, int tagStyle, String tag) {
        if (liveTag == null) {
            return;
        }
        if (TextUtils.isEmpty(tag)) {
            liveTag.setVisibility(View.GONE);
            return;
        }
        Drawable drawable = null;
        switch (tagStyle) {
            case TAG_STYLE_NONE:
                // Style 0 hides the view even when tag has text.
                liveTag.setVisibility(View.GONE);
                break;
            case TAG_STYLE_5:
                setLiveTagTextInternalNormal(mContext, liveTag, tagStyle, tag, R.drawable.shape_radius_2_soild_66000000);
                liveTag.setTextColor(Color.WHITE);
                drawable = mContext.getResources().getDrawable(R.drawable.ic_lbs);
                liveTag.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
            case TAG_STYLE_4:
                setLiveTagTextInternalNormal(mContext, liveTag, tagStyle, tag, R.drawable.hp_home_btn_yellow_tag);
                liveTag.setTextColor(mContext.getResources().getColor(R.color.color_black));
                drawable = mContext.getResources().getDrawable(R.drawable.ic_onepiece_official);
                liveTag.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
            case TAG_STYLE_3:
                //美颜
                setLiveTagTextInternalNewStyle(mContext, liveTag, tagStyle, tag, (R.drawable.home_btn_yellow_tag_newstyle));
                liveTag.setTextColor(mContext.getResources().getColor(R.color.color_black));
                drawable = mContext.getResources().getDrawable(R.drawable.hp_home_btn_hot_newstyle);
                liveTag.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
            case TAG_STYLE_10:
                setBrightSpotTextInternalNewStyle(mContext, liveTag, tag);
                break;
            case TAG_STYLE_100:
                setChiJiTagTextInternalNewStyle(mContext, liveTag, tag, R.drawable.hp_tag_icon_kill);
                break;
            case TAG_STYLE_101:
                setChiJiTagTextInternalNewStyle(mContext, liveTag, tag, R.drawable.awm);
                break;
            case TAG_STYLE_102:
                setChiJiTagTextInternalNewStyle(mContext, liveTag, tag, R.drawable.m24);
                break;
            case TAG_STYLE_103:
                setChiJiTagTextInternalNewStyle(mContext, liveTag, tag, R.drawable._98k);
                break;
            case TAG_STYLE_104:
                setChiJiTagTextInternalNewStyle(mContext, liveTag, tag, R.drawable.m249);
                break;
            default:
                // Any other style, including 1 and 2, gets the new-style yellow background with
                // black text. The left icon is cleared so that one set by an earlier call on the
                // same TextView does not remain.
                setLiveTagTextInternalNewStyle(mContext, liveTag, tagStyle, tag, (R.drawable.home_btn_yellow_tag_newstyle));
                liveTag.setTextColor(mContext.getResources().getColor(R.color.color_black));
                liveTag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
        }
    }

    /**
     * Applies the bright-spot background with size 11 white text, the default typeface and no
     * icon. Padding is 6dp on each side, with margins of 4dp left and 5dp top.
     */
    private static void setBrightSpotTextInternalNewStyle(Context mContext, TextView liveTag, String tag){
        int leftMargin = ScreenUtil.getInstance().dip2px(4);//左margin边距size
        int topMargin = ScreenUtil.getInstance().dip2px(5);//上边距size
        int horizontalPadding = ScreenUtil.getInstance().dip2px(6);
        liveTag.setVisibility(View.VISIBLE);
        liveTag.setText(tag);
        liveTag.setBackgroundResource(R.drawable.hp_bright_spot_tag_newstyle);
        liveTag.setTextSize(11);
        liveTag.setTextColor(Color.parseColor("#ffffff"));

        liveTag.setTypeface(Typeface.DEFAULT, 0);
        liveTag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        liveTag.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        // The cast requires the parent to be a RelativeLayout; the margins are changed on the
        // existing params object.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) liveTag.getLayoutParams();
        lp.setMargins(leftMargin, topMargin, 0, 0);
    }

    /**
     * Public entry to the new-style layout with any background. It sets neither text colour nor
     * icon.
     */
    public static void setLiveTagTextInternal(Context mContext, TextView liveTag, int tagStyle, String tag,
                                              int backgroundId) {
        setLiveTagTextInternalNewStyle(mContext, liveTag, tagStyle, tag, backgroundId);
    }

    /**
     * Older layout variant with size 12 text and side padding taken from the home_living_tag_left
     * and home_living_tag_right dimens. By default there is no left margin, a 5dp top margin and a
     * 2dp icon gap.
     */
    private static void setLiveTagTextInternalNormal(Context mContext, TextView liveTag, int tagStyle,
                                                     String tag,
                                                     int backgroundId) {
        liveTag.setVisibility(View.VISIBLE);
        liveTag.setText(tag);
        liveTag.setBackgroundResource(backgroundId);
        liveTag.setTypeface(Typeface.DEFAULT, 0);
        liveTag.setTextSize(12);

        int leftMargin = 0;//左margin边距size
        int topMargin = ScreenUtil.getInstance().dip2px(5);//上边距size
        int drawablePadding = ScreenUtil.getInstance().dip2px(2);

        int paddingLeft = (int)mContext.getResources().getDimension(R.dimen.home_living_tag_left);
        int paddingRight = (int)mContext.getResources().getDimension(R.dimen.home_living_tag_right);
        // Style 4 widens the icon gap to 4dp. Style 5 switches to 3dp margins with 3dp left and
        // 5dp right padding.
        if (tagStyle == TAG_STYLE_4) {
            drawablePadding = ScreenUtil.getInstance().dip2px(4);
        } else if (tagStyle == TAG_STYLE_5) {
            leftMargin = ScreenUtil.getInstance().dip2px(3);
            paddingLeft = ScreenUtil.getInstance().dip2px(3);
            paddingRight = ScreenUtil.getInstance().dip2px(5);
            topMargin = ScreenUtil.getInstance().dip2px(3);
        }
        liveTag.setCompoundDrawablePadding(drawablePadding);
        liveTag.setPadding(paddingLeft, 0, paddingRight, 0);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) liveTag.getLayoutParams();
        lp.setMargins(leftMargin, topMargin, 0, 0);
    }

    /**
     * Newer layout variant with size 11 text, 4dp left and top margins, 6dp side padding and a 2dp
     * icon gap by default.
     */
    private static void setLiveTagTextInternalNewStyle(Context mContext, TextView liveTag, int tagStyle, String tag,
                                              int backgroundId) {
        liveTag.setVisibility(View.VISIBLE);
        liveTag.setText(tag);
        liveTag.setBackgroundResource(backgroundId);
        liveTag.setTypeface(Typeface.DEFAULT, 0);
        liveTag.setTextSize(11);

        int leftMargin = ScreenUtil.getInstance().dip2px(4);//左margin边距size
        int topMargin = ScreenUtil.getInstance().dip2px(4);//上边距size
        int drawablePadding = ScreenUtil.getInstance().dip2px(2);

        int paddingLeft = ScreenUtil.getInstance().dip2px(6);
        int paddingRight = ScreenUtil.getInstance().dip2px(6);
        // Style 4 uses a 4dp icon gap and no right padding. Style 5 uses 3dp margins with 3dp/5dp
        // padding, and style 3 only widens the icon gap to 4dp.
        if (tagStyle == TAG_STYLE_4) {
            drawablePadding = ScreenUtil.getInstance().dip2px(4);
            paddingRight = ScreenUtil.getInstance().dip2px(0);
        } else if (tagStyle == TAG_STYLE_5) {
            leftMargin = ScreenUtil.getInstance().dip2px(3);
            paddingLeft = ScreenUtil.getInstance().dip2px(3);
            paddingRight = ScreenUtil.getInstance().dip2px(5);
            topMargin = ScreenUtil.getInstance().dip2px(3);
        } else if(tagStyle == TAG_STYLE_3){
            drawablePadding = ScreenUtil.getInstance().dip2px(4);
        }
        liveTag.setCompoundDrawablePadding(drawablePadding);
        liveTag.setPadding(paddingLeft, 0, paddingRight, 0);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) liveTag.getLayoutParams();
        lp.setMargins(leftMargin, topMargin, 0, 0);
    }

    /**
     * Used for styles 100 to 104: white 11sp text on the kill-tag background with 6dp side and 3dp
     * vertical padding and 4dp margins. An empty tag hides the view instead.
     */
    private static void setChiJiTagTextInternalNewStyle(Context mContext, TextView liveTag, String tag, int drawableLeft) {
        if (TextUtils.isEmpty(tag)) {
            liveTag.setVisibility(View.GONE);
            return;
        }
        liveTag.setVisibility(View.VISIBLE);
        liveTag.setText(tag);
        liveTag.setBackgroundResource(R.drawable.home_btn_kill_tag_newstyle);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is set as 11sp.
        liveTag.setTextSize(2, 11);
        int paddingleftPx = ScreenUtil.getInstance().dip2px(6);
        int paddingrightPx = ScreenUtil.getInstance().dip2px(6);
        liveTag.setPadding(paddingleftPx, ScreenUtil.getInstance().dip2px(3), paddingrightPx, ScreenUtil.getInstance().dip2px(3));
        liveTag.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) liveTag.getLayoutParams();
        int leftMargin = ScreenUtil.getInstance().dip2px(4);//左margin边距size
        int topMargin = ScreenUtil.getInstance().dip2px(4);//上边距size
        lp.setMargins(leftMargin, topMargin, 0, 0);

        // A drawableLeft of -1 removes the icon and its gap. Any other value is used as a drawable
        // resource id, with a 3dp gap.
        if (drawableLeft == -1) {
            liveTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            liveTag.setCompoundDrawablePadding(0);
        } else {
            liveTag.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, 0, 0, 0);
            liveTag.setCompoundDrawablePadding(ScreenUtil.getInstance().dip2px(3));
        }
    }

    /**
     * Shows the view with white text on the combine background and the combine icon on the left.
     * Padding is 6dp on each side, with a 2dp icon gap and 4dp margins. tag is not checked for
     * emptiness, and the parent must be a RelativeLayout for the cast.
     */
    public static void setCombineTagView(Context mContext,TextView liveTag,String tag){
        liveTag.setVisibility(View.VISIBLE);
        liveTag.setText(tag);
        liveTag.setBackgroundResource(R.drawable.hp_combine_tag_style);
        liveTag.setTypeface(Typeface.DEFAULT, 0);
        liveTag.setTextSize(11);

        int leftMargin = ScreenUtil.getInstance().dip2px(4);//左margin边距size
        int topMargin = ScreenUtil.getInstance().dip2px(4);//上边距size
        int drawablePadding = ScreenUtil.getInstance().dip2px(2);

        int paddingLeft = ScreenUtil.getInstance().dip2px(6);
        int paddingRight = ScreenUtil.getInstance().dip2px(6);
        liveTag.setCompoundDrawablePadding(drawablePadding);
        liveTag.setPadding(paddingLeft, 0, paddingRight, 0);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) liveTag.getLayoutParams();
        liveTag.setTextColor(mContext.getResources().getColor(R.color.white));
        Drawable left = mContext.getResources().getDrawable(R.drawable.hp_combine_tag_icon);
        liveTag.setCompoundDrawablesWithIntrinsicBounds(left,null,null,null);
        lp.setMargins(leftMargin, topMargin, 0, 0);
    }

    /**
     * 是否是启动
     *
     * @param loadType
     * @return
     */
    public static boolean isBootType(int loadType) {
        return loadType == LoadType.APP_BOOT;
    }

    public static boolean isIndexBiz(String biz) {
        return "index".equals(biz);
    }

    /**
     * Appends idxidx to biz, e.g. "music" gives "musicidxidx". A null biz gives "nullidxidx"
     * through string concatenation.
     */
    public static String getSingleNavPageIdByBiz(String biz) {
        return biz + "idx" + "idx";
    }

    public static boolean isLivingModuleType(int moduleType) {
        return moduleType == 1005;
    }

    /**
     * The non-short-circuit | on two booleans gives the same result as || here.
     */
    public static boolean isSilpMoudleType(int moduleType) {
        return moduleType == 1118 | moduleType == 2005;//1118为双列，2005为单列
    }

    public static boolean isLivingType(int type) {
        return type == 8 || type == 1 || type == 4;
    }

    /**
     * Applies the DINCond_Bold typeface from FontUtils to the given TextView.
     */
    public static void setFontTypeForPeople(Context context, TextView textView) {
        Typeface typeFace = FontUtils.getTypeFace(context, FontUtils.FontType.DINCond_Bold);
        textView.setTypeface(typeFace);
    }

    /**
     * 是否属于当前pager
     * @param navInfo
     * @param from 来自哪个fragment
     * @param pageSubIndex 当前的navInfo所属于的pager position
     * @return
     */
    public static boolean isCurrentPager(LiveNavInfo navInfo, String from, int pageSubIndex) {
        // Returns false for a null navInfo or empty biz before from is checked, so even the
        // fragments that are current by name need a biz. Each flag below tests from first, and &&
        // short-circuits, so the live core is only queried for a matching fragment name.
        if(navInfo == null || StringUtils.isEmpty(navInfo.biz)){
            return false;
        }
        /**
         * 是否是 MainActivity 的 当前pager
         */
        boolean isMainActivityAndCurrentPager = ("LivingHomeFragment".equals(from)
                && navInfo.biz.equals(IHomePageDartsApi.getCore(IHomepageLiveCore.class).getCurNavBiz())
                && (IHomePageDartsApi.getCore(IHomepageLiveCore.class).getCurPos()
                == pageSubIndex
                ||IHomePageDartsApi.getCore(IHomepageLiveCore.class).getSubNavSelected(navInfo.biz) == pageSubIndex));
        /**
         * 是否是 subActivity 的 当前pager
         */
        boolean isSubActivityAndCurrentPager = ("SubNavHomeFragment".equals(from)
                && IHomePageDartsApi.getCore(IHomeCore.class).getSubActivityIndex() == pageSubIndex);


        /**
         * 大牌直播间 当前pager
         */
        boolean isLivingSubFragment = ("LivingSubNavFragment".equals(from)
                && IHomePageDartsApi.getCore(IHomepageLiveCore.class).getSubNavSelected(navInfo.biz)
                == pageSubIndex
                && IHomePageDartsApi.getCore(IHomepageLiveCore.class).getCurNavBiz().equals(navInfo.biz));

        /**
         * 全局标签 跳转的 页面
         */
        boolean isLabelFragment = "LivingLabelPageFragment".equals(from);

        // This flag and the ones after it are true from the fragment name alone, whatever
        // pageSubIndex is.
        boolean isAloneLivingSubNavFragment = "LivingSubNavFragmentAlone".equals(from);

        boolean isMoreFragment = "LivingMorePageFragment".equals(from);
        //热门跟随
        boolean isFollowLiveFragment = "FollowLiveFragment".equals(from);

        boolean isNewDiscoverFragment = "NewDiscoveryFragment".equals(from);//发现页

        boolean isYoungFragment = "YoungContentFragment".equals(from);

        // Any one flag makes the pager current. The main home page also needs biz to be the
        // current nav biz and pageSubIndex to equal either the current position or the biz's
        // selected sub-nav. The sub activity needs only its index to match, and the sub-nav
        // fragment needs both the selected sub-nav index and the current biz.
        boolean isCurrentPager = isMainActivityAndCurrentPager || isSubActivityAndCurrentPager ||
                isLivingSubFragment || isLabelFragment || isAloneLivingSubNavFragment || isMoreFragment || isFollowLiveFragment || isYoungFragment || isNewDiscoverFragment;
        return isCurrentPager;
    }
}
