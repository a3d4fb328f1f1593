/*
 * A card for one bus stop. When opened, it posts the stop number to the server's arrival-times
 * address, parses the XML reply into routes and adds one row per route under the card. The request
 * runs asynchronously. loading stops a second request while one is outstanding, and busShown
 * records whether the card is still open when the reply arrives, so a card closed in the meantime
 * keeps its list hidden. The views come from setupInnerViewElements, which must have run before a
 * reply arrives or visibility changes.
 */
package com.ixlevo.campusbus.app.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixlevo.campusbus.app.R;
import com.ixlevo.campusbus.app.models.BusStop;
import com.ixlevo.campusbus.app.utils.Consts;
import com.ixlevo.campusbus.app.xmls.BusStopEta;
import com.ixlevo.campusbus.app.xmls.Route;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import org.simpleframework.xml.core.Persister;

import it.gmariotti.cardslib.library.internal.Card;

import java.io.InputStream;

import uk.co.ribot.easyadapter.EasyAdapter;

/**
 * Card for one bus stop. Opened, it fetches the stop's arrival times from the bus server and
 * lists each route's next buses.
 */
public class BusStopCard extends Card {
    private final BusStop busStop;
    private final boolean showBookmark;
    private ProgressBar progressBar;
    private LinearLayout timingList;
    /**
     * True from the start of a request until its callback runs, whether the request succeeded or
     * failed.
     */
    private boolean loading;
    private boolean busShown;

    public BusStopCard(Context context, BusStop busStop, boolean showBookmark) {
        super(context, R.layout.card_bus_timing);
        this.busStop = busStop;
        this.showBookmark = showBookmark;
    }

    public void init() {
        BusStopHeader header = new BusStopHeader(getContext(), busStop, showBookmark);
        header.setTitle(busStop.getStopDesc());
        addCardHeader(header);
    }

    @Override
    public void setupInnerViewElements(ViewGroup parent, View view) {
        progressBar = (ProgressBar) view.findViewById(R.id.bus_stop_timing_progress);
        timingList = (LinearLayout) view.findViewById(R.id.bus_stop_timing_list_view);
    }

    /**
     * Shows the list and, unless a request is under way, fetches the stop's arrival times.
     */
    public void showInnerInfo() {
        // Set before the loading check so that reopening during a request still shows the list
        // when that request's reply arrives.
        busShown = true;
        if (loading) {
            return;
        }
        loading = true;
        Ion.with(getContext())
                .load(Consts.BUS_GET_ETA)
                .setBodyParameter(Consts.BusStopPostKeys.BUS_CODE, busStop.getStopNumber())
                .asInputStream()
                .setCallback(new FutureCallback<InputStream>() {
                    @Override
                    public void onCompleted(Exception e, InputStream result) {
                        loading = false;
                        // Old rows, or an old error message, are removed so that each reply
                        // replaces what the card shows instead of adding to it.
                        timingList.removeAllViews();
                        try {
                            if (e != null) {
                                // Rethrown so that a network error takes the same path as a reply
                                // that fails to parse.
                                throw e;
                            }
                            BusStopEta eta = new Persister().read(BusStopEta.class, result);
                            // The adapter is used only to build row views with BusStopViewHolder,
                            // one per route; each row is made fresh because no view is passed in
                            // for reuse.
                            EasyAdapter<Route> adapter = new EasyAdapter<Route>(getContext(), BusStopViewHolder.class, eta.getRoutes());
                            for (int i = 0; i < adapter.getCount(); i++) {
                                timingList.addView(adapter.getView(i, null, timingList));
                            }
                        } catch (Exception failure) {
                            // Any failure, network or parse, leaves a single no-internet message
                            // in the list.
                            TextView message = new TextView(getContext());
                            message.setText(R.string.no_internet);
                            timingList.addView(message);
                        }
                        // Hides the spinner, and shows the list only if the card was not closed
                        // while waiting.
                        updateProgressBar(true, busShown);
                    }
                });
    }

    public void hideInnerInfo() {
        busShown = false;
        updateProgressBar(true, false);
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isBusShown() {
        return busShown;
    }

    /**
     * Shows the progress until loaded, and the list when showList is set.
     */
    public void updateProgressBar(boolean loaded, boolean showList) {
        progressBar.setVisibility(loaded ? View.GONE : View.VISIBLE);
        timingList.setVisibility(showList ? View.VISIBLE : View.GONE);
    }

    public BusStop getBusStop() {
        return busStop;
    }
}
