/*
 * Describes the general log transfer service: the UUIDs of its service, value and control
 * characteristics, their labels, and how raw bytes from each are turned into readable names. Value
 * bytes are read as a data source code through GeneralLogTransferSourceFinder. Control writes are
 * read as an op code whose meaning depends on an optional second byte naming a data source. That
 * byte picks one of five per-source op code tables, or else the general control table is used.
 * Equality and hashing use only the four UUID and write type fields.
 */
package app.ble.services;

import com.fenbetia.tissotble.bleservice.DalletroOpCodeCtrl;
import com.fenbetia.tissotble.bleservice.EventLoggerOpCodeCtrl;
import com.fenbetia.tissotble.bleservice.GeneralLogTransferOpCodeCtrl;
import com.fenbetia.tissotble.bleservice.GeneralLogTransferOpCodeVal;
import com.fenbetia.tissotble.bleservice.GeneralLogTransfersDataSource;
import com.fenbetia.tissotble.bleservice.OutdoorActivitiesOpCodeCtrl;
import com.fenbetia.tissotble.bleservice.OutdoorActivityWaypointOpCodeCtrl;
import com.fenbetia.tissotble.bleservice.StepsLogsOpCodeCtrl;
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import activitydetail.FragmentHelpers;
import app.ble.gatt.BleServiceBase;
import ble.BleUuids;
import app.watch.support.WatchUtils;

import java.util.Objects;
import java.util.UUID;

public final class GeneralLogTransferService extends BleServiceBase {

    public final UUID serviceUuid;
    public final UUID valUuid;
    public final UUID controlUuid;
    /**
     * Left null here, so it adds 0 to hashCode and prints as null in toString.
     */
    public final Integer controlUuidWriteType;

    public GeneralLogTransferService() {
        super(BleClientServiceType.GENERAL_LOG_TRANSFER);
        this.serviceUuid = BleUuids.LOG_TRANSFER_SERVICE;
        this.valUuid = BleUuids.LOG_TRANSFER_VAL;
        this.controlUuid = BleUuids.LOG_TRANSFER_CTRL;
        this.controlUuidWriteType = null;
    }

    @Override
    public UUID getValUuid() {
        return this.valUuid;
    }

    @Override
    public UUID getControlUuid() {
        return this.controlUuid;
    }

    @Override
    public Integer getControlUuidWriteType() {
        return this.controlUuidWriteType;
    }

    @Override
    public boolean isResponseEnabled() {
        return false;
    }

    /**
     * Reports the SIGNED_PACKET control op code; among the services here only this one overrides
     * this method.
     */
    @Override
    public byte getSignedPacketOpCode() {
        return GeneralLogTransferOpCodeCtrl.SIGNED_PACKET.getOpCode();
    }

    @Override
    public String getCtrlLabel() {
        return "GENERAL_LOG_TRANSFER_CTRL";
    }

    @Override
    public String getValLabel() {
        return "GENERAL_LOG_TRANSFER_VAL";
    }

    @Override
    public boolean isEncryptedPacket(byte b) {
        return WatchUtils.matchesOpCode(b, GeneralLogTransferOpCodeVal.ENCRYPTED_PACKET);
    }

    @Override
    public boolean isEncryptedPacketContinued(byte b) {
        return WatchUtils.matchesOpCode(b, GeneralLogTransferOpCodeVal.ENCRYPTED_PACKET_CONTINUED);
    }

    @Override
    public String decodeVal(byte b) {
        // The value byte is looked up as a data source code, so an unmatched byte yields the name
        // UNKNOWN rather than null.
        return GeneralLogTransferSourceFinder.findByCode(b).name();
    }

