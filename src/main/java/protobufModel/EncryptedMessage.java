/*
 * Wraps cipher text in a one-field protobuf message whose field 1 holds the bytes. parseFrom hands
 * a fresh instance to ProtoMessage.parse, which fills it through readField; writeFields is the
 * matching output step. Because the constructor is private, filled messages come only from
 * parseFrom or a Builder (newBuilder or toBuilder).
 */
package protobufModel;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Envelope of an encrypted message: the cipher text of a serialized message.
 */
public final class EncryptedMessage {

    private EncryptedMessage() {
    }

    public static final class Encrypted_message extends ProtoMessage {
        public static final int DATA_FIELD_NUMBER = 1;

        /**
         * Starts empty, so a message that was never set, or was parsed without field 1, reads as
         * zero bytes rather than null.
         */
        private ByteString data = ByteString.EMPTY;

        private Encrypted_message() {
        }

        public ByteString getData() {
            return data;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            return new Builder().setData(data);
        }

        /**
         * Returns a new empty message on each call, not a shared instance.
         */
        public static Encrypted_message getDefaultInstance() {
            return new Encrypted_message();
        }

        public static Encrypted_message parseFrom(byte[] bytes) throws IOException {
            return parse(new Encrypted_message(), bytes);
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            // Empty data is the proto3 default and is left out, so a message with zero bytes of
            // data writes no field 1 at all.
            if (!data.isEmpty()) {
                out.writeBytes(DATA_FIELD_NUMBER, data);
            }
        }

        @Override
        protected boolean readField(int fieldNumber, CodedInputStream in) throws IOException {
            // Field 1 replaces any earlier value, so if it appears twice the last occurrence wins.
            // Any other field number returns false to the caller.
            if (fieldNumber == DATA_FIELD_NUMBER) {
                data = in.readBytes();
                return true;
            }
            return false;
        }

        @Override
        public String toString() {
            // Shows only the length: a 16-byte payload prints as data=16 bytes.
            return "Encrypted_message{data=" + data.size() + " bytes}";
        }

        public static final class Builder {
            private final Encrypted_message result = new Encrypted_message();

            private Builder() {
            }

            public Builder setData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException("data");
                }
                result.data = value;
                return this;
            }

            /**
             * Copies the current data into a new message, so later setData calls on this builder
             * do not change messages already built.
             */
            public Encrypted_message build() {
                Encrypted_message copy = new Encrypted_message();
                copy.data = result.data;
                return copy;
            }
        }
    }
}
