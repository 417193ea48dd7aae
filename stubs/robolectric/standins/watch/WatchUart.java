// Stand-in for the watch's UART endpoint (Nordic UART service: the app writes RX, the watch notifies
// TX) and the protocol-1.0 messages it carries (protobufModel.MessageV10.MessageV1_0): packets of
// [continuity byte 0 = first, 1 = next][data] (splitter.MessageSplitter with
// UartService.uartFrameConfig), data being messages each prefixed with their varint length
// (MessageCodec.encodeVarint), as app/ble/device/SendUartMessage.kt sends them and
// app/ble/services/MessageSplitter.kt reads them. An encrypted-message envelope holds a request the
// app signed (MessageEncryptor: varint length || message, signed as MessageCipher.encrypt does); the
// watch checks it and answers in the same kind of envelope, encrypted. File-system control messages
// go to WatchTransfers; a request with a message id gets its answer under the same id.
package standins.watch;

import android.util.Log;

import ble.BleUuids;

import com.google.protobuf.ByteString;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import protobufModel.EncryptedMessage;
import protobufModel.FileSystemV10;
import protobufModel.MessageV10;
import protobufModel.WatchLog;

/**
 * Reassembles the app's UART packets into length-prefixed protocol-1.0 messages and opens
 * encrypted envelopes through WatchSecurity. It answers file-system requests from WatchState and
 * WatchTransfers. It sends each answer back as notifications framed with a continuity byte and
 * sized to the link's payload. The reassembly buffer lives across writes; onWrite and linkDropped
 * are synchronized on the instance, and linkDropped empties the buffer.
 */
final class WatchUart {

    private static final String TAG = "WatchStandIn";

    private final WatchStandIn watch;
    private final WatchState state;
    private final WatchSecurity security;
    private final WatchTransfers transfers;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    WatchUart(WatchStandIn watch, WatchState state, WatchSecurity security, WatchTransfers transfers) {
        this.watch = watch;
        this.state = state;
        this.security = security;
        this.transfers = transfers;
    }

    synchronized void linkDropped() {
        buffer.reset();
    }

    synchronized void onWrite(byte[] packet) {
        if (packet.length == 0) {
            return;
        }
        if (packet[0] == 0) {
            if (buffer.size() > 0) {
                Log.w(TAG, "UART: a new message starts before the last one was complete; " + buffer.size() + " bytes dropped");
            }
            buffer.reset();
        } else if (packet[0] != 1) {
            Log.w(TAG, "UART: packet without a continuity byte dropped: " + WatchWire.hex(packet));
            return;
        }
        buffer.write(packet, 1, packet.length - 1);
        while (true) {
            byte[] data = buffer.toByteArray();
            int[] length = WatchWire.readVarintLength(data);
            // The loop stops until the whole prefixed message is buffered. Bytes after that
            // message stay in the buffer for the next pass, so one packet can complete several
            // messages.
            if (length == null || data.length < length[0] + length[1]) {
                return;
            }
            byte[] message = WatchWire.slice(data, length[0], length[0] + length[1]);
            buffer.reset();
            buffer.write(data, length[0] + length[1], data.length - length[0] - length[1]);
            onMessage(message);
        }
    }

