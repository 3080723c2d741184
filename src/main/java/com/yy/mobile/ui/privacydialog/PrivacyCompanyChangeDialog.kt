/*
 * Shows a company-change notice built from a PrivacyCompanyChangeInfoEntity carried in the
 * fragment arguments, and reports the user's answer to PrivacyCompanyChangeDialogManager. show
 * packs the entity into a Bundle, and onCreate reads it back into mCompanyChangeInfo.
 * onCreateDialog and onViewCreated then use its isShowRefusedButton flag to decide whether the
 * dialog can be cancelled, which label the agree button gets, and whether the disagree link shows.
 * Agree and cancel store an empty record for the current uid with 1, while disagree stores the
 * entity itself with 2.
 */
package com.yy.mobile.ui.privacydialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.yy.mobile.bizmodel.login.LoginUtilHomeApi
import com.yy.mobile.plugin.homeapi.R
import com.yy.mobile.ui.privacydialog.entity.PrivacyCompanyChangeInfoEntity
import com.yy.mobile.ui.widget.extend.safelyClicks
import com.yy.mobile.util.log.MLog

class PrivacyCompanyChangeDialog : DialogFragment() {

    /**
     * This stays null until onCreate runs, and also when the bundle lacks the key or holds another
     * type; the layout's default text and buttons then remain.
     */
    private var mCompanyChangeInfo: PrivacyCompanyChangeInfoEntity? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // onCreate has already filled the info by now. Example: isShowRefusedButton false gives
        // true here, while true, or a null info, gives false, so a dialog that offers refusal can
        // only be closed with a button.
        isCancelable = mCompanyChangeInfo?.isShowRefusedButton == false
        this.dialog?.setCanceledOnTouchOutside(mCompanyChangeInfo?.isShowRefusedButton == false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return dialog
    }

    /**
     * This runs only for back press or an outside touch in the cancelable case; the button
     * handlers dismiss without coming here and record their own result.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        MLog.info(TAG, "onCancel")
        PrivacyCompanyChangeDialogManager.setCompanyChangeInfoEmpty(1, LoginUtilHomeApi.getUid())
        PrivacyCompanyChangeDialogManager.Statistic.clickOutOfDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PrivacyCompanyChangeDialogManager.Statistic.expose()
        // The as? cast gives null instead of throwing when the stored value is not this entity.
        mCompanyChangeInfo = arguments?.getSerializable(KEY_COMPANY_CHANGE_INFO) as? PrivacyCompanyChangeInfoEntity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.hp_dialog_privacy_company_change, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCompanyChangeInfo?.let { info ->
            if (!info.title.isNullOrEmpty()) {
                // The title and content replace the layout's text only when they are non-empty.
                requireView().findViewById<TextView>(R.id.tvTitle)?.text = info.title
            }
            // This lets long content scroll inside the TextView.
            requireView().findViewById<TextView>(R.id.tvContent)?.movementMethod = ScrollingMovementMethod.getInstance()
            if (!info.content.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tvContent)?.text = info.content
            }
            // With refusal offered, the agree label goes on the button and the disagree link
            // shows; otherwise a single acknowledge-style button is left and the link is removed
            // from layout.
            if (info.isShowRefusedButton) {
                requireView().findViewById<Button>(R.id.btnAgree)?.setText(R.string.hp_privacy_company_change_agree)
                requireView().findViewById<TextView>(R.id.tvDisagree)?.visibility = View.VISIBLE
            } else {
                requireView().findViewById<Button>(R.id.btnAgree)?.setText(R.string.hp_privacy_company_change_known)
                requireView().findViewById<TextView>(R.id.tvDisagree)?.visibility = View.GONE
            }
        }
        // The click handlers are wired even when the info is null, so the buttons still work with
        // the layout defaults.
        requireView().findViewById<Button>(R.id.btnAgree)?.safelyClicks {
            dismissAllowingStateLoss()
            PrivacyCompanyChangeDialogManager.setCompanyChangeInfoEmpty(1, LoginUtilHomeApi.getUid())
            PrivacyCompanyChangeDialogManager.Statistic.agree()
        }
        requireView().findViewById<TextView>(R.id.tvDisagree)?.safelyClicks {
            dismissAllowingStateLoss()
            // A local copy allows the smart cast, which the mutable property itself would not
            // permit.
            val info = mCompanyChangeInfo
            if (info != null) {
                PrivacyCompanyChangeDialogManager.setCompanyChangeInfoData(2, info)
            } else {
                // With no info loaded, disagree records the same empty result as agree.
                PrivacyCompanyChangeDialogManager.setCompanyChangeInfoEmpty(1, LoginUtilHomeApi.getUid())
            }
            PrivacyCompanyChangeDialogManager.Statistic.disagree()
        }
    }

    companion object {
        const val TAG = "PrivacyCompanyChangeDialog"
        private const val KEY_COMPANY_CHANGE_INFO = "key_company_change_info"

        fun show(manager: FragmentManager, info: PrivacyCompanyChangeInfoEntity) {
            newInstance(info).show(manager, TAG)
        }

        private fun newInstance(info: PrivacyCompanyChangeInfoEntity): PrivacyCompanyChangeDialog {
            // The entity is passed through the arguments Bundle so the system can restore it when
            // it recreates the fragment.
            return PrivacyCompanyChangeDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_COMPANY_CHANGE_INFO, info)
                }
            }
        }
    }
}
