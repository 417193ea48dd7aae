/*
 * Stateless singleton auth state: any UserFound equals any other, hashes to a fixed constant and
 * prints as "UserFound".
 */
package app.login;

public final class UserFound extends AuthState {
    public static final UserFound INSTANCE;

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof UserFound;
    }

    @Override
    public final int hashCode() {
        return -170631304;
    }

    @Override
    public final String toString() {
        return "UserFound";
    }

    static {
        INSTANCE = new UserFound();
    }
}
