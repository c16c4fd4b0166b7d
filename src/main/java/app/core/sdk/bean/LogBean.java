/*
 * Carries five string fields describing the context of a log entry: channel type, device id, app
 * version, area id and user id. Each field has a plain getter and setter, toString prints all
 * five, and a static getter exposes the serialVersionUID constant.
 */
package app.core.sdk.bean;

public class LogBean {
    private static final long serialVersionUID = -332857032952467012L;

    public String getAppVersion() {
        return appVersion;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    private String channelType;
    private String deviceId;
    private String appVersion;
    private String areaId;
    private String userId;

    @Override
    public String toString() {
        // The prefix holds the hex identity hash, so two beans with equal fields can still be told
        // apart. deviceId, appVersion and userId are printed in single quotes, channelType and
        // areaId without them, and a null field prints as null.
        return "LogBean@" + Integer.toHexString(hashCode()) + "{" +
                "channelType=" + channelType +
                ", deviceId='" + deviceId + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", areaId=" + areaId +
                ", userId='" + userId + '\'' +
                '}';
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
