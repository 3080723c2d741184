/*
 * Holds template id constants from -1 to 8 and a mutable, process-wide curTemplateId, which stays
 * at EMPTY until some code assigns it.
 */
package com.yy.mobile.plugin.homeapi

class TemplateIdAction {

    companion object {
         const val EMPTY = -1//未设置

         const val GENERAL = 0//通用模板

         const val PREPARE = 1//预览模板

        const val ENTERTAINMENT = 2//娱乐模板

       const val  GAME = 3//游戏模板

        const val SOCIAL = 4

        const val ONEPIECE = 5

        const val VOICEROOM = 6//语音房模板

        const val BABYPLAY = 7

        const val INDULGE = 8

         var curTemplateId = EMPTY
    }
}
