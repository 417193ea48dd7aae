package converter;

import java.util.UUID;

/** Stores the legacy sync database's ids as their text form. */
public final class LegacyUuidTypeConverter {

    /** A null text gives a null id; a malformed one throws. */
    public final UUID toUuid(final String value) {
        return value == null ? null : UUID.fromString(value);
    }

    public final String toString(final UUID uuid) {
        return uuid == null ? null : uuid.toString();
    }
}
