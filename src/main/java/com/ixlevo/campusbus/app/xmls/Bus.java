/*
 * Simple XML mapping of one bus element: its name attribute becomes busPlate, and eta and order
 * map directly. With strict = false, unknown attributes and child elements are skipped, while the
 * three mapped attributes are required by default.
 */
package com.ixlevo.campusbus.app.xmls;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Bus {

    @Attribute(name = "name")
    private String busPlate;

    @Attribute
    private String eta;

    @Attribute
    private int order;

    public int getOrder() {
        return this.order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getBusPlate() {
        return this.busPlate;
    }

    public void setBusPlate(String busPlate) {
        this.busPlate = busPlate;
    }

    public String getEta() {
        return this.eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

}
