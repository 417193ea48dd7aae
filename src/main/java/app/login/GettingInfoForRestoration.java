/*
 * Singleton auth state with no data. Every instance compares equal, the hash is a fixed constant
 * and the string is "GettingInfoForRestoration".
 */
package app.login;

public final class GettingInfoForRestoration extends AuthState {
    public static final GettingInfoForRestoration INSTANCE;

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof GettingInfoForRestoration;
    }

    @Override
    public final int hashCode() {
        return 1095745992;
    }

    @Override
    public final String toString() {
        return "GettingInfoForRestoration";
    }

    static {
        INSTANCE = new GettingInfoForRestoration();
    }
}