    @Override
    public String decodeCtrl(byte[] value) {
        // Expects at least one byte; the first is always the op code, and any bytes after the
        // second are ignored.
        byte opCode = value[0];

        Byte componentOption = null;
        // True only when the array holds two or more bytes; a one-byte array goes straight to the
        // general control table.
        if (1 <= value.length - 1) {
            componentOption = Byte.valueOf(value[1]);
        }

        if (componentOption == null) {
            return GeneralLogTransferOpCodeCtrlFinder.findOpCodeCtrl(opCode).name();
        }

        // the second byte selects the data source whose op code table applies to the first byte
        GeneralLogTransfersDataSource component = GeneralLogTransferSourceFinder.findByCode(componentOption.byteValue());

        // A second byte that matches no source comes back as UNKNOWN, which none of the cases
        // lists, so it reaches the default branch. The op code is then read from the general
        // table, and {op, unmatched} gives the same name as {op} alone.
        return switch (component) {
            case PEDOMETER -> {
                StepsLogsOpCodeCtrl stepLog = null;
                // Linear scan where the first entry whose code equals the op code wins, so
                // duplicate codes resolve by entry order; the other four branches repeat this
                // pattern with their own tables.
                for (StepsLogsOpCodeCtrl entry : StepsLogsOpCodeCtrl.getEntries()) {
                    if (entry.getCode_w2LRezQ() == opCode) {
                        stepLog = entry;
                        break;
                    }
                }
                // An unlisted op code still decodes to a name: UNKNOWN is used and the op code is
                // logged as an error.
                if (stepLog == null) {
                    stepLog = StepsLogsOpCodeCtrl.UNKNOWN;
                    FragmentHelpers.logErrorCode("StepsLogsOpCodeCtrl, unrecognized: ", opCode, TogPrivacy.N, null, 60);
                }
                yield stepLog.name();

            }
            case CHRONOMETER -> {
                DalletroOpCodeCtrl dalletroLog = null;
                for (DalletroOpCodeCtrl entry : DalletroOpCodeCtrl.getEntries()) {
                    if (entry.getCode_w2LRezQ() == opCode) {
                        dalletroLog = entry;
                        break;
                    }
                }
                if (dalletroLog == null) {
                    dalletroLog = DalletroOpCodeCtrl.UNKNOWN;
                    FragmentHelpers.logErrorCode("DalletroOpCodeCtrl, unrecognized: ", opCode, TogPrivacy.N, null, 60);
                }
                yield dalletroLog.name();
            }
            case OUTDOOR_ACTIVITY -> {
                OutdoorActivitiesOpCodeCtrl outdoorLog = null;
                for (OutdoorActivitiesOpCodeCtrl entry : OutdoorActivitiesOpCodeCtrl.getEntries()) {
                    if (entry.getCode_w2LRezQ() == opCode) {
                        outdoorLog = entry;
                        break;
                    }
                }
                if (outdoorLog == null) {
                    outdoorLog = OutdoorActivitiesOpCodeCtrl.UNKNOWN;
                    FragmentHelpers.logErrorCode("OutdoorActivitiesOpCodeCtrl, unrecognized: ", opCode, TogPrivacy.N, null, 60);
                }
                yield outdoorLog.name();
            }
            case OUTDOOR_ACTIVITY_WAYPOINT -> {
                OutdoorActivityWaypointOpCodeCtrl activityWaypointLog = null;
                for (OutdoorActivityWaypointOpCodeCtrl entry : OutdoorActivityWaypointOpCodeCtrl.getEntries()) {
                    if (entry.getCode_w2LRezQ() == opCode) {
                        activityWaypointLog = entry;
                        break;
                    }
                }
                if (activityWaypointLog == null) {
                    activityWaypointLog = OutdoorActivityWaypointOpCodeCtrl.UNKNOWN;
                    FragmentHelpers.logErrorCode("OutdoorActivityWaypointOpCodeCtrl, unrecognized: ", opCode, TogPrivacy.N, null, 60);
                }
                yield activityWaypointLog.name();
            }
            case EVENT_LOGGER -> {
                EventLoggerOpCodeCtrl eventLoggerLog = null;
                for (EventLoggerOpCodeCtrl entry : EventLoggerOpCodeCtrl.getEntries()) {
                    if (entry.getCode_w2LRezQ() == opCode) {
                        eventLoggerLog = entry;
                        break;
                    }
                }
                if (eventLoggerLog == null) {
                    eventLoggerLog = EventLoggerOpCodeCtrl.UNKNOWN;
                    FragmentHelpers.logErrorCode("EventLoggerOpCodeCtrl unrecognized: ", opCode, TogPrivacy.N, null, 60);
                }
                yield eventLoggerLog.name();
            }
            // Sources without a table of their own share the general control op codes.
            default -> GeneralLogTransferOpCodeCtrlFinder.findOpCodeCtrl(opCode).name();
        };
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeneralLogTransferService)) {
            return false;
        }
        GeneralLogTransferService other = (GeneralLogTransferService) o;
        // Compares only these four fields; state held by the base class plays no part.
        return Objects.equals(serviceUuid, other.serviceUuid)
                && Objects.equals(valUuid, other.valUuid)
                && Objects.equals(controlUuid, other.controlUuid)
                && Objects.equals(controlUuidWriteType, other.controlUuidWriteType);
    }

    @Override
    public int hashCode() {
        // Chains the fields with a multiplier of 31; a null service UUID or write type adds 0, as
        // here where the write type is always null.
        int result = (serviceUuid == null ? 0 : serviceUuid.hashCode()) * 31;
        result = (result + valUuid.hashCode()) * 31;
        result = (result + controlUuid.hashCode()) * 31;
        return result + (controlUuidWriteType != null ? controlUuidWriteType.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the same four fields that equals compares.
        return "GeneralLogTransferService(serviceUuid=" + serviceUuid + ", valUuid=" + valUuid + ", controlUuid="
                + controlUuid + ", controlUuidWriteType=" + controlUuidWriteType + ")";
    }
}
