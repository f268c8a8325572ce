package com.zx.box.main;

/**
 * Each constant is a bindable property id. Its value must equal the key that
 * DataBinderMapperImpl.InnerBrLookup maps to the same name. Renumbering one side alone makes
 * convertBrIdToString return the wrong name.
 */
public class BR {
  /**
   * Id 0 means every property at once, for example in notifyPropertyChanged, not a single field.
   */
  public static final int _all = 0;

  /**
   * Ids run densely from 0 in alphabetical order of the names, with no gaps.
   */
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

  public static final int isRenewTab = 42;

  public static final int isSelect = 43;

  public static final int isShow = 44;

  public static final int isShowBitmap = 45;

  public static final int isShowLine = 46;

  public static final int isShowTip = 47;

  public static final int isVideoPause = 48;

  public static final int isWifi = 49;

  public static final int isZoom = 50;

  public static final int item = 51;

  public static final int level = 52;

  public static final int listener = 53;

  public static final int loadingText = 54;

  public static final int mCloudDeviceViewModel = 55;

  public static final int mDiscoverViewModel = 56;

  public static final int mViewModel = 57;

  public static final int model = 58;

  public static final int myLike = 59;

  public static final int name = 60;

  public static final int normalText = 61;

  public static final int os = 62;

  public static final int player = 63;

  public static final int pointType = 64;

  public static final int privacyLink = 65;

  public static final int progress = 66;

  public static final int qrUrl = 67;

  public static final int remainTime = 68;

  public static final int rtcBitmap = 69;

  public static final int searchGameViewModel = 70;

  public static final int select1 = 71;

  public static final int select2 = 72;

  public static final int select3 = 73;

  public static final int setting = 74;

  public static final int showAndroid10 = 75;

  public static final int showAndroid7 = 76;

  public static final int showAndroid8 = 77;

  public static final int showBuyAgreement = 78;

  public static final int showDefaultBG = 79;

  public static final int showExpiringSoonTips = 80;

  public static final int showRoot = 81;

  public static final int signViewModel = 82;

  public static final int smsCode = 83;

  public static final int status = 84;

  public static final int systemName = 85;

  public static final int tag = 86;

  public static final int task = 87;

  public static final int tips = 88;

  public static final int title = 89;

  public static final int type = 90;

  public static final int url = 91;

  public static final int userIcon = 92;

  public static final int userName = 93;

  public static final int videoPause = 94;

  public static final int viewModel = 95;

  public static final int visible = 96;

  public static final int vmViewModel = 97;

  /**
   * Highest id, 98, so InnerBrLookup is sized for the 99 ids 0 to 98.
   */
  public static final int weekDayText = 98;
}
