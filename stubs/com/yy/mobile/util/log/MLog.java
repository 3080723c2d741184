package com.yy.mobile.util.log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Stand-in for the SDK's log: every line goes to standard output, so a run shows the log.
 */
public class MLog {

    private static void print(String level, String tag, String msg, Throwable t) {
        StringBuilder line = new StringBuilder(level).append('/').append(tag).append(": ").append(msg);
        if (t != null) {
            StringWriter w = new StringWriter();
            t.printStackTrace(new PrintWriter(w));
            line.append('\n').append(w);
        }
        System.out.println(line);
    }

    private static String format(String msg, Object... args) {
        if (msg == null || args == null || args.length == 0) {
            return String.valueOf(msg);
        }
        try {
            return String.format(msg, args);
        } catch (RuntimeException e) {
            return msg;
        }
    }

    public static void verbose(String tag, String msg, Object... args) {
        print("V", tag, format(msg, args), null);
    }

    public static void debug(String tag, String msg, Object... args) {
        print("D", tag, format(msg, args), null);
    }

    public static void debug(String tag, String msg, Throwable t) {
        print("D", tag, msg, t);
    }

    public static void info(String tag, String msg, Object... args) {
        print("I", tag, format(msg, args), null);
    }

    public static void warn(String tag, String msg, Object... args) {
        print("W", tag, format(msg, args), null);
    }

    public static void error(String tag, String msg, Object... args) {
        print("E", tag, format(msg, args), null);
    }

    public static void error(String tag, String msg, Throwable t) {
        print("E", tag, msg, t);
    }

    public static void error(String tag, Throwable t) {
        print("E", tag, "", t);
    }

    public static void error(Object tag, Throwable t) {
        print("E", String.valueOf(tag), "", t);
    }

    public static boolean isLogLevelAboveDebug() {
        return false;
    }

    public static boolean isLogLevelAboveVerbose() {
        return false;
    }
}
