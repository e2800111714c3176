package com.obnotor.jingqiao.home;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.obnotor.jingqiao.home";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "outer";
  public static final int VERSION_CODE = 22;
  public static final String VERSION_NAME = "1.0";
  public static final boolean IS_BUILD_MODULE = false;
  public static final boolean LOG_DEBUG = false;
  public static final boolean USE_CANARY = false;
}
