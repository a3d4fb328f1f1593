/*
 * Wraps a Play services LocationClient: callers connect, ask for updates, and receive each
 * location through LocationReceivedListener. The client is created lazily and reused. Updates
 * start only on a connected client, so a caller sets requestedUpdates before requestConnection and
 * onConnected then starts them. Connection failures are resolved through the host Activity.
 */
package com.ixlevo.campusbus.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

public class LocationRequester implements
        GooglePlayServicesClient.ConnectionCallbacks,
        GooglePlayServicesClient.OnConnectionFailedListener,
        LocationListener {

    public final static String TAG = "LocationRequester";
    private LocationReceivedListener listener;
    private LocationRequest locationRequest;
    private LocationClient locationClient;
    private Context context;
    /**
     * Whether updates should begin once connected; onConnected reads it, and only stopRequesting
     * clears it.
     */
    private boolean requestedUpdates;

    public boolean isRequestedUpdates() {
        return requestedUpdates;
    }

    public void setRequestedUpdates(boolean requestedUpdates) {
        this.requestedUpdates = requestedUpdates;
    }

    public interface LocationReceivedListener {
        void onLocationRequesterConnected(Location location);
    }

    public LocationRequester(Context context, LocationReceivedListener listener) {
        this.context = context;
        this.locationClient = null;
        this.listener = listener;
        // Balanced-power updates every Consts.UPDATE_INTERVAL ms, delivered no faster than every
        // Consts.FASTEST_INTERVAL ms.
        locationRequest = LocationRequest.create()
                .setInterval(Consts.UPDATE_INTERVAL)
                .setFastestInterval(Consts.FASTEST_INTERVAL)
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        requestedUpdates = false;
    }

    /**
     * Builds the client on first use, with this object as both the connection callback and the
     * failure callback.
     */
    private LocationClient getLocationClient() {
        if (locationClient == null) {
            locationClient = new LocationClient(context, this, this);
        }
        return locationClient;
    }

    public void requestConnection() {
        if (!getLocationClient().isConnected()) {
            getLocationClient().connect();
        }
    }

    public void requestLocation() {
        // Does nothing while disconnected; onConnected calls this again if requestedUpdates is
        // set.
        if (getLocationClient().isConnected()) {
            getLocationClient().requestLocationUpdates(locationRequest, this);
        }
    }

    public void stopRequesting() {
        if (getLocationClient().isConnected()) {
            requestedUpdates = false;
            getLocationClient().removeLocationUpdates(this);
        }
    }

    /**
     * Leaves requestedUpdates unchanged, so a later reconnect resumes updates if they were
     * requested.
     */
    public void requestDisconnect() {
        if (getLocationClient().isConnected()) {
            getLocationClient().removeLocationUpdates(this);
            getLocationClient().disconnect();
        }
    }

    /**
     * Creates the client if needed but does not connect it.
     */
    public Location getLocation() {
        return getLocationClient().getLastLocation();
    }

    @Override
    public void onConnected(Bundle dataBundle) {
        if (requestedUpdates) {
            requestLocation();
        }
    }

    /**
     * Nothing is reset on disconnect.
     */
    @Override
    public void onDisconnected() {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // context must be an Activity, because both branches cast it; the request code comes back
        // to that Activity's result callback.
        if (result.hasResolution()) {
            try {
                result.startResolutionForResult(
                        (Activity)context,
                        Consts.CONNECTION_FAILURE_RESOLUTION_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(result.getErrorCode(), (Activity)context, Consts.CONNECTION_FAILURE_RESOLUTION_REQUEST);
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        listener.onLocationRequesterConnected(location);
    }

}
