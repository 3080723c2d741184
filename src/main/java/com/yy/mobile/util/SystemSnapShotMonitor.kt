/*
 * Detects system screenshots by watching the Pictures/Screenshots and DCIM/Screenshots folders on
 * external storage for newly created files, then calling the listener on the main thread. onCreate
 * registers the listener and starts one FileObserver per folder. onStop and onResume only toggle a
 * flag that makes events be ignored; the observers keep running. onDestroy stops the observers,
 * drops any pending callback and clears the listener.
 */
package com.yy.mobile.util

import android.os.Environment
import android.os.FileObserver

import com.yy.mobile.util.log.MLog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 监听用户截图
 */
class SystemSnapShotMonitor {
    /**
     * 返回截屏路径集合
     */
    private val paths = ArrayList<String>()

    /**
     * Pending 300 ms timer. It is replaced on each accepted file event, so a burst of new files
     * within that window yields a single onTrigger.
     */
    private var disposable : Disposable?=null

    internal var listener : SnapShotListener? = null

    interface SnapShotListener {
        fun onTrigger()
    }

    /**
     * 文件观察者集合
     */
    private val mFileObserverList = ArrayList<FileObserver>()

    /**
     * Starts true, so events are ignored until onCreate or onResume clears it.
     */
    private var isStop = true

    /**
     * OnCreate
     *
     * @param listener 系统截屏监听器
     */
    fun onCreate(listener: SnapShotListener) {
        MLog.info(TAG, "onCreate")
        try {
            this.listener = listener
            isStop = false
            startListener()
        } catch (e: Exception) {
            MLog.error(TAG, "onCreate error： ${e.message}")
        }
    }

    fun onResume(){
        MLog.info(TAG, "onResume")
        isStop = false
    }

    fun onStop(){
        MLog.info(TAG, "onStop")
        isStop = true
    }

    /**
     * 开始监听
     */
    private fun startListener() {
        // Folder paths are built only once, and later calls reuse them.
        if (paths.isEmpty()) {
            // 系统截屏路径
            paths.add(Environment.getExternalStorageDirectory().absolutePath + File.separator +Environment.DIRECTORY_PICTURES + File.separator + "Screenshots" + File.separator)
            // 系统截屏路径2
            paths.add(Environment.getExternalStorageDirectory().absolutePath + File.separator +Environment.DIRECTORY_DCIM + File.separator + "Screenshots" + File.separator)
        }
        // Stopping the existing observers first keeps a repeated onCreate from watching the same
        // folder twice.
        stopListen()
        for (path in paths) {
            if (path.isNotEmpty()) {
                val screenShotFileObserver = ScreenShotFileObserver(path)
                screenShotFileObserver.startWatching()
                mFileObserverList.add(screenShotFileObserver)
            }
        }
    }

    /**
     * 停止监听
     */
    private fun stopListen() {
        for (fileObserver in mFileObserverList) {
            fileObserver.stopWatching()
        }
        mFileObserverList.clear()
    }

    /**
     * OnDestroy
     */
    fun onDestroy() {
        MLog.info(TAG, "onDestroy")
        try {
            stopListen()
            // Cancels any timer still waiting, so no onTrigger fires after destroy.
            RxUtils.dispose(disposable)
            listener = null
            isStop = true
        } catch (ignored: Exception) {

        }
    }

    /**
     * 文件监听类
     */
    inner class ScreenShotFileObserver(path:String) : FileObserver(path) {

        override fun onEvent(event: Int, path:String?) {
            // Only exact CREATE events that carry a file name count; other changes such as writes
            // or deletes are dropped.
            if (event == FileObserver.CREATE && path != null) {
                MLog.info(TAG, "onEvent: system screenShot isStop=$isStop")
                if (path.isNotEmpty() && !isStop) {
                    RxUtils.dispose(disposable)
                    disposable = Observable.timer(300,TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe{
                                listener?.onTrigger()
                            }
                }
            }
        }

    }

}
