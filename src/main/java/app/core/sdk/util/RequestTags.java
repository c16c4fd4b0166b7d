/*
 * isActive returns true for every tag, null included.
 */
package app.core.sdk.util;

/**
 * The tags whose results are still wanted. Nothing in this version cancels a tag, so every tag is
 * active.
 */
public class RequestTags {

    public static boolean isActive(String tag) {
        return true;
    }
}
