/*
 * Protocol-buffer message with an optional string name (field 1), an optional uint64 timestamp
 * (field 2) and a repeated list of nested messages (field 15). Whether each scalar is present is
 * kept in bitField0_, and writeTo, getSerializedSize, equals and hashCode all read those bits, so
 * an unset field and one set to its default are told apart. Size and hash are cached in the base
 * class's memo fields after the first computation. Builders are SendPendingLogsContinuation
 * instances, created empty for the shared default instance or filled with mergeFrom otherwise.
 */
package app.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import app.compose.lambdas.ComposeHelpers;

public final class SyncMessage extends GeneratedMessageV3 implements MessageOrBuilder {
    public static final SyncMessage defaultInstance = new SyncMessage();
    public static final h8_2 parser = new h8_2(1);
    /**
     * Bit 0x1 marks name as present and bit 0x2 marks timestamp; no other bits are read here.
     */
    public int bitField0_;
    /**
     * Holds either a String or the ByteString bytes it came from. getName swaps in the decoded String.
     */
    public volatile Object name;
    public long timestamp;
    /**
     * -1 means not yet computed, 1 means initialised, 0 means not initialised.
     */
    public byte memoizedIsInitialized = -1;
    public List points;

    public SyncMessage(final GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.name = "";
        this.timestamp = 0L;
    }

    public SyncMessage() {
        this.name = "";
        this.timestamp = 0L;
        this.points = Collections.emptyList();
    }

    public static boolean alwaysUsesFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SyncMessage)) {
            // Objects that are not a SyncMessage go to the base class comparison instead of being
            // rejected here.
            return super.equals(o);
        }
        final SyncMessage syncMessage = (SyncMessage)o;
        final int bitField0_ = this.bitField0_;
        // Presence must match before values are compared: a message whose name is set to ""
        // differs from one with no name.
        if ((bitField0_ & 0x1) != (syncMessage.bitField0_ & 0x1)) {
            return false;
        }
        if ((bitField0_ & 0x1) != 0x0 && !this.getName().equals(syncMessage.getName())) {
            return false;
        }
        if ((this.bitField0_ & 0x2) != (syncMessage.bitField0_ & 0x2)) {
            return false;
        }
        if ((this.bitField0_ & 0x2) != 0x0 && this.timestamp != syncMessage.timestamp) {
            return false;
        }
        // Points compare as lists, so order and count both matter; unknown fields must match as
        // well.
        return this.points.equals(syncMessage.points) && this.getUnknownFields().equals(syncMessage.getUnknownFields());
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return SyncMessage.defaultInstance;
    }

    @Override
    public final Parser getParserForType() {
        return SyncMessage.parser;
    }

    @Override
    public final int getSerializedSize() {
        final int memoizedSize = this.memoizedSize;
        // Once a size is cached (anything but -1) it is returned as is, so the fields must not
        // change after the first call.
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int n = 0;
        if ((this.bitField0_ & 0x1) == 0x1) {
            n = 0 + GeneratedMessageV3.computeStringSize(1, this.name);
        }
        int n2 = n;
        if ((this.bitField0_ & 0x2) == 0x2) {
            n2 = n + CodedOutputStream.computeUInt64Size(2, this.timestamp);
        }
        for (int i = 0; i < this.points.size(); ++i) {
            // Each point counts as one length-delimited field-15 entry: tag, length prefix and
            // body.
            n2 += CodedOutputStream.computeMessageSize(15, (MessageLite)this.points.get(i));
        }
        // Unknown fields are included so that a parsed and rewritten message keeps data this class
        // does not declare.
        return this.memoizedSize = n2 + this.getUnknownFields().getSerializedSize();
    }

    public final String getName() {
        final Object name = this.name;
        if (name instanceof String) {
            return (String)name;
        }
        // Decode the UTF-8 bytes and cache the string when the bytes are valid.
        final ByteString bytes = (ByteString)name;
        final String value = bytes.toStringUtf8();
        // Invalid bytes stay stored as ByteString and are decoded again on every call, so writing
        // the message still emits the original bytes.
        if (bytes.isValidUtf8()) {
            this.name = value;
        }
        return value;
    }

    @Override
    public final int hashCode() {
        final int memoizedHashCode = this.memoizedHashCode;
        // Zero stands for not computed, so a hash that happens to equal 0 is worked out again on
        // each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hashInts = 779 + WelnoLiaRecord.syncMessageDescriptor.hashCode();
        final int bitField0_ = this.bitField0_;
        int hashCode = hashInts;
        if ((bitField0_ & 0x1) != 0x0) {
            // Each present field first combines its field number (1, 2 or 15) into the running
            // hash before adding its value's hash, so the same value under another field gives a
            // different result.
            hashCode = ComposeHelpers.hashInts(hashInts, 37, 1, 53) + this.getName().hashCode();
        }
        int hashInts2 = hashCode;
        if ((this.bitField0_ & 0x2) != 0x0) {
            hashInts2 = ComposeHelpers.hashInts(hashCode, 37, 2, 53) + Internal.hashLong(this.timestamp);
        }
        int n2 = hashInts2;
        // An empty points list adds nothing, matching equals, which treats two empty lists as
        // equal.
        if (this.points.size() > 0) {
            n2 = ComposeHelpers.hashInts(hashInts2, 37, 15, 53) + this.points.hashCode();
        }
        final int n3 = n2 * 29 + this.getUnknownFields().hashCode();
        this.memoizedHashCode = n3;
        return n3;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        final GeneratedMessageV3.FieldAccessorTable table = WelnoLiaRecord.syncMessageFieldAccessorTable;
        // The accessor table must be bound to this message class and its builder class before
        // reflective field access can use it.
        table.ensureFieldAccessorsInitialized(SyncMessage.class, SendPendingLogsContinuation.class);
        return table;
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // No field is required, so the first call stores 1 and every later call returns early with
        // true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final SendPendingLogsContinuation toBuilder() {
        SendPendingLogsContinuation builder;
        // The default instance has nothing to copy, so it gets a bare builder; any other message
        // is merged into a new builder.
        if (this == SyncMessage.defaultInstance) {
            builder = new SendPendingLogsContinuation();
        }
        else {
            builder = new SendPendingLogsContinuation();
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return SyncMessage.defaultInstance.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
        // This builder is tied to a parent so that its changes can notify an enclosing builder.
        return new SendPendingLogsContinuation(parent);
    }

    @Override
    public final Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new SyncMessage();
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        // Fields go out in ascending number order (1, 2, then each 15), then the unknown fields,
        // the same order getSerializedSize counts them.
        if ((this.bitField0_ & 0x1) == 0x1) {
            GeneratedMessageV3.writeString(output, 1, this.name);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            output.writeUInt64(2, this.timestamp);
        }
        for (int i = 0; i < this.points.size(); ++i) {
            output.writeMessage(15, (MessageLite)this.points.get(i));
        }
        this.getUnknownFields().writeTo(output);
    }
}
