package com.zx.box.common;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.zx.box.common";
  public static final String BUILD_TYPE = "release";
  public static final String CP_GROUP_BASE_URL = "https://group.example";
  public static final String BASE_URL = "https://api.example";
  /**
   * 调试模式
   */
  public static final boolean IS_DEBUG = false;
  public static final boolean isModule = false;
  public static final String RongAppKey = "YOUR_RONG_APP_KEY";
}
