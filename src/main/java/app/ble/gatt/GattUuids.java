/*
 * Holds the GATT identifiers the app uses as static constants, reached through a single INSTANCE
 * that implements BleProfile. One static initializer builds every value once, at class load. The
 * numbered ones come from a single 128-bit base UUID combined with a short id string. The rest are
 * parsed from fixed strings, including standard Bluetooth characteristics on the
 * 0000xxxx-0000-1000-8000-00805f9b34fb base. Callers read the fields directly, and none except
 * customServiceUuid can be reassigned after loading.
 */
package app.ble.gatt;

import app.bluetooth.BleProfile;
import app.lang.Checks;
import app.uuid.UuidTemplates;
import app.uuidutil.UuidShortcuts;

import java.util.UUID;

public final class GattUuids implements BleProfile {
    /**
     * Static initializers run in text order, so this instance is created before the static block
     * below, and during its constructor every UUID field is still null.
     */
    public static final GattUuids INSTANCE = new GattUuids();
    public static final UUID uuid0400;
    public static final UUID uuid0401;
    public static final UUID uuid0402;
    public static final UUID serialNumberUuid;
    public static final UUID softwareRevisionUuid;
    public static final UUID modelNumberUuid;
    /**
     * Unlike its neighbours this field is not final, so any code can reassign it at run time;
     * readers see whatever value was last stored, starting with the one parsed in the static
     * block.
     */
    public static UUID customServiceUuid;
    public static final int defaultMtu;
    public static final int protocolVersion;
    public static final UUID uuid0100;
    public static final UUID uuid0101;
    public static final UUID uuid0102;
    public static final UUID uuid0200;
    public static final UUID uuid0201;
    public static final UUID uuid0202;
    public static final UUID uuid0C00;
    public static final UUID uuid0C01;
    public static final UUID uuid0C02;
    public static final UUID uuid0B00;
    public static final UUID uuid0B01;
    public static final UUID uuid0B02;
    public static final UUID uuid0D00;
    public static final UUID uuid0D01;
    public static final UUID uuid0D02;
    public static final UUID uuid0A00;
    public static final UUID uuid0A01;
    public static final UUID uartServiceUuid;
    public static final UUID uartRxUuid;
    public static final UUID uartTxUuid;
    public static final UUID uuid0500;
    public static final UUID uuid0501;
    public static final UUID uuid0502;
    public static final UUID uuid0800;
    public static final UUID uuid0801;
    public static final UUID uuid0802;

    // Most UUIDs are derived from the base UUID by inserting a short id.
    static {
        // Every numbered id below is derived from this one base, so changing this string moves all
        // of the 0x0100 to 0x0D02 ids together.
        UUID baseUuid = UUID.fromString("8AB20100-3044-4385-9315-E71DB302460E");
        Checks.checkNotNullExpressionValue(baseUuid, "fromString(...)");
        new UUID(0L, 0L);
        // The string form is taken once because UuidTemplates.fromShortId works on text, while
        // UuidShortcuts.derive is handed the UUID itself.
        String baseString = baseUuid.toString();
        Checks.checkNotNullExpressionValue(baseString, "toString(...)");
        // Only uuid0400 goes through the string-based helper; the rest of its group and every
        // other derived id use UuidShortcuts.derive with the same base and a short id such as
        // "0x0401".
        uuid0400 = UuidTemplates.fromShortId("0x0400", baseString);
        uuid0401 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0401");
        uuid0402 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0402");
        Checks.checkNotNullExpressionValue(UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb"), "fromString(...)");
        // Standard Bluetooth characteristic UUIDs put a 16-bit id in the first group of the SIG
        // base: 0x2A25 here is Serial Number String, 0x2A28 below is Software Revision String and
        // 0x2A24 is Model Number String.
        UUID serialNumber = UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb");
        Checks.checkNotNullExpressionValue(serialNumber, "fromString(...)");
        serialNumberUuid = serialNumber;
        UUID softwareRevision = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb");
        Checks.checkNotNullExpressionValue(softwareRevision, "fromString(...)");
        softwareRevisionUuid = softwareRevision;
        UUID modelNumber = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb");
        Checks.checkNotNullExpressionValue(modelNumber, "fromString(...)");
        modelNumberUuid = modelNumber;
        UUID customService = UUID.fromString("F7D40A2E-A3CC-48FD-B3C5-198A24330488");
        Checks.checkNotNullExpressionValue(customService, "fromString(...)");
        customServiceUuid = customService;
        // Both ints are assigned here rather than at their declarations, so they are not
        // compile-time constants, and other classes read the current field instead of an inlined
        // copy.
        defaultMtu = 185;
        protocolVersion = 2;
        // The ids come in groups that share a high byte, each with 00, 01 and 02 in the low byte,
        // except the 0x0A group, which has only 0A00 and 0A01.
        uuid0100 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0100");
        uuid0101 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0101");
        uuid0102 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0102");
        uuid0200 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0200");
        uuid0201 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0201");
        uuid0202 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0202");
        uuid0C00 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0C00");
        uuid0C01 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0C01");
        uuid0C02 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0C02");
        uuid0B00 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0B00");
        uuid0B01 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0B01");
        uuid0B02 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0B02");
        uuid0D00 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0D00");
        uuid0D01 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0D01");
        uuid0D02 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0D02");
        uuid0A00 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0A00");
        uuid0A01 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0A01");
        Checks.checkNotNullExpressionValue(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), "fromString(...)");
        // These three share one 128-bit pattern and differ only in the last digit of the first
        // group: 1 for the service, 2 for RX and 3 for TX.
        UUID uartService = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
        Checks.checkNotNullExpressionValue(uartService, "fromString(...)");
        uartServiceUuid = uartService;
        UUID uartRx = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
        Checks.checkNotNullExpressionValue(uartRx, "fromString(...)");
        uartRxUuid = uartRx;
        UUID uartTx = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
        Checks.checkNotNullExpressionValue(uartTx, "fromString(...)");
        uartTxUuid = uartTx;
        // Each static final field must be assigned exactly once in this block, so dropping or
        // duplicating any of these assignments stops the class from compiling.
        uuid0500 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0500");
        uuid0501 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0501");
        uuid0502 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0502");
        uuid0800 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0800");
        uuid0801 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0801");
        uuid0802 = UuidShortcuts.derive(baseUuid, "toString(...)", "0x0802");
    }
}
