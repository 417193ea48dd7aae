/*
 * Auth state that carries a country code. Equality compares the codes through dl.b_2.e, and the
 * hash is the code's own hash.
 */
package app.login;

public final class MelteRex extends AuthState {
    public final String countryCode;

    public MelteRex(final String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MelteRex)) {
            return false;
        }
        final MelteRex melteRex = (MelteRex) o;
        return dl.b_2.e(this.countryCode, melteRex.countryCode);
    }

    @Override
    public final int hashCode() {
        // This dereferences the code, so an instance built with a null country code throws
        // NullPointerException here.
        return this.countryCode.hashCode();
    }

    @Override
    public final String toString() {
        return "MelteRex(countryCode=" + this.countryCode + ")";
    }
}
