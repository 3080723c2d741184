/*
 * Enum singleton that runs delayed home-page plugin initialization and holds user click tasks
 * until it completes. startAsyncInit moves the status from initial to loading and starts
 * loadPlugins on the plugin handler thread. postPluginInitFinishAfterPrivacy, waiting for the
 * privacy action if needed, finishes on the main thread: it sets the finished status, runs the
 * pending click task, emits on the finish subject, notifies hosts and listeners, then clears both.
 * post runs a task at once when channel entry is possible or init is finished; otherwise it keeps
 * one pending task and shows loading on the weakly held hosts. Tasks implementing
 * RunnableWithActivePlugin also wait for their plugin to be activated.
 */
package com.yy.mobile.init;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.LogTime;
import com.yy.android.sniper.annotation.trace.TraceAsyncBegin;
import com.yy.mobile.RxBus;
import com.yy.mobile.baseapi.model.store.YYState;
import com.yy.mobile.baseapi.model.store.YYStore;
import com.yy.mobile.baseapi.model.store.action.YYState_AfterPrivacyAndPermissionAction;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.model.StateChangedEventArgs;
import com.yy.mobile.plugin.homeapi.RxBusWrapper;
import com.yy.mobile.plugin.homeapi.SmallWrapper;
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi;
import com.yy.mobile.plugin.manager.CustomPluginManager;
import com.yy.mobile.plugin.manager.PluginUpdateProxy;
import com.yy.mobile.ui.utils.MiscUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.VersionUtil;
import com.yy.mobile.util.activity.YYActivityLifeCallbackWrapper;
import com.yy.mobile.util.activity.YYActivityManager;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 首页manager
 */
public enum HpInitManager {

    /**
     * Single shared instance; all state below is shared by every caller of the manager.
     */
    INSTANCE;

    private static final String TAG = "HpInitManager";

    /**
     * Main-looper handler used to move host broadcasts and the finish sequence onto the UI thread.
     */
    private Handler mHandler;
    /**
     * Hosts waiting for init, held weakly so registering does not keep a host reachable;
     * copy-on-write so broadcasts can iterate while hosts register or unregister.
     */
    private List<WeakReference<IDelayInitPluginHost>> mDelayInitPluginHostRefList;
    /**
     * Goes from STATUS_INITIAL to STATUS_LOADING in startAsyncInit and to STATUS_FINISHED in
     * postPluginInitFinish; this class never resets it.
     */
    private AtomicInteger mStatus;
    /**
     * Listeners waiting for the finish broadcast; the list is emptied right after they are called.
     */
    private List<OnPluginInitedListener> mOnPluginInitedListenerList;
    /**直播插件配置文件名**/
    private static final String LIVE_PLUGIN_DESCRIPTION = "plugin_live_init";

    /**未开始初始化插件**/
    private static final int STATUS_INITIAL = 0;
    /**
     * Loading means startAsyncInit has posted the plugin load; finished means the finish sequence
     * has begun on the main thread.
     */
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_FINISHED = 2;
    /**当前等待执行的任务**/
    private Runnable mCurClickTask;
    /**当前执行的任务是否是进直播**/
    private boolean isEnterChannelAction;
    /**当前执行的任务是否是进直播 在click时就已经确定**/
    private boolean isEnterChannelIntent;

    /**
     * Pending plugin activation from postAfterFinish; disposed when a new post arrives or the
     * click task is removed, so the earlier task does not run after activation.
     */
    private Disposable activePluginReq;

    /**
     * Emits true once at finish; a PublishSubject does not replay, so subscribePluginFinish checks
     * the status before subscribing.
     */
    private PublishSubject<Boolean> pluginFinishSubject;
    /**
     * Preference key holding the app version name last recorded by checkAndUpdateFirstStartApp.
     */
    private static final String SP_CURRENT_HOST_VERSION = "SP_CURRENT_HOST_VERSION";

    HpInitManager() {
        mHandler = new Handler(Looper.getMainLooper());
        mDelayInitPluginHostRefList = new CopyOnWriteArrayList<>();
        mStatus = new AtomicInteger(STATUS_INITIAL);
        mOnPluginInitedListenerList = new CopyOnWriteArrayList<>();
        pluginFinishSubject = PublishSubject.create();
    }

