/*
 * Model of one stop: its code, description, position, bookmark flag and buses, filled from a bus
 * stop cursor row. The distance to the user is computed per location and cached so
 * BusStopDistComparator can sort by it, and buildBusStopEta formats arrival times for a Route.
 */
package com.ixlevo.campusbus.app.models;

import android.database.Cursor;

import com.ixlevo.campusbus.app.adapter.BusProvider;
import com.ixlevo.campusbus.app.utils.Utils;
import com.ixlevo.campusbus.app.xmls.Route;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import java.util.HashMap;

public class BusStop {

    private String busStopUrl;
    private String stopNumber;
    private String stopDesc;
    private double distFromCurrLocation;
    private HashMap<String, Bus> buses = new HashMap<String, Bus>();
    /**
     * Placeholder position until parseBusCursor or a setter supplies real coordinates.
     */
    private LatLng latLng = new LatLng(Double.MAX_VALUE, Double.MAX_VALUE);

    public boolean isBookmarked = false;

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setLatLng(double lat, double lng) {
        this.latLng = new LatLng(lat, lng);
    }

    public double getDistFromCurrLocation() {
        return distFromCurrLocation;
    }

    /**
     * Stores the spherical distance in meters between this stop and the given point. It stays 0
     * until this is called, so stops that were never located sort first.
     */
    public void setDistFromCurrLocation(LatLng currLocation) {
        this.distFromCurrLocation = SphericalUtil.computeDistanceBetween(this.latLng, currLocation);
    }

    public void parseBusCursor(Cursor bs) {
        // Reads only the row the cursor is already on, so callers must move to a row first; on an
        // exhausted cursor the fields keep their previous values. All five columns read here must
        // be in the query's projection.
        if (!bs.isAfterLast()) {
            stopNumber = bs.getString(bs.getColumnIndex(BusProvider.BusStop.BUS_STOP_CODE));
            stopDesc = bs.getString(bs.getColumnIndex(BusProvider.BusStop.BUS_STOP_DESC));
            // Stored as an integer; any positive value counts as bookmarked.
            isBookmarked = bs.getInt(bs.getColumnIndex(BusProvider.BusStop.BOOKMARKED)) > 0;
            double lat = bs.getDouble(bs.getColumnIndex(BusProvider.BusStop.BUS_STOP_LAT));
            double lon = bs.getDouble(bs.getColumnIndex(BusProvider.BusStop.BUS_STOP_LONG));
            latLng = new LatLng(lat, lon);
        }
    }

    public boolean isBookmarked() {
        return isBookmarked;
    }

    public void setBookmarked(boolean isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public String getBusStopUrl() {
        return busStopUrl;
    }

    public void setBusStopUrl(String busStopUrl) {
        this.busStopUrl = busStopUrl;
    }

    public String getStopNumber() {
        return stopNumber;
    }

    public void setStopNumber(String stopNumber) {
        this.stopNumber = stopNumber;
    }

    public String getStopDesc() {
        return stopDesc;
    }

    public void setStopDesc(String stopDesc) {
        this.stopDesc = stopDesc;
    }

    public HashMap<String, Bus> getBuses() {
        return buses;
    }

    public void setBuses(HashMap<String, Bus> buses) {
        this.buses = buses;
    }

    /**
     * Joins the first two bus ETAs after Utils.stripUselessWords: two buses give "A | B", one
     * gives just "A", and none gives "No buses available". Any buses after the second are ignored.
     */
    public static String buildBusStopEta(final Route route) {
        String busStopEta = "";

        if (route.getBuses().size() > 0) {
            busStopEta += Utils.stripUselessWords(route.getBuses().get(0).getEta());
        } else {
            busStopEta = "No buses available";
        }

        if (route.getBuses().size() > 1) {
            busStopEta += " | " + Utils.stripUselessWords(route.getBuses().get(1).getEta());
        }

        return busStopEta;
    }
}
