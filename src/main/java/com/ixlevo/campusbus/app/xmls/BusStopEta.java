package com.ixlevo.campusbus.app.xmls;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Root of the getEta reply: the routes that serve the requested stop.
 */
@Root(name = "bus_stop", strict = false)
public class BusStopEta {

    @ElementList(entry = "route", inline = true, required = false)
    private List<Route> routes = new ArrayList<Route>();

    public List<Route> getRoutes() {
        return routes;
    }
}
