package app.uuidutil;

import app.uuid.UuidTemplates;
import java.util.UUID;

/**
 * Shortcut over UuidTemplates that takes the base as a UUID.
 */
public final class UuidShortcuts {

    private UuidShortcuts() {
    }

    /**
     * The base with the short id put in place of its third and fourth bytes. The message is the one
     * reported when the base's string form is missing.
     */
    public static UUID derive(UUID base, String message, String shortId) {
        String baseString = base.toString();
        if (baseString == null) {
            throw new NullPointerException(message);
        }
        return UuidTemplates.fromShortId(shortId, baseString);
    }
}
