/*
 * Stores one level per tag in a static map; a second setLevel for the same tag replaces the first.
 */
package app.statistics.sdk.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the log level set for each tag (android.util.Log's levels, 2 being VERBOSE).
 */
public class LogUtils {
    private static final Map<String, Integer> LEVELS = new HashMap<>();

    public static void setLevel(String tag, int level) {
        LEVELS.put(tag, level);
    }
}
