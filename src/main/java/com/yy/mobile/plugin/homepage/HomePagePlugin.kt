/*
 * Runs the plug-in's setup in a fixed order: the URL environment first, then the store, the
 * experiment registry and each core interface with its implementation, so lookups made later find
 * them. The home-screen starters run only when the host is itself a FragmentActivity. Async init
 * is started last, after every registration.
 */
package com.yy.mobile.plugin.homepage

import androidx.fragment.app.FragmentActivity
import com.duowan.mobile.kinds.KindMapSyringeKINDSyybasesdkandroidKINDShomeapi
import com.duowan.mobile.main.kinds.KindsManager
import com.garvato.core.EnvUriSetting
import com.garvato.core.UrlSettings
import com.garvato.core.utils.CommonParamUtil
import com.garvato.core.young.IYoungManagerCore
import com.garvato.core.young.YoungManagerCoreImpl
import com.yy.mobile.asynccontent.AsyncContentCoreImpl
import com.yy.mobile.asynccontent.IAsyncContentCore
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.mobile.discover.DiscoveryTabRepo
import com.yy.mobile.discover.INewDiscoverCore
import com.yy.mobile.init.HpInitManager
import com.yy.mobile.init.HpLoadPluginCoreImpl
import com.yy.mobile.init.IHpLoadPluginCore
import com.yy.mobile.plugin.homeapi.core.HomeCoreImpl
import com.yy.mobile.plugin.homeapi.core.IHomeCore
import com.yy.mobile.plugin.homepage.core.live.livecore.HomepageLiveCoreImpl
import com.yy.mobile.plugin.homepage.core.live.livecore.IHomepageLiveCore
import com.yy.mobile.plugin.homeapi.store.HomePageStore
import com.yy.mobile.plugin.homepage.core.statistic.http.HttpStatistic

/**
 * The plug-in's start: the host calls [start] when it loads this plug-in. It points the URLs at
 * the server environment that the setting `yy.env` names (Dev, Product, Test), registers the
 * A/B experiments and the plug-in's cores and sets the plug-in init going, with the host waiting
 * for its finish; on the host's home screen it starts the feature managers and the experiments'
 * features.
 */
object HomePagePlugin {

    @JvmStatic
    fun start(host: HpInitManager.IDelayInitPluginHost) {
        // The property defaults to Product; a value that names no EnvUriSetting constant makes
        // valueOf throw IllegalArgumentException, and start stops there.
        UrlSettings.init(EnvUriSetting.valueOf(System.getProperty("yy.env", "Product")))
        HomePageStore.INSTANCE.init(emptyList())
        KindsManager.register(KindMapSyringeKINDSyybasesdkandroidKINDShomeapi())
        DartsApi.register(IHpLoadPluginCore::class.java, HpLoadPluginCoreImpl())
        DartsApi.register(IHomepageLiveCore::class.java, HomepageLiveCoreImpl())
        DartsApi.register(IHomeCore::class.java, HomeCoreImpl())
        DartsApi.register(IAsyncContentCore::class.java, AsyncContentCoreImpl())
        // DiscoveryTabRepo is an object, so the singleton itself is registered as the core.
        DartsApi.register(INewDiscoverCore::class.java, DiscoveryTabRepo)
        // init() runs inside apply before registration, so the registered core is already
        // initialised.
        DartsApi.register(IYoungManagerCore::class.java, YoungManagerCoreImpl().apply { init() })
        CommonParamUtil.getLastLoginedUid()
        HttpStatistic.register()
        (host as? FragmentActivity)?.let {
            // A host that is not a FragmentActivity skips both starters but still gets the async
            // init below.
            HomeExperiments.start(it)
            HomeFeatures.start(it)
        }
        HpInitManager.INSTANCE.startAsyncInit(host)
    }
}
