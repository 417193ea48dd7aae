// Stand-in for the watch's file stores: the blob service (GattUuids 0x0800, BlobOpCodeCtrl /
// BlobOpCodeVal, as app/alletro/AlleTroWorker.kt drives it for fonts and GPS assistance files), the
// firmware update service (0x0500, DfuOpCodeCtrl / DfuOpCodeVal, app/dfu3/DfuUploader.kt) and the
// file system the UART's FS control messages reach (FileSystemV10: number of files, list, put,
// data, validate, erase). Bytes are kept as they arrive and checked when the app asks for
// validation; the status answers carry the layouts BlobWatchStatus and DfuStatusResponse read
// ([opcode][file][status][start (4)][size (4)][received (4)], low byte first).
package standins.watch;

import android.util.Log;

import app.ble.base.ServiceUuids;

import com.fenbetia.tissotble.worker.blob.BlobOpCodeCtrl;
import com.fenbetia.tissotble.worker.blob.BlobOpCodeVal;
import com.fenbetia.tissotble.worker.dfu.DfuInstallationResult;
import com.fenbetia.tissotble.worker.dfu.DfuOpCodeCtrl;
import com.fenbetia.tissotble.worker.dfu.DfuOpCodeVal;
import com.fenbetia.tissotble.worker.dfu.DfuValidationResult;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

final class WatchTransfers {

    private static final String TAG = "WatchStandIn";
    /** A firmware file name: model, hardware, version (E32001_0001_7.9.0). */
    private static final Pattern FIRMWARE_NAME = Pattern.compile("[A-Z0-9]+_\\d{4}_\\d+\\.\\d+\\.\\d+");

    private final WatchStandIn watch;
    private final WatchState state;
    private final WatchSecurity security;

    // Blob transfer under way
    private int blobFileType;
    private int blobStart;
    private int blobSize;
    private ByteArrayOutputStream blob;

    // Firmware image under way
    private int imageSize;
    private int imageCrc;
    private ByteArrayOutputStream image;
    private boolean imageValid;

    // File system put under way
    private String putName;
    private int putSize;
    private ByteArrayOutputStream put;

    WatchTransfers(WatchStandIn watch, WatchState state, WatchSecurity security) {
        this.watch = watch;
        this.state = state;
        this.security = security;
    }

    // ---- Blob service ----

    synchronized void onBlobWrite(byte[] frame) {
        WatchSecurity.Opened opened = security.open(frame);
        if (opened == WatchSecurity.Opened.REPLAYED) {
            return;
        }
        boolean signed = opened != null;
        byte[] command = signed ? opened.payload : frame;
        if (command.length == 0) {
            return;
        }
        BlobOpCodeCtrl op = BlobOpCodeCtrl.Companion.fromCode(command[0]);
        if (op != BlobOpCodeCtrl.BLOB_WRITE_FRAGMENT) {
            state.event("blob <- " + op.name() + " " + WatchWire.hex(WatchWire.slice(command, 1)));
        }
        switch (op) {
            case BLOB_START_FILE_TRANSFER:
                if (command.length >= 10) {
                    blobFileType = command[1] & 0xFF;
                    blobStart = WatchWire.readLe(command, 2, 4);
                    blobSize = WatchWire.readLe(command, 6, 4);
                    blob = new ByteArrayOutputStream();
                }
                blobStatus(signed);
                break;
            case BLOB_WRITE_FRAGMENT:
                appendBlob(WatchWire.slice(command, 1));
                break;
            case BLOB_VALIDATE_FILE:
                byte status = WatchWire.BLOB_VALIDATION_FAILED;
                if (blob != null && blob.size() == blobSize && blobSize > 0) {
                    state.putBlob(blobFileType, blob.toByteArray());
                    status = WatchWire.BLOB_SUCCESS;
                }
                answer(ServiceUuids.BLOB_VAL, signed, BlobOpCodeVal.BLOB_TRANSFER_COMPLETE.getOpCode(), new byte[]{status});
                break;
            case BLOB_GET_STATUS:
                blobStatus(signed);
                break;
            case BLOB_CANCEL_ONGOING_TRANSFER:
                blob = null;
                blobSize = 0;
                blobStart = 0;
                blobStatus(signed);
                break;
            default:
                Log.w(TAG, "unknown blob command " + WatchWire.hex(command));
                break;
        }
    }

    /** Data for the blob under way, from a fragment or from a UART TRANSFER_DATA; false when none is open. */
    synchronized boolean appendBlob(byte[] data) {
        if (blob == null) {
            return false;
        }
        blob.write(data, 0, data.length);
        return true;
    }

    synchronized int blobReceived() {
        return blob == null ? 0 : blob.size();
    }

    private void blobStatus(boolean signed) {
        byte status = watch.config().dfuOngoing ? WatchWire.BLOB_BUSY_DFU_ONGOING : WatchWire.BLOB_SUCCESS;
        int size = blob == null ? 0 : blobSize;
        byte[] payload = WatchWire.concat(new byte[]{(byte) blobFileType, status},
                WatchWire.forBytesToInt(blob == null ? 0 : blobStart, 4), WatchWire.forBytesToInt(size, 4),
                WatchWire.forBytesToInt(blobReceived(), 4));
        answer(ServiceUuids.BLOB_VAL, signed, BlobOpCodeVal.BLOB_TRANSFER_STATUS.getOpCode(), payload);
    }

    // ---- Firmware update service ----

