/*
 * Singleton auth state without data. Every UpdateAppAvailable compares equal, the hash is a fixed
 * constant and the string is "UpdateAppAvailable".
 */
package app.login;

public final class UpdateAppAvailable extends AuthState {
    public static final UpdateAppAvailable INSTANCE;

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof UpdateAppAvailable;
    }

    @Override
    public final int hashCode() {
        return -293158608;
    }

    @Override
    public final String toString() {
        return "UpdateAppAvailable";
    }

    static {
        INSTANCE = new UpdateAppAvailable();
    }
}
