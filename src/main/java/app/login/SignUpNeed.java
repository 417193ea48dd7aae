/*
 * Stateless singleton auth state: any SignUpNeed equals any other, hashes to a fixed constant and
 * prints as "SignUpNeed".
 */
package app.login;

public final class SignUpNeed extends AuthState {
    public static final SignUpNeed INSTANCE;

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof SignUpNeed;
    }

    @Override
    public final int hashCode() {
        return 657895693;
    }

    @Override
    public final String toString() {
        return "SignUpNeed";
    }

    static {
        INSTANCE = new SignUpNeed();
    }
}
