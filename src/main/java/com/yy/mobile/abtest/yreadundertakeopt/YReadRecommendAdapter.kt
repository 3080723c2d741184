/*
 * Binds a list of OfflineRecommendLive records into inflated recommendation cards. setData copies
 * the given list into mList, which backs both the item count and binding. RecommendVH looks up its
 * views once and, on each bind, loads the cover image with Glide, fills in the name and user
 * count, and starts the live-indicator animation.
 */
package com.yy.mobile.abtest.yreadundertakeopt

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.yy.mobile.abtest.yreadundertakeopt.YReadRecommendInfo.OfflineRecommendLive
import com.yy.mobile.plugin.homeapi.R
import com.yy.mobile.plugin.homeapi.ui.home.FontUtils

class YReadRecommendAdapter : RecyclerView.Adapter<YReadRecommendAdapter.RecommendVH>() {
    private val mList = ArrayList<OfflineRecommendLive>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendVH {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.layout_y_read_item_dialog, parent, false)
        return RecommendVH(itemView)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecommendVH, position: Int) {
        val info = mList[position]
        holder.bindData(info)
    }

    fun setData(list: List<OfflineRecommendLive>?) {
        // A null list keeps the current items; otherwise the contents are replaced by a copy of
        // the given list.
        if (list != null) {
            mList.clear()
            mList.addAll(list)
        }
    }

    inner class RecommendVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder and reused across binds.
         */
        private val imgCover: ImageView = itemView.findViewById(R.id.imgCover)
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val imgHot: ImageView = itemView.findViewById(R.id.imgHot)
        private val tvHot: TextView = itemView.findViewById(R.id.tvHot)
        private val imgLiving: ImageView = itemView.findViewById(R.id.imgLiving)

        fun bindData(info: OfflineRecommendLive) {
            itemView.run {
                Glide.with(context).load(info.img).into(imgCover)
                tvName.text = info.name
                imgHot.setImageResource(R.drawable.yread_dialog_hot)
                tvHot.text = info.users.toString()
                tvHot.typeface = FontUtils.getTypeFace(context, FontUtils.FontType.DINCond_Bold)

                // The imgLiving view must hold an AnimationDrawable in the layout, or this cast
                // throws.
                val animationDrawable = imgLiving.drawable as AnimationDrawable
                animationDrawable.start()
            }
        }
    }
}
