// Stand-in for the watch's firmware, wire level: how the watch lays out the numbers and frames it
// sends, and the few protocol values whose app classes are not in the build yet (each one says
// where it is copied from or that it is the stand-in's own choice). Everything else comes from the
// app's own enums and uuids.
package standins.watch;

import app.ble.services.MessageCodec;
import app.bytes.ByteUtils;

import com.fenbetia.tissotble.models.DfuWatchStatus;
import com.fenbetia.tissotble.worker.setting.notification.NotificationOpCode;
import com.fenbetia.tissotble.worker.setting.timedatesettings.TimeDateSettingOpCode;
import com.fenbetia.tissotble.worker.steps.StepsLogsOpCode;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.ToIntFunction;

final class WatchWire {

    private WatchWire() {
    }

    // ---- Values the app names through classes that are not in the build yet ----

    /** FactoryResetCtrl.READ / ERASE (copied from com/fenbetia/tissotble/worker/FactoryResetCtrl.kt, not in the build). */
    static final byte FACTORY_RESET_READ = 0x00;
    static final byte FACTORY_RESET_ERASE = 0x01;
    /** FactoryResetStatus (copied from com/fenbetia/tissotble/worker/FactoryResetStatus.kt, not in the build). */
    static final byte NO_FACTORY_RESET = 0x00;
    static final byte FACTORY_RESET_PERFORMED = 0x01;

    /**
     * Blob storage status byte (app's BlobStorageStatus / StatusCode enums are missing from the tree):
     * the stand-in's own values, success 0.
     */
    static final byte BLOB_SUCCESS = 0x00;
    static final byte BLOB_INVALID_STATE = 0x01;
    static final byte BLOB_BUSY_DFU_ONGOING = 0x02;
    static final byte BLOB_VALIDATION_FAILED = 0x03;

    /** DFU status byte: the app's DfuWatchStatus.StatusCode. */
    static final byte DFU_READY = DfuWatchStatus.StatusCode.READY.getValue();
    static final byte DFU_LOW_POWER = DfuWatchStatus.StatusCode.LOW_POWER.getValue();
    static final byte DFU_TRANSFERRING = DfuWatchStatus.StatusCode.TRANSFERRING.getValue();
    static final byte DFU_IMAGE_VALID = DfuWatchStatus.StatusCode.IMAGE_VALID.getValue();

    /**
     * Password status frame (WatchFlowMapper selector 26: [frame type][procedure][outcome]). The
     * procedure and outcome enums (PasswordStatusWatch$...) are missing from the tree: the stand-in
     * answers with the GET_PASSWORD_STATUS byte as frame type and these procedure codes.
     */
    static final byte PASSWORD_PROCEDURE_DISABLED = 0x00;
    static final byte PASSWORD_PROCEDURE_ENABLED = 0x01;
    static final byte PASSWORD_PROCEDURE_ENTRY_COMPLETION = 0x02;
    static final byte PASSWORD_OUTCOME_SUCCESS = 0x00;

    // The index after the notification settings group (the app's NotificationOpCode).
    static final int NOTIFICATION_DATA_ALL_VALUES = NotificationOpCode.NOTIFICATION_DATA_ALL_VALUES.getCode();
    static final int NOTIFICATION_ALARM_MELODY = NotificationOpCode.ALARM_MELODY.getCode();
    static final int NOTIFICATION_ALARM_LEVEL = NotificationOpCode.ALARM_LEVEL.getCode();
    static final int NOTIFICATION_VIBRATION_PATTERN = NotificationOpCode.VIBRATION_PATTERN.getCode();
    static final int NOTIFICATION_SMART_NOTIFICATIONS = NotificationOpCode.SMART_NOTIFICATIONS.getCode();
    static final int NOTIFICATION_CONNECTION_ALERTS = NotificationOpCode.CONNECTION_ALERTS.getCode();

    /**
     * First byte of a control frame the watch sends on the notification control characteristic
     * about the phone notifications it holds: one dismissed (its id follows, 4 bytes least
     * significant first), all cleared, or an action picked (id, then the action id). Copied from
     * com/fenbetia/tissotble/worker/phoneNotification/PhoneNotificationOpCodeCtrl.kt, not in the
     * build yet.
     */
    static final byte PHONE_NOTIFICATION_REMOVE = 0x00;
    static final byte PHONE_NOTIFICATION_REMOVE_ALL = 0x01;
    static final byte PHONE_NOTIFICATION_SPECIAL_ACTION = 0x02;

    // The index after the time-and-date settings group (the app's TimeDateSettingOpCode).
    static final int TIME_DATE_ALL_VALUES = TimeDateSettingOpCode.SETTINGS_FORMAT_UNIT_ALL_VALUE.getCode();
    static final int TIME_DATE_DISPLAY_FORMAT = TimeDateSettingOpCode.SETTINGS_FORMAT_DISPLAY_FORMAT.getCode();
    static final int TIME_DATE_FIRST_DAY_OF_THE_WEEK = TimeDateSettingOpCode.SETTINGS_FIRST_DAY_OF_THE_WEEK.getCode();

