package crypto.chacha;

import app.eventlogs.HasId;

/**
 * Base of one event-log reading (average, counter or duration): the identifier of what was measured
 * and the integer value the watch reported for it.
 */
public abstract class HttpErrorListener {
    private final HasId identifier;
    private final int value;

    protected HttpErrorListener(HasId identifier, int value) {
        this.identifier = identifier;
        this.value = value;
    }

    /** The identifier's one-byte id as the watch sends it. */
    public final byte getIdentifierId() {
        return identifier.getId();
    }

    public final HasId getIdentifier() {
        return identifier;
    }

    public final int getValue() {
        return value;
    }
}
