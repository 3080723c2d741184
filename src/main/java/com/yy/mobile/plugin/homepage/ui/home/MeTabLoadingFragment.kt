/*
 * Shows a placeholder "me" tab until the ycloud plugin's init step is ready, then puts the
 * fragment from the "/Ycloud/FakeLogin" route into a child container. onViewCreated loads that
 * container at once if the plugin is ready. Otherwise it registers a PluginInitListener that loads
 * the container and then runs any pending login action. Feedback and login taps check readiness
 * first. A login tap made too early is stored in runnableAfterYCloudReady, which hiding the
 * fragment or onStop clears. onDestroyView unregisters the listener and drops any load still
 * posted to the main thread.
 */
package com.yy.mobile.plugin.homepage.ui.home

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.alibaba.android.arouter.launcher.ARouter
import com.yy.immersion.ImmersionBar
import com.yy.mobile.bizmodel.login.LoginUtilHomeApi
import com.yy.mobile.init.PluginInitImpl
import com.yy.mobile.init.PluginInitListener
import com.yy.mobile.plugin.homeapi.R
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.yy.mobile.start.InitStep
import com.yy.mobile.ui.common.AbsStatusFragment
import com.yy.mobile.ui.widget.extend.safelyClicks
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.ScreenUtil
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.taskexecutor.YYTaskExecutor
import com.garvato.core.young.IYoungManagerCore

