/*
 * Models file-system control messages as hand-written protocol-buffer classes: ten small message
 * types share one field set in FileFields, and FileSystem_controlV1_0 carries at most one of them
 * as a numbered payload. To send, a caller fills a message through its Builder and hands it, or
 * the Builder, to a control Builder setter; the frame's content is then encoded by writeFields. To
 * receive, FileSystem_controlV1_0.parseFrom feeds fields to readField, which decodes the nested
 * bytes with the matching message's parseFrom and records which payload was seen. Readers branch
 * on getPayloadCase or a has method before calling the typed getter.
 */
package protobufModel;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * File-system control messages of protocol version 1.0: listing, uploading (put, data chunks,
 * validation) and erasing files on the watch.
 */
public final class FileSystemV10 {

    /**
     * The outer class only groups nested types; the private constructor keeps it from being
     * instantiated.
     */
    private FileSystemV10() {
    }

    /**
     * Fields shared by the file messages, each under a fixed number; a message uses only some of
     * them and the unused ones stay unset.
     */
    abstract static class FileFields extends ProtoMessage {
        /**
         * Starts as an empty string rather than null, so getName never returns null on a message
         * whose name was not set, and every setName rejects null to keep it that way.
         */
        String name = "";
        /**
         * Read with readUInt32 into a Java int, so a size above Integer.MAX_VALUE comes back
         * negative: 3,000,000,000 on the wire reads as -1,294,967,296.
         */
        int size;
        /**
         * Exposed only by the count and list messages; the others leave it at 0.
         */
        int noOfFiles;
        /**
         * Exposed only by the data and data-error messages.
         */
        int offset;
        /**
         * Starts as ByteString.EMPTY, which writeFields treats as absent, so a message without
         * data carries no field 5.
         */
        ByteString chunk = ByteString.EMPTY;
        /**
         * Kept as the raw enum number rather than a STATE_CODE, so a number with no named state
         * that arrives on the wire is kept as read; File_transfer_validate_rspV1_0 maps it on
         * access.
         */
        int validationState;
        /**
         * Only the list-response builder sets the two flags; every other message leaves them
         * false.
         */
        boolean flagClosed;
        boolean flagValidated;

        /**
         * Copies all eight fields by assignment; each builder's build calls it so the returned
         * message is a separate object from the builder's working instance. String and ByteString
         * values are shared, and both types are immutable.
         */
        void copyFrom(FileFields other) {
            name = other.name;
            size = other.size;
            noOfFiles = other.noOfFiles;
            offset = other.offset;
            chunk = other.chunk;
            validationState = other.validationState;
            flagClosed = other.flagClosed;
            flagValidated = other.flagValidated;
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            writeString(out, 1, name);
            writeUInt32(out, 2, size);
            writeUInt32(out, 3, noOfFiles);
            writeUInt32(out, 4, offset);
            // The empty default chunk is left out entirely, so an unset chunk adds no bytes.
            if (!chunk.isEmpty()) {
                out.writeBytes(5, chunk);
            }
            writeEnum(out, 6, validationState);
            // Each flag is written only when true; after reading, a missing flag stays false, so
            // leaving out false loses nothing.
            if (flagClosed) {
                out.writeBool(7, true);
            }
            if (flagValidated) {
                out.writeBool(8, true);
            }
        }

        @Override
        protected boolean readField(int fieldNumber, CodedInputStream in) throws IOException {
            switch (fieldNumber) {
                case 1:
                    name = in.readString();
                    return true;
                case 2:
                    size = in.readUInt32();
                    return true;
                case 3:
                    noOfFiles = in.readUInt32();
                    return true;
                case 4:
                    offset = in.readUInt32();
                    return true;
                case 5:
                    chunk = in.readBytes();
                    return true;
                case 6:
                    // readEnum stores the number even when no STATE_CODE constant matches it.
                    validationState = in.readEnum();
                    return true;
                case 7:
                    flagClosed = in.readBool();
                    return true;
                case 8:
                    flagValidated = in.readBool();
                    return true;
                // Any other field number is not handled here; returning false leaves it to the
                // caller.
                default:
                    return false;
            }
        }
    }

