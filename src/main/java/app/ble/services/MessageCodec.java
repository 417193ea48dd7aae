/*
 * Converts between byte buffers and base-128 varints, and renders a MessageV1_0 protobuf as a
 * one-line text summary. The three static methods share no state. decodeVarint reads a varint from
 * the front of a buffer. encodeVarint writes a buffer's length as a varint. formatMessage adds the
 * file-system control details only for the payload case that reads getFSControl.
 */
package app.ble.services;

import strings.StringBuilderHelper;
import io.bytes.ByteChunkBuffer;
import protobufModel.FileSystemV10;
import protobufModel.MessageV10;

public abstract class MessageCodec {
    /**
     * Reads a little-endian base-128 varint from the start of the buffer and returns
     * the number of bytes consumed paired with the decoded value.
     */
    public static final kotlin.Pair<Integer, Integer> decodeVarint(byte[] buffer) {
        dl.b_2.m(buffer, "<this>");
        int length = buffer.length;
        Integer num = 0;
        // An empty buffer yields (0, 0), zero bytes consumed and value zero, instead of an
        // exception.
        if (length == 0) {
            return new kotlin.Pair<>(num, num);
        }
        byte b = buffer[0];
        int i = b & 127;
        length--;
        // A clear high bit ends the varint after one byte, and the signed byte then equals its
        // unsigned value, so 0x05 returns (1, 5).
        if ((((byte) b) & (-128)) == 0) {
            return new kotlin.Pair<>(1, Integer.valueOf(b));
        }
        int i2 = 7;
        int i3 = 1;
        // i3 indexes the next byte and ends as the count consumed, and i2 is the bit offset of the
        // next 7-bit group. For example, bytes 0xAC 0x02 give 44, then 44 | (2 << 7) = 300, which
        // returns (2, 300).
        int i4 = i;
        while (length >= 1 && i2 <= 63) {
            byte b2 = buffer[i3];
            i3++;
            length--;
            i4 |= (b2 & 127) << i2;
            if ((((byte) b2) & (-128)) == 0) {
                return new kotlin.Pair<>(Integer.valueOf(i3), Integer.valueOf(i4));
            }
            i2 += 7;
        }
        // Reached when the buffer ends while the last byte read still had its continuation bit
        // set.
        throw new IllegalStateException("Wrong state");
    }

    public static final String formatMessage(MessageV10.MessageV1_0 m10MessageV1_0) {
        String strIntWithSuffix;
        dl.b_2.m(m10MessageV1_0, "<this>");
        if (m10MessageV1_0.hasMessageId()) {
            strIntWithSuffix = StringBuilderHelper.intWithSuffix(m10MessageV1_0.getMessageId(), " ");
        } else {
            strIntWithSuffix = "";
        }
        String strValueOf = String.valueOf(m10MessageV1_0.getPayloadCase().name());
        String str = StringBuilderHelper.joinThreeStrings(strValueOf, " ", strIntWithSuffix)
                + m10MessageV1_0.getResponseCode() + " ";
        MessageV10.MessageV1_0.PayloadCase messagePayloadCase = m10MessageV1_0.getPayloadCase();
        // A null payload case maps to -1 and skips the details. Only the case that
        // ProtobufSwitchMaps numbers 1 reads getFSControl.
        if ((messagePayloadCase == null ? -1
                : ProtobufSwitchMaps.$SwitchMap$protobufModel$MessageV10$MessageV1_0$PayloadCase[messagePayloadCase.ordinal()]) == 1) {
            FileSystemV10.FileSystem_controlV1_0 fSControl = m10MessageV1_0.getFSControl();
            if (fSControl.getPayloadCase() != FileSystemV10.FileSystem_controlV1_0.PayloadCase.PAYLOAD_NOT_SET) {
                str = StringBuilderHelper.joinThreeStrings(str, String.valueOf(fSControl.getPayloadCase().name()), " ");
            }
            FileSystemV10.FileSystem_controlV1_0.PayloadCase payloadCase = fSControl.getPayloadCase();
            // Each numbered case appends fields of the matching response, each followed by a
            // space. An unset or unlisted payload adds nothing.
            switch (payloadCase == null ? -1 : ProtobufSwitchMaps.$SwitchMap$protobufModel$FileSystemV10$FileSystem_controlV1_0$PayloadCase[payloadCase.ordinal()]) {
                case 1:
                    str = str + fSControl.getGetNumFiles() + " " + fSControl.getGetNumFiles().getNoOfFiles() + " ";
                    break;
                case 2:
                    str = str + fSControl.getLsRsp().getName() + " " + fSControl.getLsRsp().getSize() + " ";
                    break;
                case 3:
                    str = str + fSControl.getValidateRsp().getName() + " "
                            + fSControl.getValidateRsp().getValidationState().name() + " ";
                    break;
                case 4:
                    str = str + fSControl.getTransferFinished() + " ";
                    break;
            }
        }
        return str;
    }

    /** Encodes the buffer's length as a little-endian base-128 varint. */
    public static final byte[] encodeVarint(byte[] buffer) {
        ByteChunkBuffer byteChunkBuffer = new ByteChunkBuffer();
        int length = buffer.length;
        // Writes the low 7 bits with the continuation bit set while more than 7 bits remain,
        // lowest group first. Length 300 writes 0xAC then 0x02, and an empty buffer writes a
        // single 0x00.
        while (length > 127) {
            byteChunkBuffer.writeByte((byte) ((((byte) length) & 127) | (-128)));
            length >>= 7;
        }
        byteChunkBuffer.writeByte((byte) length);
        return byteChunkBuffer.toByteArray2();
    }
}
