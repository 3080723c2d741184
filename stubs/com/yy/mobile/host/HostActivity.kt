package com.yy.mobile.host

import android.os.Bundle
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.duowan.mobile.main.kinds.Kinds
import com.garvato.core.LivingCoreConstant
import com.garvato.core.channel.ChannelState
import com.garvato.core.live.livecore.LoadType
import com.garvato.core.live.livenav.LiveNavInfo
import com.garvato.core.live.livenav.LiveNavRowData
import com.garvato.core.live.livenav.SubLiveNavItem
import com.garvato.core.statistic.IBaseHiidoStatisticCore
import com.yy.mobile.abtest.asynccontent.AsyncContentManager
import com.yy.mobile.abtest.discoveryasync.DiscoveryAsyncABTest
import com.yy.mobile.abtest.dummymsg.DummyMsgAbTest
import com.yy.mobile.ad.AdPosMonitorCoreImpl
import com.yy.mobile.apkmode.ApkModeManager
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.baseapi.model.store.action.YYState_AfterPrivacyAndPermissionAction
import com.yy.mobile.baseapi.model.store.action.YYState_ChannelStateAction
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.event.HomeNavChangeEvent
import com.yy.mobile.event.HomeTabClickEvent
import com.yy.mobile.event.HomeTouchUpEvent
import com.yy.mobile.event.SpecificBehaviorEvent
import com.yy.mobile.event.exp.LoginApi
import com.yy.mobile.event.ui.ChannelLivingLayoutStateEvent
import com.yy.mobile.home.HomeManager
import com.yy.mobile.http.RequestManager
import com.yy.mobile.init.HpInitManager
import com.yy.mobile.RxBus
import com.yy.mobile.init.PluginInitImpl
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.plugin.homeapi.core.IAdPosMonitorCore
import com.yy.mobile.plugin.homeapi.tab.HomeTabInfo
import com.yy.mobile.plugin.homeapi.ui.home.UpdateActivity
import com.yy.mobile.plugin.homepage.HomePagePlugin
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.yy.mobile.plugin.homepage.core.live.livecore.IHomepageLiveCore
import com.yy.mobile.plugin.homepage.ui.home.HomeTabId
import com.yy.mobile.plugin.homepage.ui.home.TabNetConfig
import com.yy.mobile.plugin.main.events.ILiveCoreClient_onRequestHomePage_EventArgs
import com.yy.mobile.plugin.main.events.ILiveCoreClient_onRequestMorePage_EventArgs
import com.yy.mobile.plugin.manager.Plugin
import com.yy.mobile.plugin.manager.PluginUpdateProxy
import com.yy.mobile.ui.home.live.LiveCommonModuleAdapter
import com.yy.mobile.start.InitStep
import com.yy.mobile.util.activity.YYActivityManager
import com.yy.mobile.util.log.MLog
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Stand-in for the host app's home Activity: it starts the plug-in and does the host's part of
 * the start (its router, privacy consent, the init steps the plug-in waits for, the sign-in
 * plug-in's once the plug-in's init has finished) and hands in its cores and its
 * sign-in service. As the host's activities do, it sends the update commands ([UpdateActivity]); it holds
 * the host's plug-in table and builds its tab bar from the tab config. The system property
 * `host.apkMode` (NORMAL, MINI, FULL) gives the APK build mode. What the user does on the host's
 * screens reaches the plug-in as the host's events: a bottom tab or a home nav picked, a touch
 * lifted, the live room entered or left (the channel state) or its layout shown, the search page.
 * Its home screen shows the plug-in's list of live cards for the selected nav's pages.
 */
open class HostActivity : UpdateActivity<MvpPresenter<MvpView>, MvpView>(), HpInitManager.IDelayInitPluginHost {

    var initFinished = false
        private set

    /** The tab bar's tabs, once the tab config has come. */
    var tabs: List<HomeTabInfo> = emptyList()
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BasicConfig.getInstance().appContext = applicationContext
        BasicConfig.getInstance().apkBuildMode =
            BasicConfig.APK_BUILD_MODE.valueOf(System.getProperty("host.apkMode", "NORMAL"))
        YYActivityManager.INSTANCE.setMainActivity(this)
        YYActivityManager.INSTANCE.setCurrentActivity(this)
        setContentView(FrameLayout(this).apply { id = android.R.id.content + 1 })
        DartsApi.register(IBaseHiidoStatisticCore::class.java, HostStatisticCore())
        DartsApi.register(IAdPosMonitorCore::class.java, AdPosMonitorCoreImpl())
        addPluginTable()
        ARouter.init(application)
        HostRoutes.add()
        LoginApi.INSTANCE.setILoginApi(HostLoginApi(applicationContext))
        AsyncContentManager.handleIntent(intent)

