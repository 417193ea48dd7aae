/*
 * Models the version 1.0 frame as flat fields plus two oneof-style groups: a header case whose
 * only member carries the nack code, and a payload case holding one sub-message. The builder edits
 * a private working frame, and build() copies it field by field, so built frames stay fixed when
 * the builder changes again; toBuilder runs the same copy the other way. Serialization writes
 * message id, response code, nack and payload in field-number order. Parsing through
 * ProtoMessage.parse refills the same fields and case markers from the tags it meets.
 */
package protobufModel;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Frames of protocol version 1.0 exchanged over the watch's UART service: an optional message id
 * that pairs a response with its request, a response code, an optional generic header carrying a
 * nack, and one payload (file-system control, watch log or encrypted message).
 */
public final class MessageV10 {

    private MessageV10() {
    }

    public static final class MessageV1_0 extends ProtoMessage {
        public static final int MESSAGE_ID_FIELD_NUMBER = 1;
        public static final int RESPONSE_CODE_FIELD_NUMBER = 2;
        public static final int ACTION_NACK_FIELD_NUMBER = 3;
        public static final int FS_CONTROL_FIELD_NUMBER = 10;
        public static final int WATCH_LOG_FIELD_NUMBER = 11;
        public static final int ENCRYPTED_MESSAGE_FIELD_NUMBER = 12;

        /**
         * UNRECOGNIZED stands for any number outside 0 to 3; its -1 is never matched by forNumber.
         */
        public enum RSP_CODE {
            OK(0), BUSY(1), FOLLOWED_UP(2), ERROR(3), UNRECOGNIZED(-1);

            private final int number;

            RSP_CODE(int number) {
                this.number = number;
            }

            public int getNumber() {
                return number;
            }

            /**
             * Linear search over values() that skips UNRECOGNIZED; for example 2 yields
             * FOLLOWED_UP, while 7 or -1 falls through to UNRECOGNIZED.
             */
            public static RSP_CODE forNumber(int number) {
                for (RSP_CODE code : values()) {
                    if (code.number == number && code != UNRECOGNIZED) {
                        return code;
                    }
                }
                return UNRECOGNIZED;
            }
        }

        /**
         * Only one header kind exists: GENERIC is keyed to the nack field number, so reading field
         * 3 switches the case on.
         */
        public enum MessageHeaderCase {
            GENERIC(ACTION_NACK_FIELD_NUMBER),
            MESSAGEHEADER_NOT_SET(0);

            private final int number;

            MessageHeaderCase(int number) {
                this.number = number;
            }

            public int getNumber() {
                return number;
            }
        }

        public enum PayloadCase {
            FS_CONTROL(FS_CONTROL_FIELD_NUMBER),
            WATCH_LOG(WATCH_LOG_FIELD_NUMBER),
            ENCRYPTED_MESSAGE(ENCRYPTED_MESSAGE_FIELD_NUMBER),
            PAYLOAD_NOT_SET(0);

            private final int number;

            PayloadCase(int number) {
                this.number = number;
            }

            public int getNumber() {
                return number;
            }
        }

        /**
         * The flag separates an id of 0 from no id at all, since an explicitly set 0 is still
         * emitted by writeFields.
         */
        private boolean hasMessageId;
        private int messageId;
        /**
         * Kept as the raw enum number so that unknown codes from the wire survive a round trip;
         * getResponseCode maps it on each call.
         */
        private int responseCode;
        private MessageHeaderCase messageHeaderCase = MessageHeaderCase.MESSAGEHEADER_NOT_SET;
        private int actionNack;
        private PayloadCase payloadCase = PayloadCase.PAYLOAD_NOT_SET;
        private ProtoMessage payload;

        private MessageV1_0() {
        }

        public boolean hasMessageId() {
            return hasMessageId;
        }

        public int getMessageId() {
            return messageId;
        }

        /**
         * A frame that never carried field 2 reports OK, since the stored number defaults to 0.
         */
        public RSP_CODE getResponseCode() {
            return RSP_CODE.forNumber(responseCode);
        }

        public MessageHeaderCase getMessageHeaderCase() {
            return messageHeaderCase;
        }

        public boolean hasActionNack() {
            return messageHeaderCase == MessageHeaderCase.GENERIC;
        }

