/*
 * Stateless singleton variant of DfuSettingsState; any two instances are equal by type, hashCode
 * is a fixed constant, and toString yields "ServiceUnavailable".
 */
package app.dfu2;

public final class ServiceUnavailableState extends DfuSettingsState {
    public static final ServiceUnavailableState INSTANCE = new ServiceUnavailableState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceUnavailableState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1182373395;
    }

    @Override
    public final String toString() {
        return "ServiceUnavailable";
    }
}
