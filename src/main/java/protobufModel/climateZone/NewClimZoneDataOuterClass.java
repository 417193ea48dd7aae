/*
 * Stores one map record as three doubles and a climate-code string, serialized with zero or empty
 * values left out. Records are loaded through Builder.mergeDelimitedFrom, which reads a varint
 * length prefix from a stream and pulls exactly that many bytes. It then decodes the fields
 * itself, so coordinates stored as 32-bit floats are accepted alongside doubles, and it passes
 * other fields to readField. build copies the builder's working record into a new one.
 */
package protobufModel.climateZone;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;

import protobufModel.ProtoMessage;

/**
 * The records of the bundled Koeppen-Geiger climate map (climateZone/Koeppen_Geiger_ASCII_parsed.bin):
 * one latitude band between two longitudes and the climate code that holds there. The file is a run
 * of length-delimited records.
 */
public final class NewClimZoneDataOuterClass {

    private NewClimZoneDataOuterClass() {
    }

    public static final class NewClimZoneData extends ProtoMessage {
        public static final int LATITUDE_FIELD_NUMBER = 1;
        public static final int LONGFROM_FIELD_NUMBER = 2;
        public static final int LONGTO_FIELD_NUMBER = 3;
        public static final int CLIMATEZONE_FIELD_NUMBER = 4;

        /**
         * All coordinates default to 0.0, which writeFields leaves out, so a record at latitude 0
         * carries no field 1 at all.
         */
        private double latitude;
        private double longFrom;
        private double longTo;
        private String climateZone = "";

        private NewClimZoneData() {
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongFrom() {
            return longFrom;
        }

        public double getLongTo() {
            return longTo;
        }

        /** The Koeppen-Geiger code, e.g. "Cfb". */
        public String getClimateZone() {
            return climateZone;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static NewClimZoneData parseFrom(byte[] bytes) throws IOException {
            return parse(new NewClimZoneData(), bytes);
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            // Java compares -0.0 as equal to 0.0, so a negative zero is dropped too and reads back
            // as 0.0.
            if (latitude != 0.0) {
                out.writeDouble(LATITUDE_FIELD_NUMBER, latitude);
            }
            if (longFrom != 0.0) {
                out.writeDouble(LONGFROM_FIELD_NUMBER, longFrom);
            }
            if (longTo != 0.0) {
                out.writeDouble(LONGTO_FIELD_NUMBER, longTo);
            }
            writeString(out, CLIMATEZONE_FIELD_NUMBER, climateZone);
        }

        @Override
        protected boolean readField(int fieldNumber, CodedInputStream in) throws IOException {
            switch (fieldNumber) {
                case LATITUDE_FIELD_NUMBER:
                    // Expects the fixed64 encoding of a double; the float encoding is handled only
                    // in mergeDelimitedFrom.
                    latitude = in.readDouble();
                    return true;
                case LONGFROM_FIELD_NUMBER:
                    longFrom = in.readDouble();
                    return true;
                case LONGTO_FIELD_NUMBER:
                    longTo = in.readDouble();
                    return true;
                case CLIMATEZONE_FIELD_NUMBER:
                    climateZone = in.readString();
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public String toString() {
            return "NewClimZoneData{latitude=" + latitude + ", longFrom=" + longFrom + ", longTo=" + longTo
                    + ", climateZone=" + quote(climateZone) + "}";
        }

        public static final class Builder {
            private final NewClimZoneData result = new NewClimZoneData();

            private Builder() {
            }

            public Builder setLatitude(double value) {
                result.latitude = value;
                return this;
            }

            public Builder setLongFrom(double value) {
                result.longFrom = value;
                return this;
            }

            public Builder setLongTo(double value) {
                result.longTo = value;
                return this;
            }

            public Builder setClimateZone(String value) {
                if (value == null) {
                    throw new NullPointerException("climateZone");
                }
                result.climateZone = value;
                return this;
            }

            /**
             * Reads one length-delimited record from {@code input} into this builder. Returns false
             * at a clean end of stream; a truncated record throws an IOException.
             */
            public boolean mergeDelimitedFrom(InputStream input) throws IOException {
                // The first byte is read on its own so that an end of stream before any record is
                // told apart from a record cut short; that byte then starts the length varint.
                int first = input.read();
                if (first == -1) {
                    return false;
                }
                // Continues the varint from the following stream bytes; for example, a single byte
                // 5 means the next five bytes are the record.
                int size = CodedInputStream.readRawVarint32(first, input);
                byte[] data = new byte[size];
                int read = 0;
                // InputStream.read may return fewer bytes than asked for, so this loops until size
                // bytes are in; -1 midway means the record is cut short.
                while (read < size) {
                    int n = input.read(data, read, size - read);
                    if (n == -1) {
                        throw new IOException("Truncated climate zone record: " + read + " of " + size + " bytes");
                    }
                    read += n;
                }
                // Fields absent from the record keep the builder's earlier values, so a builder
                // reused across records carries a left-out 0.0 coordinate over from the previous
                // record.
                CodedInputStream in = CodedInputStream.newInstance(data);
                while (true) {
                    int tag = in.readTag();
                    if (tag == 0) {
                        return true;
                    }
                    int wireType = WireFormat.getTagWireType(tag);
                    int fieldNumber = WireFormat.getTagFieldNumber(tag);
                    // A coordinate written as a float is widened rather than misread.
                    if (fieldNumber <= LONGTO_FIELD_NUMBER && wireType == WireFormat.WIRETYPE_FIXED32) {
                        double value = in.readFloat();
                        if (fieldNumber == LATITUDE_FIELD_NUMBER) {
                            result.latitude = value;
                        } else if (fieldNumber == LONGFROM_FIELD_NUMBER) {
                            result.longFrom = value;
                        } else if (fieldNumber == LONGTO_FIELD_NUMBER) {
                            result.longTo = value;
                        } else if (!in.skipField(tag)) {
                            return true;
                        }
                    } else if (!result.readField(fieldNumber, in)) {
                        if (!in.skipField(tag)) {
                            return true;
                        }
                    }
                }
            }

            /**
             * Copies the working record into a new one so the builder can go on to read the next
             * record.
             */
            public NewClimZoneData build() {
                NewClimZoneData copy = new NewClimZoneData();
                copy.latitude = result.latitude;
                copy.longFrom = result.longFrom;
                copy.longTo = result.longTo;
                copy.climateZone = result.climateZone;
                return copy;
            }
        }
    }
}
