// Stand-in for Google Play services (no served version has this API): a view whose lifecycle runs
// through com.google.android.gms.dynamic.a. The map's delegate is handed over only when Play
// services is installed; without it a.java's fallback fills the view and getMap() is null.
package com.google.android.gms.maps;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.a;
import com.google.android.gms.dynamic.f;

public class MapView extends FrameLayout {
    private final Helper helper = new Helper();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        helper.onCreate(savedInstanceState);
        if (helper.fW() == null) {
            a.b(this);
        }
    }

    public void onResume() {
        helper.onResume();
    }

    public void onPause() {
        helper.onPause();
    }

    public void onDestroy() {
        helper.onDestroy();
    }

    public void onLowMemory() {
        helper.onLowMemory();
    }

    public GoogleMap getMap() {
        return helper.fW() == null ? null : helper.fW().map;
    }

    private class Helper extends a<MapDelegate> {
        @Override
        protected void a(f<MapDelegate> callback) {
            if (fW() == null && GooglePlayServicesUtil.isGooglePlayServicesAvailable(getContext()) == ConnectionResult.SUCCESS) {
                callback.a(new MapDelegate());
            }
        }
    }

    private class MapDelegate implements LifecycleDelegate {
        GoogleMap map;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // The saved state is ignored, so every create starts with a new map that has no
            // markers and no camera target, whereas the Google Maps view restores the state it
            // saved.
            map = new GoogleMap(getContext());
            removeAllViews();
            addView(map.getView());
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return map.getView();
        }

        @Override
        public void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
        }

        /**
         * This and the other lifecycle overrides do nothing in this stub, whereas Google Maps
         * forwards them to its map.
         */
        @Override
        public void onStart() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onDestroyView() {
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public void onLowMemory() {
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
        }
    }
}
