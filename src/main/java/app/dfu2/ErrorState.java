/*
 * Stateless singleton member of DfuSettingsState: all ErrorState instances compare equal, hashCode
 * is a fixed constant, and toString gives "Error".
 */
package app.dfu2;

public final class ErrorState extends DfuSettingsState {
    public static final ErrorState INSTANCE = new ErrorState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -810292938;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
