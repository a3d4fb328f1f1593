/*
 * Broadcasts a favourite toggle: it stores a stop, its new bookmark state and an int naming the
 * trigger, and observers read these back through the getters.
 */
package com.ixlevo.campusbus.app.utils;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.Observable;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class FavouritesObservable extends Observable {

    private String busStop;
    private boolean favState;
    private int triggeredFrom;

    public String getBusStop() {
        return busStop;
    }

    public boolean isFavState() {
        return favState;
    }

    public int getTriggeredFrom() {
        return triggeredFrom;
    }

    public void setValue(String busStop, boolean favState, int triggeredFrom) {
        this.busStop = busStop;
        this.favState = favState;
        this.triggeredFrom = triggeredFrom;
        // setChanged must come first, because Observable only notifies while its changed flag is
        // set, and notifyObservers clears that flag.
        setChanged();
        notifyObservers();
    }

}
