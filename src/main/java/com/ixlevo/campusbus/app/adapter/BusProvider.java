/*
 * Declares the app's content provider through annotations: three tables hold bus routes, bus
 * stops, and a link table that pairs a route name with a stop code. BusHelper fills and reads
 * these tables through the URIs in Consts.Uris, and those URIs use the same authority constant
 * returned here.
 */
package com.ixlevo.campusbus.app.adapter;

import android.provider.BaseColumns;

import com.ixlevo.campusbus.app.utils.Consts;

import de.triplet.simpleprovider.AbstractProvider;
import de.triplet.simpleprovider.Column;
import de.triplet.simpleprovider.Table;

public class BusProvider extends AbstractProvider {

    /**
     * Columns tagged since = 2 or since = 3 belong to later schema versions, so adding a column
     * with a higher since value means raising this number to match.
     */
    private static final int SCHEMA_VERSION = 3;

    @Override
    protected String getAuthority() {
        return Consts.CONTENT_PROVIDER;
    }

    @Override
    protected int getSchemaVersion() {
        return SCHEMA_VERSION;
    }

    @Table
    public class Bus {
        @Column(value = Column.FieldType.INTEGER, primaryKey = true)
        public static final String ID = BaseColumns._ID;

        @Column(value = Column.FieldType.TEXT, unique = true)
        public static final String BUS_NUM = "bus_num";

        @Column(value = Column.FieldType.TEXT)
        public static final String BUS_URL = "bus_url";
    }

    @Table
    public class BusStop {
        @Column(Column.FieldType.TEXT)
        public static final String BUS_STOP_DESC = "bus_stop_desc";

        @Column(value = Column.FieldType.INTEGER, primaryKey = true)
        public static final String ID = BaseColumns._ID;

        /**
         * Numeric stop id taken from the bundled JSON. BusHelper looks stops up by this column
         * when linking routes, and it is separate from the _ID row key.
         */
        @Column(value = Column.FieldType.INTEGER, unique = true)
        public static final String BUS_STOP_ID = "id";

        @Column(value = Column.FieldType.TEXT, unique = true)
        public static final String BUS_STOP_CODE = "bus_stop_num";

        @Column(value = Column.FieldType.FLOAT, since = 2)
        public static final String BUS_STOP_LAT = "bus_stop_lat";

        @Column(value = Column.FieldType.FLOAT, since = 2)
        public static final String BUS_STOP_LONG = "bus_stop_long";

        @Column(value = Column.FieldType.INTEGER, since = 3)
        public static final String BOOKMARKED = "bookmarked";
    }

    @Table
    public class BusLinkBusStops {
        @Column(value = Column.FieldType.INTEGER, primaryKey = true)
        public static final String ID = BaseColumns._ID;

        @Column(Column.FieldType.TEXT)
        public static final String BUS_NUM = "bus_num";

        /**
         * Holds a stop code, the same value stored in BusStop.BUS_STOP_CODE, so link rows join to
         * stops by code rather than by row id.
         */
        @Column(Column.FieldType.TEXT)
        public static final String BUS_STOP_NUM = "bus_stop_num";
    }
}
