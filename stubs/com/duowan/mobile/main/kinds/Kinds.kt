package com.duowan.mobile.main.kinds

import com.yy.abtest.YYABTestSDK
import com.yy.mobile.util.log.MLog
import org.json.JSONObject

/**
 * Stand-in for the kinds framework: [of] gives an experiment's group, created once per Kind class
 * from the group class its wrapper chooses, with `<LayerClass>KINDSInject` run on it where one exists.
 */
object Kinds {
    private val groups = HashMap<Class<*>, Kind>()

    @JvmStatic
    fun <T : Kind> of(clz: Class<T>): T = synchronized(groups) {
        clz.cast(groups[clz] ?: create(clz).also { groups[clz] = it })
    }

    private fun create(clz: Class<out Kind>): Kind {
        val group = KindsManager.wrapper(clz).groupClass().getDeclaredConstructor().newInstance()
        val inject = try {
            Class.forName(clz.name + "KINDSInject")
        } catch (e: ClassNotFoundException) {
            null
        }
        (inject?.getDeclaredConstructor()?.newInstance() as IKindInject?)?.inject(group)
        MLog.info("Kinds", "${clz.simpleName} -> ${group.javaClass.simpleName}")
        return group
    }

    @JvmStatic
    fun getLayerValue(layerId: String): JSONObject = YYABTestSDK.getLayerInstance().getLayerConfig(layerId)
}
