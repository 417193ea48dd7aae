/*
 * Stateless singleton member of DfuSettingsState: any DefaultState equals any other, hashCode is a
 * fixed constant to match, and toString prints "Default".
 */
package app.dfu2;

public final class DefaultState extends DfuSettingsState {
    public static final DefaultState INSTANCE = new DefaultState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1721358831;
    }

    @Override
    public final String toString() {
        return "Default";
    }
}
