package dovi.tycoon.idle.medieval.town;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "dovi.tycoon.idle.medieval.town";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 143;
  public static final String VERSION_NAME = "1.1.43";
}
