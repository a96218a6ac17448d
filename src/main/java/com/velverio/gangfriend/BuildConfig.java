package com.velverio.gangfriend;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.velverio.gangfriend";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 34;
  public static final String VERSION_NAME = "4.1.2";
  public static final boolean ENABLE_CRASH_REPORT = false;
  public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
}
