/*
 * Exposes static entry points that each fetch the StatisticsReporter singleton through getInstance
 * and pass their arguments, in the same order, to exactly one reporter method. All but recordEvent
 * return that method's boolean unchanged. The method names here do not match the reporter calls
 * they make, so a caller must read the target to know which report is sent. No state is kept in
 * this class.
 */
package app.statistics;

/**
 * Static helper that forwards every call to the {@link StatisticsReporter} instance.
 */
public class Statistics {

    private static final String TAG = "STATISTICS_SDK";


    /**
     * Despite its name this sends no event: it only calls the reporter's init with the five
     * values, and since it returns void no outcome of init reaches the caller.
     */
    public static void recordEvent(String areaId,
                                   String deviceId,
                                   String appVersion,
                                   String ip,
                                   String netType) {
        StatisticsReporter.getInstance().init(areaId, deviceId, appVersion, ip, netType);
    }

    /**
     * No key check happens here; the result is whatever reportAppLogin returns for userId.
     */
    public static boolean isKeyValid(String userId) {
        return StatisticsReporter.getInstance().reportAppLogin(userId);
    }

    /**
     * Routes to reportAppStart with channelName and location in that order.
     */
    public static boolean isPairValid(String channelName, String location) {
        return StatisticsReporter.getInstance().reportAppStart(channelName, location);
    }

    /**
     * Takes no arguments and returns reportAppExit's result rather than checking any readiness.
     */
    public static boolean isReady() {
        return StatisticsReporter.getInstance().reportAppExit();
    }

    public static boolean recordStringEvent(String userId, String sourceId, String sourceName, String commentDetail) {
        return StatisticsReporter.getInstance().reportComment(userId, sourceId, sourceName, commentDetail);
    }

    public static boolean recordIntEvent(String userId, String sourceId, String sourceName, int heartbeatLength) {
        return StatisticsReporter.getInstance().reportActivityHeartbeat(userId, sourceId, sourceName, heartbeatLength);
    }

    /**
     * No timing is done here; action is passed to reportCollect as given.
     */
    public static boolean recordTimedEvent(String userId, String sourceId, String sourceName, String action) {
        return StatisticsReporter.getInstance().reportCollect(userId, sourceId, sourceName, action);
    }

    public static boolean recordFullEvent(String userId, String sourceId, String sourceName, String sourceTag, String action) {
        return StatisticsReporter.getInstance().reportPageVisit(userId, sourceId, sourceName, sourceTag, action);
    }

    public static boolean recordRangeEvent(String userId, String sourceId, String sourceName, int contentLength, int isComplete) {
        // contentLength and isComplete pass through unchecked; no range is enforced here.
        return StatisticsReporter.getInstance().reportNewsPlay(userId, sourceId, sourceName, contentLength, isComplete);
    }

    public static boolean recordSimpleEvent(String userId, String sourceId, String sourceContent) {
        return StatisticsReporter.getInstance().reportTip(userId, sourceId, sourceContent);
    }

    public static boolean recordPairEvent(String userId, String content) {
        return StatisticsReporter.getInstance().reportSearch(userId, content);
    }

    public static boolean recordCountEvent(String userId, String sourceId, String sourceName, int channelId) {
        // channelId is an int and is passed on without conversion.
        return StatisticsReporter.getInstance().reportShare(userId, sourceId, sourceName, channelId);
    }

    /**
     * operationType goes to reportLike unchanged; nothing here measures a duration.
     */
    public static boolean recordDurationEvent(String userId, String sourceId, String sourceName, int operationType) {
        return StatisticsReporter.getInstance().reportLike(userId, sourceId, sourceName, operationType);
    }

    /**
     * Same argument shape as recordIntEvent, but routes to reportChannelHeartbeat instead of
     * reportActivityHeartbeat, so swapping the two calls changes which report is sent.
     */
    public static boolean recordLevelEvent(String userId, String sourceId, String sourceName, int heartbeatLength) {
        return StatisticsReporter.getInstance().reportChannelHeartbeat(userId, sourceId, sourceName, heartbeatLength);
    }
}
