package com.yy.mobile.abtest

import com.duowan.mobile.kinds.KindMapSyringeKINDSyybasesdkandroidKINDShomeapi
import com.duowan.mobile.main.annotation.IntKindSetting
import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.Kinds
import com.yy.abtest.YYABTestSDK
import com.yy.mobile.abtest.asynccontent.AsyncContentPrivacyABTest
import com.yy.mobile.testing.startHost
import mobile.yy.com.kinds.rxjava.KindsObservable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * K1 without layer configs: each experiment gives its default group when the A/B SDK holds no
 * config for it, or a value that no group maps (a layer's, an int setting's).
 */
@RunWith(RobolectricTestRunner::class)
class KindsDefaultTest {

    companion object {
        private var started = false
    }

    @Before
    fun start() {
        if (started) return
        System.setProperty(YYABTestSDK.SETTING, """{"yy_android_742_hongbaoyu": {"action": 7}, "yy_android_724_fast2sub_page": 5}""")
        startHost()
        started = true
    }

    @Test
    fun eachExperimentGivesItsDefaultGroup() {
        val kinds = HashMap<String, Class<out Kind>>()
        KindMapSyringeKINDSyybasesdkandroidKINDShomeapi().injectFeatureInto(kinds, HashMap())
        assertEquals(30, kinds.size)
        kinds.values.forEach { kind ->
            val default = kind.getAnnotation(KindsLayer::class.java)?.defaultTest ?: kind.getAnnotation(IntKindSetting::class.java).defValue
            assertEquals(kind.simpleName, default, valueOf(Kinds.of(kind).javaClass))
        }
    }

    /** ofFlow gives the default group once its timeout passes without a config. */
    @Test
    fun ofFlowGivesTheDefaultGroupAfterTheTimeout() {
        val start = System.currentTimeMillis()
        val privacy = KindsObservable.ofFlow(AsyncContentPrivacyABTest::class.java, 300).blockingGet()
        assertTrue(System.currentTimeMillis() - start >= 300)
        assertEquals(2, valueOf(privacy.javaClass))
    }
}
