/*
 * Key strings for a hot-dot flag, its timestamp and a config entry, kept in one place so every
 * reader and writer spells them the same way.
 */
package com.yy.mobile.abtest.GameBlack

object GameBlackCallConstant {
    const val SP_GAME_BLACK_CALL_HOT_DOT = "sp_game_black_call_hot_dot"
    const val SP_GAME_BLACK_CALL_HOT_DOT_TIMESTAMP = "sp_game_black_call_hot_dot_timestamp"
    const val SP_GAME_BLACK_CALL_CONFIG = "sp_game_black_call_config"
}
