// Stand-in for the device that hosts the app: opens BusActivity under Robolectric with the bus
// server running, Play services installed and a GPS fix inside the campus, runs the main looper
// until the arrival times and bus positions have come, prints what the screen holds and writes a
// screenshot to target/screenshot.png. Run by the README's start command, not by the tests.
package com.ixlevo.campusbus.app;

import android.app.ActionBar;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.gms.maps.model.MarkerOptions;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        BusActivity activity = BusApp.open().get();
        BusStopListFragment stops = BusApp.page(activity, 0);
        BusApp.waitFor(() -> BusApp.texts(BusApp.cards(stops).getChildAt(0)).size() > 1
                && BusApp.map(stops).getMarkers().size() > 1);
        ActionBar actionBar = activity.getActionBar();
        for (int page = 0; page < actionBar.getTabCount(); page++) {
            System.out.println("== Page: " + actionBar.getTabAt(page).getText());
            for (int card = 0; card < BusApp.cards(BusApp.page(activity, page)).getChildCount(); card++) {
                System.out.println("   " + String.join(" / ", BusApp.texts(BusApp.cards(BusApp.page(activity, page)).getChildAt(card))));
            }
        }
        System.out.println("== Markers on the map of the first page");
        for (MarkerOptions marker : BusApp.map(stops).getMarkers()) {
            System.out.println("   " + marker.getPosition() + " " + marker.getTitle() + " " + marker.getSnippet());
        }
        View window = activity.getWindow().getDecorView();
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Screenshot: target/screenshot.png");
    }
}
