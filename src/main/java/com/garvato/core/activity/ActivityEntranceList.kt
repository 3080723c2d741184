/*
 * Wraps a private ActivityEntrance list, empty unless one is passed in.
 */
package com.garvato.core.activity

class ActivityEntranceList {

    private var activityEntranceList: List<ActivityEntrance> = mutableListOf()

    constructor(dataList: List<ActivityEntrance>) : this() {
        activityEntranceList = dataList
    }

    constructor()
}
