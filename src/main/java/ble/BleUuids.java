package ble;

import app.ble.gatt.GattUuids;
import java.util.UUID;

/**
 * Service, value and control characteristic UUIDs of the security, log-transfer and UART services
 * of the watch and of the phone's notification and phone-configuration services.
 */
public final class BleUuids {

    private BleUuids() {
    }

    public static final UUID SECURITY_SERVICE = GattUuids.uuid0100;
    public static final UUID SECURITY_VAL = GattUuids.uuid0101;
    public static final UUID SECURITY_CTRL = GattUuids.uuid0102;

    public static final UUID PHONE_CONFIGURATION_SERVICE = GattUuids.uuid0B00;
    public static final UUID PHONE_CONFIGURATION_VAL = GattUuids.uuid0B01;
    public static final UUID PHONE_CONFIGURATION_CTRL = GattUuids.uuid0B02;

    public static final UUID NOTIFICATION_SERVICE = GattUuids.uuid0C00;
    public static final UUID NOTIFICATION_VAL = GattUuids.uuid0C01;
    public static final UUID NOTIFICATION_CTRL = GattUuids.uuid0C02;

    public static final UUID LOG_TRANSFER_SERVICE = GattUuids.uuid0D00;
    public static final UUID LOG_TRANSFER_VAL = GattUuids.uuid0D01;
    public static final UUID LOG_TRANSFER_CTRL = GattUuids.uuid0D02;

    /** Nordic UART service: the app writes on RX (control) and the watch notifies on TX (value). */
    public static final UUID UART_SERVICE = GattUuids.uartServiceUuid;
    public static final UUID UART_CTRL = GattUuids.uartRxUuid;
    public static final UUID UART_VAL = GattUuids.uartTxUuid;
}
