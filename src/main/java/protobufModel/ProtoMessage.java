package protobufModel;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Common part of the watch protocol's messages: each one writes its set fields in the protobuf
 * wire format (fields in number order, unset fields left out) and reads them back the same way.
 */
public abstract class ProtoMessage {

    /** Writes this message's set fields. */
    protected abstract void writeFields(CodedOutputStream out) throws IOException;

    /**
     * Reads one field given its tag; returns false when the field is not one of this message's,
     * so that the caller skips it.
     */
    protected abstract boolean readField(int fieldNumber, CodedInputStream in) throws IOException;

    public final byte[] toByteArray() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            writeFields(out);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final int getSerializedSize() {
        return toByteArray().length;
    }

    /** Fills {@code message} from {@code data}; unknown fields are skipped. */
    protected static <T extends ProtoMessage> T parse(T message, byte[] data) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(data);
        while (true) {
            int tag = in.readTag();
            if (tag == 0) {
                return message;
            }
            if (!message.readField(WireFormat.getTagFieldNumber(tag), in)) {
                if (!in.skipField(tag)) {
                    return message;
                }
            }
        }
    }

    protected static void writeMessage(CodedOutputStream out, int fieldNumber, ProtoMessage message) throws IOException {
        if (message != null) {
            out.writeByteArray(fieldNumber, message.toByteArray());
        }
    }

    protected static void writeString(CodedOutputStream out, int fieldNumber, String value) throws IOException {
        if (value != null && !value.isEmpty()) {
            out.writeString(fieldNumber, value);
        }
    }

    protected static void writeUInt32(CodedOutputStream out, int fieldNumber, int value) throws IOException {
        if (value != 0) {
            out.writeUInt32(fieldNumber, value);
        }
    }

    protected static void writeEnum(CodedOutputStream out, int fieldNumber, int value) throws IOException {
        if (value != 0) {
            out.writeEnum(fieldNumber, value);
        }
    }

    protected static String quote(String value) {
        return "\"" + value + "\"";
    }
}
