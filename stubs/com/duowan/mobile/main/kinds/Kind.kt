package com.duowan.mobile.main.kinds

import com.duowan.mobile.main.kinds.wrapper.KindWrapper

/** Stand-in for the A/B SDK's kinds framework: an experiment; its groups implement it. */
interface Kind

/** Stand-in for the kinds framework's generated syringe: it names each experiment and its wrapper. */
interface KindMapSyringe {
    fun injectFeatureInto(featureMap: MutableMap<String, Class<out Kind>>, wrapperMap: MutableMap<Class<out Kind>, Class<out KindWrapper<*, *>>>)
}

/** Stand-in for the kinds framework's generated injector: fills a group's @KindsInject fields. */
interface IKindInject {
    fun inject(target: Any)
}

/** Stand-in for the kinds framework's JSON service. */
interface SerializationService