        /** The nack code of a GENERIC header, 0 without one. */
        public int getActionNack() {
            return messageHeaderCase == MessageHeaderCase.GENERIC ? actionNack : 0;
        }

        public PayloadCase getPayloadCase() {
            return payloadCase;
        }

        public boolean hasFSControl() {
            return payloadCase == PayloadCase.FS_CONTROL;
        }

        /**
         * Like the other payload getters, this falls back to a default instance instead of null
         * when the case differs, so check hasFSControl to tell the two apart.
         */
        public FileSystemV10.FileSystem_controlV1_0 getFSControl() {
            return payloadCase == PayloadCase.FS_CONTROL
                    ? (FileSystemV10.FileSystem_controlV1_0) payload
                    : FileSystemV10.FileSystem_controlV1_0.getDefaultInstance();
        }

        public boolean hasWatchLog() {
            return payloadCase == PayloadCase.WATCH_LOG;
        }

        public WatchLog.Watch_log getWatchLog() {
            return payloadCase == PayloadCase.WATCH_LOG
                    ? (WatchLog.Watch_log) payload
                    : WatchLog.Watch_log.newBuilder().build();
        }

        public boolean hasEncryptedMessage() {
            return payloadCase == PayloadCase.ENCRYPTED_MESSAGE;
        }

