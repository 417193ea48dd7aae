/*
 * A stateless DfuState for the configuration-in-progress phase; INSTANCE is the shared value.
 */
package app.sync7;

/**
 * Singleton for the configuration-in-progress session state.
 */
public final class ConfigurationInProgressState extends DfuState {

    public static final ConfigurationInProgressState INSTANCE = new ConfigurationInProgressState();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigurationInProgressState)) return false;
        ConfigurationInProgressState that = (ConfigurationInProgressState) other;
        // With no fields to compare, any two instances are equal. The fixed hashCode keeps that
        // consistent in hashed collections.
        return true;
    }

    @Override
    public int hashCode() {
        return 1666123341;
    }

    @Override
    public String toString() {
        return "ConfigurationInProgress";
    }
}
