package com.duowan.mobile.main.annotation

/** Stand-in for the A/B SDK's annotation: an experiment (a Kind) on a layer of the A/B config. */
annotation class KindsLayer(val layerId: String, val name: String = "", val defaultTest: Int = 0)

/** Stand-in for the A/B SDK's annotation: a group of an experiment, chosen by the layer's value. */
annotation class KindsItemTest(val value: Int, val name: String = "")

/** Stand-in for the A/B SDK's annotation: a field filled from the layer config's key [value]. */
annotation class KindsInject(val value: String)

/** Stand-in for the A/B SDK's annotation: an experiment chosen by an int setting. */
annotation class IntKindSetting(val defValue: Int, val alias: String = "", val settingPath: String)

/** Stand-in for the A/B SDK's annotation: a group of an int-setting experiment. */
annotation class IntKindValue(val value: Int)
