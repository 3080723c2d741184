/*
 * Sends statistic events. Both internalReport overloads look up IBaseHiidoStatisticCore through
 * IHomePageDartsApi.getCore on every call and pass event, id and a Property to sendEventStatistic.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

import com.yy.hiidostatis.defs.obj.Property
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.garvato.core.statistic.IBaseHiidoStatisticCore

/**
 * 内部统计工具类
 */
class HiidoReport {
    companion object{
        fun internalReport(event:String,id:String,vararg  params:String){
            var prop = Property()
            for (index in params.indices){
                // Keys are one-based, so params ("a", "b") become key1="a" and key2="b"; with no
                // params an empty Property is sent.
                prop.putString("key${index+1}",params[index])
            }
            IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java).sendEventStatistic(event,id,prop)
        }

        fun internalReport(event:String,id:String,property: Property){
            IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java).sendEventStatistic(event,id,property)
        }
    }
}
