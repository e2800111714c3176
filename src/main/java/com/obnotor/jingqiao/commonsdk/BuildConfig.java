package com.obnotor.jingqiao.commonsdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.obnotor.jingqiao.commonsdk";
  public static final String BUILD_TYPE = "release";
  public static final boolean USE_CANARY = false;
  public static final boolean LOG_DEBUG = false;
  public static final String FLAVOR = "outer";
  public static final int VERSION_CODE = 22;
  public static final String VERSION_NAME = "1.0";
  public static final String BaseFileHttpUrl = "https://www.sample.example/";
  public static final String BaseHost = "https://api.sample.example/jeecg/jeecg-boot/";
  public static final String baseUrl = "https://api.sample.example/jeecg/jeecg-boot/basebusiness/";
  public static final String payUrl = "https://api.sample.example/zhifu/pay/";
}
