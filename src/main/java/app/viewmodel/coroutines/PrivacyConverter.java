package app.viewmodel.coroutines;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

/**
 * Room type converter of the log database: a TogPrivacy is stored as its constant name (N, A, P,
 * S) and read back with TogPrivacy.valueOf. The kind number tells which converter an instance
 * stands for (8: the Logger table's privacy column); the second number is a variant of that kind.
 */
public final class PrivacyConverter {
    public final int kind;
    public final int variant;

    public PrivacyConverter(int kind) {
        this(kind, 0);
    }

    /** The demo watch's connection flow, when this instance stands for its time-zone source. */
    public app.device.IndexedFlowWrapper connectionFlow;

    public PrivacyConverter(app.device.IndexedFlowWrapper connectionFlow) {
        this(0, 0);
        this.connectionFlow = connectionFlow;
    }

    public PrivacyConverter(int kind, int variant) {
        this.kind = kind;
        this.variant = variant;
    }

    /** The personal data settings of the watch's read of all values (see UserPersonalDataValues). */
    public static Object convert(byte[] bytes) {
        return app.ble.userpersonal.UserPersonalDataValues.decode(bytes);
    }

    /** The stored text of a privacy class; null stays null. */
    public final String fromPrivacy(TogPrivacy privacy) {
        return privacy == null ? null : privacy.name();
    }

    /** The privacy class of a stored text; null stays null, an unknown name throws. */
    public final TogPrivacy toPrivacy(String value) {
        return value == null ? null : TogPrivacy.valueOf(value);
    }
}
