package com.yy.mobile.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the SDK's functional helpers: null-safe emptiness and size checks.
 */
public class FP {

    public static boolean empty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean empty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean empty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    public static int size(Collection<?> c) {
        return c == null ? 0 : c.size();
    }

    /** The first n elements of the list (all of them when it is shorter); null gives an empty list. */
    public static <T> List<T> take(int n, List<T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list.subList(0, Math.max(0, Math.min(n, list.size()))));
    }
}
