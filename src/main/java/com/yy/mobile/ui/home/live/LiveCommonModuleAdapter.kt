/*
 * Feeds a RecyclerView with two-card rows. setRows filters a page of lines into rows, and each
 * bind gives both cards the shared page context plus their own copy of the row's pair. The adapter
 * is also the cards' IDataChange, so a card can refresh the list, and the adapter tracks which
 * single not-interested overlay is showing. Page info is kept for the whole adapter, so the nav
 * info and page id from the latest setRows apply to every row bound afterwards, earlier rows
 * included.
 */
package com.yy.mobile.ui.home.live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.garvato.core.live.livedata.DoubleItemInfo
import com.garvato.core.live.livedata.LineData
import com.garvato.core.live.livenav.LiveNavInfo
import com.garvato.core.live.livenav.SubLiveNavItem
import com.yy.mobile.plugin.homeapi.R
import com.yy.mobile.plugin.homeapi.ui.multiline.IMultiLinePresenter
import com.yy.mobile.plugin.homepage.ui.home.IDataChange
import com.yy.mobile.plugin.homepage.ui.home.IHomeMultiLineItemPresenter

/**
 * The home page's live list: each live row of a page (module type 1005 or 3032, a [DoubleItemInfo])
 * shows its two items as two [LiveCommonModuleViewImpl] cards side by side, bound with the page's
 * info, the row as their presenter's current line and the row's module type as the items' from type.
 */
class LiveCommonModuleAdapter : RecyclerView.Adapter<LiveCommonModuleAdapter.RowHolder>(), IDataChange {

    /**
     * Holds only lines that passed setRows' filter, so the cast to DoubleItemInfo in bind cannot
     * fail.
     */
    private val rows = ArrayList<LineData>()
    private var navInfo = LiveNavInfo()
    private var subNavInfo = SubLiveNavItem()
    private var pageId = ""
    /**
     * The overlay currently visible, or null; cleanUninterestedContainer uses it to close that
     * overlay when another one opens.
     */
    private var shownUninterested: View? = null

    /** The live rows of a page's first page ([append] false) or of its next page, after those shown. */
    fun setRows(navInfo: LiveNavInfo, subNavInfo: SubLiveNavItem, pageId: String, lines: List<LineData>, append: Boolean) {
        this.navInfo = navInfo
        this.subNavInfo = subNavInfo
        this.pageId = pageId
        if (!append) rows.clear()
        // Example: lines of module types 1005, 2000 and 3032, all holding DoubleItemInfo, add two
        // rows. A 1005 line whose data is not a DoubleItemInfo is dropped as well.
        lines.filterTo(rows) { (it.moduleType == 1005 || it.moduleType == 3032) && it.data is DoubleItemInfo }
        // Rebinds all rows, not only the appended ones, so earlier rows also pick up the new page
        // info.
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    /**
     * All rows share one view type. The holder adds its own two cards, so a bare LinearLayout is
     * enough here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(LinearLayout(parent.context))

    override fun onBindViewHolder(holder: RowHolder, position: Int) = holder.bind(rows[position])

    override fun notifyDataChange() = notifyDataSetChanged()

    /** One "not interested" overlay at a time: the one shown before closes. */
    override fun cleanUninterestedContainer(view: View?) {
        // Passing the view already shown keeps it visible; passing null hides the current overlay
        // and clears the slot.
        shownUninterested?.takeIf { it != view }?.visibility = View.GONE
        shownUninterested = view
    }

    override fun removeItem(position: Int, moveRight: Int) {}

    inner class RowHolder(row: LinearLayout) : RecyclerView.ViewHolder(row), IHomeMultiLineItemPresenter {
        private var line: LineData? = null
        /**
         * Built once per holder and reused on every bind. Width 0 with weight 1 splits the row
         * evenly between the two cards.
         */
        private val cards = List(2) {
            val view = LayoutInflater.from(row.context).inflate(R.layout.hp_item_live_card, row, false)
            row.addView(view, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            LiveCommonModuleViewImpl().apply {
                setContext(row.context)
                setView(view)
                setIHomeMultiLineItemPresenter(this@RowHolder)
            }
        }

        fun bind(line: LineData) {
            this.line = line
            val pair = line.data as DoubleItemInfo
            // Set on the row's pair before the per-card objects are built from it.
            pair.fromType = line.moduleType
            // indexOf gives -1 when subNavInfo is not in navs; only a null navs falls back to 0.
            cards.forEachIndexed { i, card ->
                card.setPageInfo(navInfo, subNavInfo, pageId, "LivingHomeFragment", navInfo.navs?.indexOf(subNavInfo) ?: 0,
                    this@LiveCommonModuleAdapter)
                // Each card gets its own DoubleItemInfo built from the pair, with currentPos 0 for
                // the left card and 1 for the right, so one pair drives two different cards.
                card.onBindViewHolder(DoubleItemInfo(pair).apply { currentPos = i })
            }
        }

        /**
         * Cards read their row through this, so it always reflects this holder's latest bind.
         */
        override fun getCurrentLine() = line

        override fun getRealPresenter(): IMultiLinePresenter? = null
    }
}
