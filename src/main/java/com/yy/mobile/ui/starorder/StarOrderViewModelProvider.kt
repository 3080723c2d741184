/*
 * Function object that builds a new StarOrderViewModel on each invocation.
 */
package com.yy.mobile.ui.starorder

internal object StarOrderViewModelProvider : () -> StarOrderViewModel {
    override fun invoke(): StarOrderViewModel {
        return StarOrderViewModel()
    }
}
