// Stands in for com.google.firebase.perf.internal.AppStateMonitor of firebase-perf 19.x (the app reads its frame aggregator by reflection).
package com.google.firebase.perf.internal;

import androidx.core.app.FrameMetricsAggregator;

public class AppStateMonitor {

    private static volatile AppStateMonitor instance;

    /** Read by name through reflection in the app's activities. */
    private final FrameMetricsAggregator mFrameMetricsAggregator = new FrameMetricsAggregator();

    public static AppStateMonitor getInstance() {
        if (instance == null) {
            synchronized (AppStateMonitor.class) {
                if (instance == null) {
                    instance = new AppStateMonitor();
                }
            }
        }
        return instance;
    }
}
