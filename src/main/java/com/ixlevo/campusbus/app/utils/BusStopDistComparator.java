/*
 * Orders bus stops by their cached distance from the current location, nearest first.
 */
package com.ixlevo.campusbus.app.utils;

import com.ixlevo.campusbus.app.models.BusStop;

import java.util.Comparator;

public class BusStopDistComparator implements Comparator<BusStop> {

    // override the compare() method
    @Override
    public int compare(BusStop b1, BusStop b2) {
        double bs1Dist = b1.getDistFromCurrLocation();
        double bs2Dist = b2.getDistFromCurrLocation();
        double diff = bs1Dist - bs2Dist;
        // Uses the sign of the difference instead of casting it to int, so a gap of 0.4 meters
        // still yields -1 rather than 0.
        return diff < 0 ? -1 : diff > 0 ? 1 : 0;
    }

}
