/*
 * Process-wide holder for the loaded bus and stop lists and for one FavouritesObservable, so
 * screens that trigger bookmark changes and screens that observe them share the same object.
 */
package com.ixlevo.campusbus.app.models;

import android.content.Context;
import android.net.Uri;

import com.ixlevo.campusbus.app.utils.FavouritesObservable;

import java.util.List;

public class BusSingleton {
    private static final String TAG = "BusSingleton";
    private static BusSingleton busSingleton = null;
    /**
     * Created once in the constructor and never replaced, so observers registered on it stay
     * attached for the life of the instance.
     */
    private FavouritesObservable favouritesObservable;
    private List<BusStop> busStopList;
    private List<BusStop> busStopBookmarkedList;
    private List<Bus> busList;
    private Context ctx;
    private Uri uri;

    private BusSingleton() {
        favouritesObservable = new FavouritesObservable();
    }

    public void setContext(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards; the lists stay
     * null until their setters run.
     */
    public static BusSingleton getInstance() {
        if (busSingleton == null) {
            busSingleton = new BusSingleton();
        }
        return busSingleton;
    }

    public FavouritesObservable getFavouritesObservable() {
        return favouritesObservable;
    }

    public List<BusStop> getBusStopList() {
        return busStopList;
    }

    public void setBusStopList(List<BusStop> busStopList) {
        this.busStopList = busStopList;
    }

    public List<BusStop> getBusStopBookmarkedList() {
        return busStopBookmarkedList;
    }

    public void setBusStopBookmarkedList(List<BusStop> busStopBookmarkedList) {
        this.busStopBookmarkedList = busStopBookmarkedList;
    }

    public List<Bus> getBusList() {
        return busList;
    }

    public void setBusList(List<Bus> busList) {
        this.busList = busList;
    }
}
