package app.uuid;

import java.util.Locale;
import java.util.UUID;

/**
 * Builds 128-bit UUIDs from a base UUID and a 16-bit short id.
 */
public final class UuidTemplates {

    private UuidTemplates() {
    }

    /**
     * Puts the short id (such as "0x0400") in place of the base's third and fourth bytes: with the
     * base "8AB20100-3044-...", the short id 0x0400 gives "8AB20400-3044-...".
     */
    public static UUID fromShortId(String shortId, String base) {
        String hex = shortId.startsWith("0x") || shortId.startsWith("0X") ? shortId.substring(2) : shortId;
        if (hex.length() != 4) {
            throw new IllegalArgumentException("A short id has four hex digits: " + shortId);
        }
        return UUID.fromString(base.substring(0, 4) + hex.toUpperCase(Locale.ROOT) + base.substring(8));
    }
}
