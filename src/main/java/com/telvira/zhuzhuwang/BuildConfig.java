package com.telvira.zhuzhuwang;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telvira.zhuzhuwang";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "flavorProduct";
  public static final int VERSION_CODE = 112;
  public static final String VERSION_NAME = "1.3.2";
  // The API server's base URL; the system property "api.url" points runs and tests at another server.
  public static final String API_URL = System.getProperty("api.url", "https://www.shop.example/custApi/cust!");
  public static final String CLIENT_NAME = "zhuzhu-android";
}
