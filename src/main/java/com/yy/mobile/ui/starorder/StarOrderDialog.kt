/*
 * Shows a dialog that cannot be cancelled, which offers a calendar booking for the user described
 * by StarOrderDetailInfo. It moves through four states: asking for calendar permission, booking,
 * booking right after permission was granted, and a success notice. The type LiveData in
 * StarOrderViewModel picks the state, and its observer fills the avatar, title, text and button.
 * Every state except success starts a countdown. When the countdown reaches zero while isCountdown
 * is set, initObserve runs the same action as that state's button. Booking writes a calendar
 * event, records it with StarOrderManager and switches type to success, and statistics are
 * reported for each exposure, click and automatic confirm.
 */
package com.yy.mobile.ui.starorder

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.yanzhenjie.permission.AndPermission
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.image.CircleCompatV2ImageView
import com.yy.mobile.plugin.homeapi.R
import com.yy.mobile.ui.starorder.entity.StarOrderDetailInfo
import com.yy.mobile.ui.widget.extend.safelyClicksByTimeslot
import com.yy.mobile.util.CalenderUtils
import com.yy.mobile.util.activity.ActUtils
import com.yy.mobile.util.log.MLog

class StarOrderDialog : DialogFragment() {

    companion object {

        private const val TAG = "StarOrderDialog"

        /**
         * Becomes true only once a dialog with non-null info has set up its view, and stays true
         * until that dialog is destroyed. Only this class can change it, so a dialog dismissed for
         * missing info never sets it.
         */
        var isShowStarOrderDialog = false
            private set

        /**
         * These are the values of mViewModel.type, and the type observer maps each one to a single
         * set*Data method.
         */
        const val TYPE_PERMISSION = 0 // 未授权日历权限
        const val TYPE_ORDER = 1 // 已经授权日历权限，进行预约
        const val TYPE_ORDER_AFTER_PERMISSION = 2 // 从系统日历页面回来以后，授权成功，进行预约
        const val TYPE_ORDER_SUCCESS = 3 // 预约成功的提示弹框

        /**
         * These entry-point codes are stored under KEY_FROM and reach the statistics through
         * StarOrderStatistic.getSceTypeByFrom.
         */
        const val FROM_HOME = 0
        const val FROM_LIVING_RO0M = 1 // 在直播间里看别人直播
        const val FROM_LIVING_ROOM_NOT_LIVING = 2 // 在直播间但是没有正在直播

        private const val KEY_INFO = "key_star_order_detail_info"
        private const val KEY_FROM = "key_star_order_dialog_from"

        /**
         * Info and from go into the fragment arguments, so they are restored when the system
         * recreates the fragment; onCreate reads them back from there.
         */
        @JvmStatic
        fun newInstance(info: StarOrderDetailInfo, from: Int): StarOrderDialog {
            val bundle = Bundle()
            val fragment = StarOrderDialog()
            bundle.putParcelable(KEY_INFO, info)
            bundle.putInt(KEY_FROM, from)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The transaction is tagged with TAG, and the three public entry points below differ only
         * in the from code they pass.
         */
        private fun show(manager: FragmentManager, info: StarOrderDetailInfo, from: Int) {
            val dialog = newInstance(info, from)
            dialog.show(manager, TAG)
        }

        @JvmStatic
        fun showInHome(manager: FragmentManager, info: StarOrderDetailInfo) {
            show(manager, info, FROM_HOME)
        }

        @JvmStatic
        fun showInLivingRoom(manager: FragmentManager, info: StarOrderDetailInfo) {
            show(manager, info, FROM_LIVING_RO0M)
        }

        @JvmStatic
        fun showInLivingRoomNotLiving(manager: FragmentManager, info: StarOrderDetailInfo) {
            show(manager, info, FROM_LIVING_ROOM_NOT_LIVING)
        }
    }

    /**
     * The view model is created on first access, which happens in onCreate. It holds info, from,
     * the type state and the countdown, and stays registered as a lifecycle observer of this
     * fragment until onDestroy.
     */
    internal val mViewModel: StarOrderViewModel by lazy { StarOrderViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, info stays null and onViewCreated dismisses the dialog. from falls
        // back to FROM_HOME only when arguments itself is null.
        mViewModel.info = arguments?.getParcelable(KEY_INFO)
        mViewModel.from = arguments?.getInt(KEY_FROM) ?: FROM_HOME
        // The view model is registered only after info and from are filled in, and it is removed
        // again in onDestroy.
        lifecycle.addObserver(mViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.hp_fragment_star_order_calendar, container, false)

    /**
     * Back presses and outside touches cannot close the dialog, so it closes only through ivClose,
     * the success button or a dismiss in code. The decor view is made transparent with no padding,
     * so the inflated layout supplies the whole visible card.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.let {
            it.decorView.setBackgroundColor(Color.TRANSPARENT)
            it.decorView.setPadding(0, 0, 0, 0)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The dialog fits its content to the window, losing the layout's own width: the window
        // takes that width, so the text is measured at the width it is shown at.
        dialog?.window?.setLayout(requireView().minimumWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.saveDataWhenShowDialog()
        // saveDataWhenShowDialog has already run even when info is null. In that case no click
        // handlers or observers are registered, and isShowStarOrderDialog stays false.
        if (null == mViewModel.info) {
            dismissAllowingStateLoss()
            return
        }
        isShowStarOrderDialog = true
        requireView().findViewById<ImageView>(R.id.ivClose).safelyClicksByTimeslot {
            dismissAllowingStateLoss()
        }
        // Long content scrolls inside the TextView itself.
        requireView().findViewById<TextView>(R.id.tvContent).apply {
            movementMethod = ScrollingMovementMethod.getInstance()
        }
        initObserve()
    }

    private fun initObserve() {
        // Worked example: the values 3, 2 and 1 show the formatted countdown. The first value of 0
        // or less hides it and, if isCountdown is still set, triggers the automatic action. With
        // type TYPE_ORDER this books the event, type becomes TYPE_ORDER_SUCCESS and the success
        // layout shows, while the remembered type 1 selects the calendar-authority auto-confirm
        // statistic.
        mViewModel.lastCountDown.observe(this, Observer {
            MLog.info(TAG, "ui countdown:%s", it)
            if (it > 0) {
                requireView().findViewById<TextView>(R.id.tvCountdown).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvCountdown).text = getString(R.string.star_order_countdown, it)
            } else {
                requireView().findViewById<TextView>(R.id.tvCountdown).visibility = View.GONE
                MLog.info(TAG, "tvCountdown set gone, type: %s, isCountdown: %s", mViewModel.type.value, mViewModel.isCountdown)
                if (mViewModel.isCountdown) {
                    // doOrder 会把 type 改成预约成功，所以先记下当前类型
                    when (val type = mViewModel.type.value) {
                        TYPE_ORDER, TYPE_ORDER_AFTER_PERMISSION -> {
                            mViewModel.info?.let {
                                doOrder(it)
                                if (TYPE_ORDER == type) {
                                    // 授权且预约
                                    StarOrderStatistic.appointmentWithCalendarAuthorityAutoConfirm(it.uid.toString(), StarOrderStatistic.getSceTypeByFrom(mViewModel.from))
                                } else {
                                    // 授权成功后预约
                                    StarOrderStatistic.appointmentAutoConfirm(it.uid.toString())
                                }
                            }
                        }
                        // Type is not changed here. Only a grant moves the dialog on, to
                        // TYPE_ORDER_AFTER_PERMISSION.
                        TYPE_PERMISSION -> {
                            doRequestCalendarPermission()
                            mViewModel.info?.let {
                                StarOrderStatistic.requestAuthorityAutoConfirm(it.uid.toString())
                            }
                        }
                    }
                }
            }
        })
        // This runs for each new type value. A null info at this point closes the dialog rather
        // than filling the layout.
        mViewModel.type.observe(this, {
            val info = mViewModel.info
            if (info == null) {
                MLog.warn(TAG, "info is null")
                dismissAllowingStateLoss()
                return@observe
            }
            when (it) {
                TYPE_PERMISSION -> {
                    setPermissionData(info)
                }
                TYPE_ORDER -> {
                    setOrderData(info)
                }
                TYPE_ORDER_AFTER_PERMISSION -> {
                    setOrderDataAfterPermission(info)
                }
                TYPE_ORDER_SUCCESS -> {
                    setOrderSuccess(info)
                }
            }
        })
    }

    /**
     * Content and button text come from info when present and fall back to default strings
     * otherwise. Both a tap and an expired countdown lead to doRequestCalendarPermission.
     */
    private fun setPermissionData(info: StarOrderDetailInfo) {
        setAvatarAndTitle(info)
        requireView().findViewById<TextView>(R.id.tvContent).text = info.notAccessContent
            ?: getString(R.string.star_order_default_permission_content)
        requireView().findViewById<TextView>(R.id.tvOk).text = info.notAccessBtnContent
            ?: getString(R.string.star_order_default_permission_request)
        // This runs the same action as the zero-countdown path in initObserve, after first
        // stopping the countdown and hiding its text.
        requireView().findViewById<LinearLayout>(R.id.llOk).safelyClicksByTimeslot {
            mViewModel.stopCountDown()
            resetCountdownText()
            doRequestCalendarPermission()
            StarOrderStatistic.requestAuthorityClick(info.uid.toString())
        }
        mViewModel.startCountDown()
        StarOrderStatistic.requestAuthorityExpose(info.uid.toString(), StarOrderStatistic.getSceTypeByFrom(mViewModel.from))
    }

    /**
     * This state is used once calendar permission is already granted. The content falls back to a
     * default string, and the button always uses the default order label.
     */
    private fun setOrderData(info: StarOrderDetailInfo) {
        setAvatarAndTitle(info)
        requireView().findViewById<TextView>(R.id.tvContent).text = info.accessContent
            ?: getString(R.string.star_order_default_order_content)
        requireView().findViewById<TextView>(R.id.tvOk).text = getString(R.string.star_order_default_order_button)
        requireView().findViewById<LinearLayout>(R.id.llOk).safelyClicksByTimeslot {
            mViewModel.stopCountDown()
            resetCountdownText()
            doOrder(info)
            StarOrderStatistic.appointmentWithCalendarAuthorityClick(info.uid.toString())
        }
        mViewModel.startCountDown()
        StarOrderStatistic.appointmentWithCalendarAuthorityExpose(info.uid.toString(), StarOrderStatistic.getSceTypeByFrom(mViewModel.from))
    }

    /**
     * This state is reached after a grant in doRequestCalendarPermission, and its content is a
     * fixed string rather than one from info. Starting the countdown again gives the user a new
     * timed auto-confirm.
     */
    private fun setOrderDataAfterPermission(info: StarOrderDetailInfo) {
        setAvatarAndTitle(info)
        requireView().findViewById<TextView>(R.id.tvContent).text = getString(R.string.star_order_default_after_permission_order_content)
        requireView().findViewById<TextView>(R.id.tvOk).text = getString(R.string.star_order_default_order_button)
        requireView().findViewById<LinearLayout>(R.id.llOk).safelyClicksByTimeslot {
            mViewModel.stopCountDown()
            resetCountdownText()
            doOrder(info)
            StarOrderStatistic.appointmentClick(info.uid.toString())
        }
        mViewModel.startCountDown()
        StarOrderStatistic.appointmentExpose(info.uid.toString(), StarOrderStatistic.getSceTypeByFrom(mViewModel.from))
    }

    /**
     * No countdown is started, so this state remains until the user taps the button or ivClose.
     */
    private fun setOrderSuccess(info: StarOrderDetailInfo) {
        setAvatarAndTitle(info)
        requireView().findViewById<TextView>(R.id.tvContent).text = getString(R.string.star_order_default_order_success_content)
        requireView().findViewById<TextView>(R.id.tvOk).text = getString(R.string.star_order_default_order_success_button)
        requireView().findViewById<LinearLayout>(R.id.llOk).safelyClicksByTimeslot {
            dismissAllowingStateLoss()
            StarOrderStatistic.appointmentSuccessTipClick(info.uid.toString())
        }
        StarOrderStatistic.appointmentSuccessTipExpose(info.uid.toString())
    }

    /**
     * The event is written through the application context rather than the fragment. The returned
     * path is logged and stored with the uid by StarOrderManager. Setting type to
     * TYPE_ORDER_SUCCESS makes the type observer show the success layout.
     */
    private fun doOrder(info: StarOrderDetailInfo) {
        val path = CalenderUtils.addCalendarEvent(BasicConfig.getInstance().appContext, info.calendarTitle, info.calendarContent, info.calendarTime, 5)
        MLog.info(TAG, "doOrder, uid:%s, path:%s", info.uid, path)
        mViewModel.type.value = TYPE_ORDER_SUCCESS
        StarOrderManager.saveOrderSuccess(info.uid, path)
    }

    /**
     * If the host activity is not valid, only a warning is logged, and type and countdown stay as
     * they were. On a grant the countdown stops and type becomes TYPE_ORDER_AFTER_PERMISSION. On a
     * denial only the toast appears and type is unchanged.
     */
    private fun doRequestCalendarPermission() {
        MLog.info(TAG, "doRequestCalendarPermission")
        val activity = activity
        if (!ActUtils.checkContextValid(activity)) {
            MLog.warn(TAG, "activity is not valid")
            return
        }
        requestCalendarPermission(activity!!, getString(R.string.star_order_default_order_fail_content), {
            mViewModel.stopCountDown()
            mViewModel.type.value = TYPE_ORDER_AFTER_PERMISSION
        }, {})
    }

    /**
     * Glide.with(this) ties the load to this fragment's lifecycle, and the default portrait shows
     * while the avatar loads.
     */
    private fun setAvatarAndTitle(info: StarOrderDetailInfo) {
        Glide.with(this).load(info.avatar).apply(RequestOptions().placeholder(R.drawable.hp_default_portrait)).into(requireView().findViewById<CircleCompatV2ImageView>(R.id.ivAvatar))
        requireView().findViewById<TextView>(R.id.tvTitle).text = info.name
    }

    /**
     * The countdown is cleared and hidden at once, so a click does not leave the last number on
     * screen.
     */
    private fun resetCountdownText() {
        requireView().findViewById<TextView>(R.id.tvCountdown).text = ""
        requireView().findViewById<TextView>(R.id.tvCountdown).visibility = View.GONE
    }

    /**
     * The flag is cleared and the view model unregistered before the base teardown runs.
     */
    override fun onDestroy() {
        isShowStarOrderDialog = false
        lifecycle.removeObserver(mViewModel)
        super.onDestroy()
    }

    /**
     * Both calendar permissions are required. If they are already held, okRunnable runs at once
     * with no prompt. onDenied checks again and still runs okRunnable when both are held at that
     * moment. Otherwise it shows applyPermissionTip as a short toast and runs refuseRunnable.
     */
    private fun requestCalendarPermission(context: Context, applyPermissionTip: String,
                                          okRunnable: Runnable, refuseRunnable: Runnable) {
        val permissions = arrayOf(
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR)
        if (AndPermission.hasPermissions(context, *permissions)) {
            okRunnable.run()
            return
        }
        AndPermission.with(context).runtime()
                .permission(*permissions)
                .onGranted { okRunnable.run() }
                .onDenied {
                    if (AndPermission.hasPermissions(context, *permissions)) {
                        okRunnable.run()
                    } else {
                        Toast.makeText(context, applyPermissionTip, Toast.LENGTH_SHORT).show()
                        refuseRunnable.run()
                    }
                }
                .start()
    }
}
