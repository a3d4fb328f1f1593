/*
 * Shared helpers for the app's Robolectric tests. They set up the simulated device, build one
 * BusServer for the whole run, launch activities and remember them for closeAll, and read the
 * shown views back as lists of texts. open chains prepare, setFix and launch. The view readers
 * find a page by its fragment tag and its cards by the scroll layout's id.
 */
package com.ixlevo.campusbus.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import busserver.BusServer;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import it.gmariotti.cardslib.library.internal.Card;
import it.gmariotti.cardslib.library.view.CardView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Test helpers: the device (Play services, a GPS fix), the bus server and the app. */
final class BusApp {
    /**
     * Latitude and longitude of the default position that open() uses.
     */
    static final double[] LIBRARY = {1.34790, 103.68090};
    private static BusServer server;
    private static final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

    static BusServer startServer() throws Exception {
        // Built once and kept for the whole run; later calls return the same server.
        if (server == null) {
            server = new BusServer(new File("src/main/assets"), new File("stubs/buses.csv"));
        }
        return server;
    }

    static void installPlayServices() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    static void setFix(double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        // Reported through the shadow LocationManager as a GPS reading on the device.
        shadowOf((LocationManager) app().getSystemService(Application.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** Play services installed, a fix at the library, the server up: the app opened and idle. */
    static ActivityController<BusActivity> open() throws Exception {
        return open(LIBRARY[0], LIBRARY[1]);
    }

    /** The server up, Play services installed, and no alert left over from an earlier test. */
    static BusServer prepare() throws Exception {
        installPlayServices();
        // Cancels any croutons left queued by an earlier test.
        Crouton.cancelAllCroutons();
        return startServer();
    }

    static ActivityController<BusActivity> open(double lat, double lon) throws Exception {
        prepare();
        setFix(lat, lon);
        return launch(BusActivity.class);
    }

    static <T extends Activity> ActivityController<T> launch(Class<T> type) {
        // setup takes the activity through create, start and resume; idling the main looper then
        // runs whatever those steps posted.
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        ShadowLooper.idleMainLooper();
        opened.add(controller);
        return controller;
    }

    /** Closes the test's activities, so that none of them polls on in a later test. */
    static void closeAll() {
        for (ActivityController<?> controller : opened) {
            // Skips activities that a test already destroyed itself, such as the first one in the
            // first-open test.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        opened.clear();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives the condition 15 seconds, checking every 20 ms and idling the main looper between
        // checks so that work posted to it gets run.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    static BusStopListFragment page(BusActivity activity, int page) {
        // BusActivity tags each page with its index as a string.
        return (BusStopListFragment) activity.getFragmentManager().findFragmentByTag(String.valueOf(page));
    }

    static int count(String uri) {
        // try-with-resources closes the cursor once the count has been read.
        try (Cursor cursor = app().getContentResolver().query(Uri.parse(uri), null, null, null, null)) {
            return cursor.getCount();
        }
    }

    /** The titles of a page's cards. */
    static List<String> titles(BusStopListFragment page) {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < cards(page).getChildCount(); i++) {
            // Each card's first text is taken as its title.
            titles.add(texts(cards(page).getChildAt(i)).get(0));
        }
        return titles;
    }

    static Card card(BusStopListFragment page, int index) {
        // Each child of the cards layout is a CardView.
        return ((CardView) cards(page).getChildAt(index)).getCard();
    }

    static GoogleMap map(BusStopListFragment page) {
        return ((MapView) page.getView().findViewById(R.id.map)).getMap();
    }

    static ViewGroup cards(BusStopListFragment page) {
        return (ViewGroup) page.getView().findViewById(R.id.bus_stop_scroll_layout);
    }

    /** Every TextView's text under the view, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        // Button extends TextView, so it is excluded explicitly and button labels never appear in
        // the list.
        if (view instanceof android.widget.TextView && !(view instanceof android.widget.Button)) {
            texts.add(((android.widget.TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            // Children are walked depth first, so texts come back in child order within each card.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