class MeTabLoadingFragment : AbsStatusFragment() {
    /**
     * Assigned only when the plugin was not ready at view creation, which is why onDestroyView
     * checks isInitialized before removing it.
     */
    private lateinit var ycloudPluginInitListener: PluginInitListener
    /**
     * Set only when loadLoginContainer runs off the main thread, so onDestroyView can take the
     * posted load back out of the queue.
     */
    private var runnable: Runnable? = null
    // Pending action to run once the ycloud plugin becomes ready
    var runnableAfterYCloudReady: Runnable? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.home_me_loading_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fixStatusBar(view)
        initViews(view)
        if (isYCloudReady()) {
            MLog.info(TAG, "ycloud plugin has loaded")
            loadLoginContainer()
        } else {
            MLog.info(TAG, "ycloud plugin not load")
            ycloudPluginInitListener = object : PluginInitListener {
                override fun pluginIsReady(step: InitStep) {
                    // The listener hears every plugin step, so it acts only on the step whose
                    // description matches YCLOUD_STEP_DESC.
                    if (YCLOUD_STEP_DESC == step.description) {
                        MLog.info(TAG, "ycloud plugin load success")
                        // Unregistering before loading keeps a repeated ready event from adding
                        // the fake-login fragment twice.
                        PluginInitImpl.rmPluginInitListenerList(this)
                        loadLoginContainer()
                        runnableAfterYCloudReady?.run()
                    }
                }

            }
            PluginInitImpl.addPluginInitListenerList(ycloudPluginInitListener)
        }
    }

    fun isYCloudReady(): Boolean {
        return PluginInitImpl.isPluginReady(YCLOUD_STEP_DESC)
    }

    private fun fixStatusBar(rootView: View) {
        // Top padding equals the status bar height when ImmersionBar needs it; otherwise it is 0,
        // so content is not pushed down twice.
        rootView.setPadding(0, if (ImmersionBar.needHandleStatusBar()) ScreenUtil.getStatusBarHeight() else 0, 0, 0)
    }

    private fun initViews(rootView: View) {
        val core: IYoungManagerCore = IHomePageDartsApi.getCore(IYoungManagerCore::class.java)
        // In young mode the feedback icon and login content are hidden and the method returns
        // early, so no click listeners are attached.
        if (core.isYoungMode) {
            requireView().findViewById<ImageView?>(R.id.hp_fakelogin_feedback)?.visibility = View.GONE
            requireView().findViewById<LinearLayout?>(R.id.hp_fakelogin_content)?.visibility = View.GONE
            return
        }

        // If ycloud is not ready, a feedback tap is only logged; unlike a login tap, it is not
        // queued for later.
        val feedbackClickListener: (View) -> Unit = {
            if (isYCloudReady()) {
                MLog.info(TAG, "click feedback")
                ARouter.getInstance().build("/PersonalCenter/Feedback").navigation(context)
            } else {
                MLog.info(TAG, "click feedback ycloud not ready")
            }
        }
        requireView().findViewById<ImageView?>(R.id.hp_fakelogin_feedback)?.safelyClicks(click = feedbackClickListener)
        requireView().findViewById<LinearLayout?>(R.id.hp_fakelogin_feedback2)?.safelyClicks(click = feedbackClickListener)
        val loginClickListener: (View) -> Unit = {
            if (!isYCloudReady()) {
                // This only queues the login navigation; nothing happens until the step fires, and
                // onStop or hiding discards it.
                runnableAfterYCloudReady = Runnable {
                    MLog.info(TAG, "do after ycloud ready")
                    ARouter.getInstance()
                        .build("/Login/Main")
                        ?.withString("from", "ycloud_fake_login")
                        ?.navigation(context)
                }
            } else {
                // When ready, a logged-in user gets a toast instead of the login page, because the
                // fake-login container is still the one showing.
                if (LoginUtilHomeApi.isLogined()) {
                    MLog.info(TAG, "click content user has login")
                    SingleToastUtil.showToast("\u4e1a\u52a1\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u540e")
                } else {
                    MLog.info(TAG, "click to login")
                    ARouter.getInstance()
                        .build("/Login/Main")
                        ?.withString("from", "ycloud_fake_login")
                        ?.navigation(context)
                }
            }
        }
        requireView().findViewById<FrameLayout?>(R.id.hp_fakelogin_userinfo)?.safelyClicks(click = loginClickListener)
        requireView().findViewById<LinearLayout?>(R.id.hp_fakelogin_content)?.safelyClicks(click = loginClickListener)
    }

    private fun loadLoginContainer() {
        // The plugin listener may call this off the main thread, while fragment transactions must
        // run on the main thread, so those calls are posted there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadLoginContainerMainThread()
        } else {
            runnable = Runnable {
                loadLoginContainerMainThread()
            }
            YYTaskExecutor.postToMainThread(runnable)
        }
    }

    private fun loadLoginContainerMainThread() {
        val fakeLoginFragment = ARouter.getInstance().build("/Ycloud/FakeLogin").navigation()
        // A null or non-Fragment route result is only logged, and the placeholder stays visible.
        if (fakeLoginFragment != null && fakeLoginFragment is Fragment) {
            fakeLoginFragment.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                fun onStart() {
                    // Hides the no-login placeholder on the child's first start, then removes the
                    // observer so this runs just once.
                    requireView().findViewById<RelativeLayout?>(R.id.hp_fakelogin_nologincontainer)?.visibility = View.GONE
                    fakeLoginFragment.lifecycle.removeObserver(this)
                }
            })
            childFragmentManager.beginTransaction()
                .replace(R.id.hp_fakelogin_userinfo_fragment, fakeLoginFragment)
                .commitAllowingStateLoss()
            MLog.info(TAG, "fakeLoginFragment load success")
        } else {
            MLog.info(TAG, "can not found fakeLoginFragment")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Only hiding clears the pending action; showing the fragment again does not bring it
            // back.
            runnableAfterYCloudReady = null
        }
    }

    override fun onStop() {
        super.onStop()
        runnableAfterYCloudReady = null
    }

    override fun onDestroyView() {
        if (::ycloudPluginInitListener.isInitialized) {
            PluginInitImpl.rmPluginInitListenerList(ycloudPluginInitListener)
        }
        // Removing the posted load keeps it from touching childFragmentManager after the view is
        // gone.
        YYTaskExecutor.removeRunnableFromMainThread(runnable)
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "MeTabLoadingFragment"
        /**
         * The same description is used for the readiness query and for matching steps in the
         * listener, so the two checks stay in step.
         */
        private const val YCLOUD_STEP_DESC = "plugin_ycloud_init"

    }
}
