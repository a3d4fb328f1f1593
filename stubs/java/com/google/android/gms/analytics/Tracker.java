// Stand-in for Google Play services (no served version has this API): keeps and logs each hit it
// is sent, with the screen name set at the time.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    public static final String SCREEN_NAME = "&cd";

    private final String trackingId;
    private final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<String, String>(params);
        hit.put(SCREEN_NAME, screenName);
        hits.add(hit);
        Log.i("Tracker", trackingId + " " + hit);
    }

    public List<Map<String, String>> getHits() {
        return hits;
    }
}
