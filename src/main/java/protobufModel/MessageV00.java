/*
 * Holds a version 0.0 frame whose only content is a oneof-style payload. The builder records which
 * case was set together with its sub-message, and build() hands both to a new frame. writeFields
 * emits that sub-message as a length-delimited field under the case's number. Parsing goes through
 * ProtoMessage.parse, which calls readField for each tag, and the last payload field read decides
 * the case.
 */
package protobufModel;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Frames of protocol version 0.0: one payload, a watch log or an encrypted message.
 */
public final class MessageV00 {

    private MessageV00() {
    }

    public static final class MessageV0_0 extends ProtoMessage {
        public static final int WATCH_LOG_FIELD_NUMBER = 1;
        public static final int ENCRYPTED_MESSAGE_FIELD_NUMBER = 2;

        /**
         * Each constant carries the wire field number it is written under, so writeFields can use
         * getNumber directly; PAYLOAD_NOT_SET uses 0, which is never written.
         */
        public enum PayloadCase {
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
         * The case and the payload change together: the setters and readField set both in one
         * step, so the payload is non-null whenever the case is set.
         */
        private PayloadCase payloadCase = PayloadCase.PAYLOAD_NOT_SET;
        private ProtoMessage payload;

        private MessageV0_0() {
        }

        public PayloadCase getPayloadCase() {
            return payloadCase;
        }

        public boolean hasWatchLog() {
            return payloadCase == PayloadCase.WATCH_LOG;
        }

        /**
         * Returns a freshly built empty log rather than null when another case or none is set, so
         * callers must test hasWatchLog to tell an empty log from a missing one.
         */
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

        public static MessageV0_0 parseFrom(byte[] bytes) throws IOException {
            return parse(new MessageV0_0(), bytes);
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            // Nothing is written for an unset payload, so such a frame serializes to zero bytes
            // and parses back as PAYLOAD_NOT_SET.
            if (payloadCase != PayloadCase.PAYLOAD_NOT_SET) {
                writeMessage(out, payloadCase.getNumber(), payload);
            }
        }

        @Override
        protected boolean readField(int fieldNumber, CodedInputStream in) throws IOException {
            switch (fieldNumber) {
                case WATCH_LOG_FIELD_NUMBER:
                    // The sub-message's bytes are read as one length-delimited block and parsed on
                    // their own; if both payload fields appear, the later one overwrites the
                    // earlier one and its case.
                    payload = WatchLog.Watch_log.parseFrom(in.readByteArray());
                    payloadCase = PayloadCase.WATCH_LOG;
                    return true;
                case ENCRYPTED_MESSAGE_FIELD_NUMBER:
                    payload = EncryptedMessage.Encrypted_message.parseFrom(in.readByteArray());
                    payloadCase = PayloadCase.ENCRYPTED_MESSAGE;
                    return true;
                default:
                    // False makes ProtoMessage.parse skip the field, so frames with unknown fields
                    // still parse.
                    return false;
            }
        }

        @Override
        public String toString() {
            return "MessageV0_0{" + payloadCase + (payload == null ? "" : "=" + payload) + "}";
        }

        public static final class Builder {
            private PayloadCase payloadCase = PayloadCase.PAYLOAD_NOT_SET;
            private ProtoMessage payload;

            private Builder() {
            }

            public Builder setWatchLog(WatchLog.Watch_log value) {
                return setPayload(PayloadCase.WATCH_LOG, value);
            }

            public Builder setEncryptedMessage(EncryptedMessage.Encrypted_message value) {
                return setPayload(PayloadCase.ENCRYPTED_MESSAGE, value);
            }

            /**
             * A second call replaces the first payload, keeping one case at a time; a null value
             * throws, with the case name as message, before any state changes.
             */
            private Builder setPayload(PayloadCase payloadCase, ProtoMessage value) {
                if (value == null) {
                    throw new NullPointerException(payloadCase.name());
                }
                this.payloadCase = payloadCase;
                this.payload = value;
                return this;
            }

            /**
             * Copies the current case and payload into a new frame, so the builder can be reused;
             * the payload object itself is shared between them.
             */
            public MessageV0_0 build() {
                MessageV0_0 message = new MessageV0_0();
                message.payloadCase = payloadCase;
                message.payload = payload;
                return message;
            }
        }
    }
}
