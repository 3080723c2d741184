/*
 * Runs plugin init steps as they arrive, records which have run, and passes readiness on to
 * listeners. Each addStep runs its step at once. It then either marks base media ready and fires
 * the single pending base-media listener, or notifies every registered PluginInitListener.
 * Timestamps from setHomeActivityReady, the base-media step and onAllBuiltInPluginStart feed one
 * log line comparing two startup durations.
 */
package com.yy.mobile.init

import android.os.Handler
import android.os.HandlerThread

import com.yy.mobile.baseapi.model.store.StartUpState
import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.baseapi.model.store.action.YYState_StartUpStateAction
import com.yy.mobile.small.SmallProxy
import com.yy.mobile.start.Init
import com.yy.mobile.start.InitStep
import com.yy.mobile.util.log.MLog

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Single instance, so all timing fields and listener state are process-wide.
 */
object PluginInitImpl : Init {

    var timeForDiscoverPluginInitTime: Long = 0
    var timeForBaseMediaInitTime: Long = 0
    var timeForHomeActivityReady: Long = 0

    var isEntLiveReady: Boolean = false
    var isBaseMediaReady: Boolean = false
    /**
     * Holds at most one waiting listener; setting another before base media is ready replaces the
     * earlier one.
     */
    private var mBaseMediaInitListener: OnBaseMediaInitListener? = null

    /**
     * Starts at false and replays its latest value to new subscribers; nothing in this object
     * emits to it.
     */
    val homeUIReadySubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)

    /**
     * The copy-on-write list lets addStep iterate while listeners are added or removed, without a
     * concurrent modification error.
     */
    private val mPluginInitListenerList: CopyOnWriteArrayList<PluginInitListener> =
        CopyOnWriteArrayList<PluginInitListener>()

    /**
     * 添加监听
     */
    fun addPluginInitListenerList(listener: PluginInitListener) {
        if (!mPluginInitListenerList.contains(listener)) {
            mPluginInitListenerList.add(listener)
        }
    }

    /**
     * 移除监听
     */
    fun rmPluginInitListenerList(listener: PluginInitListener) {
        mPluginInitListenerList.remove(listener)
    }

    /**
     * 所有的插件都已经添加
     */
    private fun onAllPluginsReady() {
        HpInitManager.INSTANCE.postPluginInitFinishAfterPrivacy()
        YYStore.INSTANCE.dispatch(YYState_StartUpStateAction(StartUpState.STARTUP_FINISHED))
    }

    fun setOnBaseMediaInitListener(listener: OnBaseMediaInitListener) {
        MLog.info(TAG, "setOnBaseMediaInitListener:$listener isBaseMediaReady:${isBaseMediaReady}")
        // If base media is already up, the listener runs right away on the caller's thread and is
        // not stored.
        if (isBaseMediaReady) {
            listener.onBaseMediaInit()
        } else {
            mBaseMediaInitListener = listener
        }
    }

    /**
     * 已经执行过的初始化步骤
     */
    var pluginInitMap = HashMap<String, String>()

    override fun addStep(step: InitStep) {
        step.run()
        MLog.info(TAG, "addStep:${step.getDescription()}")
        // This is an exact match, while the base-media check below uses contains, so any
        // description holding that text counts as base media.
        if (step.getDescription() == "plugin_live_init") {
            isEntLiveReady = true
        }

        if (step.getDescription().contains("plugin_basemedia_first_init")) {
            isBaseMediaReady = true
            MLog.info(
                TAG,
                "handle action :${step.getDescription()},${mBaseMediaInitListener}"
            )
            mBaseMediaInitListener?.onBaseMediaInit()
            // Cleared so that the pending listener fires only once.
            mBaseMediaInitListener = null
            timeForBaseMediaInitTime = System.currentTimeMillis()
        } else {
            // The base-media step is never passed to these listeners.
            for (listener in mPluginInitListenerList){
                listener.pluginIsReady(step)
            }
        }
        // Recorded after run() returns, so isPluginReady turns true only for steps already run;
        // key and value are both the description.
        pluginInitMap[step.getDescription()] = step.getDescription()
    }

    override fun initOrWait(stepName: String) {

    }

    override fun finallyInit() {
        throw UnsupportedOperationException("暂时不支持")
    }

    override fun getSteps(): MutableMap<String, InitStep>? {
        return null
    }

    override fun isPluginActive(pluginId: String): Observable<Boolean> {
        throw UnsupportedOperationException("暂时不支持")
    }

    /**
     * 判断插件是否已被添加
     */
    fun isPluginReady(desc: String): Boolean {
        return desc in pluginInitMap
    }

    override fun isAllPluginsAdded(): Boolean {
        throw UnsupportedOperationException("暂时不支持")
    }

    /**
     * 所有内置插件启动后调用
     */
    fun onAllBuiltInPluginStart() {
        timeForDiscoverPluginInitTime = System.currentTimeMillis()
        onAllPluginsReady()
        outPutData()
    }

    /**
     * 记录主页就绪的时间
     */
    fun setHomeActivityReady(){
        timeForHomeActivityReady = System.currentTimeMillis()
    }

    override fun isPluginsReady(pluginId: String): Boolean {
        // Asks SmallProxy rather than pluginInitMap, so its answer can differ from isPluginReady
        // for the same plugin.
        return SmallProxy.isPluginActive(pluginId)
    }

    /**
     * A dedicated background looper, started when the object is first initialized;
     * getHandlerThread hands it to callers.
     */
    private val mThreadHandler =
        Handler(
            HandlerThread("finallyInit").apply {
                start()
            }.looper
        )

    fun getHandlerThread(): Handler {
        return mThreadHandler
    }

    init {
        MLog.info(TAG, "PluginInitImpl init")
    }

    private fun outPutData() {
        //旧版本 从主页就绪到内置插件全部启动
        val oldVersionCost :Long = timeForDiscoverPluginInitTime-timeForHomeActivityReady
        //新版本 从主页就绪到基础媒体能力的插件ready
        val newVersionCost : Long = timeForBaseMediaInitTime-timeForHomeActivityReady
        // Example: home ready at 1000, base media at 1800 and built-ins at 2500 give old 1500 ms
        // and new 800 ms; a timestamp never set counts as 0.
        MLog.info(TAG, "output time cost old version:  ${oldVersionCost}毫秒 new version: ${newVersionCost}毫秒")
    }
}
