package com.zx.box;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorvator";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ssy_tf022";
  public static final int VERSION_CODE = 2802016;
  public static final String VERSION_NAME = "2.8.02.016";
  public static final String BUY_AGREEMENT = "/protocol/info/137";
  public static final String FILINGS = "粤ICP备18127328号-5A";
  public static final String LINK_PRIVACY = "/protocol/info/147";
  public static final int QQAppId = 0;
  public static final String WxAppId = "YOUR_WX_APP_ID";
  public static final String WxAppSecret = "YOUR_WX_APP_SECRET";
}
