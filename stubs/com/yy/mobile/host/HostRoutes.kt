package com.yy.mobile.host

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`

/**
 * Stand-in for the host app's router set-up. ARouter (served) finds its route tables by scanning
 * the app's dex at init, which a JVM has none of: so ARouter's own service group and the host's
 * pages are added after init, and ARouter's after-init step, which looks up its interceptor
 * service, is run again.
 */
object HostRoutes {
    fun add() {
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        ARouter.getInstance().addRouteGroup(IRouteGroup {
            it[HostWebPopupActivity.PATH] = RouteMeta.build(RouteType.ACTIVITY, HostWebPopupActivity::class.java,
                HostWebPopupActivity.PATH, "Web", null, -1, Int.MIN_VALUE)
        })
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
    }
}