    /** Number of files stored on the watch. */
    public static final class File_transfer_num_filesV1_0 extends FileFields {
        /**
         * Private, so instances come only from the builder, getDefaultInstance or parseFrom.
         */
        private File_transfer_num_filesV1_0() {
        }

        public int getNoOfFiles() {
            return noOfFiles;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Creates a new all-default instance on every call rather than returning a shared one, so
         * two defaults are distinct objects.
         */
        public static File_transfer_num_filesV1_0 getDefaultInstance() {
            return new File_transfer_num_filesV1_0();
        }

        /**
         * Decodes into a fresh instance through the inherited parse helper; IOException from
         * malformed input is passed on to the caller.
         */
        public static File_transfer_num_filesV1_0 parseFrom(byte[] bytes) throws IOException {
            return parse(new File_transfer_num_filesV1_0(), bytes);
        }

        @Override
        public String toString() {
            return "File_transfer_num_filesV1_0{" + "noOfFiles=" + noOfFiles + "}";
        }

        public static final class Builder {
            /**
             * The builder's working instance; setters change it directly and build never hands it
             * out.
             */
            private final File_transfer_num_filesV1_0 result = new File_transfer_num_filesV1_0();

            private Builder() {
            }

            public Builder setNoOfFiles(int value) {
                result.noOfFiles = value;
                return this;
            }

            /**
             * Returns a copy, so the builder can be changed and reused without touching messages
             * it has already built.
             */
            public File_transfer_num_filesV1_0 build() {
                File_transfer_num_filesV1_0 copy = new File_transfer_num_filesV1_0();
                copy.copyFrom(result);
                return copy;
            }
        }
    }

    /** Request to list the files (index and name filter). */
    public static final class File_transfer_lsV1_0 extends FileFields {
        private File_transfer_lsV1_0() {
        }

        /**
         * Shares field 3 with the count message; an unset value reads as 0.
         */
        public int getNoOfFiles() {
            return noOfFiles;
        }

        public String getName() {
            return name;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static File_transfer_lsV1_0 getDefaultInstance() {
            return new File_transfer_lsV1_0();
        }

        public static File_transfer_lsV1_0 parseFrom(byte[] bytes) throws IOException {
            return parse(new File_transfer_lsV1_0(), bytes);
        }

        @Override
        public String toString() {
            return "File_transfer_lsV1_0{" + "noOfFiles=" + noOfFiles + ", " + "name=" + quote(name) + "}";
        }

        public static final class Builder {
            private final File_transfer_lsV1_0 result = new File_transfer_lsV1_0();

            private Builder() {
            }

            public Builder setNoOfFiles(int value) {
                result.noOfFiles = value;
                return this;
            }

            /**
             * Rejects null with a NullPointerException that names the field; an empty string is
             * accepted.
             */
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException("name");
                }
                result.name = value;
                return this;
            }

            /**
             * Copies the working instance so later setName or setNoOfFiles calls on this builder
             * leave the result unchanged.
             */
            public File_transfer_lsV1_0 build() {
                File_transfer_lsV1_0 copy = new File_transfer_lsV1_0();
                copy.copyFrom(result);
                return copy;
            }
        }
    }

    /** One listed file: its name and size in bytes. */
    public static final class File_transfer_ls_rspV1_0 extends FileFields {
        private File_transfer_ls_rspV1_0() {
        }

        public String getName() {
            return name;
        }

        public int getSize() {
            return size;
        }

        /** Whether the file's writing has been closed on the watch. */
        public boolean getFlagClosed() {
            return flagClosed;
        }

