/*
 * Loads the bundled bus stop and route JSON assets into the content provider and reads them back
 * as model lists. retrieveBusStopLatLon must run before retrieveBusesIndex, because the second
 * resolves each route's numeric stop ids to stop codes by querying the stop rows the first
 * inserted. Both reject an asset whose MD5 differs from the value in Consts.Verify.
 * getAllBusStopInfoList and getAllBusesInfoList then rebuild BusStop and Bus objects from the
 * stored rows.
 */
package com.ixlevo.campusbus.app.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.widget.Toast;

import com.ixlevo.campusbus.app.adapter.BusProvider;
import com.ixlevo.campusbus.app.models.Bus;
import com.ixlevo.campusbus.app.models.BusStop;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusHelper {
    public static final String TAG = "Utils";
    private Context context;
    private Uri busUri, busStopUri, busLinkUri;
    /**
     * Maps a stop code to its parsed JSON record and is filled by retrieveBusStopLatLon; a later
     * record with the same code replaces an earlier one.
     */
    private Map<String, BusStopWrapper> busStopWrapperMap;

    public BusHelper(Context ctx) {
        context = ctx;
        busUri = Uri.parse(Consts.Uris.CP_BUS_URI);
        busStopUri = Uri.parse(Consts.Uris.CP_BUS_STOP_URI);
        busLinkUri = Uri.parse(Consts.Uris.CP_BUS_JOINT_URI);
        busStopWrapperMap = new HashMap<String, BusStopWrapper>();
    }

    public void retrieveBusStopLatLon() throws Exception {
        try {
            InputStream is = context.getAssets().open("busStops.json");
            // The whole asset is read into one buffer and decoded as UTF-8, so the hash is taken
            // over exactly the text Gson parses.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "UTF-8");
            // A digest mismatch shows a Toast and throws IOException before any row is written;
            // the catch below prints it and rethrows a new IOException.
            if (!Utils.md5(json).equalsIgnoreCase(Consts.Verify.BUS_STOP_HASH)) {
                Toast.makeText(context, "The file has been adulterated! Please uninstall, download the app again, and be guai guai~", Toast.LENGTH_SHORT).show();
                throw new IOException();
            }

            Gson gson = new Gson();
            BusStopWrapper[] wrappers = gson.fromJson(json, BusStopWrapper[].class);
            for (BusStopWrapper wrapper : wrappers) {
                busStopWrapperMap.put(wrapper.getCode(), wrapper);

                // Update database
                ContentValues busStopValues = new ContentValues();
                busStopValues.put(BusProvider.BusStop.BUS_STOP_ID, wrapper.getId());
                busStopValues.put(BusProvider.BusStop.BUS_STOP_CODE, wrapper.getCode());
                busStopValues.put(BusProvider.BusStop.BUS_STOP_DESC, wrapper.getDescription());
                busStopValues.put(BusProvider.BusStop.BUS_STOP_LAT, wrapper.getLat());
                busStopValues.put(BusProvider.BusStop.BUS_STOP_LONG, wrapper.getLon());
                // Every inserted stop starts unbookmarked.
                busStopValues.put(BusProvider.BusStop.BOOKMARKED, 0);
                context.getContentResolver().insert(this.busStopUri, busStopValues);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Callers get an IOException both for an unreadable asset and for a mismatched one.
            throw new IOException();
        }
    }

    public void retrieveBusesIndex() throws Exception {
        try {
            InputStream is = context.getAssets().open("buses.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "UTF-8");
            String md5 = Utils.md5(json);
            if (!md5.equalsIgnoreCase(Consts.Verify.BUSES_HASH)) {
                Toast.makeText(context, "The file has been adulterated! Please uninstall, download the app again, and be guai guai~", Toast.LENGTH_SHORT).show();
                throw new IOException();
            }

            Gson gson = new Gson();
            BusWrapper[] wrappers = gson.fromJson(json, BusWrapper[].class);
            for (BusWrapper wrapper : wrappers) { 
                for (int busStopId : wrapper.bus_stops) {
                    // busStopId is an int, so the selection compares the id column numerically,
                    // for example "id = 12".
                    String where = BusProvider.BusStop.BUS_STOP_ID + " = " + busStopId;
                    Cursor cursor = context.getContentResolver().query(Uri.parse(Consts.Uris.CP_BUS_STOP_URI), new String[] {BusProvider.BusStop.BUS_STOP_CODE}, where, null, null);
                    String busStopCode = "";
                    // If the id matches no stop row, or more than one, the code stays empty and a
                    // link row with an empty stop code is still inserted.
                    if (cursor.getCount() == 1) {
                        cursor.moveToNext();
                        busStopCode = cursor.getString(cursor.getColumnIndex(BusProvider.BusStop.BUS_STOP_CODE));
                    }
                    cursor.close();
                    ContentValues busValues = new ContentValues();
                    busValues.put(BusProvider.BusLinkBusStops.BUS_NUM, wrapper.bus_route);
                    busValues.put(BusProvider.BusLinkBusStops.BUS_STOP_NUM, busStopCode);
                    context.getContentResolver().insert(Uri.parse(Consts.Uris.CP_BUS_JOINT_URI), busValues);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new IOException();
        }
    }

    // Get all displayable bus stops
    public ArrayList<BusStop> getAllBusStopInfoList(boolean isBookmarkedOnly) {
        // Returns stops from the database, or only rows with a positive bookmarked flag when
        // isBookmarkedOnly is true. The full query returns null when it yields no cursor or no
        // rows, while the bookmarked query returns an empty list when nothing is bookmarked.
        Cursor busStopCursor;
        ArrayList<BusStop> busStopList = null;
        if (isBookmarkedOnly) {
            String selection = BusProvider.BusStop.BOOKMARKED + " > 0";
            busStopCursor = context.getContentResolver().query(busStopUri, null, selection, null, null);
        } else {
            busStopCursor = context.getContentResolver().query(busStopUri, null, null, null, null);
            if (busStopCursor == null || busStopCursor.getCount() == 0) {
                if (busStopCursor != null) {
                    busStopCursor.close();
                }
                return busStopList;
            }
        }
        busStopList = new ArrayList<BusStop>();
        while (busStopCursor.moveToNext()) {
            BusStop tmpBusStop = new BusStop();
            tmpBusStop.parseBusCursor(busStopCursor);
            // Rows with an empty stop code are left out of the list.
            if (!tmpBusStop.getStopNumber().isEmpty()) {
                busStopList.add(tmpBusStop);
            }
        }
        busStopCursor.close();
        return busStopList;
    }

    // Get all buses info from database
    public ArrayList<Bus> getAllBusesInfoList() {
        // Returns null until the link table has rows, that is, before retrieveBusesIndex has run.
        // Otherwise it returns one Bus per route in Consts.buses, in that set's order.
        ArrayList<Bus> busList = new ArrayList<Bus>();
        Cursor testCursor = context.getContentResolver().query(busLinkUri, null, null, null, null);
        if (testCursor == null || testCursor.getCount() == 0) {
            if (testCursor != null) {
                testCursor.close();
            }
            return null;
        }
        testCursor.close();
        // Each route runs one link query plus one stop query per linked stop, so the cost grows
        // with the number of link rows.
        for (String bus : Consts.buses) {
            String where = BusProvider.BusLinkBusStops.BUS_NUM + " = '" + bus + "'";
            Cursor cursor = context.getContentResolver().query(busLinkUri, null, where, null, null);
            ArrayList<BusStop> busArrayList = new ArrayList<BusStop>();
            while (cursor.moveToNext()) {
                String busStopCode = cursor.getString(cursor.getColumnIndex(BusProvider.BusLinkBusStops.BUS_STOP_NUM));
                // The stop code is quoted into the selection as text, matching the TEXT code
                // column.
                String busStopWhere = BusProvider.BusStop.BUS_STOP_CODE + " = '" + busStopCode + "'";
                Cursor busCursor = context.getContentResolver().query(busStopUri, null, busStopWhere, null, null);
                BusStop tmpBusStop = new BusStop();
                // A link whose code has no stop row, such as the empty code from
                // retrieveBusesIndex, still adds a BusStop with unset fields to the route.
                if (busCursor.moveToNext()) {
                    tmpBusStop.parseBusCursor(busCursor);
                }
                busCursor.close();
                busArrayList.add(tmpBusStop);
            }
            cursor.close();
            Bus tmpBus = new Bus();
            tmpBus.setBusNum(bus);
            tmpBus.setBusStopList(busArrayList);
            busList.add(tmpBus);
        }
        return busList;
    }

    /**
     * Field names match the keys of busStops.json so Gson can fill them by name; id is the numeric
     * id that retrieveBusesIndex later looks up.
     */
    class BusStopWrapper {
        String id;
        String code;
        String description;
        double lat;
        double lon;

        public String getId() {  return id; }
        public void setId(String id) {  this.id = id; }
        public String getCode() {  return code; }
        public void setCode(String code) {  this.code = code; }
        public String getDescription() {  return description; }
        public void setDescription(String description) {  this.description = description; }
        public double getLat() {  return lat; }
        public void setLat(double lat) {  this.lat = lat; }
        public double getLon() {  return lon; }
        public void setLon(double lon) {  this.lon = lon; }
    }

    /**
     * One route from buses.json: bus_route is the route name stored in link rows, and bus_stops
     * lists stop ids that match BusStopWrapper.id.
     */
    class BusWrapper {
        String id;
        String bus_route;
        List<Integer> bus_stops;
    }
}