    private void onMessage(byte[] bytes) {
        MessageV10.MessageV1_0 request;
        try {
            request = MessageV10.MessageV1_0.parseFrom(bytes);
        } catch (Exception e) {
            Log.w(TAG, "UART: not a MessageV1_0: " + WatchWire.hex(bytes));
            return;
        }
        boolean encrypted = false;
        if (request.hasEncryptedMessage()) {
            WatchSecurity.Opened opened = security.open(request.getEncryptedMessage().getData().toByteArray());
            // A replayed envelope is refused in the same way as one that fails to verify.
            if (opened == null || opened == WatchSecurity.Opened.REPLAYED) {
                state.event("uart <- encrypted message that does not verify: refused");
                reply(request, false, MessageV10.MessageV1_0.RSP_CODE.ERROR, null);
                return;
            }
            int[] length = WatchWire.readVarintLength(opened.payload);
            try {
                if (length == null) {
                    throw new IllegalArgumentException("no length prefix");
                }
                MessageV10.MessageV1_0 inner = MessageV10.MessageV1_0.parseFrom(
                        WatchWire.slice(opened.payload, length[0], length[0] + length[1]));
                // The id travels outside the envelope too (MessageEncryptor copies it).
                request = request.hasMessageId() && !inner.hasMessageId()
                        ? inner.toBuilder().setMessageId(request.getMessageId()).build() : inner;
                encrypted = true;
            } catch (Exception e) {
                state.event("uart <- encrypted message with a bad inner message: refused");
                reply(request, false, MessageV10.MessageV1_0.RSP_CODE.ERROR, null);
                return;
            }
        }
        if (request.hasFSControl()) {
            onFileSystem(request, request.getFSControl(), encrypted);
        } else if (request.hasWatchLog()) {
            state.event("uart <- watch log from the phone: " + request.getWatchLog().getMessage());
            reply(request, encrypted, MessageV10.MessageV1_0.RSP_CODE.OK, null);
        } else {
            state.event("uart <- message without payload " + request.getPayloadCase());
            reply(request, encrypted, MessageV10.MessageV1_0.RSP_CODE.OK, null);
        }
    }

    private void onFileSystem(MessageV10.MessageV1_0 request, FileSystemV10.FileSystem_controlV1_0 control, boolean encrypted) {
        FileSystemV10.FileSystem_controlV1_0.PayloadCase kind = control.getPayloadCase();
        if (kind != FileSystemV10.FileSystem_controlV1_0.PayloadCase.TRANSFER_DATA) {
            state.event("uart <- FS " + kind);
        }
        switch (kind) {
            case GET_NUM_FILES:
                reply(request, encrypted, MessageV10.MessageV1_0.RSP_CODE.OK, FileSystemV10.FileSystem_controlV1_0.newBuilder()
                        .setGetNumFiles(FileSystemV10.File_transfer_num_filesV1_0.newBuilder().setNoOfFiles(state.getFiles().size()))
                        .build());
                break;
            case LS: {
                Map<String, byte[]> files = state.getFiles();
                if (files.isEmpty()) {
                    reply(request, encrypted, MessageV10.MessageV1_0.RSP_CODE.OK, null);
                }
                for (Map.Entry<String, byte[]> file : files.entrySet()) {
                    reply(request, encrypted, MessageV10.MessageV1_0.RSP_CODE.OK, FileSystemV10.FileSystem_controlV1_0.newBuilder()
                            .setLsRsp(FileSystemV10.File_transfer_ls_rspV1_0.newBuilder().setName(file.getKey())
                                    .setSize(file.getValue().length))
                            .build());
                }
                break;
            }
            case PUT:
                transfers.startPut(control.getPut().getName(), control.getPut().getSize());
                reply(request, encrypted, MessageV10.MessageV1_0.RSP_CODE.OK, null);
                break;
            case TRANSFER_DATA: {
                FileSystemV10.File_transfer_dataV1_0 data = control.getTransferData();
                int expected = transfers.writeData(data.getOffset(), data.getChunk().toByteArray());
                if (expected >= 0) {
                    state.event("uart <- FS TRANSFER_DATA at " + data.getOffset() + ", expected " + expected);
                    reply(request, encrypted, MessageV10.MessageV1_0.RSP_CODE.ERROR, FileSystemV10.FileSystem_controlV1_0.newBuilder()
                            .setTransferDataError(FileSystemV10.File_transfer_data_errorV1_0.newBuilder().setOffset(expected))
                            .build());
                    break;
                }
                if (request.hasMessageId()) {
                    reply(request, encrypted, MessageV10.MessageV1_0.RSP_CODE.OK, null);
                }
                Object[] done = transfers.completedPut();
                if (done != null) {
                    state.event("uart -> FS TRANSFER_FINISHED " + done[0]);
                    send(MessageV10.MessageV1_0.newBuilder().setFSControl(FileSystemV10.FileSystem_controlV1_0.newBuilder()
                            .setTransferFinished(FileSystemV10.File_transfer_finishedV1_0.newBuilder()
                                    .setName((String) done[0]).setSize((Integer) done[1])))
                            .build(), encrypted);
                }
                break;
            }
            case TRANSFER_FINISHED:
                transfers.completedPut();
                reply(request, encrypted, MessageV10.MessageV1_0.RSP_CODE.OK, null);
                break;
            case VALIDATE: {
                String name = control.getValidate().getName();
                boolean present = state.getFiles().containsKey(name);
                reply(request, encrypted, MessageV10.MessageV1_0.RSP_CODE.OK, FileSystemV10.FileSystem_controlV1_0.newBuilder()
                        .setValidateRsp(FileSystemV10.File_transfer_validate_rspV1_0.newBuilder().setName(name)
                                .setValidationState(present
                                        ? FileSystemV10.File_transfer_validate_rspV1_0.STATE_CODE.SUCCESS
                                        : FileSystemV10.File_transfer_validate_rspV1_0.STATE_CODE.FAILED))
                        .build());
                break;
            }
            case ERASE:
                boolean removed = state.removeFile(control.getErase().getName());
                reply(request, encrypted, removed ? MessageV10.MessageV1_0.RSP_CODE.OK : MessageV10.MessageV1_0.RSP_CODE.ERROR, null);
                break;
            default:
                reply(request, encrypted, MessageV10.MessageV1_0.RSP_CODE.ERROR, null);
                break;
        }
    }

