package app.main;

/**
 * Stateless WelnoLiaRecord singleton whose equals, hashCode and toString ignore identity: any
 * instance equals any other, with a fixed hash and the fixed name ResetCheckWatchVersion.
 */
public final class ResetCheckWatchVersion implements WelnoLiaRecord {
    public static final ResetCheckWatchVersion INSTANCE = new ResetCheckWatchVersion();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetCheckWatchVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 416497038;
    }

    @Override
    public String toString() {
        return "ResetCheckWatchVersion";
    }
}
