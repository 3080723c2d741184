/*
 * Keeps one Typeface per FontType in a static EnumMap: the first request for a kind creates it,
 * and later ones reuse it. The getter is synchronized because that map is shared by every caller
 * and is not thread-safe itself.
 */
package com.yy.mobile.plugin.homeapi.ui.home;

import android.content.Context;
import android.graphics.Typeface;

import java.util.EnumMap;
import java.util.Map;

/**
 * Typefaces of the home page's numbers (viewer counts), made once per kind. The digits font,
 * DIN Condensed Bold, is the system's condensed sans-serif in bold.
 */
public class FontUtils {
    public enum FontType {
        DINCond_Bold
    }

    private static final Map<FontType, Typeface> sTypefaces = new EnumMap<>(FontType.class);

    public static synchronized Typeface getTypeFace(Context context, FontType type) {
        Typeface typeface = sTypefaces.get(type);
        if (typeface == null) {
            typeface = Typeface.create("sans-serif-condensed", Typeface.BOLD);
            sTypefaces.put(type, typeface);
        }
        return typeface;
    }
}
