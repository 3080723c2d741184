package com.duowan.mobile.main.kinds.wrapper

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindStorage

/**
 * Stand-in for the kinds framework's wrapper: maps the value read for [key] through the
 * [mapIndex] table to a group class, using [defValue]'s group when the value is absent or unmapped.
 */
abstract class KindWrapper<T : Kind, V>(
    protected val storage: KindStorage, val key: String, private val defValue: V, clz: Class<T>,
    count: Int, val name: String, group: String
) {
    private val slots = HashMap<V, Int>()
    private val groups = arrayOfNulls<Class<out T>>(count)

    protected abstract fun initializeIndex()

    protected abstract fun value(): V?

    protected fun mapIndex(value: V, slot: Int, group: Class<out T>) {
        slots[value] = slot
        groups[slot] = group
    }

    fun known() = storage.has(key)

    fun groupClass(): Class<out T> {
        if (slots.isEmpty()) initializeIndex()
        return groups[slots[value()] ?: slots.getValue(defValue)]!!
    }
}

/** Stand-in for the kinds framework's layer wrapper: the value is the int under [valueField] of the layer config. */
abstract class LayerKindWrapper<T : Kind>(
    storage: KindStorage, layerId: String, defValue: Int, clz: Class<T>, count: Int, name: String, group: String,
    private val valueField: String
) : KindWrapper<T, Int>(storage, layerId, defValue, clz, count, name, group) {
    override fun value() = storage.layerConfig(key).let { if (it.has(valueField)) it.optInt(valueField) else null }
}

/** Stand-in for the kinds framework's int-setting wrapper: the value is the int setting at the path [key]. */
abstract class IntKindWrapper<T : Kind>(
    storage: KindStorage, settingPath: String, defValue: Int, clz: Class<T>, count: Int, name: String, group: String
) : KindWrapper<T, Int>(storage, settingPath, defValue, clz, count, name, group) {
    override fun value() = storage.intSetting(key)
}
