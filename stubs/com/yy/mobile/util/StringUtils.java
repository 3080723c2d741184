package com.yy.mobile.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Stand-in for the SDK's string helpers.
 */
public class StringUtils {

    /** The text with the first occurrence of highlight coloured. */
    public static SpannableString getHighlightText(String text, String highlight) {
        SpannableString span = new SpannableString(text);
        int start = highlight == null || highlight.isEmpty() ? -1 : text.indexOf(highlight);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#ffdd00")), start,
                    start + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