    /**
     * Byte 2 of a pedometer frame the watch sends (the app's StepsLogsOpCode): the daily record
     * answer carries the GET_DAILY_RECORD request's own code.
     */
    static final byte STEPS_DAILY_RECORD = StepsLogsOpCode.DAILY_RECORD.getOpCode();
    static final byte STEPS_NEW_RECORD_CREATED = StepsLogsOpCode.NEW_RECORD_CREATED.getOpCode();

    /**
     * Status byte of a daily record answer: RecordStatus (com/fenbetia/tissotble/models/steps/RecordStatus.java)
     * holds no byte in the tree yet; the stand-in sends LAST's position in it.
     */
    static final byte STEPS_RECORD_LAST = (byte) com.fenbetia.tissotble.models.steps.RecordStatus.LAST.ordinal();
    static final byte STEPS_RECORD_VALID = (byte) com.fenbetia.tissotble.models.steps.RecordStatus.VALID.ordinal();

    /** Reasons the watch puts in a MUTUAL_AUTH_ERROR frame (the stand-in's own codes). */
    static final byte AUTH_ERROR_CERTIFICATE = 0x01;
    static final byte AUTH_ERROR_SIGNATURE = 0x02;
    static final byte AUTH_ERROR_MESSAGE = 0x03;
    static final byte AUTH_ERROR_TAG = 0x04;
    static final byte AUTH_ERROR_INTERNAL = 0x05;

    // ---- Numbers ----

    static byte[] le(long value, int size) {
        byte[] out = new byte[size];
        for (int i = 0; i < size; i++) {
            out[i] = (byte) (value >> (8 * i));
        }
        return out;
    }

    static byte[] be(long value, int size) {
        byte[] out = new byte[size];
        for (int i = 0; i < size; i++) {
            out[size - 1 - i] = (byte) (value >> (8 * i));
        }
        return out;
    }

    static int readLe(byte[] data, int offset, int size) {
        int value = 0;
        for (int i = size - 1; i >= 0; i--) {
            value = (value << 8) | (data[offset + i] & 0xFF);
        }
        return value;
    }

    /**
     * The bytes of [value] that the app's own decoder turns back into it: the watch writes a field
     * the way the parser that reads it expects (for example ByteUtils.toInt for the multipacket
     * size and the key counters, ByteUtils.bytesToInt for the blob and DFU status fields).
     */
    static byte[] readableBy(ToIntFunction<byte[]> decoder, long value, int size) {
        int expected = (int) (size >= 4 ? value : value & ((1L << (8 * size)) - 1));
        byte[] little = le(value, size);
        if (decoder.applyAsInt(little) == expected) {
            return little;
        }
        byte[] big = be(value, size);
        if (decoder.applyAsInt(big) == expected) {
            return big;
        }
        throw new IllegalStateException("no byte order gives " + value + " back to the app's decoder");
    }

    /** A field the app reads with ByteUtils.toInt (multipacket size, key counters, message headers). */
    static byte[] forToInt(long value, int size) {
        return readableBy(ByteUtils::toInt, value, size);
    }

    /** A field the app reads with ByteUtils.bytesToInt (blob and DFU status fields). */
    static byte[] forBytesToInt(long value, int size) {
        return readableBy(ByteUtils::bytesToInt, value, size);
    }

    /** The value of a field the app wrote with [encoder]'s layout, read back the way it was made. */
    static int readToInt(byte[] data, int offset, int size) {
        return ByteUtils.toInt(Arrays.copyOfRange(data, offset, offset + size));
    }

    // ---- Frames ----

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    static byte[] slice(byte[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    static byte[] slice(byte[] data, int from) {
        return Arrays.copyOfRange(data, from, data.length);
    }

    /** The app's length prefix of a UART message (MessageCodec.encodeVarint) followed by it. */
    static byte[] withVarintLength(byte[] message) {
        return concat(MessageCodec.encodeVarint(message), message);
    }

    /**
     * Reads a UART length prefix with the app's MessageCodec.decodeVarint: {prefix size, message size},
     * or null while the prefix is incomplete.
     */
    static int[] readVarintLength(byte[] buffer) {
        if (buffer.length == 0) {
            return null;
        }
        try {
            kotlin.Pair<?, ?> pair = MessageCodec.decodeVarint(buffer);
            return new int[]{((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue()};
        } catch (IllegalStateException incomplete) {
            return null;
        }
    }

    /** Cuts [data] into pieces of at most [size] bytes (one empty piece for empty data). */
    static List<byte[]> chunks(byte[] data, int size) {
        List<byte[]> out = new ArrayList<>();
        if (data.length == 0) {
            out.add(data);
            return out;
        }
        for (int offset = 0; offset < data.length; offset += size) {
            out.add(slice(data, offset, Math.min(data.length, offset + size)));
        }
        return out;
    }

    static String hex(byte[] data) {
        return data == null ? "null" : ByteUtils.toHexString(data);
    }
}