    synchronized void onDfuWrite(byte[] frame) {
        WatchSecurity.Opened opened = security.open(frame);
        if (opened == WatchSecurity.Opened.REPLAYED) {
            return;
        }
        boolean signed = opened != null;
        byte[] command = signed ? opened.payload : frame;
        if (command.length == 0) {
            return;
        }
        DfuOpCodeCtrl op = DfuOpCodeCtrl.Companion.fromCode(command[0]);
        if (op != DfuOpCodeCtrl.DFU_CTRL_WRITE_FW_SEGMENT) {
            state.event("dfu <- " + op.name() + " " + WatchWire.hex(WatchWire.slice(command, 1)));
        }
        switch (op) {
            case DFU_CTRL_RESET_COPY_PROCEDURE:
                imageSize = command.length >= 5 ? WatchWire.readLe(command, 1, 4) : 0;
                imageCrc = command.length >= 9 ? WatchWire.readLe(command, 5, 4) : 0;
                image = new ByteArrayOutputStream();
                imageValid = false;
                dfuStatus(signed);
                break;
            case DFU_CTRL_WRITE_FW_SEGMENT:
                if (image != null) {
                    image.write(command, 1, command.length - 1);
                }
                break;
            case DFU_CTRL_VALIDATE_IMAGE:
                imageValid = image != null && image.size() > 0 && (imageSize == 0 || image.size() == imageSize)
                        && (imageCrc == 0 || crc(image.toByteArray()) == imageCrc);
                answer(ServiceUuids.DFU_VAL, signed, DfuOpCodeVal.DFU_EVENT_VALIDATION_RESULT.getOpCode(), new byte[]{
                        imageValid ? DfuValidationResult.DFU_VALIDATION_SUCCESS.getCode() : DfuValidationResult.UNKNOWN.getCode()});
                break;
            case DFU_CTRL_INSTALL_IMAGE:
                boolean accepted = imageValid && image != null;
                answer(ServiceUuids.DFU_VAL, signed, DfuOpCodeVal.DFU_EVENT_INSTALLATION_STATUS.getOpCode(), new byte[]{
                        accepted ? DfuInstallationResult.DFU_INSTALLATION_ACCEPTED.getCode() : DfuInstallationResult.UNKNOWN.getCode()});
                if (accepted) {
                    byte[] installed = image.toByteArray();
                    state.installFirmware(installed);
                    // The image names its version as the firmware file name (softwareRevision): the watch reports it from now on.
                    Matcher version = FIRMWARE_NAME.matcher(new String(installed, StandardCharsets.ISO_8859_1));
                    if (version.find()) {
                        watch.config().softwareRevision = version.group();
                    }
                    image = null;
                    imageValid = false;
                    // A real watch reboots into the new firmware: the link drops and the app reconnects.
                    watch.restartAfterInstall();
                }
                break;
            case DFU_CTRL_REPORT_STATUS:
                dfuStatus(signed);
                break;
            default:
                Log.w(TAG, "unknown DFU command " + WatchWire.hex(command));
                break;
        }
    }

    private void dfuStatus(boolean signed) {
        byte status;
        if (watch.config().lowPower) {
            status = WatchWire.DFU_LOW_POWER;
        } else if (imageValid) {
            status = WatchWire.DFU_IMAGE_VALID;
        } else if (image != null && image.size() > 0) {
            status = WatchWire.DFU_TRANSFERRING;
        } else {
            status = WatchWire.DFU_READY;
        }
        byte[] payload = WatchWire.concat(new byte[]{status}, WatchWire.forBytesToInt(imageSize, 4),
                WatchWire.forBytesToInt(imageCrc, 4), WatchWire.forBytesToInt(image == null ? 0 : image.size(), 4));
        answer(ServiceUuids.DFU_VAL, signed, DfuOpCodeVal.DFU_EVENT_STATUS.getOpCode(), payload);
    }

    private static int crc(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data);
        return (int) crc.getValue();
    }

    // ---- File system (UART FS control) ----

    synchronized void startPut(String name, int size) {
        putName = name;
        putSize = size;
        put = new ByteArrayOutputStream();
    }

    /** Data at [offset]; -1 when it lands, else the offset the watch expects next. */
    synchronized int writeData(int offset, byte[] chunk) {
        if (put != null) {
            if (offset != put.size()) {
                return put.size();
            }
            put.write(chunk, 0, chunk.length);
            return -1;
        }
        if (blob != null) {
            if (offset != blob.size()) {
                return blob.size();
            }
            appendBlob(chunk);
            return -1;
        }
        return 0;
    }

    /** The name and size of the put just completed, or null while it goes on. */
    synchronized Object[] completedPut() {
        if (put != null && put.size() >= putSize) {
            state.putFile(putName, put.toByteArray());
            Object[] done = {putName, putSize};
            put = null;
            return done;
        }
        return null;
    }

    synchronized boolean isPutOpen() {
        return put != null;
    }

    synchronized void linkDropped() {
        // A put cut by the link is lost; a blob transfer resumes from what was received.
        put = null;
    }

    private void answer(java.util.UUID uuid, boolean signed, byte opCode, byte[] payload) {
        byte[] message = WatchWire.concat(new byte[]{opCode}, payload);
        state.event("transfer -> " + WatchWire.hex(message));
        // The blob service's signed answers go out as one notification, a marker byte before the
        // sealed message, which is how the app's BlobService reads every one of them.
        byte[] sealed = signed && ServiceUuids.BLOB_VAL.equals(uuid) ? security.seal(message) : null;
        if (sealed != null) {
            watch.notifyRaw(uuid, WatchWire.concat(new byte[]{
                    com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal.ENCRYPTED_PACKET_CONTINUED.getOpCode()}, sealed));
            return;
        }
        watch.answer(uuid, message, signed);
    }
}