        /** Whether the watch has validated the file's content. */
        public boolean getFlagValidated() {
            return flagValidated;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static File_transfer_ls_rspV1_0 getDefaultInstance() {
            return new File_transfer_ls_rspV1_0();
        }

        public static File_transfer_ls_rspV1_0 parseFrom(byte[] bytes) throws IOException {
            return parse(new File_transfer_ls_rspV1_0(), bytes);
        }

        @Override
        public String toString() {
            // Shows only name and size; the two flags are left out of the text.
            return "File_transfer_ls_rspV1_0{" + "name=" + quote(name) + ", " + "size=" + size + "}";
        }

        public static final class Builder {
            private final File_transfer_ls_rspV1_0 result = new File_transfer_ls_rspV1_0();

            private Builder() {
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException("name");
                }
                result.name = value;
                return this;
            }

            public Builder setSize(int value) {
                result.size = value;
                return this;
            }

            /**
             * Together with setFlagValidated, the only way outside readField to set the flags;
             * writeFields emits each only when true.
             */
            public Builder setFlagClosed(boolean value) {
                result.flagClosed = value;
                return this;
            }

            public Builder setFlagValidated(boolean value) {
                result.flagValidated = value;
                return this;
            }

            /**
             * Copies all eight shared fields, including the two flags, into the new message.
             */
            public File_transfer_ls_rspV1_0 build() {
                File_transfer_ls_rspV1_0 copy = new File_transfer_ls_rspV1_0();
                copy.copyFrom(result);
                return copy;
            }
        }
    }

    /** Announces a file upload: its name and total size in bytes. */
    public static final class File_transfer_putV1_0 extends FileFields {
        private File_transfer_putV1_0() {
        }

        public String getName() {
            return name;
        }

        /**
         * Zero when the size field was absent, so an announced empty file and a missing size look
         * the same.
         */
        public int getSize() {
            return size;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static File_transfer_putV1_0 getDefaultInstance() {
            return new File_transfer_putV1_0();
        }

        public static File_transfer_putV1_0 parseFrom(byte[] bytes) throws IOException {
            return parse(new File_transfer_putV1_0(), bytes);
        }

        @Override
        public String toString() {
            return "File_transfer_putV1_0{" + "name=" + quote(name) + ", " + "size=" + size + "}";
        }

        public static final class Builder {
            private final File_transfer_putV1_0 result = new File_transfer_putV1_0();

            private Builder() {
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException("name");
                }
                result.name = value;
                return this;
            }

            /**
             * No range check is done here; a negative value is passed to writeUInt32 as it stands.
             */
            public Builder setSize(int value) {
                result.size = value;
                return this;
            }

            public File_transfer_putV1_0 build() {
                File_transfer_putV1_0 copy = new File_transfer_putV1_0();
                copy.copyFrom(result);
                return copy;
            }
        }
    }

    /** One chunk of an upload, starting at offset. */
    public static final class File_transfer_dataV1_0 extends FileFields {
        private File_transfer_dataV1_0() {
        }

        /**
         * Zero both when the offset was sent as zero and when it was absent, so a first chunk and
         * an offset-less frame can't be told apart.
         */
        public int getOffset() {
            return offset;
        }

        /**
         * Never null: an unset chunk reads as ByteString.EMPTY, and setChunk refuses null.
         */
        public ByteString getChunk() {
            return chunk;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static File_transfer_dataV1_0 getDefaultInstance() {
            return new File_transfer_dataV1_0();
        }

        public static File_transfer_dataV1_0 parseFrom(byte[] bytes) throws IOException {
            return parse(new File_transfer_dataV1_0(), bytes);
        }

        @Override
        public String toString() {
            // Prints the chunk length, not its bytes, so a 4096-byte chunk shows as "chunk=4096
            // bytes".
            return "File_transfer_dataV1_0{" + "offset=" + offset + ", " + "chunk=" + chunk.size() + " bytes" + "}";
        }

        public static final class Builder {
            private final File_transfer_dataV1_0 result = new File_transfer_dataV1_0();

            private Builder() {
            }

            /**
             * No check here ties the offset to the chunk length or to earlier chunks.
             */
            public Builder setOffset(int value) {
                result.offset = value;
                return this;
            }

            /**
             * The ByteString is stored by reference, and an empty one is accepted but is not
             * written by writeFields.
             */
            public Builder setChunk(ByteString value) {
                if (value == null) {
                    throw new NullPointerException("chunk");
                }
                result.chunk = value;
                return this;
            }

            public File_transfer_dataV1_0 build() {
                File_transfer_dataV1_0 copy = new File_transfer_dataV1_0();
                copy.copyFrom(result);
                return copy;
            }
        }
    }

