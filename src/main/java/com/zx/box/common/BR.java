/*
 * Repeats, under the common module's package, the data binding variable ids of com.zx.box.BR: the
 * same 101 names with the same numbers 0 to 100. The app's DataBinderMapperImpl turns an id back
 * into a name with one table, InnerBrLookup. An id taken from this class therefore resolves
 * correctly only while each value here equals the one of the same name in the root class. For
 * example, if isLogin were 40 here, convertBrIdToString(40) would still answer isMute, and code
 * using this class would be told about the wrong variable.
 */
package com.zx.box.common;

public class BR {

    /**
     * Zero again, so the all-properties id is the same whichever BR class a caller reads.
     */
    public final static int _all = 0;

    public final static int action = 1;

    public final static int activeText = 2;

    public final static int allNum = 3;

    public final static int app = 4;

    public final static int appointOs = 5;

    public final static int background = 6;

    public final static int benefit = 7;

    public final static int checkType = 8;

    public final static int column = 9;

    public final static int config = 10;

    public final static int connectMaxError = 11;

    public final static int content = 12;

    public final static int controlViewModel = 13;

    public final static int cpCommonConfigViewModel = 14;

    public final static int cumulativeReward = 15;

    public final static int currentSystemOsName = 16;

    public final static int data = 17;

    public final static int dataBean = 18;

    public final static int delClick = 19;

    public final static int desc = 20;

    public final static int enable = 21;

    public final static int gainTime = 22;

    public final static int game = 23;

    public final static int gameItem = 24;

    public final static int gameVo = 25;

    public final static int gift = 26;

    public final static int guide = 27;

    public final static int hint = 28;

    public final static int imgUrl = 29;

    /**
     * isAndroid14 is only the id 30 for a variable of that name; the value it carries is set
     * wherever that variable is bound, not here.
     */
    public final static int isAndroid14 = 30;

    public final static int isBannerEnter = 31;

    public final static int isCloudGame = 32;

    public final static int isDisableStatus = 33;

    public final static int isFirstTimeOptionTip = 34;

    public final static int isFirstTimeTip = 35;

    public final static int isFull = 36;

    public final static int isLandscape = 37;

    public final static int isLoading = 38;

    public final static int isLogin = 39;

    public final static int isMute = 40;

    public final static int isRenew = 41;

    public final static int isRenewTab = 42;

    public final static int isSelect = 43;

    public final static int isShow = 44;

    public final static int isShowBitmap = 45;

    public final static int isShowLine = 46;

    public final static int isShowRenewTips = 47;

    public final static int isShowTip = 48;

    public final static int isVideoPause = 49;

    public final static int isWifi = 50;

    public final static int isZoom = 51;

    public final static int item = 52;

    public final static int layoutType = 53;

    public final static int level = 54;

    public final static int listener = 55;

    public final static int loadingText = 56;

    public final static int mCloudDeviceViewModel = 57;

    public final static int mDiscoverViewModel = 58;

    /**
     * Upper-case letters sort before lower-case ones, which is why mViewModel (59) comes ahead of
     * model (60) and myLike (61).
     */
    public final static int mViewModel = 59;

    public final static int model = 60;

    public final static int myLike = 61;

    public final static int name = 62;

    public final static int normalText = 63;

    public final static int os = 64;

    public final static int player = 65;

    public final static int pointType = 66;

    public final static int privacyLink = 67;

    public final static int progress = 68;

    public final static int qrUrl = 69;

    public final static int remainTime = 70;

    public final static int rtcBitmap = 71;

    public final static int searchGameViewModel = 72;

    public final static int select1 = 73;

    public final static int select2 = 74;

    public final static int select3 = 75;

    public final static int setting = 76;

    /**
     * Names sort by character code rather than by number, so showAndroid10 (77) precedes
     * showAndroid7 (78) and showAndroid8 (79); a new name placed by that rule and the ids after it
     * must match the root class and InnerBrLookup.
     */
    public final static int showAndroid10 = 77;

    public final static int showAndroid7 = 78;

    public final static int showAndroid8 = 79;

    public final static int showBuyAgreement = 80;

    public final static int showDefaultBG = 81;

    public final static int showExpiringSoonTips = 82;

    public final static int showRoot = 83;

    public final static int signViewModel = 84;

    public final static int smsCode = 85;

    public final static int status = 86;

    public final static int systemName = 87;

    public final static int tag = 88;

    public final static int task = 89;

    public final static int tips = 90;

    public final static int title = 91;

    public final static int type = 92;

    public final static int url = 93;

    public final static int userIcon = 94;

    public final static int userName = 95;

    public final static int videoPause = 96;

    /**
     * viewModel (97), vmViewModel (99) and mViewModel (59) are three distinct ids, and a layout
     * variable binds only through the one whose name matches it exactly.
     */
    public final static int viewModel = 97;

    public final static int visible = 98;

    public final static int vmViewModel = 99;

    /**
     * Last and highest id, 100, matching both the root class and the 101-entry size of
     * InnerBrLookup.
     */
    public final static int weekDayText = 100;
}
