/*
 * Fills home-feed label views from label info. A top label is built from an optional prefix image,
 * a tag image, text and an optional tail image, and a bottom label is a single image. handleLabel
 * binds an existing item view: it fills the top label, then fills the bottom label for items that
 * are not game-style. The handleLabelNoHome overloads inflate hp_new_label_item and fill it
 * through handleLabelContentNoHome. The filled view is attached or returned only if some field had
 * data. Glide loads images asynchronously, so sizes that depend on an image are set in its load
 * callback; the only shared state is the dp pixel sizes computed once when the object is first
 * used.
 */
package com.yy.mobile.newlabel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.yy.mobile.abtest.yreadundertakeopt.OsUtil
import com.yy.mobile.imageloader.NewRoundImageView
import com.yy.mobile.kotlinex.does
import com.yy.mobile.plugin.homeapi.R
import com.yy.mobile.util.activity.YYActivityManager
import com.yy.mobile.util.log.MLog
import com.garvato.core.live.livedata.HomeItemHTPlayLabelInfo
import com.garvato.core.live.livedata.HomeItemInfo
import com.garvato.core.live.livedata.HomeItemLabelInfo

object HomeNewLabelMgr {
    private const val TAG = "HomeNewLabelMgr"
    /**
     * Pixel sizes converted once from dp; they serve as margins, corner radii and the fixed 20dp
     * label height.
     */
    val dp0: Int = OsUtil.dpToPx(0)
    val dp4: Int = OsUtil.dpToPx(4)
    val dp6: Int = OsUtil.dpToPx(6)
    val dp10: Int = OsUtil.dpToPx(10)
    val dp20: Int = OsUtil.dpToPx(20)
    val dp28: Int = OsUtil.dpToPx(28)
    val dp60: Int = OsUtil.dpToPx(60)


    /**
     * 整个标签的入口方法，入参是itemView中的标签容器控件和模型对象，出参则是用于判断标签是否展示
     */
    fun handleLabelNoHome(
        context: Context?,
        labelView: ViewGroup?,
        tagInfo: HomeItemLabelInfo?
    ): Boolean {
        MLog.info(TAG, "handleLabelNoHome tagInfo = $tagInfo")
        if (context != null) {
            // A null context has already returned false; a missing tagInfo or labelView also
            // returns false, so nothing is attached.
            tagInfo ?: return false
            labelView ?: return false
            // Inflated with no parent, so the root's own layout_ attributes are not applied;
            // addView below gives it the container's default layout params.
            val inflate = LayoutInflater.from(context).inflate(R.layout.hp_new_label_item, null)
            if (handleLabelContentNoHome(context, inflate, tagInfo)) {
                // The filled view is appended as a new child; existing children of labelView are
                // not removed here.
                labelView.addView(inflate)
                return true
            }
            return false
        }
        return false
    }

    /**
     * Same filling as the overload above, but it hands the view back instead of attaching it: null
     * when context or tagInfo is null or no field had data.
     */
    fun handleLabelNoHome(context: Context?, tagInfo: HomeItemLabelInfo?): View? {
        MLog.info(TAG, "handleLabelNoHome#2 tagInfo = $tagInfo")
        if (context == null || tagInfo == null) {
            return null
        }
        val inflate = LayoutInflater.from(context).inflate(R.layout.hp_new_label_item, null)
        return if (handleLabelContentNoHome(context, inflate, tagInfo)) {
            inflate
        } else {
            null
        }
    }

    /**
     * 整个标签的入口方法，入参是itemView中的标签容器控件和模型对象，出参则是用于判断标签是否展示
     */
    fun handleLabel(
        context: Context?, labelView: View?,
        hTPlayLabelView: View?, itemInfo: HomeItemInfo?,
        liveTag: TextView?
    ): Boolean {
        MLog.info(TAG, "handleLabel itemInfo = $itemInfo, context = $context")
        if (context != null) {
            // liveTag is hidden on every call with a non-null context, including the "piece" case
            // below.
            liveTag?.visibility = View.GONE
            // For "piece" items neither label view is touched, so they keep whatever visibility
            // they had before.
            if ("piece" == itemInfo?.biz) {
                return false
            }
            handleNormalLabel(context, labelView, itemInfo)
            // game, chicken or gameStyle 1 items get only the top label and return false; all
            // others also get the bottom label and return true whether or not any data existed,
            // e.g. a null itemInfo skips both handlers yet returns true.
            return if ("game" == itemInfo?.biz || "chicken" == itemInfo?.biz || 1 == itemInfo?.gameStyle) {
                false
            } else {
                handleHTPlayLabel(context, hTPlayLabelView, itemInfo)
                true
            }
        }
        return false
    }

    private fun handleNormalLabel(context: Context, labelView: View?, itemInfo: HomeItemInfo?) {
        itemInfo ?: return
        val tagInfo = itemInfo.tagInfo
        // Visibility follows the presence of tagInfo, so a reused item view is hidden when the new
        // item has no tag.
        if (tagInfo != null) {
            labelView?.visibility = View.VISIBLE
            showNormalLabelView(context, labelView, tagInfo)
        } else labelView?.visibility = View.GONE
    }

