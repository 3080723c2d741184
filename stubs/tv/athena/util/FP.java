package tv.athena.util;

/**
 * Stand-in for the maker's base library's functional helpers: null-safe emptiness.
 */
public class FP {
    public static boolean empty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
