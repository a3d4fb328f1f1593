package com.ixlevo.campusbus.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BusActivityTest {
    @Test
    public void opensThreePagesWithTheImportedData() throws Exception {
        BusActivity activity = BusApp.open().get();
        ActionBar actionBar = activity.getActionBar();
        assertEquals(3, actionBar.getTabCount());
        assertEquals("All bus stops", actionBar.getTabAt(0).getText());
        assertEquals(7, BusApp.cards(BusApp.page(activity, 0)).getChildCount());
        BusApp.waitFor(() -> BusApp.texts(BusApp.cards(BusApp.page(activity, 0)).getChildAt(0)).size() > 3);
        System.out.println(BusApp.texts(BusApp.cards(BusApp.page(activity, 0))));
        assertEquals(3, BusApp.cards(BusApp.page(activity, 2)).getChildCount());
    }
}
