package com.ixlevo.campusbus.app.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;

import com.ixlevo.campusbus.app.adapter.BusProvider;
import com.google.android.gms.maps.model.LatLng;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    // The first number of an ETA text, with the word that follows it ("3 min")
    private static final Pattern ARRIVAL_FIGURE = Pattern.compile("\\d+(\\s*[A-Za-z]+)?");

    /**
     * Stores whether the stop with this code is bookmarked.
     */
    public static void toggleBookmarkInDb(boolean bookmarked, String stopCode, Context context) {
        ContentValues values = new ContentValues();
        values.put(BusProvider.BusStop.BOOKMARKED, bookmarked ? 1 : 0);
        context.getContentResolver().update(Uri.parse(Consts.Uris.CP_BUS_STOP_URI), values,
                BusProvider.BusStop.BUS_STOP_CODE + " = ?", new String[] {stopCode});
    }

    /**
     * The route's bus icon, or 0 for a route that has none.
     */
    public static int getBusIcon(String busNum) {
        Integer icon = Consts.iconFilter.get(busNum);
        return icon == null ? 0 : icon;
    }

    /**
     * The route's colour resource.
     */
    public static int getBgColor(String busNum) {
        return Consts.textFilter.get(busNum);
    }

    /**
     * Draws the drawable, with its colour filter, onto a new bitmap of its intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static LatLng getLatLng(Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * Lower-case hex MD5 of the text's UTF-8 bytes.
     */
    public static String md5(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /**
     * Keeps the arrival figure of an ETA text ("Arriving in 3 min" gives "3 min"); a text with
     * no figure is returned trimmed.
     */
    public static String stripUselessWords(String eta) {
        Matcher matcher = ARRIVAL_FIGURE.matcher(eta);
        return matcher.find() ? matcher.group() : eta.trim();
    }
}
