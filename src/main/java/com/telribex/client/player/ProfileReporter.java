/*
 * Builds one shared JSON profile message and uploads it, at most once per five seconds.
 * SessionStats.recordStart supplies the package name and uuid through the two setters, and
 * reportProfile fills in the remaining fields before handing the object to
 * AcsPlayerService.uploadProfile. The JSON object is static and reused, so each report overwrites
 * the previous values and the uuid stays until it is set again.
 */
package com.telribex.client.player;

import com.telribex.client.utils.Utils;

import org.json.JSONObject;

public class ProfileReporter {

    private static final JSONObject profileJson = new JSONObject();

    private ProfileReporter() {
    }

    private static volatile ProfileReporter INSTANCE;

    public static ProfileReporter getInstance() {
        if (INSTANCE == null) {
            synchronized (ProfileReporter.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ProfileReporter();
                }
            }
        }
        return INSTANCE;
    }

    private String pkgName;
    private long lastSentTime;

    public void setUuid(String uuid) {
        try {
            profileJson.putOpt("uuid", uuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void reportProfile(JSONObject profile) {
        // A call within 5000 ms of the last accepted one is dropped, and lastSentTime starts at 0,
        // so the first call goes through. The timestamp is updated before the upload, so a failed
        // upload still blocks reports for the next five seconds.
        if (System.currentTimeMillis() - lastSentTime < 5 * 1000) {
            return;
        }
        lastSentTime = System.currentTimeMillis();
        try {
            profileJson.putOpt("type", "strm_profile");
            profileJson.putOpt("pkg", this.pkgName);
            profileJson.putOpt("boxid", Utils.getBoxId());
            profileJson.putOpt("profile", profile);
            profileJson.putOpt("@timestamp", System.currentTimeMillis());
            AcsPlayerService.getInstance().uploadProfile(profileJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