    /** Answers [request] under its id (nothing when the app gave it none and expects no answer). */
    private void reply(MessageV10.MessageV1_0 request, boolean encrypted, MessageV10.MessageV1_0.RSP_CODE code,
            FileSystemV10.FileSystem_controlV1_0 control) {
        if (!request.hasMessageId()) {
            return;
        }
        MessageV10.MessageV1_0.Builder answer = MessageV10.MessageV1_0.newBuilder()
                .setMessageId(request.getMessageId())
                .setResponseCode(code);
        if (control != null) {
            answer.setFSControl(control);
        }
        send(answer.build(), encrypted);
    }

    /** A log line the watch sends on its own. */
    void sendLog(WatchLog.Watch_log log) {
        send(MessageV10.MessageV1_0.newBuilder().setWatchLog(log).build(), security.hasKeys());
    }

    private void send(MessageV10.MessageV1_0 message, boolean encrypted) {
        MessageV10.MessageV1_0 outgoing = message;
        if (encrypted) {
            byte[] sealed = security.seal(WatchWire.withVarintLength(message.toByteArray()));
            if (sealed != null) {
                MessageV10.MessageV1_0.Builder envelope = MessageV10.MessageV1_0.newBuilder()
                        .setEncryptedMessage(EncryptedMessage.Encrypted_message.newBuilder().setData(ByteString.copyFrom(sealed)));
                if (message.hasMessageId()) {
                    envelope.setMessageId(message.getMessageId());
                }
                outgoing = envelope.build();
            }
        }
        state.event("uart -> " + message);
        byte[] data = WatchWire.withVarintLength(outgoing.toByteArray());
        // Each notification carries payloadSize() - 1 data bytes after the continuity byte, and
        // never fewer than 1.
        int size = Math.max(1, watch.payloadSize() - 1);
        boolean first = true;
        for (byte[] piece : WatchWire.chunks(data, size)) {
            watch.notifyRaw(BleUuids.UART_VAL, WatchWire.concat(new byte[]{(byte) (first ? 0 : 1)}, piece));
            first = false;
        }
    }
}
