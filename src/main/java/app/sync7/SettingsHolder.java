package app.sync7;

import app.sync.FormatSettingsManager;
import app.sync.StepsFlow;

public final class SettingsHolder {
    public final FormatSettingsManager repository;

    public SettingsHolder(FormatSettingsManager repository) {
        this.repository = repository;
    }

    /**
     * Exposes only the time-format stream from the repository.
     */
    public StepsFlow getSettings() {
        return this.repository.observeTimeFormat();
    }
}
