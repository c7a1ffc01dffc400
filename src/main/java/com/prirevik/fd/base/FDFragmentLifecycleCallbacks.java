/*
 * Fragment lifecycle callbacks that FDActivityLifecycleCallbacks creates for each FragmentActivity
 * and registers recursively on its support FragmentManager. Every override calls the superclass
 * first and then passes its own callback name and the fragment to log, so one method sees the
 * whole sequence from pre-attach to detach.
 */
package com.prirevik.fd.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Debug fragment lifecycle
 */
public class FDFragmentLifecycleCallbacks
  extends FragmentManager.FragmentLifecycleCallbacks {
  /**
   * Same tag string as FDActivityLifecycleCallbacks uses.
   */
  private static final String TAG = "FDApplication";

  @Override
  public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
    // Pre callbacks fire before the fragment's own onAttach; the matching plain callback fires
    // after it.
    super.onFragmentPreAttached(fm, f, context);
    log("onFragmentPreAttached", f);
  }

  @Override
  public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
    super.onFragmentAttached(fm, f, context);
    log("onFragmentAttached", f);
  }

  @Override
  public void onFragmentPreCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
    // Runs before the fragment's onCreate; savedInstanceState is non-null only when the fragment
    // is being restored.
    super.onFragmentPreCreated(fm, f, savedInstanceState);
    log("onFragmentPreCreated", f);
  }

  @Override
  public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
    super.onFragmentCreated(fm, f, savedInstanceState);
    log("onFragmentCreated", f);
  }

  @Override
  public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
    super.onFragmentActivityCreated(fm, f, savedInstanceState);
    log("onFragmentActivityCreated", f);
  }

  @Override
  public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
    // The created view v is available here, but only the fragment is passed on to log.
    super.onFragmentViewCreated(fm, f, v, savedInstanceState);
    log("onFragmentViewCreated", f);
  }

  @Override
  public void onFragmentStarted(FragmentManager fm, Fragment f) {
    super.onFragmentStarted(fm, f);
    log("onFragmentStarted", f);
  }

  @Override
  public void onFragmentResumed(FragmentManager fm, Fragment f) {
    super.onFragmentResumed(fm, f);
    log("onFragmentResumed", f);
  }

  @Override
  public void onFragmentPaused(FragmentManager fm, Fragment f) {
    super.onFragmentPaused(fm, f);
    log("onFragmentPaused", f);
  }

  @Override
  public void onFragmentStopped(FragmentManager fm, Fragment f) {
    super.onFragmentStopped(fm, f);
    log("onFragmentStopped", f);
  }

  @Override
  public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
    // outState is the bundle the fragment writes its saved state into.
    super.onFragmentSaveInstanceState(fm, f, outState);
    log("onFragmentSaveInstanceState", f);
  }

  @Override
  public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
    // The fragment's view is torn down before the fragment itself, so this precedes
    // onFragmentDestroyed.
    super.onFragmentViewDestroyed(fm, f);
    log("onFragmentViewDestroyed", f);
  }

  @Override
  public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
    super.onFragmentDestroyed(fm, f);
    log("onFragmentDestroyed", f);
  }

  @Override
  public void onFragmentDetached(FragmentManager fm, Fragment f) {
    // Last callback in a fragment's sequence; after it the fragment is no longer attached.
    super.onFragmentDetached(fm, f);
    log("onFragmentDetached", f);
  }

  /**
   * Receives the callback name and fragment for every stage, so it is the single place to change
   * what is done with these events.
   */
  private void log(String msg, Fragment f) {
  }
}