    /** The watch refused the chunk at offset; the upload goes on from there. */
    public static final class File_transfer_data_errorV1_0 extends FileFields {
        private File_transfer_data_errorV1_0() {
        }

        /**
         * Reads field 4, the same field the data message uses for its offset.
         */
        public int getOffset() {
            return offset;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static File_transfer_data_errorV1_0 getDefaultInstance() {
            return new File_transfer_data_errorV1_0();
        }

        public static File_transfer_data_errorV1_0 parseFrom(byte[] bytes) throws IOException {
            return parse(new File_transfer_data_errorV1_0(), bytes);
        }

        @Override
        public String toString() {
            return "File_transfer_data_errorV1_0{" + "offset=" + offset + "}";
        }

        public static final class Builder {
            private final File_transfer_data_errorV1_0 result = new File_transfer_data_errorV1_0();

            private Builder() {
            }

            public Builder setOffset(int value) {
                result.offset = value;
                return this;
            }

            /**
             * Only the offset is copied in meaning; the other shared fields stay at their
             * defaults.
             */
            public File_transfer_data_errorV1_0 build() {
                File_transfer_data_errorV1_0 copy = new File_transfer_data_errorV1_0();
                copy.copyFrom(result);
                return copy;
            }
        }
    }

    /** The watch received the whole file. */
    public static final class File_transfer_finishedV1_0 extends FileFields {
        private File_transfer_finishedV1_0() {
        }

        public String getName() {
            return name;
        }

        /**
         * Read from field 2, the same field the put message uses for its size.
         */
        public int getSize() {
            return size;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static File_transfer_finishedV1_0 getDefaultInstance() {
            return new File_transfer_finishedV1_0();
        }

        public static File_transfer_finishedV1_0 parseFrom(byte[] bytes) throws IOException {
            return parse(new File_transfer_finishedV1_0(), bytes);
        }

        @Override
        public String toString() {
            return "File_transfer_finishedV1_0{" + "name=" + quote(name) + ", " + "size=" + size + "}";
        }

        public static final class Builder {
            private final File_transfer_finishedV1_0 result = new File_transfer_finishedV1_0();

            private Builder() {
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException("name");
                }
                result.name = value;
                return this;
            }

            public Builder setSize(int value) {
                result.size = value;
                return this;
            }

            public File_transfer_finishedV1_0 build() {
                File_transfer_finishedV1_0 copy = new File_transfer_finishedV1_0();
                copy.copyFrom(result);
                return copy;
            }
        }
    }

    /** Asks the watch to validate an uploaded file. */
    public static final class File_transfer_validateV1_0 extends FileFields {
        private File_transfer_validateV1_0() {
        }

        public String getName() {
            return name;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static File_transfer_validateV1_0 getDefaultInstance() {
            return new File_transfer_validateV1_0();
        }

        public static File_transfer_validateV1_0 parseFrom(byte[] bytes) throws IOException {
            return parse(new File_transfer_validateV1_0(), bytes);
        }

        @Override
        public String toString() {
            // Only the name is printed, since it is the only field this message exposes.
            return "File_transfer_validateV1_0{" + "name=" + quote(name) + "}";
        }

        public static final class Builder {
            private final File_transfer_validateV1_0 result = new File_transfer_validateV1_0();

            private Builder() {
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException("name");
                }
                result.name = value;
                return this;
            }

            public File_transfer_validateV1_0 build() {
                File_transfer_validateV1_0 copy = new File_transfer_validateV1_0();
                copy.copyFrom(result);
                return copy;
            }
        }
    }

    /** Result of a validation. */
    public static final class File_transfer_validate_rspV1_0 extends FileFields {
        /**
         * Maps wire numbers to states; UNRECOGNIZED carries -1 and stands for any number with no
         * named state.
         */
        public enum STATE_CODE {
            SUCCESS(0), RUNNING(1), FAILED(2), UNRECOGNIZED(-1);

            private final int number;

            STATE_CODE(int number) {
                this.number = number;
            }

            public int getNumber() {
                return number;
            }

