package com.prirevik.fd;

/** Build constants of the app module (the shell module's own are in com.prirevik.td.BuildConfig). */
public final class BuildConfig {
  /** Product flavour of this build; the shell module it is built with is "td". */
  public static final String FLAVOR = "td";
  /** True only in a production build: picks the production finance host. */
  public static final boolean BUILD_P = false;
}
