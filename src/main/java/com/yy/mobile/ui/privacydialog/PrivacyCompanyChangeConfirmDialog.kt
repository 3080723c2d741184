/*
 * Shows a confirmation dialog that cannot be cancelled and sends the user's choice to
 * PrivacyCompanyChangeDialogManager and its Statistic counters. onCreateDialog removes the title
 * and padding and dims what lies behind, onCreateView inflates the layout, and onViewCreated logs
 * an exposure and wires the controls. Agree stores an empty record for the current uid, disagree
 * logs the user out, and either consult control opens feedback while the dialog stays up.
 */
package com.yy.mobile.ui.privacydialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.yy.mobile.bizmodel.login.LoginUtilHomeApi
import com.yy.mobile.event.exp.LoginApi
import com.yy.mobile.plugin.homeapi.R
import com.yy.mobile.ui.widget.extend.safelyClicks
import com.yy.mobile.util.log.MLog

class PrivacyCompanyChangeConfirmDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Because back press and outside touches are ignored, only the agree or disagree buttons
        // close this dialog.
        isCancelable = false
        this.dialog?.setCanceledOnTouchOutside(false)
        // This must run before the content view is set, which the fragment does only after this
        // method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.hp_dialog_privacy_company_change_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is logged on every view creation, so a recreated view counts as a second exposure.
        PrivacyCompanyChangeDialogManager.Statistic.confirmExpose()
        requireView().findViewById<Button>(R.id.btnAgree)?.safelyClicks {
            dismissAllowingStateLoss()
            PrivacyCompanyChangeDialogManager.setCompanyChangeInfoEmpty(2, LoginUtilHomeApi.getUid())
            PrivacyCompanyChangeDialogManager.Statistic.confirmAgree()
        }
        requireView().findViewById<TextView>(R.id.tvDisagree)?.safelyClicks {
            dismissAllowingStateLoss()
            MLog.info(TAG, "logout")
            // When no login implementation is present, the safe call skips the logout, but the
            // dialog is still dismissed and the disagree count still logged.
            LoginApi.INSTANCE.iLoginApi?.onLogout()
            PrivacyCompanyChangeDialogManager.Statistic.confirmDisagree()
        }
        // The icon and the text both run the same consult action and neither dismisses the dialog.
        requireView().findViewById<ImageView>(R.id.ivConsult)?.safelyClicks {
            toConsult()
            PrivacyCompanyChangeDialogManager.Statistic.confirmConsult()
        }
        requireView().findViewById<TextView>(R.id.tvConsult)?.safelyClicks {
            toConsult()
            PrivacyCompanyChangeDialogManager.Statistic.confirmConsult()
        }
    }

    private fun toConsult() {
        // The method quietly does nothing when the fragment's context is absent or is not an
        // Activity.
        val activity = context as? Activity ?: return
        LoginApi.INSTANCE.iLoginApi?.toFeedback(activity)
    }

    companion object {
        const val TAG = "PrivacyCompanyChangeConfirmDialog"

        /**
         * TAG is reused as the fragment tag.
         */
        fun show(manager: FragmentManager) {
            newInstance().show(manager, TAG)
        }

        private fun newInstance(): PrivacyCompanyChangeConfirmDialog {
            return PrivacyCompanyChangeConfirmDialog()
        }
    }
}
