package com.ixlevo.campusbus.app.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A bus route: its number and the stops it serves, in route order.
 */
public class Bus {
    private String busNum;
    private List<BusStop> busStopList = new ArrayList<BusStop>();

    public String getBusNum() {
        return busNum;
    }

    public void setBusNum(String busNum) {
        this.busNum = busNum;
    }

    public List<BusStop> getBusStopList() {
        return busStopList;
    }

    public void setBusStopList(List<BusStop> busStopList) {
        this.busStopList = busStopList;
    }
}
