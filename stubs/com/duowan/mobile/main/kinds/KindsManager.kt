package com.duowan.mobile.main.kinds

import com.duowan.mobile.main.kinds.wrapper.KindWrapper

/** Stand-in for the kinds framework's registry: the syringes registered name each experiment's wrapper. */
object KindsManager {
    private val features = HashMap<String, Class<out Kind>>()
    private val wrappers = HashMap<Class<out Kind>, Class<out KindWrapper<*, *>>>()
    private val storage = KindStorage()
    private val jsonService = object : SerializationService {}

    @JvmStatic
    fun register(syringe: KindMapSyringe) = synchronized(wrappers) { syringe.injectFeatureInto(features, wrappers) }

    @JvmStatic
    fun getJsonService(): SerializationService = jsonService

    fun wrapper(clz: Class<out Kind>): KindWrapper<*, *> {
        val wrapper = synchronized(wrappers) { wrappers[clz] } ?: throw IllegalStateException("no wrapper registered for $clz")
        return wrapper.getConstructor(KindStorage::class.java, Class::class.java).newInstance(storage, clz)
    }
}
