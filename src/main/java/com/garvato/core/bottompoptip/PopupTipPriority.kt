/*
 * Only one level exists, so every tip has the same priority.
 */
package com.garvato.core.bottompoptip

/**
 * Priority of a bottom popup tip.
 */
enum class PopupTipPriority {
    DEFAULT
}
