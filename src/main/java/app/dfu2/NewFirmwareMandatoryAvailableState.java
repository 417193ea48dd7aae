/*
 * Stateless singleton variant of DfuSettingsState; equality is decided by type alone, hashCode
 * returns a fixed constant consistent with that, and toString yields
 * "NewFirmwareMandatoryAvailable".
 */
package app.dfu2;

public final class NewFirmwareMandatoryAvailableState extends DfuSettingsState {
    public static final NewFirmwareMandatoryAvailableState INSTANCE = new NewFirmwareMandatoryAvailableState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewFirmwareMandatoryAvailableState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 315198713;
    }

    @Override
    public final String toString() {
        return "NewFirmwareMandatoryAvailable";
    }
}
