// Stand-in for com.galtator.model.VMOSEnvInfo, missing from the VM engine SDK (com.galtator): the
// device identity a VM presents (build names, display, phone/SIM/network ids). The app fills it and
// serialises it with Gson, so the field names are the JSON keys.
package com.galtator.model;

import android.content.res.Resources;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.Random;

public class VMOSEnvInfo implements Parcelable {

    private int displayWidth;
    private int displayHeight;
    private int displayDpi;
    private String brand;
    private String model;
    private String device;
    private String product;
    private String manufacturer;
    private String language;
    private String country;
    private String board_platform;
    private String imei;
    private String imeisv;
    private String mac;
    private String serialno;
    private String android_id;
    private String phone_number;
    private String imsi;
    private String iccid;
    private String mcc;
    private String mnc;
    private String simcountryiso;
    private String simstate;
    private String bt_address;
    private String bt_name;
    private String operator;
    private String operatorname;
    private String networkoperator;
    private String networkoperatorname;
    private String ip_addr;
    private String wifi_ssid;
    private String wifi_mac;
    private String networktype;
    private String datanetworktype;
    private String groupidlevel1;

    public VMOSEnvInfo() {
    }

    protected VMOSEnvInfo(Parcel in) {
        displayWidth = in.readInt();
        displayHeight = in.readInt();
        displayDpi = in.readInt();
        brand = in.readString();
        model = in.readString();
        device = in.readString();
        product = in.readString();
        manufacturer = in.readString();
        language = in.readString();
        country = in.readString();
        board_platform = in.readString();
        imei = in.readString();
        imeisv = in.readString();
        mac = in.readString();
        serialno = in.readString();
        android_id = in.readString();
        phone_number = in.readString();
        imsi = in.readString();
        iccid = in.readString();
        mcc = in.readString();
        mnc = in.readString();
        simcountryiso = in.readString();
        simstate = in.readString();
        bt_address = in.readString();
        bt_name = in.readString();
        operator = in.readString();
        operatorname = in.readString();
        networkoperator = in.readString();
        networkoperatorname = in.readString();
        ip_addr = in.readString();
        wifi_ssid = in.readString();
        wifi_mac = in.readString();
        networktype = in.readString();
        datanetworktype = in.readString();
        groupidlevel1 = in.readString();
    }

    /**
     * An identity for a new VM of the given Android version: build names and locale from this
     * device, its display size, and, when randomIds is true, freshly drawn device ids (IMEI, serial,
     * Android id, MAC addresses).
     */
    public static VMOSEnvInfo generateEnvInfoByDefault(AndroidVersion androidVersion, boolean randomIds) {
        VMOSEnvInfo info = new VMOSEnvInfo();
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        info.displayWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        info.displayHeight = Math.max(metrics.widthPixels, metrics.heightPixels);
        info.displayDpi = metrics.densityDpi;
        info.brand = Build.BRAND;
        info.model = Build.MODEL;
        info.device = Build.DEVICE;
        info.product = Build.PRODUCT;
        info.manufacturer = Build.MANUFACTURER;
        info.board_platform = Build.BOARD;
        info.language = Locale.getDefault().getLanguage();
        info.country = Locale.getDefault().getCountry();
        if (randomIds) {
            Random random = new Random();
            info.imei = digits(random, 15);
            info.imeisv = digits(random, 2);
            info.serialno = hex(random, 16);
            info.android_id = hex(random, 16);
            info.mac = mac(random);
            info.wifi_mac = mac(random);
            info.bt_address = mac(random);
        }
        return info;
    }

