/*
 * Exposes a FormatSettingsManager's time-format flow; the repository is not checked for null, so a
 * null one fails in getSettings.
 */
package app.sync7;

import app.sync.FormatSettingsManager;
import kotlinx.coroutines.flow.Flow;

public final class SettingsHolder {
    public final FormatSettingsManager repository;

    public SettingsHolder(FormatSettingsManager repository) {
        this.repository = repository;
    }

    public Flow getSettings() {
        return this.repository.observeTimeFormat();
    }
}
