/*
 * One device entry in a current_position document, read by Simple XML from six required
 * attributes: route id and name, bus name, latitude, longitude and speed. Other attributes are
 * ignored because strict is false.
 */
package com.ixlevo.campusbus.app.xmls;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Device {

    @Attribute
    private int route_id;

    @Attribute
    private String route_name;

    @Attribute
    private String bus_name;

    @Attribute
    private double lat;

    @Attribute
    private double lon;

    @Attribute
    private int speed;

    public int getRoute_id() {
        return route_id;
    }

    public String getRoute_name() {
        return route_name;
    }

    public String getBus_name() {
        return bus_name;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public int getSpeed() {
        return speed;
    }

}
