/*
 * Models one cloud device allocation: status, token, usage times, group, queue data and a set of
 * stream-quality presets. parseCloudJson fills the fields from a server JSON string, and buildJson
 * writes them back out as JSON. parseGameQualityInfoToken and getGame2Json convert a single
 * quality preset in each direction. parseCloudJson reads only the keys it names, so queueInfo and
 * the preset list are set only through their setters.
 */
package com.yd.elvetia.gameboxlib.impl.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo implements Serializable {
    /**
     * Quality index constants. DEFAULT and MEDIUM are both 1, and -1 (unknown) makes
     * getDefaultGameQuality fall back to compatGameQualityInfo.
     */
    public static final int GAME_QUALITY_INDEX_UNKNOWN = -1;
    public static final int GAME_QUALITY_INDEX_LOW = 0;
    public static final int GAME_QUALITY_DEFAULT_INDEX = 1;
    public static final int GAME_QUALITY_INDEX_MEDIUM = 1;
    public static final int GAME_QUALITY_INDEX_HIGH = 2;
    public static final int GAME_QUALITY_SIZE = 3;


    //游戏画质
    private int defaultGameQualityIndex = GAME_QUALITY_INDEX_UNKNOWN;

    /**
     * Starts empty, but setGameQualityInfos can replace it with any list, including null.
     */
    private List<GameQualityInfo> gameQualityInfos = new ArrayList<>();
    private GameQualityInfo compatGameQualityInfo;
    //云设备状态、token等下发

    private int id;
    /**
     * DeviceManager treats a value of 200 as success and reports any other value as a failure
     * code.
     */
    private int status = 0;

    private String deviceId;
    private String token;
    private int type;
    private int usedTime;
    private int totalTime;

    private int groupId;//所属组别
    //排队信息
    private QueueRankInfoInner queueInfo;

    //画面加载信息
    private String loadImagePath;

    //营销使用类token设备ID
    private String marketingDeviceId;

    private String message;

    private String sessionId;

    public enum DeviceType{
        PHONE(1),
        GAME(0);

        public int type;

        DeviceType(int t){
            type  = t;
        }

        public int getType(){
            return type;
        }
    }

    /**
     * Writes a fixed set of scalars, plus defaultAppSetting, queueInfo and appSettingList only
     * when their sources are non-null. If a JSONException occurs it is printed and the keys
     * already added are still returned.
     */
    public String buildJson(){
        JSONObject object = new JSONObject();
        try {
            object.put("defaultGameQualityIndex", defaultGameQualityIndex);
            object.put("deviceId", deviceId);
            object.put("status", status);
            object.put("usedTime", usedTime);
            object.put("totalTime", totalTime);
            object.put("token", token);
            object.put("type", type);

            if(compatGameQualityInfo!=null) {
                object.put("defaultAppSetting", getGame2Json(compatGameQualityInfo));
            }
            if(queueInfo!=null){
                JSONObject queue = new JSONObject();
                queue.put("playQueueCount", queueInfo.playQueueCount);
                queue.put("queueRanking", queueInfo.queueRanking);
                queue.put("supportPlayQueue", queueInfo.supportPlayQueue);
                queue.put("queueWaitTime", queueInfo.queueWaitTime);
                object.put("queueInfo", queue);
            }

            if(gameQualityInfos!=null){
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < gameQualityInfos.size(); i++) {
                    jsonArray.put(getGame2Json(gameQualityInfos.get(i)));
                }
                object.put("appSettingList", jsonArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    public GameQualityInfo getCompatGameQualityInfo() {
        return compatGameQualityInfo;
    }

    /**
     * Uses the index only when it is in range; e.g. index 1 with three presets returns the second
     * one. Index -1, or index 1 with a single preset, falls back to compatGameQualityInfo, which
     * may itself be null.
     */
    public GameQualityInfo getDefaultGameQuality(){
        if(defaultGameQualityIndex>=0 && defaultGameQualityIndex<gameQualityInfos.size()) {
            return gameQualityInfos.get(defaultGameQualityIndex);
        }
        return compatGameQualityInfo;
    }

    public int getDefaultGameQualityIndex() {
        return defaultGameQualityIndex;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * "level" and "resolution" are both written from getResolutionLevel. When gameQualityInfos is
     * null an empty object is returned. A JSONException is rethrown unchecked through sneakyThrow.
     */
    public JSONObject getGame2Json(GameQualityInfo info) {
        try {
            JSONObject object = new JSONObject();
            if(gameQualityInfos !=null){
                object.put("level", info.getResolutionLevel());
                object.put("gop", info.getGOP());
                object.put("codeRate", info.getBitRate());
                object.put("compactedType", info.getCompressionType());
                object.put("maxDropFrame", info.getMaxDescentFrame());
                object.put("minDropFrame", info.getMinDescentFrame());
                object.put("maxFrameRate", info.getMaxFrameRate());
                object.put("minFrameRate", info.getMinFrameRate());
                object.put("resolution", info.getResolutionLevel());
                object.put("voiceStatus", info.getSound());
            }
            return object;
        } catch (JSONException e) {
            // propagate the checked exception without declaring it
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original checked exception is thrown unchanged
     * without being wrapped; the RuntimeException return type lets callers write "throw
     * sneakyThrow(e)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public List<GameQualityInfo> getGameQualityInfos() {
        return gameQualityInfos;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public String getLoadImagePath() {
        return loadImagePath;
    }

    public String getMarketingDeviceId() {
        return marketingDeviceId;
    }

    public String getMessage() {
        return message;
    }

    public QueueRankInfoInner getQueueInfo() {
        return queueInfo;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getType() {
        return type;
    }

    public int getUsedTime() {
        return usedTime;
    }

    /**
     * Also true when both times are 0, as after parsing JSON that lacks them.
     */
    public boolean isExpired(){
        return usedTime >= totalTime;
    }

    /**
     * optInt and optString give 0 and "" for missing keys, so each absent field overwrites any
     * earlier value with that default. On malformed JSON the error is printed and nothing is
     * changed. resetToken runs after the new token is assigned, so it rewrites the freshly parsed
     * token.
     */
    public void parseCloudJson(String jsonObj, boolean resetToken){
        try {
            JSONObject object = new JSONObject(jsonObj);
            deviceId = object.optString("deviceId");
            status = object.optInt("status");
            usedTime = object.optInt("usedTime");
            totalTime = object.optInt("totalTime");
            token = object.optString("token");
            if(resetToken) {
                resetToken();
            }

            // A missing key gives 0, not -1, so getDefaultGameQuality then picks the first preset
            // if one exists.
            defaultGameQualityIndex = object.optInt("defaultGameQualityIndex");
            JSONObject defaultInfo = object.optJSONObject("defaultAppSetting");
            if(defaultInfo!=null) {
                compatGameQualityInfo = parseGameQualityInfoToken(defaultInfo);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolution level is set twice, and the later "resolution" read (default 0) replaces "level".
     * When both compression keys are present, compactedType wins because it is read second. The
     * default 2 applies only when a key exists but is not an int.
     */
    public GameQualityInfo parseGameQualityInfoToken(JSONObject object){
        GameQualityInfo info = new GameQualityInfo();
        info.setRaw(object);
        info.setResolutionLevel(object.optInt("level", -1));
        info.setGOP(object.optInt("gop"));
        info.setBitRate(object.optInt("codeRate"));
        if(object.has("compressionType")) {
            info.setCompressionType(object.optInt("compressionType", 2));
        }
        if(object.has("compactedType")) {
            info.setCompressionType(object.optInt("compactedType", 2));
        }
        info.setMaxDescentFrame(object.optInt("maxDropFrame"));
        info.setMinDescentFrame(object.optInt("minDropFrame"));
        info.setMaxFrameRate(object.optInt("maxFrameRate"));
        info.setMinFrameRate(object.optInt("minFrameRate"));
        info.setResolutionLevel(object.optInt("resolution"));
        info.setSound(object.optInt("voiceStatus"));
        return info;
    }

    /**
     * The token must itself be a JSON object string; otherwise the error is printed and the token
     * is left as it was. sessionId is the current field value, and in org.json putting null
     * removes the key. userId is the ceiling of a random value up to 100000, stored as a double,
     * e.g. 4213.0.
     */
    public void resetToken(){
        try {
            JSONObject object = new JSONObject(token);
            object.put("sessionId", sessionId);
            object.put("userId", Math.ceil(Math.random() * 100000));
            token = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setCompatGameQualityInfo(GameQualityInfo qualityInfo) {
        this.compatGameQualityInfo = qualityInfo;
    }

    public void setDefaultGameQualityIndex(int gameQualityIndex) {
        this.defaultGameQualityIndex = gameQualityIndex;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGameQualityInfos(List<GameQualityInfo> gameQualityInfos) {
        this.gameQualityInfos = gameQualityInfos;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoadImagePath(String loadImagePath) {
        this.loadImagePath = loadImagePath;
    }

    public void setMarketingDeviceId(String marketingDeviceId) {
        this.marketingDeviceId = marketingDeviceId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setQueueInfo(QueueRankInfoInner queueInfo) {
        this.queueInfo = queueInfo;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsedTime(int usedTime) {
        this.usedTime = usedTime;
    }

    @Override
    public String toString() {
        // Leaves out several fields, such as message, sessionId, loadImagePath and
        // marketingDeviceId.
        return "DeviceInfo{" +
                "defaultGameQualityIndex=" + defaultGameQualityIndex +
                ", gameQualityInfos=" + gameQualityInfos +
                ", compatGameQualityInfo=" + compatGameQualityInfo +
                ", id=" + id +
                ", status=" + status +
                ", deviceId='" + deviceId + '\'' +
                ", token='" + token + '\'' +
                ", type=" + type +
                ", usedTime=" + usedTime +
                ", totalTime=" + totalTime +
                ", groupId=" + groupId +
                ", queueInfo=" + queueInfo +
                '}';
    }
}
