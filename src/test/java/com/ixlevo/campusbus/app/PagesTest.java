/*
 * Robolectric tests that open BusActivity through BusApp and check its three pages (0 all stops, 1
 * bookmarks, 2 routes): card order around the location fix, the map's markers and camera,
 * bookmarks shared between pages and the database, favourites observers, polling of BusServer for
 * bus positions, and analytics screens. BusApp.closeAll runs after each test, whether it passed or
 * failed.
 */
package com.ixlevo.campusbus.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ToggleButton;

import busserver.BusServer;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixlevo.campusbus.app.models.BusSingleton;
import com.ixlevo.campusbus.app.models.BusStop;
import com.ixlevo.campusbus.app.utils.BusHelper;
import com.ixlevo.campusbus.app.utils.Consts;
import com.ixlevo.campusbus.app.utils.FavouritesObservable;
import com.ixlevo.campusbus.app.views.BusCard;
import com.ixlevo.campusbus.app.views.BusStopCard;

import it.gmariotti.cardslib.library.internal.Card;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    @After
    public void closeActivities() {
        BusApp.closeAll();
    }
    /**
     * List.contains compares with equals, so the resolved string must match one window text
     * exactly.
     */
    private static boolean shows(BusActivity activity, int text) {
        return BusApp.texts(activity.getWindow().getDecorView()).contains(activity.getString(text));
    }

    @Test
    public void fixOutsideTheCampusAlertsAndSortsFromItsCentre() throws Exception {
        // This fix lies outside the campus, yet the list still starts with Library and the first
        // marker sits within 0.002 degrees of the latitude of NTU_CENTRAL_LATLNG.
        BusActivity activity = BusApp.open(1.30, 103.80).get();
        BusApp.waitFor(() -> shows(activity, R.string.map_not_within_bounds));
        assertEquals("Library", BusApp.titles(BusApp.page(activity, 0)).get(0));
        assertEquals(Consts.NTU_CENTRAL_LATLNG.latitude, BusApp.map(BusApp.page(activity, 0)).getMarkers().get(0).getPosition().latitude, 0.002);
    }

    @Test
    public void locationOffAlerts() throws Exception {
        BusApp.prepare();
        // GPS is switched off after prepare and before launch, so it is already disabled when the
        // activity starts.
        shadowOf((LocationManager) BusApp.app().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        BusActivity activity = BusApp.launch(BusActivity.class).get();
        BusApp.waitFor(() -> shows(activity, R.string.location_off));
        // Without a fix the order matches the out-of-campus test, with Library first.
        assertEquals("Library", BusApp.titles(BusApp.page(activity, 0)).get(0));
    }

    /**
     * Clicks the first view whose text is My location; get(0) throws when the map has none.
     */
    private static void pressMyLocation(BusStopListFragment page) {
        View map = page.getView().findViewById(R.id.map);
        ArrayList<View> buttons = new ArrayList<View>();
        map.findViewsWithText(buttons, "My location", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
    }

    @Test
    public void myLocationButtonAsksAgain() throws Exception {
        BusActivity activity = BusApp.open().get();
        BusStopListFragment stops = BusApp.page(activity, 0);
        // The fix changes before the press, so Research Park leading the list shows the press
        // re-sorted the cards around a new fix.
        BusApp.setFix(1.34300, 103.69140);
        pressMyLocation(stops);
        assertEquals("Research Park", BusApp.titles(stops).get(0));
    }

    @Test
    public void anUnchangedFixMovesTheMapAndKeepsTheCards() throws Exception {
        BusActivity activity = BusApp.open().get();
        BusStopListFragment stops = BusApp.page(activity, 0);
        Card nearest = BusApp.card(stops, 0);
        pressMyLocation(stops);
        // assertSame checks identity: with an unchanged fix the cards must not be rebuilt.
        assertSame(nearest, BusApp.card(stops, 0));

        GoogleMap map = BusApp.map(BusApp.page(activity, 2));
        // On the routes page the same press centres the camera on BusApp.LIBRARY at zoom 17.
        pressMyLocation(BusApp.page(activity, 2));
        assertEquals(new LatLng(BusApp.LIBRARY[0], BusApp.LIBRARY[1]), map.getCameraTarget());
        assertEquals(17f, map.getCameraZoom(), 0f);
    }

    @Test
    public void tappingAStopCardShowsItsArrivalTimesThenClosesIt() throws Exception {
        BusActivity activity = BusApp.open().get();
        BusStopListFragment stops = BusApp.page(activity, 0);
        BusStopCard engineering = (BusStopCard) BusApp.card(stops, 1);
        BusApp.cards(stops).getChildAt(1).performClick();
        // Arrival times come later, so the texts are read only once isLoading turns false.
        BusApp.waitFor(() -> !engineering.isLoading());
        assertEquals(Arrays.asList("Engineering Block", "RED-L", "2 min", "RIDER", "No buses available"),
                BusApp.texts(BusApp.cards(stops).getChildAt(1)));
        // Opening the card also centres this page's map on its stop.
        assertEquals(engineering.getBusStop().getLatLng(), BusApp.map(stops).getCameraTarget());
        View list = BusApp.cards(stops).getChildAt(1).findViewById(R.id.bus_stop_timing_list_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        // A second tap closes the card; GONE rather than INVISIBLE means the list no longer takes
        // space.
        BusApp.cards(stops).getChildAt(1).performClick();
        assertFalse(engineering.isBusShown());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void bookmarkingThenSwipingFollowsOnEveryPage() throws Exception {
        BusActivity activity = BusApp.open().get();
        BusStopListFragment stops = BusApp.page(activity, 0);
        BusStopListFragment bookmarks = BusApp.page(activity, 1);
        ToggleButton toggle = BusApp.cards(stops).getChildAt(2).findViewById(R.id.fav_toggle);
        // The toggle on page 0 must reach page 1 at once and be stored as stop 63751.
        toggle.performClick();
        assertEquals(Arrays.asList("Hall 6"), BusApp.titles(bookmarks));
        List<BusStop> stored = new BusHelper(activity).getAllBusStopInfoList(true);
        assertEquals("63751", stored.get(0).getStopNumber());

        View card = BusApp.cards(bookmarks).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A near-level swipe, from x 10 to x 300 in 100 ms, which must remove the bookmark from
        // page 1, from the database and from the page 0 toggle.
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 300, 12, 0));
        assertEquals(Arrays.asList("No bookmarked bus stops"), BusApp.texts(BusApp.cards(bookmarks)));
        assertTrue(new BusHelper(activity).getAllBusStopInfoList(true).isEmpty());
        assertFalse(toggle.isChecked());
    }

    @Test
    public void rebuiltAndClosedCardsStopFollowingTheBookmarks() throws Exception {
        FavouritesObservable favourites = BusSingleton.getInstance().getFavouritesObservable();
        int before = favourites.countObservers();
        ActivityController<BusActivity> controller = BusApp.open();
        // A header for each of the seven stop cards, and the bookmarks page itself.
        assertEquals(before + 8, favourites.countObservers());
        // Teardown must remove all eight observers; before is read first because the observable
        // belongs to the shared BusSingleton.
        controller.pause().stop().destroy();
        assertEquals(before, favourites.countObservers());
    }

    @Test
    public void tappingARouteShowsItsTintedStopsAndATapOnAStopMovesTheMap() throws Exception {
        BusActivity activity = BusApp.open().get();
        BusStopListFragment buses = BusApp.page(activity, 2);
        BusApp.cards(buses).getChildAt(1).performClick();
        // Opening route 0 must close route 1, so only one route is open at a time.
        BusApp.cards(buses).getChildAt(0).performClick();
        assertFalse(((BusCard) BusApp.card(buses, 1)).isBusStopsShown());
        ViewGroup stopRows = BusApp.cards(buses).getChildAt(0).findViewById(R.id.bus_stop_stop_holder);
        assertEquals(Arrays.asList("Main Gate", "63711", "Library", "63721", "Sports Centre", "63731", "Hall 2", "63741"),
                BusApp.texts(stopRows));
        GoogleMap map = BusApp.map(buses);
        assertEquals(4, map.getMarkers().size());
        assertEquals("Main Gate", map.getMarkers().get(0).getTitle());
        // The pixel at (5, 5) of the first marker's icon must carry the route's tint,
        // holo_blue_dark.
        int pixel = map.getMarkers().get(0).getIcon().getBitmap().getPixel(5, 5);
        assertEquals(activity.getColor(android.R.color.holo_blue_dark), pixel);

        // Row 2 and index 2 of the route's stops are the same stop, so the tap must centre the map
        // there at zoom 17.
        stopRows.getChildAt(2).performClick();
        assertEquals(((BusCard) BusApp.card(buses, 0)).getBus().getBusStopList().get(2).getLatLng(), map.getCameraTarget());
        assertEquals(17f, map.getCameraZoom(), 0f);
    }

    @Test
    public void busPositionsArePolledWhileTheStopPagesAreShown() throws Exception {
        ActivityController<BusActivity> controller = BusApp.open();
        BusServer server = BusApp.startServer();
        GoogleMap map = BusApp.map(BusApp.page(controller.get(), 0));
        BusApp.waitFor(() -> map.getMarkers().size() == 4);
        List<String> buses = new ArrayList<String>();
        // Markers 1 to 3 are the buses, each checked as route title, plate snippet and latitude.
        for (MarkerOptions marker : map.getMarkers().subList(1, 4)) {
            buses.add(marker.getTitle() + " " + marker.getSnippet() + " " + marker.getPosition().latitude);
        }
        assertEquals(Arrays.asList("BLUE-L PC2101A 1.344", "BLUE-L PC2102B 1.353", "RED-L PC2201C 1.352"), buses);

        int requests = server.getPositionRequests();
        // Ten virtual seconds should bring the next poll; waitFor allows for the request reaching
        // the server on another thread.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        BusApp.waitFor(() -> server.getPositionRequests() > requests);

        controller.pause();
        // The real sleep lets a request already under way land before counting; a paused virtual
        // minute must add none, and resume must restart polling.
        Thread.sleep(300);
        int paused = server.getPositionRequests();
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        Thread.sleep(300);
        assertEquals(paused, server.getPositionRequests());
        controller.resume();
        BusApp.waitFor(() -> server.getPositionRequests() > paused);
    }

    @Test
    public void eachPageReportsItsScreen() throws Exception {
        BusActivity activity = BusApp.open().get();
        Tracker tracker = ((MainApp) activity.getApplication()).getTracker(MainApp.TrackerName.APP_TRACKER);
        List<String> screens = new ArrayList<String>();
        // The stub Tracker keeps each hit with the screen name set when it was sent; one hit per
        // page is expected, in tab order.
        for (java.util.Map<String, String> hit : tracker.getHits()) {
            screens.add(hit.get(Tracker.SCREEN_NAME));
        }
        assertEquals(Arrays.asList("BusStopFragment_ALL_BUS_STOPS", "BusStopFragment_BOOKMARKED", "BusStopFragment_ALL_BUSES"), screens);
    }
}
