/*
 * Creates analytics trackers lazily and caches them by name, so every caller asking for the same
 * name gets the same tracker for the life of the application.
 */
package com.ixlevo.campusbus.app;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The application: holds one analytics tracker per tracker name.
 */
public class MainApp extends Application {
    private static final String PROPERTY_ID = "campusbus-app";

    public enum TrackerName {
        APP_TRACKER
    }

    private final HashMap<TrackerName, Tracker> trackers = new HashMap<TrackerName, Tracker>();

    /**
     * Synchronized so that two first calls at once cannot each create a tracker.
     */
    public synchronized Tracker getTracker(TrackerName trackerId) {
        if (!trackers.containsKey(trackerId)) {
            trackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker(PROPERTY_ID));
        }
        return trackers.get(trackerId);
    }
}
