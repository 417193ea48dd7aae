package app.ble.base;

import app.ble.gatt.GattUuids;
import java.util.UUID;

/**
 * Service, value and control characteristic UUIDs of the watch's own services and of the
 * phone's date-time service. Each service has a short id range on the base UUID of GattUuids:
 * xx00 for the service, xx01 for its value and xx02 for its control characteristic.
 */
public final class ServiceUuids {

    private ServiceUuids() {
    }

    public static final UUID CONFIG_SERVICE = GattUuids.uuid0200;
    public static final UUID CONFIG_VAL = GattUuids.uuid0201;
    public static final UUID CONFIG_CONTROL = GattUuids.uuid0202;

    public static final UUID CONNECTION_SERVICE = GattUuids.uuid0400;
    public static final UUID CONNECTION_VAL = GattUuids.uuid0401;
    public static final UUID CONNECTION_CONTROL = GattUuids.uuid0402;

    public static final UUID DFU_SERVICE = GattUuids.uuid0500;
    public static final UUID DFU_VAL = GattUuids.uuid0501;
    public static final UUID DFU_CONTROL = GattUuids.uuid0502;

    public static final UUID BLOB_SERVICE = GattUuids.uuid0800;
    public static final UUID BLOB_VAL = GattUuids.uuid0801;
    public static final UUID BLOB_CONTROL = GattUuids.uuid0802;

    /** Offered by the phone: the watch reads the current date and time from its value. */
    public static final UUID DATE_TIME_SERVICE = GattUuids.uuid0A00;
    public static final UUID DATE_TIME_VAL = GattUuids.uuid0A01;
}