        public EncryptedMessage.Encrypted_message getEncryptedMessage() {
            return payloadCase == PayloadCase.ENCRYPTED_MESSAGE
                    ? (EncryptedMessage.Encrypted_message) payload
                    : EncryptedMessage.Encrypted_message.getDefaultInstance();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding a copy of this message's fields. */
        public Builder toBuilder() {
            // The new builder's working frame receives every field, including a reference to the
            // same payload object; the builder's setters replace fields of that working frame, not
            // of this one.
            Builder builder = new Builder();
            builder.result.copyFrom(this);
            return builder;
        }

        public static MessageV1_0 parseFrom(byte[] bytes) throws IOException {
            return parse(new MessageV1_0(), bytes);
        }

        /**
         * Copies references rather than sub-messages, so both frames point to one payload object;
         * moving all fields in one step keeps each case marker in step with its value.
         */
        private void copyFrom(MessageV1_0 other) {
            hasMessageId = other.hasMessageId;
            messageId = other.messageId;
            responseCode = other.responseCode;
            messageHeaderCase = other.messageHeaderCase;
            actionNack = other.actionNack;
            payloadCase = other.payloadCase;
            payload = other.payload;
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            // Written with writeUInt32 directly, not the zero-skipping helper, so an explicitly
            // set id of 0 still reaches the wire.
            if (hasMessageId) {
                out.writeUInt32(MESSAGE_ID_FIELD_NUMBER, messageId);
            }
            // The helper drops OK because its number is 0, so an OK response has no field 2 and
            // reads back as 0, which maps to OK again.
            writeEnum(out, RESPONSE_CODE_FIELD_NUMBER, responseCode);
            // A GENERIC header writes its nack even when it is 0, so a zero nack still parses back
            // as a GENERIC header.
            if (messageHeaderCase == MessageHeaderCase.GENERIC) {
                out.writeUInt32(ACTION_NACK_FIELD_NUMBER, actionNack);
            }
            // The field number comes from the case (10, 11 or 12), matching the readField cases
            // below.
            if (payloadCase != PayloadCase.PAYLOAD_NOT_SET) {
                writeMessage(out, payloadCase.getNumber(), payload);
            }
        }

        @Override
        protected boolean readField(int fieldNumber, CodedInputStream in) throws IOException {
            switch (fieldNumber) {
                case MESSAGE_ID_FIELD_NUMBER:
                    messageId = in.readUInt32();
                    hasMessageId = true;
                    return true;
                case RESPONSE_CODE_FIELD_NUMBER:
                    // Stored unmapped; a number outside the enum turns into UNRECOGNIZED only in
                    // getResponseCode.
                    responseCode = in.readEnum();
                    return true;
                case ACTION_NACK_FIELD_NUMBER:
                    actionNack = in.readUInt32();
                    messageHeaderCase = MessageHeaderCase.GENERIC;
                    return true;
                case FS_CONTROL_FIELD_NUMBER:
                    // Each payload field is read as a length-delimited block and parsed
                    // separately; a later payload field replaces an earlier one together with its
                    // case.
                    payload = FileSystemV10.FileSystem_controlV1_0.parseFrom(in.readByteArray());
                    payloadCase = PayloadCase.FS_CONTROL;
                    return true;
                case WATCH_LOG_FIELD_NUMBER:
                    payload = WatchLog.Watch_log.parseFrom(in.readByteArray());
                    payloadCase = PayloadCase.WATCH_LOG;
                    return true;
                case ENCRYPTED_MESSAGE_FIELD_NUMBER:
                    payload = EncryptedMessage.Encrypted_message.parseFrom(in.readByteArray());
                    payloadCase = PayloadCase.ENCRYPTED_MESSAGE;
                    return true;
                default:
                    // Unknown field numbers return false, so ProtoMessage.parse skips them.
                    return false;
            }
        }

        @Override
        public String toString() {
            // Leaves out the id and the nack when they are absent, mirroring writeFields; the
            // response code goes through its enum, so an unknown number prints as UNRECOGNIZED.
            return "MessageV1_0{" + (hasMessageId ? "messageId=" + messageId + ", " : "")
                    + "responseCode=" + getResponseCode()
                    + (messageHeaderCase == MessageHeaderCase.GENERIC ? ", actionNack=" + actionNack : "")
                    + ", " + payloadCase + (payload == null ? "" : "=" + payload) + "}";
        }

        public static final class Builder {
            /**
             * The working frame this builder edits in place; it never leaves the builder, because
             * build hands out a copy.
             */
            private final MessageV1_0 result = new MessageV1_0();

            private Builder() {
            }

            public Builder setMessageId(int value) {
                result.messageId = value;
                result.hasMessageId = true;
                return this;
            }

            /**
             * Resets both the id and its flag, so the frame serializes without field 1 again.
             */
            public Builder clearMessageId() {
                result.messageId = 0;
                result.hasMessageId = false;
                return this;
            }

            /**
             * Stores the enum's number; passing UNRECOGNIZED stores -1.
             */
            public Builder setResponseCode(RSP_CODE value) {
                result.responseCode = value.getNumber();
                return this;
            }

            /**
             * Also turns the GENERIC header on, and from then on the nack is written even when it
             * is 0.
             */
            public Builder setActionNack(int value) {
                result.actionNack = value;
                result.messageHeaderCase = MessageHeaderCase.GENERIC;
                return this;
            }

            public Builder setFSControl(FileSystemV10.FileSystem_controlV1_0 value) {
                return setPayload(PayloadCase.FS_CONTROL, value);
            }

            /**
             * Calls value.build() now and stores the result, the same as the message overload.
             */
            public Builder setFSControl(FileSystemV10.FileSystem_controlV1_0.Builder value) {
                return setFSControl(value.build());
            }

            public Builder setWatchLog(WatchLog.Watch_log value) {
                return setPayload(PayloadCase.WATCH_LOG, value);
            }

            public Builder setWatchLog(WatchLog.Watch_log.Builder value) {
                return setWatchLog(value.build());
            }

            public Builder setEncryptedMessage(EncryptedMessage.Encrypted_message value) {
                return setPayload(PayloadCase.ENCRYPTED_MESSAGE, value);
            }

            public Builder setEncryptedMessage(EncryptedMessage.Encrypted_message.Builder value) {
                return setEncryptedMessage(value.build());
            }

            /**
             * Shared by all payload setters: it rejects null before touching state, then
             * overwrites whichever payload was there, so only the last setter call counts.
             */
            private Builder setPayload(PayloadCase payloadCase, ProtoMessage value) {
                if (value == null) {
                    throw new NullPointerException(payloadCase.name());
                }
                result.payloadCase = payloadCase;
                result.payload = value;
                return this;
            }

            /**
             * Returns a fresh copy of the working frame, so one builder can produce several
             * frames; the payload object is shared between them.
             */
            public MessageV1_0 build() {
                MessageV1_0 copy = new MessageV1_0();
                copy.copyFrom(result);
                return copy;
            }
        }
    }
}
