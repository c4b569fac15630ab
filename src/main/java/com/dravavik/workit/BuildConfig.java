package com.dravavik.workit;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dravavik.workit";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 25;
  public static final String VERSION_NAME = "3.1";
  public static final boolean LOG_STATUS = false;
  public static final String BASE_URL = "https://admin.shiftapp.example/";
}
