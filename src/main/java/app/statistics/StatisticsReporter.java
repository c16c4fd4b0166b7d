/*
 * Builds analytics events and sends them to a server over the network. init stores the device and
 * session values that every event carries, and it has to run before any report method. Each report
 * method first calls checkInitStatus and returns false when that yields a message. Otherwise it
 * puts the shared values and its own fields into a logDetail map, wraps that map with a numeric
 * event "type" and sends it asynchronously through NetManager. The callbacks and the init check
 * all write their outcome text into the one shared statusMessage field.
 */
package app.statistics;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.core.sdk.bean.LogBean;
import sdk.net.core.BaseCallback;
import sdk.net.core.NetManager;
import app.statistics.sdk.util.LogUtils;
import app.statistics.sdk.util.RequestUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class StatisticsReporter {
    /**
     * Passed as the request tag on every NetManager call and used by the constructor to set the
     * LogUtils level, so renaming it changes both.
     */
    private static final String TAG = "StatisticsMethod";
    public static final String STATISTICS_SDK_TAG = "STATISTICS_SDK";
    /**
     * Shared instance that getInstance creates lazily. The constructor is public as well, so code
     * that calls new gets a separate object with its own fields, which stays uninitialised until
     * its own init runs.
     */
    public static StatisticsReporter instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards. State set
     * through init on it is seen by every later caller of getInstance.
     */
    public static StatisticsReporter getInstance() {
        if (instance == null) {
            instance = new StatisticsReporter();
        }
        return instance;
    }

    /**
     * Sets LogUtils to verbose for TAG each time an instance is built, including the one
     * getInstance builds on first use.
     */
    public StatisticsReporter() {
        LogUtils.setLevel(TAG, Log.VERBOSE);
    }

    /**
     * 大区id
     */
    private String areaId;

    /**
     * 设备唯一id
     */
    private String deviceId;

    /**
     * 应用版本号
     */
    private String appVersion;

    /**
     * 设备的ip地址
     */
    private String ip;

    /**
     * 启动编号：时间戳（毫秒） + "_" + 设备唯一id
     */
    private String startNo;

    /**
     * 应用渠道类型
     */
    private int channelType = 1;

    /**
     * 手机品牌
     */
    private String phoneType;

    /**
     * 系统版本号
     */
    private String systemVersion;

    /**
     * Network type from init. Only reportAppStart sends it, and checkInitStatus does not test it,
     * so it may still be null when other events go out.
     */
    private String netType;

    /**
     * 初始化
     */
    public void init(String areaId, String deviceId, String appVersion, String ip, String netType) {
        // Calling init again replaces every stored value and creates a fresh startNo, so a later
        // exit event no longer carries the startNo of the earlier start event.
        this.areaId = areaId;
        this.deviceId = deviceId;
        this.appVersion = appVersion;
        this.ip = ip;
        this.netType = netType;

        // Uses the clock at init time. For example, a clock of 1234567890123 and a deviceId of
        // "d1" give "1234567890123_d1". A null deviceId would be concatenated as the text "null",
        // but checkInitStatus then blocks every report anyway.
        this.startNo = System.currentTimeMillis() + "_" + deviceId;
        // Brand and OS release are read once here from android.os.Build and reused by every
        // reportAppStart after this init.
        this.phoneType = Build.BRAND; // 设备信息
        this.systemVersion = Build.VERSION.RELEASE;//手机系统版本
    }

    /**
     * @param userId        用户id
     * @param content       搜索内容
     * @return 是否已发起上报
     */
    public boolean reportSearch(String userId, String content) {
        // Overwrites statusMessage with the init check result before anything is sent. A non-empty
        // result means at least one required field is empty, so nothing is queued and the caller
        // gets false.
        statusMessage = this.checkInitStatus();
        if (!TextUtils.isEmpty(statusMessage)) {
            return false;
        }

        // The detail map starts with the shared fields from init. channelType stays at its default
        // of 1 because nothing in this class changes it.
        Map<String, Object> logDetailMap = new HashMap<String, Object>();
        logDetailMap.put("areaId", this.areaId);
        logDetailMap.put("deviceId", this.deviceId);
        logDetailMap.put("appVersion", this.appVersion);
        logDetailMap.put("channelType", this.channelType);
        logDetailMap.put("ip", this.ip);
        logDetailMap.put("content", content);
        // Null or empty user ids become "", so the "userId" key is always present with a string
        // value.
        if (TextUtils.isEmpty(userId)) {
            logDetailMap.put("userId", "");
        } else {
            logDetailMap.put("userId", userId);
        }

        // The envelope holds only the numeric event type and the detail map.
        // RequestUtils.buildBody turns it into the HTTP body.
        Map<String, Object> rootMap = new HashMap<>();
        rootMap.put("type", 8);
        rootMap.put("logDetail", logDetailMap);
        RequestBody body = RequestUtils.buildBody(rootMap);

        // The request runs asynchronously. The callback runs later and overwrites statusMessage
        // with the outcome of this particular send.
        NetManager.getApiRequester().request(TAG, body, new BaseCallback<LogBean>(LogBean.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable throwable, String message, int code) {
                // Calls the base failure handling first, then records the failure text followed by
                // the message from NetManager.
                super.onFailure(throwable, message, code);
                statusMessage = "搜索日志发送失败:" + message;
            }

            @Override
            public void onResponse(LogBean response) {
                // A success message is recorded without looking at the LogBean contents.
                statusMessage = "搜索日志发送成功";
            }
        });

        // true only means the request was handed to NetManager. Delivery success or failure shows
        // up later in statusMessage.
        return true;
    }

    /**
     * @param userId        用户id
     * @param sourceId      页面id
     * @param sourceName    页面名称
     * @param sourceTag     栏目名称
     * @param action        操作
     * @return 是否已发起上报
     */
    public boolean reportPageVisit(String userId, String sourceId, String sourceName, String sourceTag, String action) {
        // Same init guard as every other report. A false return leaves the "SDK 未初始化成功" text in
        // statusMessage.
        statusMessage = this.checkInitStatus();
        if (!TextUtils.isEmpty(statusMessage)) {
            return false;
        }

        Map<String, Object> logDetailMap = new HashMap<String, Object>();
        logDetailMap.put("areaId", this.areaId);
        logDetailMap.put("deviceId", this.deviceId);
        logDetailMap.put("appVersion", this.appVersion);
        logDetailMap.put("channelType", this.channelType);
        logDetailMap.put("ip", this.ip);
        logDetailMap.put("sourceId", sourceId);
        logDetailMap.put("sourceName", sourceName);
        logDetailMap.put("sourceTag", sourceTag);
        // action goes out under the key "action" here. reportCollect puts its own action argument
        // under "sourceType" instead.
        logDetailMap.put("action", action);
        if (TextUtils.isEmpty(userId)) {
            logDetailMap.put("userId", "");
        } else {
            logDetailMap.put("userId", userId);
        }

        Map<String, Object> rootMap = new HashMap<>();
        // Page visits use type 1. The detail map adds the source id, name, column tag and action
        // to the shared fields.
        rootMap.put("type", 1);
        rootMap.put("logDetail", logDetailMap);
        RequestBody body = RequestUtils.buildBody(rootMap);

        NetManager.getApiRequester().request(TAG, body, new BaseCallback<LogBean>(LogBean.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable throwable, String message, int code) {
                super.onFailure(throwable, message, code);
                statusMessage = "功能页面访问日志发送失败:" + message;
            }

            @Override
            public void onResponse(LogBean response) {
                statusMessage = "功能页面访问日志发送成功";
            }
        });

        return true;
    }

    /**
     * @param userId        用户id
     * @param sourceId      页面id
     * @param sourceName    页面名称
     * @param commentDetail 评论内容
     * @return 是否已发起上报
     */
    public boolean reportComment(String userId, String sourceId, String sourceName, String commentDetail) {
        // Guard on init state. The comment event carries the source id, source name and comment
        // text.
        statusMessage = this.checkInitStatus();
        if (!TextUtils.isEmpty(statusMessage)) {
            return false;
        }

        Map<String, Object> logDetailMap = new HashMap<String, Object>();
        logDetailMap.put("areaId", this.areaId);
        logDetailMap.put("deviceId", this.deviceId);
        logDetailMap.put("appVersion", this.appVersion);
        logDetailMap.put("channelType", this.channelType);
        logDetailMap.put("ip", this.ip);
        logDetailMap.put("sourceId", sourceId);
        logDetailMap.put("sourceName", sourceName);
        logDetailMap.put("commentDetail", commentDetail);
        if (TextUtils.isEmpty(userId)) {
            logDetailMap.put("userId", "");
        } else {
            logDetailMap.put("userId", userId);
        }

        Map<String, Object> rootMap = new HashMap<>();
        // Comment events are sent with type 3.
        rootMap.put("type", 3);
        rootMap.put("logDetail", logDetailMap);
        RequestBody body = RequestUtils.buildBody(rootMap);

        NetManager.getApiRequester().request(TAG, body, new BaseCallback<LogBean>(LogBean.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable throwable, String message, int code) {
                super.onFailure(throwable, message, code);
                statusMessage = "评论日志发送失败:" + message;
            }

            @Override
            public void onResponse(LogBean response) {
                statusMessage = "评论日志发送成功";
            }
        });

        return true;
    }

    /**
     * @param userId         用户id
     * @param sourceId       点播Id
     * @param sourceName     点播名称
     * @param heartbeatLength 播放心跳
     * @return 是否已发起上报
     */
    public boolean reportActivityHeartbeat(String userId, String sourceId, String sourceName, int heartbeatLength) {
        // Guard on init state before building an activity playback heartbeat.
        statusMessage = this.checkInitStatus();
        if (!TextUtils.isEmpty(statusMessage)) {
            return false;
        }

        Map<String, Object> logDetailMap = new HashMap<String, Object>();
        logDetailMap.put("areaId", this.areaId);
        logDetailMap.put("deviceId", this.deviceId);
        logDetailMap.put("appVersion", this.appVersion);
        logDetailMap.put("channelType", this.channelType);
        logDetailMap.put("ip", this.ip);
        logDetailMap.put("sourceId", sourceId);
        logDetailMap.put("sourceName", sourceName);
        // heartbeatLength is an int that goes in unchanged. No range check is made, so zero or
        // negative values are sent as they are.
        logDetailMap.put("heartbeatLength", heartbeatLength);
        if (TextUtils.isEmpty(userId)) {
            logDetailMap.put("userId", "");
        } else {
            logDetailMap.put("userId", userId);
        }

        Map<String, Object> rootMap = new HashMap<>();
        // Uses type 6, the same as reportChannelHeartbeat. The two methods build identical field
        // sets, so their bodies differ only in the values passed in.
        rootMap.put("type", 6);
        rootMap.put("logDetail", logDetailMap);
        RequestBody body = RequestUtils.buildBody(rootMap);

        NetManager.getApiRequester().request(TAG, body, new BaseCallback<LogBean>(LogBean.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable throwable, String message, int code) {
                super.onFailure(throwable, message, code);
                statusMessage = "活动直播播放心跳日志发送失败:" + message;
            }

            @Override
            public void onResponse(LogBean response) {
                statusMessage = "活动直播播放心跳日志发送成功";
            }
        });

        return true;
    }

    /**
     * Holds the outcome of the most recent write. Each report overwrites it synchronously, and
     * each callback overwrites it again when its response arrives. With several requests in
     * flight, the value can come from an earlier request that finished late.
     */
    private String statusMessage;

    /**
     * 检查是否初始化
     *
     * @return 未初始化时的提示信息，已初始化时为空字符串
     */
    private String checkInitStatus() {
        String message = "";
        if (TextUtils.isEmpty(this.areaId)) {
            message = "SDK 未初始化成功";
        }
        if (TextUtils.isEmpty(this.deviceId)) {
            message = "SDK 未初始化成功";
        }
        if (TextUtils.isEmpty(this.appVersion)) {
            message = "SDK 未初始化成功";
        }
        if (TextUtils.isEmpty(this.ip)) {
            message = "SDK 未初始化成功";
        }

        return message;
    }

    /**
     * @param userId         用户id
     * @param sourceId       直播id
     * @param sourceName     直播频道名称
     * @param heartbeatLength 播放心跳
     * @return 是否已发起上报
     */
    public boolean reportChannelHeartbeat(String userId, String sourceId, String sourceName, int heartbeatLength) {
        // Guard on init state before building a channel playback heartbeat.
        statusMessage = this.checkInitStatus();
        if (!TextUtils.isEmpty(statusMessage)) {
            return false;
        }

        Map<String, Object> logDetailMap = new HashMap<String, Object>();
        logDetailMap.put("areaId", this.areaId);
        logDetailMap.put("deviceId", this.deviceId);
        logDetailMap.put("appVersion", this.appVersion);
        logDetailMap.put("channelType", this.channelType);
        logDetailMap.put("ip", this.ip);
        logDetailMap.put("sourceId", sourceId);
        logDetailMap.put("sourceName", sourceName);
        logDetailMap.put("heartbeatLength", heartbeatLength);
        if (TextUtils.isEmpty(userId)) {
            logDetailMap.put("userId", "");
        } else {
            logDetailMap.put("userId", userId);
        }

        Map<String, Object> rootMap = new HashMap<>();
        // Type 6 again, shared with reportActivityHeartbeat. A change to the field layout of
        // either method affects how events of the same type compare.
        rootMap.put("type", 6);
        rootMap.put("logDetail", logDetailMap);
        RequestBody body = RequestUtils.buildBody(rootMap);

        NetManager.getApiRequester().request(TAG, body, new BaseCallback<LogBean>(LogBean.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable throwable, String message, int code) {
                super.onFailure(throwable, message, code);
                statusMessage = "频道播放心跳日志发送失败:" + message;
            }

            @Override
            public void onResponse(LogBean response) {
                statusMessage = "频道播放心跳日志发送成功";
            }
        });

        return true;
    }

    /**
     * @param userId         用户id
     * @param sourceId       新闻id
     * @param sourceName     新闻标题
     * @param contentLength  内容总时长
     * @param isComplete     是否播放完毕
     * @return 是否已发起上报
     */
    public boolean reportNewsPlay(String userId, String sourceId, String sourceName, int contentLength, int isComplete) {
        // Guard on init state before building a news playback event.
        statusMessage = this.checkInitStatus();
        if (!TextUtils.isEmpty(statusMessage)) {
            return false;
        }

        Map<String, Object> logDetailMap = new HashMap<String, Object>();
        logDetailMap.put("areaId", this.areaId);
        logDetailMap.put("deviceId", this.deviceId);
        logDetailMap.put("appVersion", this.appVersion);
        logDetailMap.put("channelType", this.channelType);
        logDetailMap.put("ip", this.ip);
        logDetailMap.put("sourceId", sourceId);
        logDetailMap.put("sourceName", sourceName);
        // contentLength and isComplete are ints that are sent unchanged. No value range is
        // enforced for isComplete.
        logDetailMap.put("contentLength", contentLength);
        logDetailMap.put("isComplete", isComplete);
        if (TextUtils.isEmpty(userId)) {
            logDetailMap.put("userId", "");
        } else {
            logDetailMap.put("userId", userId);
        }

        Map<String, Object> rootMap = new HashMap<>();
        // News playback events use type 9.
        rootMap.put("type", 9);
        rootMap.put("logDetail", logDetailMap);
        RequestBody body = RequestUtils.buildBody(rootMap);

        NetManager.getApiRequester().request(TAG, body, new BaseCallback<LogBean>(LogBean.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable throwable, String message, int code) {
                super.onFailure(throwable, message, code);
                statusMessage = "新闻点播（视频）播放日志发送失败:" + message;
            }

            @Override
            public void onResponse(LogBean response) {
                statusMessage = "新闻点播（视频）播放日志发送成功";
            }
        });

        return true;
    }

    /**
     * @param userId        用户id
     * @param sourceId      爆料id
     * @param sourceContent 爆料文字
     * @return 是否已发起上报
     */
    public boolean reportTip(String userId, String sourceId, String sourceContent) {
        // Guard on init state before building a tip event.
        statusMessage = this.checkInitStatus();
        if (!TextUtils.isEmpty(statusMessage)) {
            return false;
        }

        Map<String, Object> logDetailMap = new HashMap<String, Object>();
        logDetailMap.put("areaId", this.areaId);
        logDetailMap.put("deviceId", this.deviceId);
        logDetailMap.put("appVersion", this.appVersion);
        logDetailMap.put("channelType", this.channelType);
        logDetailMap.put("ip", this.ip);
        logDetailMap.put("sourceId", sourceId);
        // Tip events carry sourceContent but no sourceName, unlike most other events here.
        logDetailMap.put("sourceContent", sourceContent);
        if (TextUtils.isEmpty(userId)) {
            logDetailMap.put("userId", "");
        } else {
            logDetailMap.put("userId", userId);
        }

        Map<String, Object> rootMap = new HashMap<>();
        // Tip events use type 12.
        rootMap.put("type", 12);
        rootMap.put("logDetail", logDetailMap);
        RequestBody body = RequestUtils.buildBody(rootMap);

        NetManager.getApiRequester().request(TAG, body, new BaseCallback<LogBean>(LogBean.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable throwable, String message, int code) {
                super.onFailure(throwable, message, code);
                statusMessage = "爆料日志发送失败:" + message;
            }

            @Override
            public void onResponse(LogBean response) {
                statusMessage = "爆料日志发送成功";
            }
        });

        return true;
    }

    /**
     * @param userId        用户id
     * @param sourceId      页面id
     * @param sourceName    页面名称
     * @param action        来源类型
     * @return 是否已发起上报
     */
    public boolean reportCollect(String userId, String sourceId, String sourceName, String action) {
        // Guard on init state before building a collect event.
        statusMessage = this.checkInitStatus();
        if (!TextUtils.isEmpty(statusMessage)) {
            return false;
        }

        Map<String, Object> logDetailMap = new HashMap<String, Object>();
        logDetailMap.put("areaId", this.areaId);
        logDetailMap.put("deviceId", this.deviceId);
        logDetailMap.put("appVersion", this.appVersion);
        logDetailMap.put("channelType", this.channelType);
        logDetailMap.put("ip", this.ip);
        logDetailMap.put("sourceId", sourceId);
        logDetailMap.put("sourceName", sourceName);
        // The action parameter is written under the key "sourceType". Changing either the
        // parameter or the key changes what the server receives.
        logDetailMap.put("sourceType", action);
        if (TextUtils.isEmpty(userId)) {
            logDetailMap.put("userId", "");
        } else {
            logDetailMap.put("userId", userId);
        }

        Map<String, Object> rootMap = new HashMap<>();
        // Collect events use type 2.
        rootMap.put("type", 2);
        rootMap.put("logDetail", logDetailMap);
        RequestBody body = RequestUtils.buildBody(rootMap);

        NetManager.getApiRequester().request(TAG, body, new BaseCallback<LogBean>(LogBean.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable throwable, String message, int code) {
                super.onFailure(throwable, message, code);
                statusMessage = "新闻、直播等页面收藏日志发送失败:" + message;
            }

            @Override
            public void onResponse(LogBean response) {
                statusMessage = "新闻、直播等页面收藏日志发送成功";
            }
        });

        return true;
    }

    /**
     * @param userId      用户id
     * @param sourceId    id
     * @param sourceName  主题名称
     * @param channelId   分享渠道类型
     * @return 是否已发起上报
     */
    public boolean reportShare(String userId, String sourceId, String sourceName, int channelId) {
        // Guard on init state before building a share event.
        statusMessage = this.checkInitStatus();
        if (!TextUtils.isEmpty(statusMessage)) {
            return false;
        }

        Map<String, Object> logDetailMap = new HashMap<String, Object>();
        logDetailMap.put("areaId", this.areaId);
        logDetailMap.put("deviceId", this.deviceId);
        logDetailMap.put("appVersion", this.appVersion);
        logDetailMap.put("channelType", this.channelType);
        logDetailMap.put("ip", this.ip);
        logDetailMap.put("sourceId", sourceId);
        logDetailMap.put("sourceName", sourceName);
        // channelId is the per-call share channel argument. It is separate from the fixed
        // channelType field that every event also carries.
        logDetailMap.put("channelId", channelId);
        if (TextUtils.isEmpty(userId)) {
            logDetailMap.put("userId", "");
        } else {
            logDetailMap.put("userId", userId);
        }

        Map<String, Object> rootMap = new HashMap<>();
        // Share events use type 4.
        rootMap.put("type", 4);
        rootMap.put("logDetail", logDetailMap);
        RequestBody body = RequestUtils.buildBody(rootMap);

        NetManager.getApiRequester().request(TAG, body, new BaseCallback<LogBean>(LogBean.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable throwable, String message, int code) {
                super.onFailure(throwable, message, code);
                statusMessage = "分享日志发送失败:" + message;
            }

            @Override
            public void onResponse(LogBean response) {
                statusMessage = "分享日志发送成功";
            }
        });

        return true;
    }

    /**
     * @param userId        用户id
     * @param sourceId      内容标题id
     * @param sourceName    内容标题名称
     * @param operationType 操作类型
     * @return 是否已发起上报
     */
    public boolean reportLike(String userId, String sourceId, String sourceName, int operationType) {
        // Guard on init state before building a like event.
        statusMessage = this.checkInitStatus();
        if (!TextUtils.isEmpty(statusMessage)) {
            return false;
        }

        Map<String, Object> logDetailMap = new HashMap<String, Object>();
        logDetailMap.put("areaId", this.areaId);
        logDetailMap.put("deviceId", this.deviceId);
        logDetailMap.put("appVersion", this.appVersion);
        logDetailMap.put("channelType", this.channelType);
        logDetailMap.put("ip", this.ip);
        logDetailMap.put("sourceId", sourceId);
        logDetailMap.put("sourceName", sourceName);
        // operationType is sent as the raw int the caller supplies, with no validation.
        logDetailMap.put("operationType", operationType);
        if (TextUtils.isEmpty(userId)) {
            logDetailMap.put("userId", "");
        } else {
            logDetailMap.put("userId", userId);
        }

        Map<String, Object> rootMap = new HashMap<>();
        // Like events use type 5.
        rootMap.put("type", 5);
        rootMap.put("logDetail", logDetailMap);
        RequestBody body = RequestUtils.buildBody(rootMap);

        NetManager.getApiRequester().request(TAG, body, new BaseCallback<LogBean>(LogBean.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable throwable, String message, int code) {
                super.onFailure(throwable, message, code);
                statusMessage = "点赞日志发送失败:" + message;
            }

            @Override
            public void onResponse(LogBean response) {
                statusMessage = "点赞日志发送成功";
            }
        });

        return true;
    }

    /**
     * APP启动上报
     *
     * @param channelName 渠道名称
     * @param location    地理位置信息
     * @return 是否已发起上报
     */
    public boolean reportAppStart(String channelName, String location) {
        // Guard on init state. The start event is the only one that sends phoneType,
        // systemVersion, netType, channelName and location, and it carries no userId.
        statusMessage = this.checkInitStatus();
        if (!TextUtils.isEmpty(statusMessage)) {
            return false;
        }

        Map<String, Object> logDetailMap = new HashMap<String, Object>();
        logDetailMap.put("areaId", this.areaId);
        logDetailMap.put("deviceId", this.deviceId);
        logDetailMap.put("appVersion", this.appVersion);
        logDetailMap.put("channelType", this.channelType);
        // startNo comes from the last init, so start and exit events sent after the same init
        // carry the same value.
        logDetailMap.put("startNo", this.startNo);
        logDetailMap.put("channelName", channelName);
        logDetailMap.put("phoneType", this.phoneType);
        logDetailMap.put("location", location);
        logDetailMap.put("systemVersion", this.systemVersion);
        logDetailMap.put("ip", this.ip);
        logDetailMap.put("netType", this.netType);

        Map<String, Object> rootMap = new HashMap<>();
        // App start events use type 10.
        rootMap.put("type", 10);
        rootMap.put("logDetail", logDetailMap);
        RequestBody body = RequestUtils.buildBody(rootMap);

        NetManager.getApiRequester().request(TAG, body, new BaseCallback<LogBean>(LogBean.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable throwable, String message, int code) {
                super.onFailure(throwable, message, code);
                statusMessage = "APP启动日志发送失败:" + message;
            }

            @Override
            public void onResponse(LogBean response) {
                statusMessage = "APP启动日志发送成功";
            }
        });

        return true;
    }

    /**
     * APP退出上报
     *
     * @return 是否已发起上报
     */
    public boolean reportAppExit() {
        // Guard on init state before building the exit event.
        statusMessage = this.checkInitStatus();
        if (!TextUtils.isEmpty(statusMessage)) {
            return false;
        }

        Map<String, Object> logDetailMap = new HashMap<String, Object>();
        logDetailMap.put("areaId", this.areaId);
        logDetailMap.put("deviceId", this.deviceId);
        logDetailMap.put("appVersion", this.appVersion);
        logDetailMap.put("channelType", this.channelType);
        // The same startNo that reportAppStart sends after the same init, so both events share it.
        // The exit event carries no user or device detail beyond the shared fields.
        logDetailMap.put("startNo", this.startNo);
        logDetailMap.put("ip", this.ip);

        Map<String, Object> rootMap = new HashMap<>();
        // App exit events use type 11.
        rootMap.put("type", 11);
        rootMap.put("logDetail", logDetailMap);
        RequestBody body = RequestUtils.buildBody(rootMap);

        NetManager.getApiRequester().request(TAG, body, new BaseCallback<LogBean>(LogBean.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable throwable, String message, int code) {
                super.onFailure(throwable, message, code);
                statusMessage = "APP退出日志发送失败:" + message;
            }

            @Override
            public void onResponse(LogBean response) {
                statusMessage = "APP退出日志发送成功";
            }
        });

        return true;
    }

    /**
     * APP登录上报
     *
     * @param userId    用户id
     * @return 是否已发起上报
     */
    public boolean reportAppLogin(String userId) {
        // Guard on init state before building the login event.
        statusMessage = this.checkInitStatus();
        if (!TextUtils.isEmpty(statusMessage)) {
            return false;
        }

        Map<String, Object> logDetailMap = new HashMap<String, Object>();
        logDetailMap.put("areaId", this.areaId);
        logDetailMap.put("deviceId", this.deviceId);
        logDetailMap.put("appVersion", this.appVersion);
        logDetailMap.put("channelType", this.channelType);
        logDetailMap.put("ip", this.ip);
        // Unlike the other user-bearing events, userId is put in as given, with no conversion of
        // null or empty to "". HashMap accepts null, so a null id is passed on to
        // RequestUtils.buildBody.
        logDetailMap.put("userId", userId);

        Map<String, Object> rootMap = new HashMap<>();
        // Login events use type 7.
        rootMap.put("type", 7);
        rootMap.put("logDetail", logDetailMap);
        RequestBody body = RequestUtils.buildBody(rootMap);

        NetManager.getApiRequester().request(TAG, body, new BaseCallback<LogBean>(LogBean.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable throwable, String message, int code) {
                super.onFailure(throwable, message, code);
                // The failure text is stored after the base handler runs. Only the latest outcome
                // stays in statusMessage.
                statusMessage = "APP登录日志发送失败:" + message;
            }

            @Override
            public void onResponse(LogBean response) {
                statusMessage = "APP登录日志发送成功";
            }
        });

        return true;
    }
}