            /**
             * Scans the four constants in order but never matches UNRECOGNIZED by number, so 1
             * yields RUNNING, while 7, or -1 itself, falls through to UNRECOGNIZED.
             */
            public static STATE_CODE forNumber(int number) {
                for (STATE_CODE code : values()) {
                    if (code.number == number && code != UNRECOGNIZED) {
                        return code;
                    }
                }
                return UNRECOGNIZED;
            }
        }

        private File_transfer_validate_rspV1_0() {
        }

        public String getName() {
            return name;
        }

        /**
         * Converts on each call, so an unset state reads as SUCCESS because its stored number is
         * 0.
         */
        public STATE_CODE getValidationState() {
            return STATE_CODE.forNumber(validationState);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static File_transfer_validate_rspV1_0 getDefaultInstance() {
            return new File_transfer_validate_rspV1_0();
        }

        public static File_transfer_validate_rspV1_0 parseFrom(byte[] bytes) throws IOException {
            return parse(new File_transfer_validate_rspV1_0(), bytes);
        }

        @Override
        public String toString() {
            // Prints the mapped state, so an unknown number appears as UNRECOGNIZED, not as the
            // number itself.
            return "File_transfer_validate_rspV1_0{" + "name=" + quote(name) + ", " + "validationState=" + getValidationState() + "}";
        }

        public static final class Builder {
            private final File_transfer_validate_rspV1_0 result = new File_transfer_validate_rspV1_0();

            private Builder() {
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException("name");
                }
                result.name = value;
                return this;
            }

            public Builder setValidationState(STATE_CODE value) {
                // Stores the constant's number; UNRECOGNIZED stores -1, and a null argument throws
                // NullPointerException from getNumber.
                result.validationState = value.getNumber();
                return this;
            }

            public File_transfer_validate_rspV1_0 build() {
                File_transfer_validate_rspV1_0 copy = new File_transfer_validate_rspV1_0();
                copy.copyFrom(result);
                return copy;
            }
        }
    }

    /** Asks the watch to erase a file. */
    public static final class File_transfer_eraseV1_0 extends FileFields {
        private File_transfer_eraseV1_0() {
        }

        public String getName() {
            return name;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static File_transfer_eraseV1_0 getDefaultInstance() {
            return new File_transfer_eraseV1_0();
        }

        public static File_transfer_eraseV1_0 parseFrom(byte[] bytes) throws IOException {
            return parse(new File_transfer_eraseV1_0(), bytes);
        }

        @Override
        public String toString() {
            // Prints only the name, the one field this message exposes.
            return "File_transfer_eraseV1_0{" + "name=" + quote(name) + "}";
        }

        public static final class Builder {
            private final File_transfer_eraseV1_0 result = new File_transfer_eraseV1_0();

            private Builder() {
            }

            /**
             * Same null rule as the other name setters: null throws, an empty string is kept.
             */
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException("name");
                }
                result.name = value;
                return this;
            }

            public File_transfer_eraseV1_0 build() {
                File_transfer_eraseV1_0 copy = new File_transfer_eraseV1_0();
                copy.copyFrom(result);
                return copy;
            }
        }
    }

    /** A file-system control frame: exactly one of its payloads, or none. */
    public static final class FileSystem_controlV1_0 extends ProtoMessage {

        /**
         * Each constant's number is the field number its payload uses on the wire, 1 to 10;
         * PAYLOAD_NOT_SET has 0 and is never written.
         */
        public enum PayloadCase {
            GET_NUM_FILES(1),
            LS(2),
            LS_RSP(3),
            PUT(4),
            TRANSFER_DATA(5),
            TRANSFER_DATA_ERROR(6),
            TRANSFER_FINISHED(7),
            VALIDATE(8),
            VALIDATE_RSP(9),
            ERASE(10),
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
         * Kept in step with payload: readField and every builder setter change both together, and
         * the typed getters cast payload by this case.
         */
        private PayloadCase payloadCase = PayloadCase.PAYLOAD_NOT_SET;
        /**
         * Null while the case is PAYLOAD_NOT_SET; otherwise the message whose class matches the
         * case.
         */
        private ProtoMessage payload;

