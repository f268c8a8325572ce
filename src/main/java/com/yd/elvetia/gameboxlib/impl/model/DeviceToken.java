/*
 * Holds a device token with a group id and a creation time, checked by validToken for a nonzero
 * gid, a non-empty token and an age of at most two minutes. buildJson and parseToken convert it to
 * and from JSON. parsePasToken builds one from an encrypted string by passing it through
 * AESEncrypt.decrypt.
 */
package com.yd.elvetia.gameboxlib.impl.model;

import android.text.TextUtils;

import com.yd.elvetia.gameboxlib.utils.AESEncrypt;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceToken {
    private String token;
    private long timeStamp;
    private int gid;

    /**
     * Stamps the creation time; parseToken then replaces it with the stored value, while
     * parsePasToken keeps the current time.
     */
    public DeviceToken(){
        timeStamp = System.currentTimeMillis();
    }

    /**
     * Returns null for a null token. If a JSONException occurs it is printed and the partly filled
     * object is still returned.
     */
    public static String buildJson(DeviceToken deviceToken){
        if(deviceToken==null){
            return null;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("token", deviceToken.token);
            object.put("gid", deviceToken.gid);
            object.put("timeStamp", deviceToken.timeStamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * gid stays 0 here, so validToken returns false until setGid is called.
     */
    public static DeviceToken parsePasToken(String t){
        if(TextUtils.isEmpty(t)){
            return null;
        }
        DeviceToken deviceToken = new DeviceToken();
        deviceToken.token = AESEncrypt.decrypt(t);
        return deviceToken;
    }

    /**
     * Missing keys become 0 or "", so a token without timeStamp fails the age check in validToken.
     * Malformed JSON returns null.
     */
    public static DeviceToken parseToken(String rawToken){
        if(TextUtils.isEmpty(rawToken)){
            return null;
        }
        try {
            JSONObject object = new JSONObject(rawToken);
            DeviceToken deviceToken = new DeviceToken();
            deviceToken.timeStamp = object.optLong("timeStamp");
            deviceToken.gid = object.optInt("gid");
            deviceToken.token = object.optString("token");
            return deviceToken;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getGid() {
        return gid;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getToken() {
        return token;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setToken(String token) {
        this.token = token;
    }


    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("DeviceToken{");
        sb.append("token='").append(token).append('\'');
        sb.append(", timeStamp=").append(timeStamp);
        sb.append(", gid=").append(gid);
        sb.append('}');
        return sb.toString();
    }

    public boolean validToken(){
        //token 无效
        if(gid==0){
            return false;
        }
        //token 无效
        if(TextUtils.isEmpty(token)){
            return false;
        }
        //超过timeout无效
        long passTime = System.currentTimeMillis() - timeStamp;
        // Two minutes is 120,000 ms; e.g. a token 90 seconds old passes, one 150 seconds old
        // fails, and exactly 120,000 ms still passes.
        if(passTime>2*60*1000){
            return false;
        }
        return true;
    }
}
