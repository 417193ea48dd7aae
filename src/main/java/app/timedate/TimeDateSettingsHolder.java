package app.timedate;

import app.device.IndexedFlowWrapper;
import app.viewmodel.coroutines.TimeDateSettingsDefaults;

/**
 * The demo watch's time and date settings, built around the given flow wrapper at construction
 * (as the other demo settings holders are).
 */
public final class TimeDateSettingsHolder {
    public final TimeDateSettingsDefaults settings;

    public TimeDateSettingsHolder(IndexedFlowWrapper handle) {
        this.settings = new TimeDateSettingsDefaults(handle);
    }
}
