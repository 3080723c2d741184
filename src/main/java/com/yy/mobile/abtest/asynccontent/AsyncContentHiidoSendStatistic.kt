/*
 * Callable that, when invoked, writes key4 into the given Property as the string form of
 * AsyncContentHiido.getSource(from).
 */
package com.yy.mobile.abtest.asynccontent

import com.yy.hiidostatis.defs.obj.Property

internal class AsyncContentHiidoSendStatistic(private val pro: Property, private val from: String) : () -> Unit {

    override fun invoke() {
        this.putKey4()
    }

    /**
     * 上报from
     */
    private fun putKey4() {
        pro.putString("key4", AsyncContentHiido.getSource(from).toString())
    }

}
