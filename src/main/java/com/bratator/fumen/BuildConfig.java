package com.bratator.fumen;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.tiandi.skit";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "tiandi";

  public static final int VERSION_CODE = 18;

  public static final String VERSION_NAME = "v1.18";

  // Fields from build type: release
  public static final String BASE_URL = "https://api.example/fm/";
}
