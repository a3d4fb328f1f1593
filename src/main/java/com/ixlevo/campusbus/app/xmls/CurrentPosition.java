/*
 * Root of a current_position document; inline = true reads each Device element directly under the
 * root, with no wrapping list element.
 */
package com.ixlevo.campusbus.app.xmls;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "current_position", strict = false)
public class CurrentPosition {

    @ElementList(inline = true)
    List<Device> device = new ArrayList<Device>();

    public List<Device> getDevice() {
        return device;
    }

}
