/*
 * Stateless singleton auth state: any DefaultState equals any other, hashes to a fixed constant
 * and prints as "Default".
 */
package app.login;

public final class DefaultState extends AuthState {
    public static final DefaultState INSTANCE;

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof DefaultState;
    }

    @Override
    public final int hashCode() {
        return -1950670974;
    }

    @Override
    public final String toString() {
        return "Default";
    }

    static {
        INSTANCE = new DefaultState();
    }
}
