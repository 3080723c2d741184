/*
 * Each module builds its own rows, which lets callers treat all modules alike.
 */
package com.garvato.core.live.livedata;

import java.util.List;

/**
 * A parsed home-page module that turns itself into display rows.
 */
public interface IDataConvert {
    List<LineData> convert();
}
