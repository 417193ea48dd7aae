/*
 * Singleton auth state with no payload. Every RestorationNeeded is equal to every other, the hash
 * is a fixed constant and the string is "RestorationNeeded".
 */
package app.login;

public final class RestorationNeeded extends AuthState {
    public static final RestorationNeeded INSTANCE;

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof RestorationNeeded;
    }

    @Override
    public final int hashCode() {
        return -997752332;
    }

    @Override
    public final String toString() {
        return "RestorationNeeded";
    }

    static {
        INSTANCE = new RestorationNeeded();
    }
}
