/*
 * Assigns each data-binding property name an int id, counting from 0 for _all up to 100 for
 * weekDayText in alphabetical order of the names, with no gaps. The same 101 name-to-number pairs
 * appear in com.zx.box.login.BR, com.zx.box.main.BR and, reversed, in
 * DataBinderMapperImpl.InnerBrLookup. A given id therefore names the same property in each of
 * these modules, and changing one value here without the others would break that match.
 */
package com.zx.box.logger;

/**
 * Holds only static final int constants, which javac inlines into calling code, so a caller keeps
 * the value it was compiled against until it is recompiled.
 */
public class BR {
  /**
   * Id 0 is the data-binding library's catch-all value: a change notification with it covers every
   * property of an observable rather than one named field.
   */
  public static final int _all = 0;

  public static final int action = 1;

  public static final int activeText = 2;

  public static final int allNum = 3;

  public static final int app = 4;

  public static final int appointOs = 5;

  public static final int background = 6;

  public static final int benefit = 7;

  public static final int checkType = 8;

  public static final int column = 9;

  public static final int config = 10;

  public static final int connectMaxError = 11;

  public static final int content = 12;

  public static final int controlViewModel = 13;

  public static final int cpCommonConfigViewModel = 14;

  public static final int cumulativeReward = 15;

  public static final int currentSystemOsName = 16;

  public static final int data = 17;

  public static final int dataBean = 18;

  public static final int delClick = 19;

  public static final int desc = 20;

  public static final int enable = 21;

  public static final int gainTime = 22;

  public static final int game = 23;

  public static final int gameItem = 24;

  public static final int gameVo = 25;

  public static final int gift = 26;

  public static final int guide = 27;

  public static final int hint = 28;

  public static final int imgUrl = 29;

  public static final int isAndroid14 = 30;

  public static final int isBannerEnter = 31;

  public static final int isCloudGame = 32;

  public static final int isDisableStatus = 33;

  public static final int isFirstTimeOptionTip = 34;

  public static final int isFirstTimeTip = 35;

  public static final int isFull = 36;

  public static final int isLandscape = 37;

  public static final int isLoading = 38;

  public static final int isLogin = 39;

  public static final int isMute = 40;

  public static final int isRenew = 41;

  /**
   * isRenew gets 41 and isRenewTab gets 42 because a name sorts before any longer name it is a
   * prefix of; the same rule puts isShow (44) before isShowBitmap (45).
   */
  public static final int isRenewTab = 42;

  public static final int isSelect = 43;

  public static final int isShow = 44;

  public static final int isShowBitmap = 45;

  public static final int isShowLine = 46;

  public static final int isShowRenewTips = 47;

  public static final int isShowTip = 48;

  public static final int isVideoPause = 49;

  public static final int isWifi = 50;

  public static final int isZoom = 51;

  public static final int item = 52;

  public static final int layoutType = 53;

  public static final int level = 54;

  public static final int listener = 55;

  public static final int loadingText = 56;

  /**
   * Names keep their leading m, so mViewModel (59) sorts under m, between mDiscoverViewModel (58)
   * and model (60), and not near viewModel (97).
   */
  public static final int mCloudDeviceViewModel = 57;

  public static final int mDiscoverViewModel = 58;

  public static final int mViewModel = 59;

  public static final int model = 60;

  public static final int myLike = 61;

  public static final int name = 62;

  public static final int normalText = 63;

  public static final int os = 64;

  public static final int player = 65;

  public static final int pointType = 66;

  public static final int privacyLink = 67;

  public static final int progress = 68;

  public static final int qrUrl = 69;

  public static final int remainTime = 70;

  public static final int rtcBitmap = 71;

  public static final int searchGameViewModel = 72;

  public static final int select1 = 73;

  public static final int select2 = 74;

  public static final int select3 = 75;

  public static final int setting = 76;

  public static final int showAndroid10 = 77;

  /**
   * The order compares characters rather than numbers, so showAndroid10 (77) comes before
   * showAndroid7 (78) and showAndroid8 (79), since '1' sorts before '7'.
   */
  public static final int showAndroid7 = 78;

  public static final int showAndroid8 = 79;

  public static final int showBuyAgreement = 80;

  public static final int showDefaultBG = 81;

  public static final int showExpiringSoonTips = 82;

  public static final int showRoot = 83;

  public static final int signViewModel = 84;

  public static final int smsCode = 85;

  public static final int status = 86;

  public static final int systemName = 87;

  public static final int tag = 88;

  public static final int task = 89;

  public static final int tips = 90;

  public static final int title = 91;

  public static final int type = 92;

  public static final int url = 93;

  public static final int userIcon = 94;

  public static final int userName = 95;

  public static final int videoPause = 96;

  public static final int viewModel = 97;

  public static final int visible = 98;

  public static final int vmViewModel = 99;

  /**
   * weekDayText is last alphabetically and holds the highest id, 100, giving 101 ids in all; this
   * equals the capacity given to InnerBrLookup.sKeys.
   */
  public static final int weekDayText = 100;
}
