/*
 * Stateless singleton variant of DfuSettingsState; equality is decided by type alone, hashCode
 * returns a fixed constant to match, and toString yields "NewFirmwareOptionalAvailable".
 */
package app.dfu2;

public final class NewFirmwareOptionalAvailableState extends DfuSettingsState {
    public static final NewFirmwareOptionalAvailableState INSTANCE = new NewFirmwareOptionalAvailableState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewFirmwareOptionalAvailableState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -604570080;
    }

    @Override
    public final String toString() {
        return "NewFirmwareOptionalAvailable";
    }
}
