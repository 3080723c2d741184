package com.yy.mobile.host

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`

/**
 * Stand-in for the host app's router set-up. ARouter (served) finds its route tables by scanning
 * the app's dex at init, which a JVM has none of: so ARouter's own service group and the host's
 * pages (the web popup, [HostPageActivity]'s) are added after init, and ARouter's after-init
 * step, which looks up its interceptor service, is run again.
 */
object HostRoutes {
    fun add() {
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        page(HostWebPopupActivity.PATH, HostWebPopupActivity::class.java)
        HostPageActivity.PATHS.forEach { page(it, HostPageActivity::class.java) }
        page(HostFakeLoginFragment.PATH, HostFakeLoginFragment::class.java, RouteType.FRAGMENT)
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
    }

    /** A page in a route group of its own, named by the path's first part (ARouter adds one group at a time). */
    private fun page(path: String, page: Class<*>, type: RouteType = RouteType.ACTIVITY) = ARouter.getInstance().addRouteGroup(IRouteGroup {
        it[path] = RouteMeta.build(type, page, path, path.split('/')[1], null, -1, Int.MIN_VALUE)
    })
}