        private FileSystem_controlV1_0() {
        }

        public PayloadCase getPayloadCase() {
            return payloadCase;
        }

        public boolean hasGetNumFiles() {
            return payloadCase == PayloadCase.GET_NUM_FILES;
        }

        /**
         * Returns a default instance instead of null when another payload is set, so a caller that
         * needs to know must check hasGetNumFiles first.
         */
        public File_transfer_num_filesV1_0 getGetNumFiles() {
            return payloadCase == PayloadCase.GET_NUM_FILES ? (File_transfer_num_filesV1_0) payload : File_transfer_num_filesV1_0.getDefaultInstance();
        }

        public boolean hasLs() {
            return payloadCase == PayloadCase.LS;
        }

        public File_transfer_lsV1_0 getLs() {
            // Casts only when the case matches, so the cast cannot fail as long as case and
            // payload were set together.
            return payloadCase == PayloadCase.LS ? (File_transfer_lsV1_0) payload : File_transfer_lsV1_0.getDefaultInstance();
        }

        public boolean hasLsRsp() {
            return payloadCase == PayloadCase.LS_RSP;
        }

        public File_transfer_ls_rspV1_0 getLsRsp() {
            return payloadCase == PayloadCase.LS_RSP ? (File_transfer_ls_rspV1_0) payload : File_transfer_ls_rspV1_0.getDefaultInstance();
        }

        public boolean hasPut() {
            return payloadCase == PayloadCase.PUT;
        }

        public File_transfer_putV1_0 getPut() {
            // On a frame holding another payload this yields an empty put whose name is "" and
            // size 0.
            return payloadCase == PayloadCase.PUT ? (File_transfer_putV1_0) payload : File_transfer_putV1_0.getDefaultInstance();
        }

        public boolean hasTransferData() {
            return payloadCase == PayloadCase.TRANSFER_DATA;
        }

        public File_transfer_dataV1_0 getTransferData() {
            // A frame with no payload also gets a fresh default here, whose chunk is
            // ByteString.EMPTY.
            return payloadCase == PayloadCase.TRANSFER_DATA ? (File_transfer_dataV1_0) payload : File_transfer_dataV1_0.getDefaultInstance();
        }

        public boolean hasTransferDataError() {
            return payloadCase == PayloadCase.TRANSFER_DATA_ERROR;
        }

        public File_transfer_data_errorV1_0 getTransferDataError() {
            return payloadCase == PayloadCase.TRANSFER_DATA_ERROR ? (File_transfer_data_errorV1_0) payload : File_transfer_data_errorV1_0.getDefaultInstance();
        }

        public boolean hasTransferFinished() {
            return payloadCase == PayloadCase.TRANSFER_FINISHED;
        }

        public File_transfer_finishedV1_0 getTransferFinished() {
            return payloadCase == PayloadCase.TRANSFER_FINISHED ? (File_transfer_finishedV1_0) payload : File_transfer_finishedV1_0.getDefaultInstance();
        }

        public boolean hasValidate() {
            return payloadCase == PayloadCase.VALIDATE;
        }

        public File_transfer_validateV1_0 getValidate() {
            return payloadCase == PayloadCase.VALIDATE ? (File_transfer_validateV1_0) payload : File_transfer_validateV1_0.getDefaultInstance();
        }

        public boolean hasValidateRsp() {
            return payloadCase == PayloadCase.VALIDATE_RSP;
        }

        public File_transfer_validate_rspV1_0 getValidateRsp() {
            // The state of the returned default instance reads as SUCCESS, because its stored
            // number is 0.
            return payloadCase == PayloadCase.VALIDATE_RSP ? (File_transfer_validate_rspV1_0) payload : File_transfer_validate_rspV1_0.getDefaultInstance();
        }

        public boolean hasErase() {
            return payloadCase == PayloadCase.ERASE;
        }

