package com.garvato.core.live.livedata;

/**
 * Marker of the live core's constants class.
 */
public interface ILivingCoreConstant {
}
