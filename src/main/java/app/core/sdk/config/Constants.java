/*
 * Shared settings read by HttpRepository: a mutable debug switch, the base service address and two
 * key names.
 */
package app.core.sdk.config;

public class Constants {

    public static boolean debug = false;

    public static final String KEY_SITE_NUMBER = "siteNumber";

    /**
     * Base HOST
     */
    public static final String BASE_URL = "http://api.example:6688/";

    public static final String KEY_PUSH_TYPE = "pushType";
}
