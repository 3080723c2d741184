/*
 * Base activity that relays app-update commands to a navigation action. Each check method builds
 * an ACTION_KEY_NAVIGATION intent carrying UPDATE_VERSION and a command string, and passes it with
 * this activity to SmallWrapper.startAction. The lifecycle brackets the checks: the init command
 * is sent in onCreate and the Destroy command in onDestroy. checkNotifyUpdate posts its command to
 * the main thread 500 ms later instead of sending it at once.
 */
package com.yy.mobile.plugin.homeapi.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.mvp.MvpView;
import com.yy.mobile.plugin.homeapi.SmallWrapper;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

/**
 * 更新安装检查
 */
public abstract class UpdateActivity<P extends MvpPresenter<V>, V extends MvpView> extends DialogBaseActivity<P, V> {
    private static final String TAG = "UpdateActivity";

    public static final String CHECK_AUTO_UPDATE = "checkAutoUpdate";
    public static final String CHECK_NOTIFY_UPDATE = "checkNotifyUpdate";
    public static final String CHECK_UPDATE = "checkUpdate";
    public static final String CHECK_FORCE_UPDATE = "checkForceUpdate";
    public static final String CHECK_INIT = "checkInit";
    public static final String CHECK_DESTROY = "Destroy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化
        updateVersion(this, CHECK_INIT);
    }

    public void checkNotifyUpdate(){
        // The Runnable holds UpdateActivity.this until it runs 500 ms later on the main thread.
        YYTaskExecutor.postToMainThread(new Runnable() {
            @Override
            public void run() {
                //延迟检查一次是否有新版本
                updateVersion(UpdateActivity.this, CHECK_NOTIFY_UPDATE);
            }
        }, 500);
    }

    public void checkAutoUpdate(){
        MLog.info(TAG, "checkAutoUpdate");
        // 自动升级提示
        updateVersion(this, CHECK_AUTO_UPDATE);
    }

    public void checkUpdate(){
        MLog.info(TAG, "checkUpdate");
        // 普通升级提示
        updateVersion(this, CHECK_UPDATE);
    }

    public void checkForceUpdate(){
        MLog.info(TAG, "checkForceUpdate");
        //强制更新
        updateVersion(this, CHECK_FORCE_UPDATE);
    }

    //检查一下是否有未安装的包，就是用CHECK_NOTIFY_UPDATE接口
    public void checkDownloadedApk(){
        updateVersion(this, CHECK_NOTIFY_UPDATE);
    }

    /**
     * The command extra selects what the update action does. The action name is also put as its
     * own extra key, with the value UPDATE_VERSION.
     */
    private void updateVersion(Activity activity, String key) {
        Intent intent = new Intent("ACTION_KEY_NAVIGATION");
        intent.putExtra("ACTION_KEY_NAVIGATION", "UPDATE_VERSION");
        intent.putExtra("command", key);
        SmallWrapper.startAction(intent, activity);
    }

    @Override
    protected void onDestroy() {
        // 反初始化
        updateVersion(this, CHECK_DESTROY);
        // The Destroy command is sent before super.onDestroy, mirroring onCreate, where the init
        // command follows super.onCreate.
        super.onDestroy();
    }
}