    /**
     * base with every field that custom sets (non-empty text, positive size) taken from custom;
     * base itself is changed and returned. A null custom leaves base as it is.
     */
    public static VMOSEnvInfo merge(VMOSEnvInfo custom, VMOSEnvInfo base) {
        if (custom == null) {
            return base;
        }
        if (base == null) {
            return custom;
        }
        if (custom.displayWidth > 0) {
            base.displayWidth = custom.displayWidth;
        }
        if (custom.displayHeight > 0) {
            base.displayHeight = custom.displayHeight;
        }
        if (custom.displayDpi > 0) {
            base.displayDpi = custom.displayDpi;
        }
        if (!TextUtils.isEmpty(custom.brand)) {
            base.brand = custom.brand;
        }
        if (!TextUtils.isEmpty(custom.model)) {
            base.model = custom.model;
        }
        if (!TextUtils.isEmpty(custom.device)) {
            base.device = custom.device;
        }
        if (!TextUtils.isEmpty(custom.product)) {
            base.product = custom.product;
        }
        if (!TextUtils.isEmpty(custom.manufacturer)) {
            base.manufacturer = custom.manufacturer;
        }
        if (!TextUtils.isEmpty(custom.language)) {
            base.language = custom.language;
        }
        if (!TextUtils.isEmpty(custom.country)) {
            base.country = custom.country;
        }
        if (!TextUtils.isEmpty(custom.board_platform)) {
            base.board_platform = custom.board_platform;
        }
        if (!TextUtils.isEmpty(custom.imei)) {
            base.imei = custom.imei;
        }
        if (!TextUtils.isEmpty(custom.imeisv)) {
            base.imeisv = custom.imeisv;
        }
        if (!TextUtils.isEmpty(custom.mac)) {
            base.mac = custom.mac;
        }
        if (!TextUtils.isEmpty(custom.serialno)) {
            base.serialno = custom.serialno;
        }
        if (!TextUtils.isEmpty(custom.android_id)) {
            base.android_id = custom.android_id;
        }
        if (!TextUtils.isEmpty(custom.phone_number)) {
            base.phone_number = custom.phone_number;
        }
        if (!TextUtils.isEmpty(custom.imsi)) {
            base.imsi = custom.imsi;
        }
        if (!TextUtils.isEmpty(custom.iccid)) {
            base.iccid = custom.iccid;
        }
        if (!TextUtils.isEmpty(custom.mcc)) {
            base.mcc = custom.mcc;
        }
        if (!TextUtils.isEmpty(custom.mnc)) {
            base.mnc = custom.mnc;
        }
        if (!TextUtils.isEmpty(custom.simcountryiso)) {
            base.simcountryiso = custom.simcountryiso;
        }
        if (!TextUtils.isEmpty(custom.simstate)) {
            base.simstate = custom.simstate;
        }
        if (!TextUtils.isEmpty(custom.bt_address)) {
            base.bt_address = custom.bt_address;
        }
        if (!TextUtils.isEmpty(custom.bt_name)) {
            base.bt_name = custom.bt_name;
        }
        if (!TextUtils.isEmpty(custom.operator)) {
            base.operator = custom.operator;
        }
        if (!TextUtils.isEmpty(custom.operatorname)) {
            base.operatorname = custom.operatorname;
        }
        if (!TextUtils.isEmpty(custom.networkoperator)) {
            base.networkoperator = custom.networkoperator;
        }
        if (!TextUtils.isEmpty(custom.networkoperatorname)) {
            base.networkoperatorname = custom.networkoperatorname;
        }
        if (!TextUtils.isEmpty(custom.ip_addr)) {
            base.ip_addr = custom.ip_addr;
        }
        if (!TextUtils.isEmpty(custom.wifi_ssid)) {
            base.wifi_ssid = custom.wifi_ssid;
        }
        if (!TextUtils.isEmpty(custom.wifi_mac)) {
            base.wifi_mac = custom.wifi_mac;
        }
        if (!TextUtils.isEmpty(custom.networktype)) {
            base.networktype = custom.networktype;
        }
        if (!TextUtils.isEmpty(custom.datanetworktype)) {
            base.datanetworktype = custom.datanetworktype;
        }
        if (!TextUtils.isEmpty(custom.groupidlevel1)) {
            base.groupidlevel1 = custom.groupidlevel1;
        }
        return base;
    }

    /**
     * True when no identity is set at all, so a default one has to be generated.
     */
    public boolean isRequireNull() {
        return TextUtils.isEmpty(brand) && TextUtils.isEmpty(model) && TextUtils.isEmpty(imei)
                && TextUtils.isEmpty(serialno) && displayWidth <= 0 && displayHeight <= 0;
    }

    private static String digits(Random random, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    private static String hex(Random random, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(Character.forDigit(random.nextInt(16), 16));
        }
        return sb.toString();
    }

