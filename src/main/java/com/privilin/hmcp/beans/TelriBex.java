/*
 * Holds one cloud phone or cloud game entry with its name, package name, phone id, type and
 * orientation, plus constants for related keys and the two type codes.
 */
package com.privilin.hmcp.beans;

public class TelriBex {
    public static final String CLOUD_PHONE_ID = "cloud_phone_id";
    public static final String CLOUD_PHONE_SIZE = "cloud_phone_size";
    public static final String CLOUD_PHONE_NAME = "com.privilin.telribex.phone";
    public static final String CLOUD_PHONE_PACKAGE_NAE = "cloud_phone_package_name";
    public static final String CLOUD_GAME_NAME = "com.privilin.telribex.game";
    /**
     * Type codes are 1 and 2; the phoneType field is a plain int, so nothing in this class limits
     * it to these values.
     */
    public static final int CLOUD_PHONE_TYPE = 1;
    public static final int CLOUD_GAME_TYPE = 2;

    public static final int CLOUD_PHONE_EXTRA_SIZE = 2;

    private String name;
    private String packageName;
    private String phoneId;
    private int phoneType;
    private String orientation;

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPhoneID() {
        return phoneId;
    }

    public int getPhoneType() {
        return phoneType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Returns the fixed string "portrait" for every instance.
     */
    public String getOrientation(){
        return "portrait";
    }
}
