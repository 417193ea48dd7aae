/*
 * Stateless singleton variant of DfuSettingsState; any two instances are equal by type, hashCode
 * is a fixed constant, and toString yields "NoFirmwareAvailable".
 */
package app.dfu2;

public final class NoFirmwareAvailableState extends DfuSettingsState {
    public static final NoFirmwareAvailableState INSTANCE = new NoFirmwareAvailableState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoFirmwareAvailableState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 944139835;
    }

    @Override
    public final String toString() {
        return "NoFirmwareAvailable";
    }
}