    private fun handleHTPlayLabel(context: Context, hTPlayLabelView: View?, itemInfo: HomeItemInfo?) {
        itemInfo ?: return
        val bottomTagInfo = itemInfo.bottomTagInfo
        if (bottomTagInfo != null) {
            hTPlayLabelView?.visibility = View.VISIBLE
            showHTPlayLabelView(context, hTPlayLabelView, bottomTagInfo)
        } else hTPlayLabelView?.visibility = View.GONE
    }

    private fun showNormalLabelView(context: Context, labelView: View?, tagInfo: HomeItemLabelInfo) {
        MLog.info(TAG, "showLabelView labelView = $labelView, tagInfo = $tagInfo")
        labelView ?: return
        val preIm = labelView.findViewById<ImageView>(R.id.pre_img)
        val tagImg = labelView.findViewById<NewRoundImageView>(R.id.tag_img)
        val tvContent = labelView.findViewById<TextView>(R.id.tv_content)
        val behindImg = labelView.findViewById<ImageView>(R.id.behind_img)

        // Tail-less layout: a dp10 corner radius on the tag image and a dp6 right margin on the
        // text, passed to does with the isNullOrEmpty result.
        does(tagInfo.tagTailImg.isNullOrEmpty(), {
            tagImg.setRadius(dp10)
            val lp = tvContent.layoutParams as ConstraintLayout.LayoutParams
            lp.rightMargin = dp6
            tvContent.layoutParams = lp
        })
        if (tagInfo.tag.isNullOrEmpty()) {
            tagImg.setRadius(dp0)
            // With no text, the tag image is loaded as a bitmap so its width can follow its aspect
            // ratio. For example, with dp20 at 40px, a 120x40 bitmap gets 40*120/40 = 120px width.
            // Integer division truncates.
            Glide.with(context).asBitmap().load(tagInfo.tagImg).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // 无文本时按图片比例计算标签图片宽度，高度固定为20dp
                    val lp = tagImg.layoutParams
                    lp.width = dp20 * resource.width / resource.height
                    lp.height = dp20
                    tagImg.layoutParams = lp
                    tagImg.setImageBitmap(resource)
                }
            })
        } else {
            val layoutParams = tagImg.layoutParams
            // With text present, a width of 0 in a ConstraintLayout means the width comes from the
            // item layout's constraints.
            layoutParams.width = dp0
            layoutParams.height = dp20
            tagImg.layoutParams = layoutParams
            Glide.with(context).load(tagInfo.tagImg).into(tagImg)
        }
        //动态计算标签尾部图片比例
        calculateBehindImgParam(context, tagInfo.tagTailImg, behindImg)

        val tagPreImg = tagInfo.tagPreImg
        // A null tagPreImg leaves the prefix image and the text's left margin as they were. An
        // empty one hides the image and uses dp6; a non-empty one shows it and uses dp4.
        if (tagPreImg != null) {
            does(
                tagPreImg.isNotEmpty(),

                {
                    preIm.visibility = View.VISIBLE
                    Glide.with(context).load(tagInfo.tagPreImg).into(preIm)
                    val lp = tvContent.layoutParams as ConstraintLayout.LayoutParams
                    lp.leftMargin = dp4
                    tvContent.layoutParams = lp
                },

                {
                    preIm.visibility = View.GONE
                    val lp = tvContent.layoutParams as ConstraintLayout.LayoutParams
                    lp.leftMargin = dp6
                    tvContent.layoutParams = lp
                }
            )
        }

        //设置标签内容文本
        val tvContentSize = tagInfo.fontSize
        // TextView.setTextSize(float) takes sp, so fontSize is read as sp.
        tvContent.textSize = tvContentSize.toFloat()
        tagInfo.fontColor?.apply {
            // An unparseable fontColor makes Color.parseColor throw IllegalArgumentException, and
            // nothing here catches it.
            does(isNotEmpty(), { tvContent.setTextColor(Color.parseColor(this)) })
        }
        tvContent.text = tagInfo.tag

    }

    /**
     * 加载底部标签图片
     */
    private fun showHTPlayLabelView(context: Context, hTPlayLabelView: View?, tagInfo: HomeItemHTPlayLabelInfo) {
        MLog.info(TAG, "showHTPlayLabelView hTPlayLabelView = $hTPlayLabelView, tagInfo = $tagInfo")
        hTPlayLabelView ?: return
        val bottomImg = hTPlayLabelView.findViewById<NewRoundImageView>(R.id.bottom_tag_img)
        // Only the image is loaded; the bottom view's size and visibility are decided by the
        // caller and the layout.
        Glide.with(context).load(tagInfo.tagImg).into(bottomImg)
    }

    /**
     * 标签尾部图片的宽度按下发图片的宽高比例计算，高度固定为20dp
     */
    @SuppressLint("CheckResult")
    private fun calculateBehindImgParam(context: Context, tagTailImg: String?, behindImg: ImageView) {
        // The tail image is loaded against the current activity rather than the passed context.
        // With no current activity, the method returns after logging and leaves behindImg
        // unchanged.
        val curAty = YYActivityManager.INSTANCE.currentActivity
        MLog.info(TAG, "calculateBehindImgParam tagTailImg = $tagTailImg, curAty = $curAty")
        if (tagTailImg.isNullOrEmpty()) {
            // The old drawable is cleared and the width set to 0 so the tail slot takes no space
            // in a reused view.
            behindImg.setImageDrawable(null)
            val lp = behindImg.layoutParams
            lp.width = dp0
            behindImg.layoutParams = lp
            return
        }
        if (curAty == null) return
        Glide.with(curAty).asDrawable().load(tagTailImg)
            .into(object : SimpleTarget<Drawable>() {

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // The width keeps the drawable's aspect ratio at a fixed dp20 height. For
                    // example, with dp20 at 40px, a 90x30 drawable gives 40*90/30 = 120px.
                    val w = dp20 * resource.intrinsicWidth / resource.intrinsicHeight
                    MLog.info(
                        TAG, "calculateBehindImgParam drawable " + "w = " + resource.intrinsicWidth
                                + ", h = " + resource.intrinsicHeight
                                + ", " + "img w = " + w + ", h = " + dp20 + " "
                    )
                    val lp = behindImg.layoutParams
                    lp.width = w
                    lp.height = dp20
                    behindImg.layoutParams = lp
                    behindImg.setImageDrawable(resource)
                }
            })
    }


    /**
     * true : 标签控件被填充，展示
     * false: 标签无数据填充,不展示
     */
    private fun handleLabelContentNoHome(
        context: Context, view: View,
        tagInfo: HomeItemLabelInfo
    ): Boolean {
        MLog.info(TAG, "handleLabelContent tagInfo = $tagInfo")
        // Each call works on a freshly inflated view, so the branches below only change what
        // differs from the layout's defaults. No reset of earlier state is needed.
        val preIm = view.findViewById<ImageView>(R.id.pre_img)
        val tagImg = view.findViewById<NewRoundImageView>(R.id.tag_img)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val behindImg = view.findViewById<ImageView>(R.id.behind_img)

        // Becomes true once any of tagImg, tagTailImg, tagPreImg or tag is non-empty. fontSize and
        // fontColor alone never make the label show.
        var ret = false
        if (tagInfo.tagTailImg.isNullOrEmpty()) {
            tagImg.setRadius(dp10)
            val lp: ConstraintLayout.LayoutParams = tvContent.layoutParams as ConstraintLayout.LayoutParams
            lp.rightMargin = dp6
            tvContent.layoutParams = lp
        }

        //没有文本时，标签图片宽度固定为60dp
        if (tagInfo.tag.isNullOrEmpty()) {
            tagImg.setRadius(dp0)
            val layoutParams = tagImg.layoutParams as ConstraintLayout.LayoutParams
            // Unlike showNormalLabelView, a text-less label here uses a fixed dp60 width instead
            // of one taken from the bitmap's ratio.
            layoutParams.width = dp60
            tagImg.layoutParams = layoutParams
        }

        if (!tagInfo.tagImg.isNullOrEmpty()) {
            // The image is loaded straight into the view, so its height comes from the layout
            // rather than from the image.
            Glide.with(context).load(tagInfo.tagImg).into(tagImg)
            ret = true
        }

        if (!tagInfo.tagTailImg.isNullOrEmpty()) {
            // The tail image's size is not recomputed here, unlike calculateBehindImgParam.
            Glide.with(context).load(tagInfo.tagTailImg).into(behindImg)
            ret = true
        }

        if (!tagInfo.tagPreImg.isNullOrEmpty()) {
            Glide.with(context).load(tagInfo.tagPreImg).into(preIm)
            //文本框添加边距,PreImg是有图的，左边距要4dp
            val lp: ConstraintLayout.LayoutParams = tvContent.layoutParams as ConstraintLayout.LayoutParams
            lp.leftMargin = dp4
            tvContent.layoutParams = lp
            ret = true
        } else {
            // Only the empty case changes visibility; the non-empty branch relies on the inflated
            // layout's default visibility for preIm.
            preIm.visibility = View.GONE
            //PreImg不在，文本框添加边距,左边距要6dp
            val lp: ConstraintLayout.LayoutParams = tvContent.layoutParams as ConstraintLayout.LayoutParams
            lp.leftMargin = dp6
            tvContent.layoutParams = lp
        }

        if (tagInfo.tag.isNullOrEmpty()) {
            // Hiding the text keeps an empty TextView from taking space in an image-only label.
            tvContent.visibility = View.GONE
        } else {
            //设置标签内容文本
            val tvContentSize = tagInfo.fontSize
            tvContent.textSize = tvContentSize.toFloat()
            tagInfo.fontColor?.apply {
                if (isNotEmpty()) {
                    tvContent.setTextColor(Color.parseColor(tagInfo.fontColor))
                }
            }
            tvContent.text = tagInfo.tag
            ret = true
        }
        // The caller uses this result to decide whether to attach or return the view.
        return ret
    }


}
