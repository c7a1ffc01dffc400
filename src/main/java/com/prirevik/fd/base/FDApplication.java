/*
 * Application entry point. It sets the static sInstance in attachBaseContext before the superclass
 * runs, installs MultiDex and marks a cold start. In onCreate it starts the perflib
 * PerformanceUtil with a TrackListener that turns startup, operation and page timings into
 * TrackerUtils performance events. It registers itself as an activity lifecycle callback so that
 * each activity start reports a hot start to StartupMonitor. It also holds app-wide state: a
 * selected page, a network record list, a cart countdown count, a user style id, a foreground flag
 * driven by FDActivityLifecycleCallbacks, and a cart guide flag persisted through SPUtils.
 */
package com.prirevik.fd.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDex;

import com.prirevik.fd.base.ui.BaseUI;
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity;
import com.prirevik.fd.bean.AppCommon;
import com.prirevik.fd.bean.track.TrackPerformance;
import com.prirevik.fd.framework.base.activity.AbstractApplication;
import com.prirevik.fd.utils.SPUtils;
import com.prirevik.fd.utils.TrackerUtils;
import com.google.gson.JsonObject;
import com.vv.perflib.PerformanceUtil;
import com.vv.perflib.StartupMonitor;
import com.vv.perflib.TrackListener;

import java.util.List;

public class FDApplication extends AbstractApplication implements Application.ActivityLifecycleCallbacks
{

  /**
   * Assigned in attachBaseContext, so it is null only before the framework attaches the base
   * context.
   */
  public static FDApplication sInstance;

  public static boolean mHasPush = false;

  public static boolean mHasShowSplash = false;
  /**
   * Stored and returned by reference through its setter and getter.
   */
  private List<String> netRecordList;
  /**
   * Null until setSelectedPage is called.
   */
  private String mSelectedPage = null;
  private int cartCommonCountDownCount;
  private String userStyleId;

  public void setNetRecordList(List<String> netRecordList) {
    this.netRecordList = netRecordList;
  }

  public List<String> getNetRecordList() {
    return netRecordList;
  }


  @Deprecated
  public static FDApplication getInstance()
  {
    // Returns the field set in attachBaseContext, or null if called before that.
    return sInstance;
  }


  public void setSelectedPage(String page)
  {
    mSelectedPage = page;
  }

  public String getSelectedPage()
  {
    return mSelectedPage;
  }

  /**
   * Each TrackListener callback builds a JsonObject whose "during" holds the reported time, adds
   * "page" with the widget page name (except for startup) and "widget" for operations. It sends
   * this through TrackerUtils.performanceAction, with the timing type as element type and an
   * AppCommon of page code, referrer and uri.
   */
  private void initVVPerformance() {
    PerformanceUtil.INSTANCE.init(instance, new TrackListener() {
      @Override
      public void startupTrack(@NonNull String mPageName, @NonNull String timeType, @NonNull String time) {
        // Startup timings carry no activity, so AppCommon gets only the page name, with empty
        // referrer and uri.
        JsonObject group = new JsonObject();
        group.addProperty("during",time);

        TrackerUtils.INSTANCE.performanceAction(new AppCommon(mPageName,"",""),new TrackPerformance.Companion.Builder().elementName("").elementType(timeType).extra(group).build());
      }

      @Override
      public void operateTrack(@NonNull Activity activity, @NonNull String timeType, @NonNull String time, @NonNull String widgetName, @NonNull String widgetPageName) {
        String mPageName = "";
        String refer = "";
        String url = "";
        // A BaseUI supplies page code, referrer and uri; a BaseMvvmActivity supplies only referrer
        // and uri, leaving page code empty; any other activity sends all three empty.
        if (activity instanceof BaseUI) {
          mPageName = ((BaseUI) activity).getPageCode();
          refer = ((BaseUI) activity).getScreenReferrer();
          url = ((BaseUI) activity).getUri();
        } else if (activity instanceof BaseMvvmActivity) {
          refer = ((BaseMvvmActivity) activity).getScreenReferrer();
          url = ((BaseMvvmActivity) activity).getUri();
        }

        JsonObject group = new JsonObject();
        group.addProperty("during",time);
        group.addProperty("page",widgetPageName);
        group.addProperty("widget",widgetName);
        TrackerUtils.INSTANCE.performanceAction(new AppCommon(mPageName,refer,url),new TrackPerformance.Companion.Builder().elementName("").elementType(timeType).extra(group).build());
      }

      @Override
      public void operateTrack(@NonNull Fragment fragment, @NonNull String timeType, @NonNull String time, @NonNull String widgetName, @NonNull String widgetPageName) {
        String mPageName = "";
        // Fragments give only a page code, and only when they are a BaseFragment with a non-null
        // code; referrer and uri stay empty.
        if(fragment instanceof com.prirevik.fd.base.ui.BaseFragment && ((com.prirevik.fd.base.ui.BaseFragment) fragment).getPageCode()!=null){
          mPageName = ((com.prirevik.fd.base.ui.BaseFragment) fragment).getPageCode();
        }



        JsonObject group = new JsonObject();
        group.addProperty("during",time);
        group.addProperty("page",widgetPageName);
        group.addProperty("widget",widgetName);
        TrackerUtils.INSTANCE.performanceAction(new AppCommon(mPageName,"",""),new TrackPerformance.Companion.Builder().elementName("").elementType(timeType).extra(group).build());
      }

      @Override
      public void pageTrack(@NonNull Activity activity, @NonNull String timeType, @NonNull String time, @NonNull String widgetPageName) {
        String mPageName = "";
        String refer = "";
        String url = "";
        if (activity instanceof BaseUI) {
          mPageName = ((BaseUI) activity).getPageCode();
          refer = ((BaseUI) activity).getScreenReferrer();
          url = ((BaseUI) activity).getUri();
        } else if (activity instanceof BaseMvvmActivity) {
          refer = ((BaseMvvmActivity) activity).getScreenReferrer();
          url = ((BaseMvvmActivity) activity).getUri();
        }

        JsonObject group = new JsonObject();
        group.addProperty("during",time);
        group.addProperty("page",widgetPageName);
        TrackerUtils.INSTANCE.performanceAction(new AppCommon(mPageName,refer,url),new TrackPerformance.Companion.Builder().elementName("").elementType(timeType).extra(group).build());
      }

      @Override
      public void pageTrack(@NonNull Fragment fragment, @NonNull String timeType, @NonNull String time, @NonNull String widgetPageName) {
        String mPageName = "";
        if(fragment instanceof com.prirevik.fd.base.ui.BaseFragment && ((com.prirevik.fd.base.ui.BaseFragment) fragment).getPageCode()!=null){
          mPageName = ((com.prirevik.fd.base.ui.BaseFragment) fragment).getPageCode();
        }


        JsonObject group = new JsonObject();
        group.addProperty("during",time);
        group.addProperty("page",widgetPageName);
        TrackerUtils.INSTANCE.performanceAction(new AppCommon(mPageName,"",""),new TrackPerformance.Companion.Builder().elementName("").elementType(timeType).extra(group).build());

      }
    });
  }

