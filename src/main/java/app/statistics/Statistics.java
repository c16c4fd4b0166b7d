package app.statistics;

/**
 * Static helper that forwards every call to the {@link StatisticsReporter} instance.
 */
public class Statistics {

    private static final String TAG = "STATISTICS_SDK";


    /**
     * Calls the reporter's init rather than a report method; the five arguments pass through in
     * the same order.
     */
    public static void recordEvent(String applicationId,
                                   String sdkVersion,
                                   String appVersion,
                                   String timestamp,
                                   String deviceId) {
        StatisticsReporter.getInstance().init(applicationId, sdkVersion, appVersion, timestamp, deviceId);
    }

    public static boolean isKeyValid(String keyId) {
        // Like every method below, this returns the reporter's boolean unchanged. The reporter
        // method called differs from the wrapper's name; here it is reportAppLogin.
        return StatisticsReporter.getInstance().reportAppLogin(keyId);
    }

    public static boolean isPairValid(String keyId, String signValue) {
        return StatisticsReporter.getInstance().reportAppStart(keyId, signValue);
    }

    public static boolean isReady() {
        // Takes no arguments and returns reportAppExit's result.
        return StatisticsReporter.getInstance().reportAppExit();
    }

    /**
     * Arguments are forwarded positionally, so their order must match the reporter's signature
     * exactly.
     */
    public static boolean recordStringEvent(String settingId, String fetchParams, String algorithmCode, String paramsExt) {
        return StatisticsReporter.getInstance().reportComment(settingId, fetchParams, algorithmCode, paramsExt);
    }

    public static boolean recordIntEvent(String configId, String paramsCrypto, String algorithmCode, int count) {
        return StatisticsReporter.getInstance().reportActivityHeartbeat(configId, paramsCrypto, algorithmCode, count);
    }

    public static boolean recordTimedEvent(String configValue, String paramsSalt, String algorithmCode, String paramsExt) {
        return StatisticsReporter.getInstance().reportCollect(configValue, paramsSalt, algorithmCode, paramsExt);
    }

    public static boolean recordFullEvent(String applicationId, String sdkVersion, String appVersion, String versionDescription, String context) {
        return StatisticsReporter.getInstance().reportPageVisit(applicationId, sdkVersion, appVersion, versionDescription, context);
    }

    public static boolean recordRangeEvent(String paramsSourceId, String paramsSalt, String algorithmCode, int page, int limit) {
        // page and limit pass through unchecked; no range is enforced here.
        return StatisticsReporter.getInstance().reportNewsPlay(paramsSourceId, paramsSalt, algorithmCode, page, limit);
    }

    public static boolean recordSimpleEvent(String deviceId, String signValue, String additionalInfo) {
        return StatisticsReporter.getInstance().reportTip(deviceId, signValue, additionalInfo);
    }

    public static boolean recordPairEvent(String appKey, String appSecret) {
        return StatisticsReporter.getInstance().reportSearch(appKey, appSecret);
    }

    public static boolean recordCountEvent(String paramsSignature, String paramsSalt, String algorithmCode, int startTimestamp) {
        // startTimestamp is an int and is passed on without conversion.
        return StatisticsReporter.getInstance().reportShare(paramsSignature, paramsSalt, algorithmCode, startTimestamp);
    }

    public static boolean recordDurationEvent(String paramsSignature, String paramsSalt, String algorithmCode, int durationSeconds) {
        // durationSeconds goes to reportLike, and the same parameter in recordLevelEvent goes to
        // reportChannelHeartbeat.
        return StatisticsReporter.getInstance().reportLike(paramsSignature, paramsSalt, algorithmCode, durationSeconds);
    }

    public static boolean recordLevelEvent(String paramsSignature, String paramsSalt, String algorithmCode, int durationSeconds) {
        return StatisticsReporter.getInstance().reportChannelHeartbeat(paramsSignature, paramsSalt, algorithmCode, durationSeconds);
    }
}