        public File_transfer_eraseV1_0 getErase() {
            return payloadCase == PayloadCase.ERASE ? (File_transfer_eraseV1_0) payload : File_transfer_eraseV1_0.getDefaultInstance();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * A fresh frame with no payload; writeFields writes nothing for it.
         */
        public static FileSystem_controlV1_0 getDefaultInstance() {
            return new FileSystem_controlV1_0();
        }

        public static FileSystem_controlV1_0 parseFrom(byte[] bytes) throws IOException {
            // Decodes a whole frame; a malformed nested payload makes this throw as well.
            return parse(new FileSystem_controlV1_0(), bytes);
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            if (payloadCase != PayloadCase.PAYLOAD_NOT_SET) {
                writeMessage(out, payloadCase.getNumber(), payload);
            }
        }

        @Override
        protected boolean readField(int fieldNumber, CodedInputStream in) throws IOException {
            // Each known number reads the length-delimited bytes and parses them with the matching
            // class before setting the case. Fields are taken in order, so if two payload fields
            // arrive the later one replaces the earlier: field 2 followed by field 5 leaves
            // TRANSFER_DATA.
            switch (fieldNumber) {
                case 1:
                    // An IOException from the inner parseFrom propagates out of readField, so the
                    // case is not changed for a payload that failed to decode.
                    payload = File_transfer_num_filesV1_0.parseFrom(in.readByteArray());
                    payloadCase = PayloadCase.GET_NUM_FILES;
                    return true;
                case 2:
                    payload = File_transfer_lsV1_0.parseFrom(in.readByteArray());
                    payloadCase = PayloadCase.LS;
                    return true;
                case 3:
                    payload = File_transfer_ls_rspV1_0.parseFrom(in.readByteArray());
                    payloadCase = PayloadCase.LS_RSP;
                    return true;
                case 4:
                    payload = File_transfer_putV1_0.parseFrom(in.readByteArray());
                    payloadCase = PayloadCase.PUT;
                    return true;
                case 5:
                    payload = File_transfer_dataV1_0.parseFrom(in.readByteArray());
                    payloadCase = PayloadCase.TRANSFER_DATA;
                    return true;
                case 6:
                    payload = File_transfer_data_errorV1_0.parseFrom(in.readByteArray());
                    payloadCase = PayloadCase.TRANSFER_DATA_ERROR;
                    return true;
                case 7:
                    payload = File_transfer_finishedV1_0.parseFrom(in.readByteArray());
                    payloadCase = PayloadCase.TRANSFER_FINISHED;
                    return true;
                case 8:
                    payload = File_transfer_validateV1_0.parseFrom(in.readByteArray());
                    payloadCase = PayloadCase.VALIDATE;
                    return true;
                case 9:
                    payload = File_transfer_validate_rspV1_0.parseFrom(in.readByteArray());
                    payloadCase = PayloadCase.VALIDATE_RSP;
                    return true;
                case 10:
                    payload = File_transfer_eraseV1_0.parseFrom(in.readByteArray());
                    payloadCase = PayloadCase.ERASE;
                    return true;
                // Numbers outside 1 to 10 are not handled here and leave payload and case as they
                // were.
                default:
                    return false;
            }
        }

        @Override
        public String toString() {
            // With no payload only the case is printed, as in
            // FileSystem_controlV1_0{PAYLOAD_NOT_SET}.
            return "FileSystem_controlV1_0{" + payloadCase + (payload == null ? "" : "=" + payload) + "}";
        }

        public static final class Builder {
            /**
             * The builder's working frame; build copies its case and payload into a new frame.
             */
            private final FileSystem_controlV1_0 result = new FileSystem_controlV1_0();

            private Builder() {
            }

            /**
             * Each setter replaces whatever payload was set before, so only the last setter called
             * before build takes effect.
             */
            public Builder setGetNumFiles(File_transfer_num_filesV1_0 value) {
                if (value == null) {
                    throw new NullPointerException("getNumFiles");
                }
                result.payloadCase = PayloadCase.GET_NUM_FILES;
                result.payload = value;
                return this;
            }

            /**
             * Builds the sub-builder at this moment, so later changes to that sub-builder do not
             * reach this frame; a null sub-builder throws from value.build().
             */
            public Builder setGetNumFiles(File_transfer_num_filesV1_0.Builder value) {
                return setGetNumFiles(value.build());
            }

            public Builder setLs(File_transfer_lsV1_0 value) {
                if (value == null) {
                    throw new NullPointerException("ls");
                }
                result.payloadCase = PayloadCase.LS;
                result.payload = value;
                return this;
            }

            public Builder setLs(File_transfer_lsV1_0.Builder value) {
                return setLs(value.build());
            }

            /**
             * The null check runs before any field changes, so a rejected call leaves the previous
             * payload in place.
             */
            public Builder setLsRsp(File_transfer_ls_rspV1_0 value) {
                if (value == null) {
                    throw new NullPointerException("lsRsp");
                }
                result.payloadCase = PayloadCase.LS_RSP;
                result.payload = value;
                return this;
            }

            public Builder setLsRsp(File_transfer_ls_rspV1_0.Builder value) {
                return setLsRsp(value.build());
            }

            public Builder setPut(File_transfer_putV1_0 value) {
                if (value == null) {
                    throw new NullPointerException("put");
                }
                result.payloadCase = PayloadCase.PUT;
                result.payload = value;
                return this;
            }

            public Builder setPut(File_transfer_putV1_0.Builder value) {
                return setPut(value.build());
            }

            /**
             * Sets the case to TRANSFER_DATA, whose number 5 becomes the field number when the
             * frame is written.
             */
            public Builder setTransferData(File_transfer_dataV1_0 value) {
                if (value == null) {
                    throw new NullPointerException("transferData");
                }
                result.payloadCase = PayloadCase.TRANSFER_DATA;
                result.payload = value;
                return this;
            }

            public Builder setTransferData(File_transfer_dataV1_0.Builder value) {
                return setTransferData(value.build());
            }

            public Builder setTransferDataError(File_transfer_data_errorV1_0 value) {
                if (value == null) {
                    throw new NullPointerException("transferDataError");
                }
                result.payloadCase = PayloadCase.TRANSFER_DATA_ERROR;
                result.payload = value;
                return this;
            }

            public Builder setTransferDataError(File_transfer_data_errorV1_0.Builder value) {
                return setTransferDataError(value.build());
            }

            public Builder setTransferFinished(File_transfer_finishedV1_0 value) {
                if (value == null) {
                    throw new NullPointerException("transferFinished");
                }
                result.payloadCase = PayloadCase.TRANSFER_FINISHED;
                result.payload = value;
                return this;
            }

            public Builder setTransferFinished(File_transfer_finishedV1_0.Builder value) {
                return setTransferFinished(value.build());
            }

            public Builder setValidate(File_transfer_validateV1_0 value) {
                if (value == null) {
                    throw new NullPointerException("validate");
                }
                result.payloadCase = PayloadCase.VALIDATE;
                result.payload = value;
                return this;
            }

            public Builder setValidate(File_transfer_validateV1_0.Builder value) {
                return setValidate(value.build());
            }

            public Builder setValidateRsp(File_transfer_validate_rspV1_0 value) {
                if (value == null) {
                    throw new NullPointerException("validateRsp");
                }
                result.payloadCase = PayloadCase.VALIDATE_RSP;
                result.payload = value;
                return this;
            }

            public Builder setValidateRsp(File_transfer_validate_rspV1_0.Builder value) {
                return setValidateRsp(value.build());
            }

            /**
             * Sets the case to ERASE, the highest field number, 10.
             */
            public Builder setErase(File_transfer_eraseV1_0 value) {
                if (value == null) {
                    throw new NullPointerException("erase");
                }
                result.payloadCase = PayloadCase.ERASE;
                result.payload = value;
                return this;
            }

            public Builder setErase(File_transfer_eraseV1_0.Builder value) {
                return setErase(value.build());
            }

            /**
             * Copies the case and the payload reference into a new frame; the payload object
             * itself is shared with this builder and with any frame built from it earlier.
             */
            public FileSystem_controlV1_0 build() {
                FileSystem_controlV1_0 copy = new FileSystem_controlV1_0();
                copy.payloadCase = result.payloadCase;
                copy.payload = result.payload;
                return copy;
            }
        }
    }
}
