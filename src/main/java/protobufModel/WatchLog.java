/*
 * Carries one log entry as four scalar fields, with a builder that fills a working record and
 * copies it out on build. The level and category are stored as raw numbers and mapped to their
 * enums on each get, so values unknown to this code survive parsing and print as UNRECOGNIZED.
 * writeFields drops zero and empty values: the defaults ERROR, NONE, an empty text and timestamp 0
 * are absent from the wire. They come back as the same defaults when parsed.
 */
package protobufModel;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * One log record written by the watch: level, privacy category, text and the watch's timestamp in
 * seconds.
 */
public final class WatchLog {

    private WatchLog() {
    }

    public static final class Watch_log extends ProtoMessage {
        public static final int LEVEL_FIELD_NUMBER = 1;
        public static final int CATEGORY_FIELD_NUMBER = 2;
        public static final int MESSAGE_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;

        /**
         * Number 0 is ERROR, so an entry with no level field parses as an error rather than as
         * unset.
         */
        public enum LOG_LEVEL {
            ERROR(0), WARNING(1), INFO(2), DEBUG(3), UNRECOGNIZED(-1);

            private final int number;

            LOG_LEVEL(int number) {
                this.number = number;
            }

            public int getNumber() {
                return number;
            }

            /**
             * The search skips UNRECOGNIZED, so only 0 to 3 match; for example 3 gives DEBUG and 9
             * gives UNRECOGNIZED.
             */
            public static LOG_LEVEL forNumber(int number) {
                for (LOG_LEVEL level : values()) {
                    if (level.number == number && level != UNRECOGNIZED) {
                        return level;
                    }
                }
                return UNRECOGNIZED;
            }
        }

        public enum LOG_CATEGORY {
            NONE(0), ANONYMOUS(1), PERSONAL(2), SECRET(3), UNRECOGNIZED(-1);

            private final int number;

            LOG_CATEGORY(int number) {
                this.number = number;
            }

            public int getNumber() {
                return number;
            }

            /**
             * Same lookup as in LOG_LEVEL: 2 gives PERSONAL, while 5 or -1 gives UNRECOGNIZED.
             */
            public static LOG_CATEGORY forNumber(int number) {
                for (LOG_CATEGORY category : values()) {
                    if (category.number == number && category != UNRECOGNIZED) {
                        return category;
                    }
                }
                return UNRECOGNIZED;
            }
        }

        /**
         * Enum numbers as read from the wire or set by the builder, checked against the enums only
         * in the getters.
         */
        private int level;
        private int category;
        /**
         * Starts empty rather than null, and the builder rejects null, so toString and writeString
         * always get a string.
         */
        private String message = "";
        private int timestamp;

        private Watch_log() {
        }

        public LOG_LEVEL getLevel() {
            return LOG_LEVEL.forNumber(level);
        }

        public LOG_CATEGORY getCategory() {
            return LOG_CATEGORY.forNumber(category);
        }

        public String getMessage() {
            return message;
        }

        /** Seconds since the epoch, as the watch counts them. */
        public int getTimestamp() {
            return timestamp;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Watch_log parseFrom(byte[] bytes) throws IOException {
            return parse(new Watch_log(), bytes);
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            writeEnum(out, LEVEL_FIELD_NUMBER, level);
            writeEnum(out, CATEGORY_FIELD_NUMBER, category);
            writeString(out, MESSAGE_FIELD_NUMBER, message);
            // Sent as an unsigned varint and left out when it is 0.
            writeUInt32(out, TIMESTAMP_FIELD_NUMBER, timestamp);
        }

        @Override
        protected boolean readField(int fieldNumber, CodedInputStream in) throws IOException {
            switch (fieldNumber) {
                case LEVEL_FIELD_NUMBER:
                    level = in.readEnum();
                    return true;
                case CATEGORY_FIELD_NUMBER:
                    category = in.readEnum();
                    return true;
                case MESSAGE_FIELD_NUMBER:
                    message = in.readString();
                    return true;
                case TIMESTAMP_FIELD_NUMBER:
                    // readUInt32 hands back the 32 raw bits as an int, so a timestamp above
                    // 2147483647 shows up as a negative number.
                    timestamp = in.readUInt32();
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public String toString() {
            return "Watch_log{level=" + getLevel() + ", category=" + getCategory() + ", message=" + quote(message)
                    + ", timestamp=" + timestamp + "}";
        }

        public static final class Builder {
            private final Watch_log result = new Watch_log();

            private Builder() {
            }

            /**
             * Stores the enum's number; passing UNRECOGNIZED stores -1.
             */
            public Builder setLevel(LOG_LEVEL value) {
                result.level = value.getNumber();
                return this;
            }

            public Builder setCategory(LOG_CATEGORY value) {
                result.category = value.getNumber();
                return this;
            }

            public Builder setMessage(String value) {
                if (value == null) {
                    throw new NullPointerException("message");
                }
                result.message = value;
                return this;
            }

            public Builder setTimestamp(int value) {
                result.timestamp = value;
                return this;
            }

            /**
             * Copies each field into a new record, so the builder can keep being changed and
             * reused without touching records already built.
             */
            public Watch_log build() {
                Watch_log copy = new Watch_log();
                copy.level = result.level;
                copy.category = result.category;
                copy.message = result.message;
                copy.timestamp = result.timestamp;
                return copy;
            }
        }
    }
}