        HomePagePlugin.start(this)

        YYStore.INSTANCE.dispatch(YYState_AfterPrivacyAndPermissionAction())
        PluginInitImpl.setHomeActivityReady()
        addStep("plugin_main_first_init")
        addStep("plugin_live_init")
        addStep("plugin_basemedia_first_init")
        showHomePage()
        loadTabs()
    }

    /** The host's plug-in table: the plug-ins of each load mode, which the plug-in framework activates by mode. */
    private fun addPluginTable() = PluginUpdateProxy.pluginsByLoadMode.putAll(mapOf(
        ApkModeManager.LOAD_MODE_LAUNCH to listOf(Plugin.Live.id),
        ApkModeManager.LOAD_MODE_NEEDED to listOf(Plugin.ShenQu.id, HomeTabId.SMALLVIDEO.pluginId),
        ApkModeManager.LOAD_MODE_AUTO_DOWNLOAD to listOf(HomeTabId.DISCOVER.pluginId, HomeTabId.DISCOVER_INTERACT.pluginId),
        ApkModeManager.LOAD_MODE_DELAY_INIT to listOf(HomeTabId.ME.pluginId)))

    /** The tab bar: the tab config (the default tabs where it does not give five), remapped by the discovery experiment. */
    private fun loadTabs() = RequestManager.instance().submitStringQueryRequest(HomeManager.getRequestUrl(), null,
        { body -> showTabs(Gson().fromJson(body, TabNetConfig::class.java)) },
        { error -> MLog.error(TAG, "tab config: $error"); showTabs(TabNetConfig()) })

    private fun showTabs(config: TabNetConfig) {
        tabs = Kinds.of(DiscoveryAsyncABTest::class.java).dealHomeTabInfo(HomeManager.getHomeTabs(this, config).toMutableList())
        MLog.info(TAG, "tabs: ${tabs.map { it.tabId }}")
    }

    /** As the home screen: the nav list, then the first page of its selected tab (the boot preload). */
    private fun showHomePage() {
        val core = IHomePageDartsApi.getCore(IHomepageLiveCore::class.java)
        showLiveList(core)
        RxBus.getDefault().register(LiveNavRowData::class.java).take(1).subscribe {
            val nav = core.navList.firstOrNull { it.selected == 1 } ?: core.navList.firstOrNull()
            val sub = core.getSelectedSubNav(nav) ?: return@subscribe
            core.curNavBiz = nav!!.biz
            selectNav(nav.biz)
            val pageId = nav.biz + sub.biz + LivingCoreConstant.FRAGMENT_TAG_IDX
            // the boot preload: with the welkin's params where it may show, else the plain page
            AsyncContentManager.get().preloadHomePageInternal(nav, sub, pageId, LoadType.APP_BOOT)
            if (!AsyncContentManager.get().welkinReq) core.requestHomePage(nav, sub, pageId, LoadType.APP_BOOT)
        }
        RxBus.getDefault().register(ILiveCoreClient_onRequestHomePage_EventArgs::class.java).subscribe { page ->
            MLog.info(TAG, "home page ${page.pageId}: ${page.data.map { "${it.moduleType}:${it.id}" }}")
        }
        core.requestNavData()
    }

    /** A bottom tab picked: the plug-in is told, and the tab's loading page (where it has one) is shown over the home page. */
    fun clickTab(tabId: HomeTabId) {
        val tab = tabs.firstOrNull { it.tabId == tabId } ?: HomeTabInfo().apply { setTabId(tabId) }
        RxBus.getDefault().post(HomeTabClickEvent(tab))
        val loading = tab.loadingFragmentClz ?: return
        if (supportFragmentManager.findFragmentByTag(tabId.id) == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content + 1, loading.newInstance(), tabId.id).commitNow()
        }
    }

    fun selectNav(biz: String) {
        RxBus.getDefault().post(HomeNavChangeEvent(biz))
        requestNavPage(biz)
    }

    /** The live room's part: the channel state into the host's store, and a join or leave told to the dummy-message experiment. */
    fun setChannelState(state: ChannelState) {
        YYStore.INSTANCE.dispatch(YYState_ChannelStateAction(state))
        if (state != ChannelState.Entering_Channel) Kinds.of(DummyMsgAbTest::class.java).isJoinChannel(state == ChannelState.In_Channel)
    }

    fun showLivingLayout(isChannel: Boolean, visible: Boolean) = RxBus.getDefault().post(ChannelLivingLayoutStateEvent(isChannel, visible))

    /** [SpecificBehaviorEvent]'s codes: search opened, left without searching, searched. */
    fun search(behavior: Int) = RxBus.getDefault().post(SpecificBehaviorEvent(behavior))

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_UP) RxBus.getDefault().post(HomeTouchUpEvent())
        return super.dispatchTouchEvent(ev)
    }

    private fun addStep(name: String) = PluginInitImpl.addStep(object : InitStep {
        override fun getDescription() = name
        override fun run() = MLog.info(TAG, "init step $name")
    })

    /** The plug-ins that the plug-in activates have loaded, its sign-in plug-in among them (the table's delay-init part): the host reports that plug-in's init step. */
    override fun onPluginInitFinish() {
        MLog.info(TAG, "onPluginInitFinish")
        addStep("plugin_ycloud_init")
        initFinished = true
    }

    override fun showPluginLoading(isEnterChannel: Boolean) {
        MLog.info(TAG, "showPluginLoading isEnterChannel:$isEnterChannel")
    }

    override fun hidePluginLoading(isEnterChannel: Boolean) {
        MLog.info(TAG, "hidePluginLoading isEnterChannel:$isEnterChannel")
    }

    private val liveCards = LiveCommonModuleAdapter()
    private var canAskMore = false

    /**
     * The home screen's list: the live cards of each first page of the selected nav, then of each
     * next page; scrolling down to its end asks for the next page.
     */
    private fun showLiveList(core: IHomepageLiveCore) {
        findViewById<FrameLayout>(android.R.id.content + 1).addView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@HostActivity)
            adapter = liveCards
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(list: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0 && !list.canScrollVertically(1)) requestMorePage(core)
                }
            })
        })
        val bus = RxBus.getDefault()
        bus.register(ILiveCoreClient_onRequestHomePage_EventArgs::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe { page ->
            val (nav, sub, pageId) = selectedPage(core) ?: return@subscribe
            if (page.pageId != pageId) return@subscribe
            canAskMore = page.hasPageable == 1
            liveCards.setRows(nav, sub, pageId, page.data, false)
        }
        bus.register(ILiveCoreClient_onRequestMorePage_EventArgs::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe { more ->
            val (nav, sub, pageId) = selectedPage(core) ?: return@subscribe
            if (more.pageId != pageId) return@subscribe
            canAskMore = more.isLast != 1
            liveCards.setRows(nav, sub, pageId, more.data, true)
        }
    }

    private fun selectedPage(core: IHomepageLiveCore): Triple<LiveNavInfo, SubLiveNavItem, String>? {
        val nav = core.getLiveNavInfoByBiz(core.curNavBiz) ?: return null
        val sub = core.getSelectedSubNav(nav) ?: return null
        return Triple(nav, sub, nav.biz + sub.biz + LivingCoreConstant.FRAGMENT_TAG_IDX)
    }

    /** The first page of a nav newly selected (the boot page is asked for by [showHomePage]). */
    private fun requestNavPage(biz: String) {
        val core = IHomePageDartsApi.getCore(IHomepageLiveCore::class.java)
        if (biz == core.curNavBiz) return
        core.curNavBiz = biz
        val (nav, sub, pageId) = selectedPage(core) ?: return
        core.requestHomePage(nav, sub, pageId, LoadType.TOP_REFRESH)
    }

    /** The next page of the selected nav's pageable module, one at a time, until the last. */
    private fun requestMorePage(core: IHomepageLiveCore) {
        if (!canAskMore) return
        val (nav, sub, pageId) = selectedPage(core) ?: return
        val id = core.getPageableIds(pageId).firstOrNull() ?: return
        canAskMore = false
        core.requestMorePage(nav, sub, id, core.getModuleData(pageId, id)?.posInList ?: 0, core.getPageablePosCount(pageId, id), pageId)
    }

    companion object {
        private const val TAG = "HostActivity"
    }
}
