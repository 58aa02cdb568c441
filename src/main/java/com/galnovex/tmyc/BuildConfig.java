package com.galnovex.tmyc;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.galnovex.tmyc";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String H5Host = "https://pages.shop.example/h5app/#/";
  public static final String Host = "https://api.shop.example";
  public static final String ImgHost = "https://upload.shop.example";
}
