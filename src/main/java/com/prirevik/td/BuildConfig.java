package com.prirevik.td;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tendaisy.td";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 5030;
  public static final String VERSION_NAME = "5.3.0";
}
