/*
 * Build identifiers for the statistics SDK: package name, build type, channel, version name,
 * schema version and a debug flag parsed at class load.
 */
package app.statistics;

/**
 * Constant values for the statistics SDK.
 */
public final class SdkConstants {

    public static final String PACKAGE_NAME = "com.example.sdk.statisticssdk";

    public static final String BUILD_TYPE = "debug";

    public static final String CHANNEL = "";

    public static final String VERSION_NAME = "1.0.1";

    public static final int SCHEMA_VERSION = 2;

    public static final boolean DEBUG_ENABLED = Boolean.parseBoolean("true");
}
