/*
 * Shared constants for activity entrances. They hold integer codes for entrance positions, and
 * statistics event ids with their show, click and close label strings for each position. They also
 * hold bundle keys for passing an entrance type and activity id.
 */
package com.yy.mobile.ui.activity

/**
 * These position codes differ from AeType: here CHANNEL is 3 and BASE_CHANNEL is 4, while AeType
 * uses the reverse.
 */
const val IM = 1
const val HOMEPAGE = 2
const val CHANNEL = 3
const val BASE_CHANNEL = 4
const val PERSONAL_CENTER_CHANNEL = 5
//最近访问
const val PERSONAL_CENTER_LATELY_VISIT = 6
//个人中心
const val PERSONAL_CENTER = 7

/**
 * A label means something only together with its event id. The same label strings, such as "0001",
 * are reused under different event ids.
 */
const val HOMEPAGE_EVENT_ID = "50032"
const val HOMEPAGE_ENTRANCE_SHOW_LABEL = "0004"
const val HOMEPAGE_ENTRANCE_CLICK_LABEL = "0005"
const val HOMEPAGE_ENTRANCE_CLOSE_LABEL = "0010"

const val CHANNEL_EVENT_ID = "51062"
const val CHANNEL_ENTRANCE_SHOW_LABEL = "0001"
const val CHANNEL_ENTRANCE_CLICK_LABEL = "0002"
const val CHANNEL_ENTRANCE_CLOSE_LABEL = "0003"

const val IM_EVENT_ID = "52405"
const val IM_ENTRANCE_SHOW_LABEL = "0001"
const val IM_ENTRANCE_CLICK_LABEL = "0002"
const val IM_ENTRANCE_CLOSE_LABEL = "0003"

/**
 * No event id is declared alongside these popup labels.
 */
const val HOMEPAGE_POPUP_DIALOG_SHOW_LABEL = "0001"
const val HOMEPAGE_POPUP_DIALOG_CLICK_LABEL = "0002"
const val HOMEPAGE_POPUP_DIALOG_CLOSE_LABEL = "0003"

const val CHANNEL_POPUP_DIALOG_SHOW_LABEL = "0004"
const val CHANNEL_POPUP_DIALOG_CLICK_LABEL = "0005"
const val CHANNEL_POPUP_DIALOG_CLOSE_LABEL = "0006"

//个人中心频道入口show 点击 关闭
const val PERSONAL_CENTER_CHANNEL_ACTIVITY_ENTRANCE_EVENT_ID = "50209"
const val PERSONAL_CENTER_CHANNEL_ACTIVITY_ENTRANCE_SHOW_LABEL = "0004"
const val PERSONAL_CENTER_CHANNEL_ACTIVITY_ENTRANCE_CLICK_LABEL = "0005"
const val PERSONAL_CENTER_CHANNEL_ACTIVITY_ENTRANCE_CLOSE_LABEL = "0006"

//最近访问入口show 点击 关闭
const val PERSONAL_CENTER_LATELY_VISIT_ACTIVITY_ENTRANCE_EVENT_ID = "50212"
const val PERSONAL_CENTER_LATELY_VISIT_ACTIVITY_ENTRANCE_SHOW_LABEL = "0003"
const val PERSONAL_CENTER_LATELY_VISIT_ACTIVITY_ENTRANCE_CLICK_LABEL = "0004"
const val PERSONAL_CENTER_LATELY_VISIT_ACTIVITY_ENTRANCE_CLOSE_LABEL = "0005"

//个人中心活动入口 点击 show
const val PERSONAL_CENTER_EVENT_ID = "50201"
const val PERSONAL_CENTER_ACTIVITY_ENTRANCE_CLICK_LABEL = "0025"
const val PERSONAL_CENTER_ACTIVITY_ENTRANCE_SHOW_LABEL = "0024"

//bundle
const val BUNDLE_ENTRANCE_TYPE_FLAG = "bundle_entrance_type_flag"
const val BUNDLE_ACTIVITY_ID_FLAG = "bundle_activity_id_flag"
