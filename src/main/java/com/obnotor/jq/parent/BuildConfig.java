package com.obnotor.jq.parent;

/**
 * 构建配置
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.obnotor.jq.parent";
  public static final String VERSION_NAME = "1.0";
  public static final String FLAVOR = "outer";
  public static final boolean IS_BUILD_MODULE = Boolean.parseBoolean("false");

  /**
   * 在application中定义一个是否使用leakcanrary的静态全局变量
   */
  public static final boolean USE_CANARY = false;
  public static final boolean LOG_DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 22;
}
