/*
 * Shows a full-width, non-cancelable dialog with a horizontally scrolling list of offline
 * recommended live rooms, and lets the user join one of them. The list arrives through the
 * fragment arguments: newInstance stores it as a parcelable list, and onActivityCreated reads it
 * back into mList before handing it to the adapter. A room can be joined in two ways. The
 * go-to-live button picks the first fully visible card, and onItemClick uses the tapped position.
 * Both paths log a report event, build a JoinChannelIntent from the card's sid and ssid, and
 * dismiss the dialog only when an activity is attached.
 */
package com.yy.mobile.abtest.yreadundertakeopt

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.yy.mobile.plugin.homeapi.R
import com.yy.mobile.ui.widget.extend.safelyClicks
import com.yy.mobile.util.log.MLog
import com.garvato.core.live.livecore.JoinChannelIntent

class YReadRecommendDialogFragment : DialogFragment(), OnItemClickListener {

    /**
     * Filled from the arguments in onActivityCreated. Both click paths read it, and while it is
     * null they do nothing.
     */
    private var mList: List<YReadRecommendInfo.OfflineRecommendLive>? = null

    companion object {
        const val TAG = "YReadRecommendDialogFragment"

        const val KEY_DATA = "read_key_data"

        fun newInstance(list: List<YReadRecommendInfo.OfflineRecommendLive>): YReadRecommendDialogFragment {
            val fragment = YReadRecommendDialogFragment()
            val args = Bundle()
            // The list is kept in the arguments bundle, which the fragment framework restores when
            // it recreates the fragment.
            args.putParcelableArrayList(KEY_DATA, list as ArrayList<YReadRecommendInfo.OfflineRecommendLive>)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        if (window != null) {
            window.decorView.setPadding(0,0,0,0)
            // Back presses and outside taps cannot close the dialog, so in this code it is
            // dismissed only by the close button or a successful join.
            isCancelable = false
            dialog.setCanceledOnTouchOutside(false)
            // A transparent background and zero decor padding let the inflated layout span the
            // full width set just below.
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        }
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_y_read_recommend_dialog, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mList = arguments?.getParcelableArrayList<YReadRecommendInfo.OfflineRecommendLive>(KEY_DATA)

        MLog.info(TAG,"onActivityCreated list = $mList")

        val adapter = YReadRecommendAdapter()

        adapter.setData(mList)


        val lm = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // onActivityCreated runs after onCreateView, so requireView returns the layout inflated
        // there.
        val rv = requireView().findViewById<RecommendRv>(R.id.mRv)
        rv.layoutManager = lm
        rv.adapter = adapter
        rv.initFlingSpeed(2000)
        rv.initPageParams(50)
        rv.setAnimFactor(0.3f)
        rv.setAnimType(YReadRecommendAnimMgr.ANIM_SCALE)
        rv.setOnItemClickListener(this)
        rv.initPos(0)
        rv.setUp()


        requireView().findViewById<ImageView>(R.id.mClose)?.safelyClicks {
            YReadUndertakeReport.yReadCloseClick()
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.mTvGoToLive)?.safelyClicks {
            YReadUndertakeReport.yReadEnterLiveClick()
            mList?.let {
                // Returns -1 when no card is fully visible, for example mid-scroll between two
                // cards, and the range check then skips the join.
                val pos = lm.findFirstCompletelyVisibleItemPosition()
                if (pos >= 0 && pos < it.size) {
                    val curData = it[pos]
                    activity?.let { a ->
                        JoinChannelIntent.instance(
                            curData.sid,
                            curData.ssid
                        ).build().joinChannel(a)
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onItemClick(view: View, pos: Int) {
        // 卡片点击的时候
        MLog.info(TAG,"onItemClick pos = $pos")
        YReadUndertakeReport.yReadCoverClick()
        mList?.let {
            // Only the upper bound is checked here, so a position at or past the list size is
            // ignored.
            if (pos < it.size) {
                val curData = it[pos]
                activity?.let { a ->
                    JoinChannelIntent.instance(
                        curData.sid,
                        curData.ssid
                    ).build().joinChannel(a)
                    dismiss()
                }
            }
        }
    }

}
