/*
 * Robolectric tests of BusHelper over the app's content provider: importing the stop and route
 * assets and reading stops, bookmarks and routes back, closing every cursor, a link row naming no
 * stop, and upgrading a version 1 database in place. Bookmarks are written only through
 * Utils.toggleBookmarkInDb.
 */
package com.ixlevo.campusbus.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.ixlevo.campusbus.app.adapter.BusProvider;
import com.ixlevo.campusbus.app.models.Bus;
import com.ixlevo.campusbus.app.models.BusStop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BusHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static List<String> descriptions(List<BusStop> stops) {
        List<String> descriptions = new ArrayList<String>();
        for (BusStop stop : stops) {
            descriptions.add(stop.getStopDesc());
        }
        return descriptions;
    }

    @Test
    public void importsTheAssetsAndReadsThemBack() throws Exception {
        BusHelper helper = new BusHelper(app);
        // Before any import both getters give null, not an empty list.
        assertNull(helper.getAllBusStopInfoList(false));
        assertNull(helper.getAllBusesInfoList());

        helper.retrieveBusStopLatLon();
        helper.retrieveBusesIndex();
        List<BusStop> stops = helper.getAllBusStopInfoList(false);
        assertEquals(Arrays.asList("Main Gate", "Library", "Sports Centre", "Hall 2", "Hall 6", "Engineering Block",
                "Research Park"), descriptions(stops));
        assertEquals(1.34255, stops.get(0).getLatLng().latitude, 0);
        assertTrue(helper.getAllBusStopInfoList(true).isEmpty());

        Utils.toggleBookmarkInDb(true, "63721", app);
        // A number with quotes and OR must match no stop; spliced into the SQL text it would
        // bookmark every stop instead of none.
        Utils.toggleBookmarkInDb(true, "x' OR '1'='1", app);
        List<BusStop> bookmarked = helper.getAllBusStopInfoList(true);
        assertEquals(Arrays.asList("Library"), descriptions(bookmarked));
        assertTrue(bookmarked.get(0).isBookmarked());

        List<Bus> buses = helper.getAllBusesInfoList();
        assertEquals("BLUE-L", buses.get(0).getBusNum());
        assertEquals(Arrays.asList("Main Gate", "Library", "Sports Centre", "Hall 2"), descriptions(buses.get(0).getBusStopList()));
        // Route stops come back in route order, not stop-table order: Library leads the third
        // route though it is second among the stops.
        assertEquals(Arrays.asList("Library", "Engineering Block", "Research Park"), descriptions(buses.get(2).getBusStopList()));
    }

    /** The app's provider, keeping each cursor that it hands out. */
    public static class CursorKeepingProvider extends BusProvider {
        /**
         * Every cursor that query has handed out, in call order, kept so the test can check
         * afterwards that the caller closed each one.
         */
        final List<Cursor> cursors = new ArrayList<Cursor>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
            cursors.add(cursor);
            return cursor;
        }
    }

    @Test
    public void importingAndListingTheRoutesClosesEveryCursor() throws Exception {
        // Registers the subclass under the app's authority, so queries that BusHelper sends
        // through the ContentResolver reach it.
        CursorKeepingProvider provider = Robolectric.setupContentProvider(CursorKeepingProvider.class, Consts.CONTENT_PROVIDER);
        BusHelper helper = new BusHelper(app);
        helper.retrieveBusStopLatLon();
        helper.retrieveBusesIndex();
        assertEquals(3, helper.getAllBusesInfoList().size());
        // The two imports and the listing open exactly 26 cursors, and each must be closed.
        assertEquals(26, provider.cursors.size());
        for (Cursor cursor : provider.cursors) {
            assertTrue(cursor.isClosed());
        }
    }

    @Test
    public void aLinkRowToNoStopGivesAnEmptyStop() throws Exception {
        BusHelper helper = new BusHelper(app);
        helper.retrieveBusStopLatLon();
        ContentValues link = new ContentValues();
        link.put(BusProvider.BusLinkBusStops.BUS_NUM, "RIDER");
        link.put(BusProvider.BusLinkBusStops.BUS_STOP_NUM, "99999");
        // A link row from RIDER to stop 99999, which no imported stop has; the routes themselves
        // are not imported in this test.
        app.getContentResolver().insert(Uri.parse(Consts.Uris.CP_BUS_JOINT_URI), link);

        List<Bus> buses = helper.getAllBusesInfoList();
        assertEquals(3, buses.size());
        // The first route has no link rows and lists no stops, while the third keeps the unmatched
        // row as a BusStop whose number is null rather than dropping it.
        assertTrue(buses.get(0).getBusStopList().isEmpty());
        assertEquals(1, buses.get(2).getBusStopList().size());
        assertNull(buses.get(2).getBusStopList().get(0).getStopNumber());
    }

    @Test
    public void anOlderDatabaseKeepsItsRowsAndGainsTheNewColumns() {
        // Writes a version 1 database under the provider's file name first, with no bookmark or
        // position columns in busstops, so the provider has to upgrade it rather than create it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(Consts.CONTENT_PROVIDER + ".db"), null);
        old.execSQL("CREATE TABLE busstops (bus_stop_desc TEXT, _id INTEGER PRIMARY KEY, id INTEGER UNIQUE, bus_stop_num TEXT UNIQUE)");
        old.execSQL("INSERT INTO busstops (bus_stop_desc, id, bus_stop_num) VALUES ('Library', 2, '63721')");
        old.execSQL("CREATE TABLE bus (_id INTEGER PRIMARY KEY, bus_num TEXT UNIQUE, bus_url TEXT)");
        old.execSQL("CREATE TABLE buslinkbusstops (_id INTEGER PRIMARY KEY, bus_num TEXT, bus_stop_num TEXT)");
        old.setVersion(1);
        old.close();

        // This write through the provider needs the bookmark column that only the upgrade adds.
        Utils.toggleBookmarkInDb(true, "63721", app);
        try (Cursor cursor = app.getContentResolver().query(Uri.parse(Consts.Uris.CP_BUS_STOP_URI), null, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            BusStop stop = new BusStop();
            stop.parseBusCursor(cursor);
            assertEquals("Library", stop.getStopDesc());
            assertTrue(stop.isBookmarked());
            // The kept row has no value in the added position column, which reads back as latitude
            // 0.
            assertEquals(0, stop.getLatLng().latitude, 0);
        }
    }
}
