/*
 * Plain JUnit tests, without Robolectric, of Utils: md5 as lowercase hex, stripUselessWords
 * keeping the arrival figure, and icon and colour lookup by route name.
 */
package com.ixlevo.campusbus.app.utils;

import static org.junit.Assert.assertEquals;

import com.ixlevo.campusbus.app.R;

import org.junit.Test;

public class UtilsTest {
    @Test
    public void md5IsLowerCaseHex() throws Exception {
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", Utils.md5(""));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Utils.md5("abc"));
    }

    @Test
    public void stripUselessWordsKeepsTheArrivalFigure() {
        assertEquals("3 min", Utils.stripUselessWords("Arriving in 3 min"));
        assertEquals("12", Utils.stripUselessWords("ETA: 12"));
        // A lone word survives, trimmed of its spaces.
        assertEquals("Arriving", Utils.stripUselessWords(" Arriving "));
    }

    @Test
    public void routesWithoutAnIconGetNone() {
        assertEquals(R.drawable.ic_bus_red, Utils.getBusIcon("RED-L"));
        // A route with no icon gives 0 rather than throwing.
        assertEquals(0, Utils.getBusIcon("WEEKEND"));
        assertEquals(android.R.color.holo_green_dark, Utils.getBgColor("RIDER"));
    }
}
