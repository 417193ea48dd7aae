/*
 * Stateless singleton auth state: any ErrorState equals any other, hashes to a fixed constant and
 * prints as "Error".
 */
package app.login;

public final class ErrorState extends AuthState {
    public static final ErrorState INSTANCE;

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof ErrorState;
    }

    @Override
    public final int hashCode() {
        return 964654985;
    }

    @Override
    public final String toString() {
        return "Error";
    }

    static {
        INSTANCE = new ErrorState();
    }
}
