/*
 * Robolectric tests that drive the object held in lifecycle before and after a delegate is handed
 * to it, and record every delegate method that gets called. The anonymous subclass keeps the
 * callback it receives in pending, and deliver answers that callback with a proxy, so each test
 * decides exactly when the delegate appears. The last test checks a MapView and a
 * LocationRequester with no Play services package installed.
 */
package com.google.android.gms.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.ixlevo.campusbus.app.utils.LocationRequester;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LifecycleQueueTest {
    private final List<String> calls = new ArrayList<String>();
    private f<LifecycleDelegate> pending;
    /**
     * Keeps the callback instead of answering it, so a delegate exists only once deliver is
     * called.
     */
    private final a<LifecycleDelegate> lifecycle = new a<LifecycleDelegate>() {
        @Override
        protected void a(f<LifecycleDelegate> callback) {
            pending = callback;
        }
    };
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void deliver() {
        // The proxy records every method name. onCreateView returns a plain View so there is a
        // view to put in the frame in the view test; other methods return null.
        pending.a((LifecycleDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {LifecycleDelegate.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.getName().equals("onCreateView") ? new View(activity) : null;
                }));
    }

    private static Bundle bundle(String key) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, 1);
        return bundle;
    }

    @Test
    public void queuedCallsAreReplayedInOrderWhenTheDelegateArrives() {
        lifecycle.onCreate(null);
        lifecycle.onStart();
        lifecycle.onResume();
        // Nothing reaches the delegate before it exists; once it does, the three waiting calls
        // replay in order and onPause goes straight through.
        assertTrue(calls.isEmpty());
        deliver();
        lifecycle.onPause();
        assertEquals(Arrays.asList("onCreate", "onStart", "onResume", "onPause"), calls);
    }

    @Test
    public void teardownWithoutADelegateTrimsTheQueue() {
        lifecycle.onCreate(null);
        lifecycle.onStart();
        lifecycle.onResume();
        lifecycle.onPause();
        lifecycle.onStop();
        deliver();
        // After a sequence that ends in onStop, only onCreate is expected to reach the delegate.
        assertEquals(Arrays.asList("onCreate"), calls);
    }

    @Test
    public void savedStateIsMergedAndKeptUntilTheDelegateExists() {
        Bundle first = bundle("first");
        lifecycle.onCreate(first);
        lifecycle.onInflate(activity, null, bundle("second"));
        Bundle saved = new Bundle();
        lifecycle.onSaveInstanceState(saved);
        // Saving before a delegate exists must give the keys from both onCreate and onInflate,
        // without writing onInflate's key into the bundle passed to onCreate.
        assertTrue(saved.containsKey("first") && saved.containsKey("second"));
        assertFalse(first.containsKey("second"));
        deliver();
        lifecycle.onSaveInstanceState(new Bundle());
        // Only the second save reaches the delegate; the first, made before delivery, is not
        // replayed.
        assertEquals(Arrays.asList("onCreate", "onInflate", "onSaveInstanceState"), calls);
    }

    @Test
    public void fallbackViewHasItsButtonOnlyWhenThereIsButtonText() {
        FrameLayout frame = (FrameLayout) lifecycle.onCreateView(LayoutInflater.from(activity), null, null);
        LinearLayout fallback = (LinearLayout) frame.getChildAt(0);
        // Without the Play services package, the frame holds a two-child layout whose second child
        // is a Button.
        assertEquals(2, fallback.getChildCount());
        assertTrue(fallback.getChildAt(1) instanceof Button);

        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(activity.getPackageManager()).installPackage(playServices);
        FrameLayout installed = new FrameLayout(activity);
        // With the package installed, the test expects a one-child layout holding only a TextView.
        a.b(installed);
        assertEquals(1, ((LinearLayout) installed.getChildAt(0)).getChildCount());
        assertTrue(((LinearLayout) installed.getChildAt(0)).getChildAt(0) instanceof TextView);
        deliver();
        assertEquals(Arrays.asList("onCreateView"), calls);
        // Once a delegate arrives, onCreateView reaches it and the layout in frame is gone.
        assertFalse(frame.getChildAt(0) instanceof LinearLayout);
    }

    @Test
    public void withoutPlayServicesTheMapIsUnavailableAndLocationShowsTheErrorDialog() {
        MapView mapView = new MapView(activity);
        mapView.onCreate(null);
        assertNull(mapView.getMap());
        // No Play services package is installed in this test, so the map is null and the view
        // shows the layout with a button.
        assertTrue(((LinearLayout) mapView.getChildAt(0)).getChildAt(1) instanceof Button);

        List<Location> fixes = new ArrayList<Location>();
        LocationRequester requester = new LocationRequester(activity, fixes::add);
        requester.setRequestedUpdates(true);
        requester.requestConnection();
        // Runs the posted work so the error dialog is shown before it is checked; no location
        // reaches the listener.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(fixes.isEmpty());
        requester.requestDisconnect();
    }
}
