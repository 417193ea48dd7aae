/*
 * Builds three ordinal-to-case tables for switch statements. Client service types SECURITY,
 * WATCH_CONFIGURATION, CONNECTION, DFU, BLOB, UART and GENERAL_LOG_TRANSFER map to 1 through 7.
 * Server service types DATE_TIME, PHONE_CONFIGURATION and NOTIFICATION map to 1 through 3, and the
 * payload case ENCRYPTED_MESSAGE maps to 1. Any constant not listed keeps 0 and reaches the
 * default branch.
 */
package app.ble.device;

import com.fenbetia.tissotble.bleservice.common.BleClientServiceType;
import com.fenbetia.tissotble.bleservice.common.BleServerServiceType;

import protobufModel.MessageV10;

public abstract class ServiceTypeSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$bleservice$common$BleClientServiceType;
    public static final int[] $SwitchMap$com$fenbetia$tissotble$bleservice$common$BleServerServiceType;
    public static final int[] $SwitchMap$protobufModel$MessageV10$MessageV1_0$PayloadCase;

    static {
        // The array is sized from the runtime enum, so every ordinal has a slot, and unlisted
        // constants read 0.
        int[] iArr = new int[BleClientServiceType.values().length];
        try {
            // A NoSuchFieldError from a constant missing at runtime is swallowed, so the other
            // entries still load.
            iArr[BleClientServiceType.SECURITY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BleClientServiceType.WATCH_CONFIGURATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[BleClientServiceType.CONNECTION.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[BleClientServiceType.DFU.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[BleClientServiceType.BLOB.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[BleClientServiceType.UART.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[BleClientServiceType.GENERAL_LOG_TRANSFER.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$com$fenbetia$tissotble$bleservice$common$BleClientServiceType = iArr;
        // For example, NOTIFICATION reads 3 here, whatever its ordinal is.
        int[] iArr2 = new int[BleServerServiceType.values().length];
        try {
            iArr2[BleServerServiceType.DATE_TIME.ordinal()] = 1;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr2[BleServerServiceType.PHONE_CONFIGURATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr2[BleServerServiceType.NOTIFICATION.ordinal()] = 3;
        } catch (NoSuchFieldError unused10) {
        }
        $SwitchMap$com$fenbetia$tissotble$bleservice$common$BleServerServiceType = iArr2;
        // A message whose payload case is ENCRYPTED_MESSAGE looks up 1; every other payload case
        // looks up 0.
        int[] iArr3 = new int[MessageV10.MessageV1_0.PayloadCase.values().length];
        try {
            iArr3[MessageV10.MessageV1_0.PayloadCase.ENCRYPTED_MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused11) {
        }
        $SwitchMap$protobufModel$MessageV10$MessageV1_0$PayloadCase = iArr3;
    }
}
