/*
 * A card for one bus route whose body, once opened, lists the route's stops; tapping a stop passes
 * it to the MoveMarker given at construction. init must run to add the header. The body's views
 * are found only when the card library calls setupInnerViewElements, so showBusStops and
 * updateProgressBar need that call first. Opening and closing are driven from outside:
 * showBusStops fills the list and marks it shown, and the caller then sets visibility through
 * updateProgressBar.
 */
package com.ixlevo.campusbus.app.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixlevo.campusbus.app.R;
import com.ixlevo.campusbus.app.models.Bus;
import com.ixlevo.campusbus.app.models.BusStop;

import it.gmariotti.cardslib.library.internal.Card;
import it.gmariotti.cardslib.library.internal.CardHeader;

/**
 * Card for one route. Opened, it lists the route's stops; a tap on one moves the map there.
 */
public class BusCard extends Card {
    public interface MoveMarker {
        void onMoveMarker(BusStop busStop);
    }

    private final MoveMarker moveMarker;
    private final Bus bus;
    private ProgressBar progressBar;
    private LinearLayout stopList;
    /**
     * Set by showBusStops and cleared by hideBusStops; only reported through isBusStopsShown, and
     * nothing here reads it to change the views.
     */
    private boolean busStopsShown;

    public BusCard(Context context, MoveMarker moveMarker, Bus bus) {
        super(context, R.layout.card_bus_item);
        this.moveMarker = moveMarker;
        this.bus = bus;
    }

    public void init() {
        // The header's inner view shows the title set just below, which is the route number.
        CardHeader header = new CardHeader(getContext(), R.layout.individual_bus_item_header) {
            @Override
            public void setupInnerViewElements(ViewGroup parent, View view) {
                ((TextView) view.findViewById(R.id.card_header_inner_simple_title)).setText(getTitle());
            }
        };
        header.setTitle(bus.getBusNum());
        addCardHeader(header);
    }

    @Override
    public void setupInnerViewElements(ViewGroup parent, View view) {
        progressBar = (ProgressBar) view.findViewById(R.id.bus_stop_timing_progress);
        stopList = (LinearLayout) view.findViewById(R.id.bus_stop_stop_holder);
    }

    public void showBusStops() {
        busStopsShown = true;
        // Cleared first so that opening the card again rebuilds the rows instead of adding a
        // second copy; visibility is left unchanged.
        stopList.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final BusStop busStop : bus.getBusStopList()) {
            // Inflated against stopList for its layout params but not attached, since addView
            // attaches it below.
            View item = inflater.inflate(R.layout.individual_bus_stop_item, stopList, false);
            ((TextView) item.findViewById(R.id.item_bus_stop_name)).setText(busStop.getStopDesc());
            ((TextView) item.findViewById(R.id.item_bus_stop_number)).setText(busStop.getStopNumber());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moveMarker.onMoveMarker(busStop);
                }
            });
            stopList.addView(item);
        }
    }

    public void hideBusStops() {
        busStopsShown = false;
        // Hides both the progress bar and the stop rows; the rows stay in stopList until the next
        // opening replaces them.
        updateProgressBar(true, false);
    }

    public boolean isBusStopsShown() {
        return busStopsShown;
    }

    /**
     * Shows the progress until loaded, and the stops when showList is set.
     */
    public void updateProgressBar(boolean loaded, boolean showList) {
        // For example, (false, false) shows only the spinner and (true, true) shows only the stop
        // list.
        progressBar.setVisibility(loaded ? View.GONE : View.VISIBLE);
        stopList.setVisibility(showList ? View.VISIBLE : View.GONE);
    }

    public Bus getBus() {
        return bus;
    }
}
