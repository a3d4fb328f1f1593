/*
 * Shared constants: preference keys, map defaults, server endpoints, route names with their
 * display resources, location timing, the provider authority and content URIs, and expected asset
 * digests. The static block fills the route set and the maps when the class loads, before any of
 * them can be read.
 */
package com.ixlevo.campusbus.app.utils;

import com.ixlevo.campusbus.app.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class Consts {
    // Preferences key
    public static final String OPENED = "OPENED";
    public static final String AGREED_BEFORE = "AGREED_BEFORE";
    public static final String SHARED_PREF = "com.ixlevo.campusbus.app.SHARED_PREF";
    /**
     * Request code that LocationRequester passes to Play services error resolution.
     */
    public static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    // Default NTU central
    public static final LatLng NTU_CENTRAL_LATLNG = new LatLng(1.348160, 103.680732);
    // Boundary for NTU bounding box
    public static final LatLngBounds NTU_BOUNDARY = new LatLngBounds(new LatLng(1.337360, 103.674348), new LatLng(1.357267, 103.697436));
    // Bus URLs
    public static final String BUS_TOP_URL = "http://campusbus.ntu.edu.sg/ntubus/index.php/";
    /**
     * Each endpoint is formed by appending a path to BUS_TOP_URL.
     */
    public static final String BUS_GET_CURRENT_POS = BUS_TOP_URL + "main/getCurrentPosition/";
    public static final String BUS_GET_ETA = BUS_TOP_URL + "xml/getEta/";
    // Bus view settings
    public static final Set<String> buses = new LinkedHashSet<String>();
    /**
     * The three maps are keyed by the same route names as buses, so a new route needs an entry in
     * the set and in each map.
     */
    public static final HashMap<String, Integer> textFilter;
    public static final HashMap<String, Integer> iconFilter;
    public static final HashMap<String, Integer> busIconFilter;
    // Set for bus position update and GPS update
    public static final int UPDATE_INTERVAL = 5000;
    /**
     * The intervals passed to LocationRequest are in milliseconds: updates every 5 s, delivered no
     * faster than every 1 s.
     */
    public static final int FASTEST_INTERVAL = 1000;
    public static final int BUS_POS_UPDATE_INTERVAL = 10000;
    // Content provider
    public static final String CONTENT_PROVIDER = "com.ixlevo.campusbusntu.app.DATA";

    static {
        // LinkedHashSet keeps insertion order, so BusHelper builds Bus objects in the order
        // BLUE-L, RED-L, RIDER.
        buses.add("BLUE-L");
        buses.add("RED-L");
        buses.add("RIDER");

        textFilter = new HashMap<String, Integer>();
        textFilter.put("BLUE-L", android.R.color.holo_blue_dark);
        textFilter.put("RED-L", android.R.color.holo_red_dark);
        textFilter.put("RIDER", android.R.color.holo_green_dark);

        iconFilter = new HashMap<String, Integer>();
        iconFilter.put("BLUE-L", R.drawable.ic_bus_blue);
        iconFilter.put("RED-L", R.drawable.ic_bus_red);
        iconFilter.put("RIDER", R.drawable.ic_bus_green);

        busIconFilter = new HashMap<String, Integer>();
        busIconFilter.put("BLUE-L", 4);
        busIconFilter.put("RED-L", 3);
        busIconFilter.put("RIDER", 5);
    }

    public static class BusStopPostKeys {
        public static final String BUS_CODE = "busstopcode";
    }

    public static class Verify {
        /**
         * Compared case-insensitively with Utils.md5 of the bundled assets, so editing
         * busStops.json or buses.json makes loading fail unless these values change too.
         */
        public static final String BUS_STOP_HASH = "50486461b90aaf469b54b36f65bf7d51";
        public static final String BUSES_HASH = "b9b76260891dda53510b05d85931b896";
    }

    /**
     * The authority must stay equal to what BusProvider returns, since these URIs address its
     * tables.
     */
    public static class Uris {
        public static final String CP_BUS_URI = "content://" + CONTENT_PROVIDER + "/bus";
        public static final String CP_BUS_JOINT_URI = "content://" + CONTENT_PROVIDER + "/buslinkbusstops";
        public static final String CP_BUS_STOP_URI = "content://" + CONTENT_PROVIDER + "/busstops";
    }
}
