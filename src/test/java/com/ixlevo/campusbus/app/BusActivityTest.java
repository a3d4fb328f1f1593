/*
 * Robolectric tests of BusActivity run against the local bus server through BusApp. The first
 * launch must import the bundled stops and route links exactly once and show three tabbed pages. A
 * bundled stop file that fails its check must show a toast and import nothing. A GPS position must
 * put the matching stop first, with the map centred on it. closeAll runs after each test so that
 * no activity keeps working into the next one.
 */
package com.ixlevo.campusbus.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.res.AssetManager;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.maps.GoogleMap;
import com.ixlevo.campusbus.app.models.BusStop;
import com.ixlevo.campusbus.app.utils.Consts;
import com.ixlevo.campusbus.app.views.BusStopCard;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BusActivityTest {
    @After
    public void closeActivities() {
        BusApp.closeAll();
    }
    @Test
    public void firstOpenImportsTheDataOnceAndShowsThreePages() throws Exception {
        ActivityController<BusActivity> controller = BusApp.open();
        BusActivity activity = controller.get();
        ActionBar actionBar = activity.getActionBar();
        // One tab per page, in the order of PAGE_TITLES.
        assertEquals(3, actionBar.getTabCount());
        assertEquals(Arrays.asList("All bus stops", "Bookmarks", "All buses"), Arrays.asList(
                actionBar.getTabAt(0).getText(), actionBar.getTabAt(1).getText(), actionBar.getTabAt(2).getText()));
        assertEquals(Arrays.asList("Library", "Engineering Block", "Hall 6", "Main Gate", "Sports Centre", "Hall 2",
                "Research Park"), BusApp.titles(BusApp.page(activity, 0)));
        // Nothing is bookmarked after the import, so the bookmarks page holds only its empty
        // message.
        assertEquals(Arrays.asList("No bookmarked bus stops"), BusApp.texts(BusApp.cards(BusApp.page(activity, 1))));
        assertEquals(Arrays.asList("BLUE-L", "RED-L", "RIDER"), BusApp.titles(BusApp.page(activity, 2)));
        // The first-open flag is set only after both imports succeed.
        assertTrue(activity.getSharedPreferences(Consts.SHARED_PREF, 0).getBoolean(Consts.OPENED, false));
        assertEquals(7, BusApp.count(Consts.Uris.CP_BUS_STOP_URI));
        assertEquals(11, BusApp.count(Consts.Uris.CP_BUS_JOINT_URI));

        // A second launch finds the flag set and skips the import, so the row counts stay at 7 and
        // 11.
        controller.pause().stop().destroy();
        BusApp.open();
        assertEquals(7, BusApp.count(Consts.Uris.CP_BUS_STOP_URI));
        assertEquals(11, BusApp.count(Consts.Uris.CP_BUS_JOINT_URI));
    }

    /** The app with a busStops.json that differs from the one whose hash Consts.Verify holds. */
    public static class AlteredAssetActivity extends BusActivity {
        @Override
        public AssetManager getAssets() {
            try {
                File apk = File.createTempFile("altered", ".zip");
                try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
                    zip.putNextEntry(new ZipEntry("assets/busStops.json"));
                    zip.write("[]".getBytes());
                }
                AssetManager assets = AssetManager.class.getDeclaredConstructor().newInstance();
                AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk.getPath());
                return assets;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void alteredAssetShowsTheToastAndImportsNothing() throws Exception {
        // Play services is installed here because launch, unlike open, does not prepare the
        // device.
        BusApp.installPlayServices();
        AlteredAssetActivity activity = BusApp.launch(AlteredAssetActivity.class).get();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("adulterated"));
        assertFalse(activity.getSharedPreferences(Consts.SHARED_PREF, 0).getBoolean(Consts.OPENED, false));
        assertEquals(0, BusApp.count(Consts.Uris.CP_BUS_STOP_URI));
        assertEquals(0, BusApp.count(Consts.Uris.CP_BUS_JOINT_URI));
        // onCreate finished the activity after the failed import, which leaves the flag unset and
        // both tables empty.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nearestStopOpensAndTheMapShowsItsLabel() throws Exception {
        // From this position the stop list is expected to start with Hall 2, and the map is
        // expected to centre on its marker at zoom 17.
        BusActivity activity = BusApp.open(1.35470, 103.68500).get();
        BusStopListFragment stops = BusApp.page(activity, 0);
        assertEquals("Hall 2", BusApp.titles(stops).get(0));
        BusStop hall2 = ((BusStopCard) BusApp.card(stops, 0)).getBusStop();
        GoogleMap map = BusApp.map(stops);
        assertEquals(hall2.getLatLng(), map.getCameraTarget());
        assertEquals(17f, map.getCameraZoom(), 0f);
        assertEquals(hall2.getLatLng(), map.getMarkers().get(0).getPosition());
        // Arrival times come back asynchronously from the server, so the test polls until the
        // RED-L row appears.
        BusApp.waitFor(() -> BusApp.texts(BusApp.cards(stops).getChildAt(0)).contains("RED-L"));
        // A stop card's texts run in this order: the stop name, then each route followed by its
        // arrival times.
        assertEquals(Arrays.asList("Hall 2", "BLUE-L", "1 min | 3 min", "RED-L", "2 min"),
                BusApp.texts(BusApp.cards(stops).getChildAt(0)).subList(0, 5));
    }
}
