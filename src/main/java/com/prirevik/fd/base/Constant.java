package com.prirevik.fd.base;

import android.content.Context;
import android.text.TextUtils;

import com.prirevik.fd.utils.SPUtils;

import java.io.File;

/**
 * App-wide hosts, keys and paths. The API and web hosts follow what the developer screen stored
 * (DevActivity, same store keys as Key below): a saved debug address wins while the debug config
 * is enabled, then the saved "current_host", then the placeholder default; photo uploads go to
 * the saved "upload_url", else the placeholder upload address; card checks go to the saved
 * "finance_host", else the finance host of the build. The values are read once, when Host is
 * first used, so a change takes effect on the next start.
 */
public final class Constant {

  private Constant() {
  }

  public static final class Host {

    private Host() {
    }

    private static final String DEFAULT_API_HOST = "api.store.example";

    private static final String DEFAULT_WEB_HOST = "www.store.example/";

    private static final String DEFAULT_UPLOAD_URL = "https://uploads.example/appTicket.php";

    private static final String DEFAULT_FINANCE_HOST = com.prirevik.fd.BuildConfig.BUILD_P
        ? "https://finance-p.shop.example" : "https://finance.shop.example";

    /**
     * Scheme put in front of API_HOST. A stored address that names its scheme keeps it; a bare
     * address gets "http://" when it is a loopback or numeric address and "https://" otherwise.
     */
    public static final String PROTOCOL;

    /**
     * API host without scheme, e.g. "api.store.example" or "127.0.0.1:8080".
     */
    public static final String API_HOST;

    /**
     * Web host without scheme, ending in "/", so callers can append a page path.
     */
    public static final String WEB_HOST;

    /**
     * Address photos are uploaded to (appTicket.php): the saved "upload_url", else the default.
     */
    public static final String UPLOAD_URL;

    /**
     * Host the FD and AD stations verify cards on: the saved "finance_host", else the default.
     */
    public static final String FINANCE_HOST;

    public static final String HOST_ANALYST = "analyst.store.example";

    static {
      String api = storedApiHost();
      String protocol;
      if (api.startsWith("https://")) {
        protocol = "https://";
        api = api.substring("https://".length());
      } else if (api.startsWith("http://")) {
        protocol = "http://";
        api = api.substring("http://".length());
      } else {
        protocol = isLocal(api) ? "http://" : "https://";
      }
      // Retrofit joins relative paths to the base, so the host keeps no trailing slash here.
      while (api.endsWith("/")) {
        api = api.substring(0, api.length() - 1);
      }
      PROTOCOL = protocol;
      API_HOST = api;

      String web = storedWebHost();
      if (web.startsWith("https://")) {
        web = web.substring("https://".length());
      } else if (web.startsWith("http://")) {
        web = web.substring("http://".length());
      }
      if (!web.endsWith("/")) {
        web = web + "/";
      }
      WEB_HOST = web;
      UPLOAD_URL = stored(Key.UPLOAD_URL, DEFAULT_UPLOAD_URL);
      FINANCE_HOST = stored(Key.FINANCE_HOST, DEFAULT_FINANCE_HOST);
    }

    private static String storedApiHost() {
      try {
        if (SPUtils.getBoolean(Key.DEBUG_ENABLE_CONFIG)) {
          String debugHost = SPUtils.getString(Key.DEBUG_CONFIG_API_URL);
          if (!TextUtils.isEmpty(debugHost)) {
            return debugHost.trim();
          }
        }
        String currentHost = SPUtils.getString(Key.CURRENT_HOST);
        if (!TextUtils.isEmpty(currentHost)) {
          return currentHost.trim();
        }
      } catch (Throwable ignored) {
        // No store yet (no application context): use the default.
      }
      return DEFAULT_API_HOST;
    }

    private static String storedWebHost() {
      try {
        if (SPUtils.getBoolean(Key.DEBUG_ENABLE_CONFIG)) {
          String debugHost = SPUtils.getString(Key.DEBUG_CONFIG_WEB_HOST);
          if (!TextUtils.isEmpty(debugHost)) {
            return debugHost.trim();
          }
        }
        String webHost = SPUtils.getString(Key.WEB_URL);
        if (!TextUtils.isEmpty(webHost)) {
          return webHost.trim();
        }
      } catch (Throwable ignored) {
        // No store yet (no application context): use the default.
      }
      return DEFAULT_WEB_HOST;
    }

    /** The saved value of key, else fallback: the upload address and the finance host. */
    private static String stored(String key, String fallback) {
      try {
        String value = SPUtils.getString(key);
        if (!TextUtils.isEmpty(value)) {
          return value.trim();
        }
      } catch (Throwable ignored) {
        // No store yet (no application context): use the default.
      }
      return fallback;
    }

    private static boolean isLocal(String host) {
      String h = host;
      int slash = h.indexOf('/');
      if (slash >= 0) {
        h = h.substring(0, slash);
      }
      int colon = h.lastIndexOf(':');
      if (colon >= 0) {
        h = h.substring(0, colon);
      }
      return "localhost".equalsIgnoreCase(h) || h.matches("[0-9.]+") || h.startsWith("[");
    }
  }

  public static final class Key {

    private Key() {
    }

    /**
     * Key of the route path in the map SchemeManager.convertOrigin2Path returns.
     */
    public static final String ROUTE_PATH = "route_path";

    /*
     * Store keys the developer screen (DevActivity) writes; the same names as its constants.
     */
    static final String DEBUG_CONFIG_API_URL = "debug_config_api_url";

    static final String DEBUG_CONFIG_WEB_HOST = "debug_config_web_host";

    static final String DEBUG_ENABLE_CONFIG = "debug_enable_config";

    static final String CURRENT_HOST = "current_host";

    static final String WEB_URL = "web_url";

    static final String UPLOAD_URL = "upload_url";

    static final String FINANCE_HOST = "finance_host";
  }

  public static final class Path {

    private Path() {
    }

    private static String baseDir() {
      Context app = FDApplication.getInstance();
      File dir = app != null ? app.getExternalFilesDir(null) : null;
      if (dir == null && app != null) {
        dir = app.getFilesDir();
      }
      return dir != null ? dir.getAbsolutePath() : System.getProperty("java.io.tmpdir");
    }

    private static String cacheDir() {
      Context app = FDApplication.getInstance();
      File dir = app != null ? app.getCacheDir() : null;
      return dir != null ? dir.getAbsolutePath() : System.getProperty("java.io.tmpdir");
    }

    /**
     * Folder for pictures the app saves or takes.
     */
    public static final String IMAGE_PATH = baseDir() + File.separator + "image" + File.separator;

    /**
     * Folder for the app's log files.
     */
    public static final String LOG_PATH = baseDir() + File.separator + "log" + File.separator;

    /**
     * Folder of the OkHttp response cache.
     */
    public static final String HTTP_CACHE = cacheDir() + File.separator + "http_cache";

    /**
     * File holding the number of crashes soon after start.
     */
    public static final String CRASH_COUNT_FILE_NAME = baseDir() + File.separator + "crash_count.txt";
  }
}
