package com.ixlevo.campusbus.app.xmls;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * One route of a getEta reply: the route's bus number and its coming buses.
 */
@Root(name = "route", strict = false)
public class Route {

    @Attribute(name = "name")
    private String busNum;

    @ElementList(entry = "bus", inline = true, required = false)
    private List<Bus> buses = new ArrayList<Bus>();

    public String getBusNum() {
        return busNum;
    }

    public List<Bus> getBuses() {
        return buses;
    }
}