  @Override
  protected void attachBaseContext(Context base)
  {
    // Set first: AbstractApplication.onCreate and everything it starts read getInstance().
    sInstance = this;
    super.attachBaseContext(base);
    // Installed in attachBaseContext so secondary dex files are available before onCreate runs.
    MultiDex.install(this);
    // Cold-start timing begins here, at the earliest hook this class has.
    StartupMonitor.INSTANCE.coldStart();
  }

  public static boolean isDebug()
  {
    // Hard-coded, so every caller sees a non-debug build.
    return false;
  }

  @Override
  public void onCreate()
  {
    super.onCreate();
    initVVPerformance();
    // Registered after the perflib init so that hot-start reports reach an initialized monitor.
    // Both sInstance (attachBaseContext) and instance (the superclass) are set by now.
    instance.registerActivityLifecycleCallbacks(sInstance);
    // Marks the end of Application.onCreate for the startup monitor, once the lifecycle callback
    // is in place.
    StartupMonitor.INSTANCE.applicationOnCreateEnd();

  }

  public void setCartGuideFlag()
  {
    // Persisted through SPUtils under "cart_guide_flag", so it survives restarts; this class has
    // no call that clears it.
    SPUtils.putBoolean("cart_guide_flag", true);
  }

  public boolean getCartGuideFlag()
  {
    // Reads the same key; the value for a never-set key depends on the default of
    // SPUtils.getBoolean.
    return SPUtils.getBoolean("cart_guide_flag");
  }

  public int getCartCommonCountDownCount() {
    return cartCommonCountDownCount;
  }

  public void setCartCommonCountDownCount(int count) {
    this.cartCommonCountDownCount = count;
  }

  public String getUserStyleId() {
    return userStyleId;
  }

  public void setUserStyleId(String userStyleId) {
    this.userStyleId = userStyleId;
  }

  /**
   * Starts true; FDActivityLifecycleCallbacks sets it true on each activity start and false when
   * its started-activity count reaches zero.
   */
  private boolean isForeground = true;

  public boolean isForeground() {
    return isForeground;
  }

  public void setForeground(boolean foreground) {
    this.isForeground = foreground;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

  }

  @Override
  public void onActivityStarted(Activity activity) {
    // Runs on every activity start, including the first, so StartupMonitor gets a hot-start call
    // each time.
    StartupMonitor.INSTANCE.hotStart();
  }

  @Override
  public void onActivityResumed(Activity activity) {

  }

  @Override
  public void onActivityPaused(Activity activity) {

  }

  @Override
  public void onActivityStopped(Activity activity) {

  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

  }

  @Override
  public void onActivityDestroyed(Activity activity) {

  }
}