    /**
     * Callback for code that only needs to know init completed, registered through
     * registerOnPluginInitedListener.
     */
    public interface OnPluginInitedListener {
        void onPluginInited();
    }

    /**
     * 开始初始化插件
     */

    public void startAsyncInit(IDelayInitPluginHost host) {
        //防止重复注册
        MLog.info(TAG, "host:%s get:%s", host, mStatus.get());
        // Once finished, a non-null host is called back at once and not stored; a null host then
        // falls through and nothing more happens.
        if (mStatus.get() == STATUS_FINISHED && null != host) {
            host.onPluginInitFinish();
            return;
        } else {
            // Registration ignores a null host and a host already in the list.
            this.registerInitPluginHost(host);
        }
        // Only a call made while still initial starts loading; calls during loading just register
        // their host and wait for the broadcast.
        if (mStatus.get() == STATUS_INITIAL) {
            mStatus.set(STATUS_LOADING);
            PluginInitImpl.INSTANCE.getHandlerThread().post(new Runnable() {
                @TraceAsyncBegin(methodName = "loadDelayPlugins")
                @Override
                public void run() {
                    // A retry count of 0 marks the first load attempt.
                    loadPlugins(0);
                }
            });
        }
    }

    private void loadPlugins(int retryCount) {
        IHomePageDartsApi.getCore(IHpLoadPluginCore.class).loadPlugins(retryCount);
    }

    public void startAsyncInit() {
        this.startAsyncInit(null);
    }

    /**
     * 注册延迟等待初始化的 Host
     *
     * @param host 延迟初始化的host
     */
    private void registerInitPluginHost(IDelayInitPluginHost host) {
        if (null == host) {
            MLog.info(TAG, "registerInitPluginHost null,return");
            return;
        }
        // Compares by identity, so the same host object is stored at most once.
        for (WeakReference<IDelayInitPluginHost> ref : mDelayInitPluginHostRefList) {
            if (ref.get() == host) {
                MLog.info(TAG, "registerInitPluginHost has contain:" + host);
                return;
            }
        }
        MLog.info(TAG, "registerInitPluginHost:" + host);
        mDelayInitPluginHostRefList.add(new WeakReference<>(host));
    }

    /**
     * 取消注册插件的进度的接口
     *
     * @param host 延迟执行的host
     */
    public void unregisterInitPluginHost(IDelayInitPluginHost host) {
        if (null == host) {
            MLog.info(TAG, "unregisterInitPluginHost null, return");
            return;
        }
        for (WeakReference<IDelayInitPluginHost> ref : mDelayInitPluginHostRefList) {
            // Keep iterating after a match so any duplicate entries are removed too; the
            // copy-on-write list is removed from by element, as its iterators do not remove.
            if (ref.get() == host) {
                MLog.info(TAG, "unregisterInitPluginHost remove:" + host);
                mDelayInitPluginHostRefList.remove(ref);
            }
        }
    }

    private void clearInitPluginHost() {
        mDelayInitPluginHostRefList.clear();
    }