    private static String mac(Random random) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            if (i > 0) {
                sb.append(':');
            }
            int b = random.nextInt(256) & (i == 0 ? 0xFC : 0xFF);
            sb.append(Character.forDigit(b >> 4, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    public int getDisplayWidth() {
        return displayWidth;
    }

    public void setDisplayWidth(int displayWidth) {
        this.displayWidth = displayWidth;
    }

    public int getDisplayHeight() {
        return displayHeight;
    }

    public void setDisplayHeight(int displayHeight) {
        this.displayHeight = displayHeight;
    }

    public int getDisplayDpi() {
        return displayDpi;
    }

    public void setDisplayDpi(int displayDpi) {
        this.displayDpi = displayDpi;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getBoard_platform() {
        return board_platform;
    }

    public void setBoard_platform(String board_platform) {
        this.board_platform = board_platform;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImeisv() {
        return imeisv;
    }

    public void setImeisv(String imeisv) {
        this.imeisv = imeisv;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSerialno() {
        return serialno;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    public String getAndroid_id() {
        return android_id;
    }

    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public String getSimcountryiso() {
        return simcountryiso;
    }

    public void setSimcountryiso(String simcountryiso) {
        this.simcountryiso = simcountryiso;
    }

    public String getSimstate() {
        return simstate;
    }

    public void setSimstate(String simstate) {
        this.simstate = simstate;
    }

    public String getBt_address() {
        return bt_address;
    }

    public void setBt_address(String bt_address) {
        this.bt_address = bt_address;
    }

    public String getBt_name() {
        return bt_name;
    }

    public void setBt_name(String bt_name) {
        this.bt_name = bt_name;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperatorname() {
        return operatorname;
    }

    public void setOperatorname(String operatorname) {
        this.operatorname = operatorname;
    }

    public String getNetworkoperator() {
        return networkoperator;
    }

    public void setNetworkoperator(String networkoperator) {
        this.networkoperator = networkoperator;
    }

    public String getNetworkoperatorname() {
        return networkoperatorname;
    }

    public void setNetworkoperatorname(String networkoperatorname) {
        this.networkoperatorname = networkoperatorname;
    }

    public String getIp_addr() {
        return ip_addr;
    }

    public void setIp_addr(String ip_addr) {
        this.ip_addr = ip_addr;
    }

    public String getWifi_ssid() {
        return wifi_ssid;
    }

    public void setWifi_ssid(String wifi_ssid) {
        this.wifi_ssid = wifi_ssid;
    }

    public String getWifi_mac() {
        return wifi_mac;
    }

    public void setWifi_mac(String wifi_mac) {
        this.wifi_mac = wifi_mac;
    }

    public String getNetworktype() {
        return networktype;
    }

    public void setNetworktype(String networktype) {
        this.networktype = networktype;
    }

    public String getDatanetworktype() {
        return datanetworktype;
    }

    public void setDatanetworktype(String datanetworktype) {
        this.datanetworktype = datanetworktype;
    }

    public String getGroupidlevel1() {
        return groupidlevel1;
    }

    public void setGroupidlevel1(String groupidlevel1) {
        this.groupidlevel1 = groupidlevel1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(displayWidth);
        dest.writeInt(displayHeight);
        dest.writeInt(displayDpi);
        dest.writeString(brand);
        dest.writeString(model);
        dest.writeString(device);
        dest.writeString(product);
        dest.writeString(manufacturer);
        dest.writeString(language);
        dest.writeString(country);
        dest.writeString(board_platform);
        dest.writeString(imei);
        dest.writeString(imeisv);
        dest.writeString(mac);
        dest.writeString(serialno);
        dest.writeString(android_id);
        dest.writeString(phone_number);
        dest.writeString(imsi);
        dest.writeString(iccid);
        dest.writeString(mcc);
        dest.writeString(mnc);
        dest.writeString(simcountryiso);
        dest.writeString(simstate);
        dest.writeString(bt_address);
        dest.writeString(bt_name);
        dest.writeString(operator);
        dest.writeString(operatorname);
        dest.writeString(networkoperator);
        dest.writeString(networkoperatorname);
        dest.writeString(ip_addr);
        dest.writeString(wifi_ssid);
        dest.writeString(wifi_mac);
        dest.writeString(networktype);
        dest.writeString(datanetworktype);
        dest.writeString(groupidlevel1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VMOSEnvInfo> CREATOR = new Creator<VMOSEnvInfo>() {
        @Override
        public VMOSEnvInfo createFromParcel(Parcel source) {
            return new VMOSEnvInfo(source);
        }

        @Override
        public VMOSEnvInfo[] newArray(int size) {
            return new VMOSEnvInfo[size];
        }
    };
}
