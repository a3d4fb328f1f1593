/*
 * Binds a Route to a bus-stop timing row, showing the bus number and up to two upcoming ETAs;
 * EasyAdapter inflates the layout and fills the annotated views.
 */
package com.ixlevo.campusbus.app.views;

import android.view.View;
import android.widget.TextView;

import com.ixlevo.campusbus.app.R;
import com.ixlevo.campusbus.app.xmls.Route;

import java.util.Map;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.bus_stop_timing_item)
public class BusStopViewHolder extends ItemViewHolder<Route> {

    @ViewId(R.id.bus_stop_bus_number)
    TextView busNumberView;

    @ViewId(R.id.bus_stop_bus_eta)
    TextView etaView;

    private Map<String, Integer> busCounts;

    public BusStopViewHolder(View v) {
        super(v);
    }

    @Override
    public void onSetValues(Route route, PositionInfo positionInfo) {

        busNumberView.setText(route.getBusNum());

        // ETAs "3 min" and "8 min" give "3 min | 8 min", one bus gives just its ETA, and an empty
        // list gives "No buses available". Buses after the second are not shown.
        String eta = "";
        if (route.getBuses().size() > 0) {
           eta = eta + route.getBuses().get(0).getEta();
        }
        else {
            eta = "No buses available";
        }

        if (route.getBuses().size() > 1) {
            eta = eta + " | " + route.getBuses().get(1).getEta();
        }

        etaView.setText(eta);

    }
}