    /**
     * 通知各个activity插件开始加载
     */
    private void broadcastShowLoading(final boolean isEnterChannel) {
        // The runnable is run inline on the main thread and posted there otherwise, so hosts
        // always receive showPluginLoading on the UI thread.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                for (WeakReference<IDelayInitPluginHost> reference : mDelayInitPluginHostRefList) {
                    if (reference.get() != null) {
                        reference.get().showPluginLoading(isEnterChannel);
                    }
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mHandler.post(r);
        }
    }

    /**
     * 通知各个activity插件加载结束
     */
    private void broadcastHideLoading(final boolean isEnterChannel) {
        // Same threading rule as broadcastShowLoading, for hidePluginLoading.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                for (WeakReference<IDelayInitPluginHost> reference : mDelayInitPluginHostRefList) {
                    if (reference.get() != null) {
                        reference.get().hidePluginLoading(isEnterChannel);
                    }
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mHandler.post(r);
        }
    }

    /**
     * 通知各个activity插件加载结束
     */
    private void broadcastIDelayPluginInitFinish() {
        // No thread switch here; its only caller is the finish runnable, which already runs on the
        // main looper.
        for (WeakReference<IDelayInitPluginHost> reference : mDelayInitPluginHostRefList) {
            if (reference.get() != null) {
                reference.get().onPluginInitFinish();
            }
        }
    }

    /**
     * 点击任务，在插件加载完毕之后再执行
     */
    public Runnable getCurrentClickTask() {
        return mCurClickTask;
    }

    /**
     * 移除点击任务
     */
    public void removeCurrentClickTask() {
        // The pending task gets onCancel before it is dropped, so a cancelable task can undo its
        // own setup.
        if (null != mCurClickTask && mCurClickTask instanceof CancelableRunnable) {
            ((CancelableRunnable) mCurClickTask).onCancel();
        }
        mCurClickTask = null;
        // Also stops any plugin activation in progress and hides loading with the non-channel
        // flag.
        RxUtils.dispose(activePluginReq);
        broadcastHideLoading(false);
    }

    /**
     * 移除进直播的点击任务
     */
    public void removeEnterChannelAction() {
        // Clears the pending task only when it was stored with the channel-entry flag set.
        if (isEnterChannelAction) {
            mCurClickTask = null;
        }
    }

    /**
     * 执行点击的任务
     */
    private void markInitFinish() {
        // Runs the task saved by post during loading, with loading allowed during plugin
        // activation, then clears it so it runs once.
        if (mCurClickTask != null) {
            postAfterFinish(mCurClickTask, true);
            mCurClickTask = null;
        }
    }

    /**
     * 判断插件是否加载完成
     */
    public boolean isPluginInitFinish() {
        return mStatus.get() == STATUS_FINISHED;
    }

    @SuppressLint("CheckResult")
    public void postPluginInitFinishAfterPrivacy() {
        MLog.info(TAG, "postPluginInitFinishAfterPrivacy isAllow:" + MiscUtils.isAllowPrivacy());
        // Finishes now if privacy is already accepted; otherwise waits for the first store action
        // of the after-privacy type.
        if (MiscUtils.isAllowPrivacy()) {
            this.postPluginInitFinish();
        } else {
            YYStore.INSTANCE.getObservable()
                    .filter(new Predicate<StateChangedEventArgs<YYState>>() {
                        @Override
                        public boolean test(StateChangedEventArgs<YYState> eventArgs) throws Exception {
                            // firstOrError takes only the first matching action, so the finish
                            // runs once; if the stream ends first, the error goes to
                            // RxUtils.errorConsumer. The subscription is not kept, hence the
                            // CheckResult suppression.
                            return eventArgs.action instanceof YYState_AfterPrivacyAndPermissionAction;
                        }
                    })
                    .firstOrError()
                    .subscribe(new Consumer<StateChangedEventArgs<YYState>>() {
                        @Override
                        public void accept(StateChangedEventArgs<YYState> eventArgs) throws Exception {
                            HpInitManager.this.postPluginInitFinish();
                        }
                    }, RxUtils.errorConsumer(TAG));
        }
    }
    private void postPluginInitFinish() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Status is set first so that a listener registering from inside the callbacks
                // below runs directly instead of joining a list that is about to be cleared.
                mStatus.set(STATUS_FINISHED);
                HpInitManager.INSTANCE.markInitFinish();
                pluginFinishSubject.onNext(true);
                //缓存
                long time = LogTime.getLogTime();
                YYActivityLifeCallbackWrapper.INSTANCE.postCacheRunnable();
                SmallWrapper.startCacheActionAfterFinish();
                MLog.info(TAG, "startCacheAction cost:" + LogTime.getElapsedMillis(time));
                RxBusWrapper.getDefault().postCacheEvent();
                RxBus.getDefault().post(new PluginInitedEvent());
                // Hosts are notified and then dropped; any host registered later is answered
                // directly by startAsyncInit.
                HpInitManager.this.broadcastIDelayPluginInitFinish();
                HpInitManager.this.clearInitPluginHost();
                broadcastPluginInited();
            }
        });
    }

    /**
     * 注册插件初始化完毕监听
     */
    public synchronized void registerOnPluginInitedListener(OnPluginInitedListener listener) {
        // After finish the listener is called at once and never stored; before finish it is added
        // unless an equal listener is already present.
        if (mStatus.get() == STATUS_FINISHED) {
            MLog.info(TAG, "registerOnPluginInitedListener STATUS_FINISHED runDirect onPluginInited");
            listener.onPluginInited();
        } else if (!mOnPluginInitedListenerList.contains(listener)) {
            MLog.info(TAG, "registerOnPluginInitedListener listener:" + listener);
            mOnPluginInitedListenerList.add(listener);
        }
    }

    /**
     * 注销插件初始化完毕监听
     */
    public synchronized void unregisterOnPluginInitedListener(OnPluginInitedListener listener) {
        if (mOnPluginInitedListenerList.contains(listener)) {
            boolean isSuccess = mOnPluginInitedListenerList.remove(listener);
            MLog.info(TAG, "unregisterOnPluginInitedListener listener:" + listener + " success:" + isSuccess);
        } else {
            MLog.info(TAG, "unregisterOnPluginInitedListener did not contain listener:" + listener);
        }
    }

    /**
     * 广播插件加载完毕
     */
    private synchronized void broadcastPluginInited() {
        // Synchronized with register and unregister so a listener cannot be added between the
        // iteration and the clear.
        MLog.info(TAG, "broadcastPluginInited list:" + mOnPluginInitedListenerList);
        for (OnPluginInitedListener listener : mOnPluginInitedListenerList) {
            listener.onPluginInited();
        }
        mOnPluginInitedListenerList.clear();
    }

    /**
     * 判断插件初始化是否已完成
     */
    public boolean isFinishRan() {
        // Same check as isPluginInitFinish.
        return mStatus.get() == STATUS_FINISHED;
    }

    private void showLoadingAndEnterChannelLater(boolean showLoading, Runnable task) {
        MLog.info(TAG, "show loading later to run task ,check sd permissions ");
        // Needs a live activity, the main one first and then the current one; with neither, the
        // task is dropped and no loading is shown.
        Activity activity = YYActivityManager.INSTANCE.getMainActivity();
        if (activity == null) {
            MLog.info(TAG, "getMainActivity: null");
            activity = YYActivityManager.INSTANCE.getCurrentActivity();
            if (activity == null) {
                MLog.info(TAG, "getCurrentActivity activity: null");
                return;
            }
        }

        // Marks the pending intent as channel entry, which isEnterChannelAction reports.
        isEnterChannelIntent = true;

        if (showLoading) {
            broadcastShowLoading(true);
        }

        // Without base media ready, the task is deferred to the base-media init callback;
        // otherwise it runs now.
        if (!PluginInitImpl.INSTANCE.isBaseMediaReady()) {
            PluginInitImpl.INSTANCE.setOnBaseMediaInitListener(new OnBaseMediaInitListener() {
                @Override
                public void onBaseMediaInit() {
                    MLog.info(TAG, "run enter channel task after baseMedia load");
                    task.run();
                }
            });
        } else {
            MLog.info(TAG, "baseMedia is ready then run enter channel task");
            task.run();
        }
    }

    public boolean checkAndUpdateFirstStartApp(boolean isNeedUpdate) {

        String appVersion = VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext())
                .getVersionName(BasicConfig.getInstance().getAppContext());
        // Compares the running version name with the stored one: when they differ it returns true
        // and, with isNeedUpdate, stores the current name so the next call returns false.
        boolean isAppFirstStart = !appVersion.equals(CommonPref.instance().getString(SP_CURRENT_HOST_VERSION));
        MLog.info(TAG, "isAppFirstStart = "+isAppFirstStart+" appVersion = "+appVersion);
        if (isAppFirstStart && isNeedUpdate) {
            CommonPref.instance().putString(SP_CURRENT_HOST_VERSION, appVersion);
        }
        return isAppFirstStart;
    }

    /**
     * 外部点击事件接口，带回调
     *
     * @param task 点击任务
     */
    public void post(Runnable task, boolean isEnterChannel, final boolean showLoading) {
        MLog.info(TAG, "post isEnterChannel " + isEnterChannel +" showLoading = " + showLoading);
        // A new click cancels any activation still pending from an earlier click, and a
        // HomeHpClickEvent is posted before any branch.
        RxUtils.dispose(activePluginReq);
        RxBus.getDefault().post(new HomeHpClickEvent());
        // Channel entry ignores the plugin status and depends only on base media being ready.
        if (isEnterChannel) {
            if (PluginInitImpl.INSTANCE.isBaseMediaReady()) {
                MLog.info(TAG, "baseMedia ready run enter channel task");
                task.run();
            } else {
                this.showLoadingAndEnterChannelLater(showLoading, task);
            }
            return;
        }


        // After finish the task still goes through postAfterFinish, so its plugin may need
        // activating first.
        if (mStatus.get() == STATUS_FINISHED) {
            MLog.info(TAG, "run task direct1");
            postAfterFinish(task, showLoading);
        } else {
            MLog.info(TAG, "post click runnable, show loading!:" + task);
            //取消之前的task
            if (null != mCurClickTask && mCurClickTask instanceof CancelableRunnable) {
                ((CancelableRunnable) mCurClickTask).onCancel();
            }
            mCurClickTask = task;
            // On this path isEnterChannel is false, since the true case returned above.
            isEnterChannelAction = isEnterChannel;
            isEnterChannelIntent = isEnterChannel;
            if (showLoading) {
                MLog.info(TAG, "post show loading");
                broadcastShowLoading(isEnterChannel);
            }
        }
    }

    private void postAfterFinish(@NonNull final Runnable runnable, final boolean showLoading) {
        // Tasks that declare no plugin run immediately.
        if (!(runnable instanceof RunnableWithActivePlugin)) {
            runnable.run();
            return;
        }
        final String pluginId = ((RunnableWithActivePlugin) runnable).getPluginId();
        // An active plugin runs the task now; otherwise the plugin is activated first and the task
        // runs on the main thread when activation completes.
        if (CustomPluginManager.INSTANCE.checkPluginIsActive(pluginId)) {
            runnable.run();
        } else {
            //插件激活期间显示loading
            if (showLoading) {
                broadcastShowLoading(false);
            }
            // Kept so a later post or removeCurrentClickTask can dispose it; on failure the task
            // receives onActiveFail instead of running.
            activePluginReq = PluginUpdateProxy.INSTANCE.activePlugin(pluginId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action() {
                        @Override
                        public void run() throws Exception {
                            runnable.run();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MLog.error(TAG, "postAfterFinish error", throwable);
                            ((RunnableWithActivePlugin) runnable).onActiveFail();
                        }
                    });
        }
    }

    /**
     * 外部点击事件接口，带回调
     *
     * @param task 点击任务
     */
    public void post(Runnable task, boolean isEnterChannel) {
        // Shows loading by default.
        post(task, isEnterChannel, true);
    }

    /**
     * Reports the intent flag, which showLoadingAndEnterChannelLater also sets, not the stored
     * action flag.
     */
    public boolean isEnterChannelAction() {
        return isEnterChannelIntent;
    }

    /**
     * Posts as a non-channel task with loading shown.
     */
    public void post(Runnable task) {
        post(task, false);
    }

    public Disposable subscribePluginFinish(Runnable task) {
        // When finished, Single.just runs the task during subscribe; otherwise the task runs when
        // the finish subject emits, and the returned Disposable lets the caller stop waiting.
        if (mStatus.get() == STATUS_FINISHED) {
            return Single.just(true).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    MLog.info(TAG, "subscribePluginFinish STATUS_FINISHED run:" + task);
                    task.run();
                }
            }, RxUtils.errorConsumer(TAG));
        } else {
            MLog.info(TAG, "subscribePluginFinish wait, subscribe");
            return pluginFinishSubject.subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    MLog.info(TAG, "subscribePluginFinish callback ,run: " + task);
                    task.run();
                }
            }, RxUtils.errorConsumer(TAG));
        }
    }


    /**
     * UI side of the loading flow: registered through startAsyncInit, told to show or hide
     * loading, and told when init finishes.
     */
    public interface IDelayInitPluginHost {
        /**
         * 插件初始化加载完成时回调，切换到主线程
         */
        void onPluginInitFinish();

        /**
         * 显示插件loading,切换到主线程
         */
        void showPluginLoading(boolean isEnterChannel);

        /**
         * 结束插件loading,切换到主线程
         */
        void hidePluginLoading(boolean isEnterChannel);
    }

    /**
     * Extends RunnableWithActivePlugin, so a cancelable task also goes through plugin activation
     * in postAfterFinish.
     */
    public interface CancelableRunnable extends RunnableWithActivePlugin {
        void onCancel();
    }

    /**
     * Task tied to a plugin id; postAfterFinish activates that plugin before running it and calls
     * onActiveFail if activation errors.
     */
    public interface RunnableWithActivePlugin extends Runnable {
        String getPluginId();
        void onActiveFail();
    }
}
