package com.ixlevo.campusbus.app;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import com.ixlevo.campusbus.app.BusStopListFragment.States;
import com.ixlevo.campusbus.app.models.BusSingleton;
import com.ixlevo.campusbus.app.utils.BusHelper;
import com.ixlevo.campusbus.app.utils.Consts;
import com.ixlevo.campusbus.app.utils.LocationRequester;

/**
 * Hosts the three pages (all bus stops, bookmarks, all buses) under action bar tabs, imports the
 * bundled bus data on first open, and hands location fixes to the pages that ask for them.
 */
public class BusActivity extends Activity implements BusStopListFragment.LocationRequestInterface,
        LocationRequester.LocationReceivedListener, ActionBar.TabListener {
    private static final String TAG = "BusActivity";
    private static final int[] PAGE_MODES = {States.ALL_BUS_STOPS, States.BOOKMARKED, States.ALL_BUSES};
    private static final int[] PAGE_TITLES = {R.string.title_all_bus_stops, R.string.title_bus_bookmarked, R.string.title_all_bus};

    /**
     * Implemented by each page to receive a location fix, or null when location is off.
     */
    public interface LocationReceived {
        void onLocationReceived(Location location);
    }

    private final Fragment[] pages = new Fragment[PAGE_MODES.length];
    private final SparseArray<LocationReceived> locationCallbacks = new SparseArray<LocationReceived>();
    private LocationRequester locationRequester;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus);
        locationRequester = new LocationRequester(this, this);

        BusHelper busHelper = new BusHelper(this);
        SharedPreferences preferences = getSharedPreferences(Consts.SHARED_PREF, MODE_PRIVATE);
        if (!preferences.getBoolean(Consts.OPENED, false)) {
            try {
                busHelper.retrieveBusStopLatLon();
                busHelper.retrieveBusesIndex();
                preferences.edit().putBoolean(Consts.OPENED, true).apply();
            } catch (Exception e) {
                // The helper has shown its toast; without the data there is nothing to show.
                Log.e(TAG, "Bundled bus data not imported", e);
                finish();
                return;
            }
        }
        BusSingleton busSingleton = BusSingleton.getInstance();
        busSingleton.setContext(this);
        busSingleton.setBusStopList(busHelper.getAllBusStopInfoList(false));
        busSingleton.setBusStopBookmarkedList(busHelper.getAllBusStopInfoList(true));
        busSingleton.setBusList(busHelper.getAllBusesInfoList());

        // Every page stays added, hidden while its tab is not selected, so each keeps following
        // the bookmarks and the bus positions.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int page = 0; page < pages.length; page++) {
            pages[page] = getFragmentManager().findFragmentByTag(String.valueOf(page));
            if (pages[page] == null) {
                pages[page] = BusStopListFragment.displayMode(PAGE_MODES[page], page);
                transaction.add(R.id.pager, pages[page], String.valueOf(page));
            }
            transaction.hide(pages[page]);
        }
        transaction.commit();

        ActionBar actionBar = getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        for (int title : PAGE_TITLES) {
            actionBar.addTab(actionBar.newTab().setText(title).setTabListener(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationRequester.requestDisconnect();
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction transaction) {
        transaction.show(pages[tab.getPosition()]);
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction transaction) {
        transaction.hide(pages[tab.getPosition()]);
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction transaction) {
    }

    /**
     * Gives the last fix at once; else keeps the page's callback for the next update. With the
     * device's location off, the page gets null.
     */
    @Override
    public void onRequestForLocation(int busPage, LocationReceived callback) {
        Location location = locationRequester.getLocation();
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (location != null || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            callback.onLocationReceived(location);
            return;
        }
        locationCallbacks.put(busPage, callback);
        locationRequester.setRequestedUpdates(true);
        locationRequester.requestConnection();
        locationRequester.requestLocation();
    }

    @Override
    public void onLocationRequesterConnected(Location location) {
        locationRequester.stopRequesting();
        for (int i = 0; i < locationCallbacks.size(); i++) {
            locationCallbacks.valueAt(i).onLocationReceived(location);
        }
        locationCallbacks.clear();
    }
}
