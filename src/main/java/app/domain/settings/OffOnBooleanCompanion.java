package app.domain.settings;

import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean;
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch;

/**
 * The OffOnBoolean companion's conversions, under the name the settings repositories call.
 */
public final class OffOnBooleanCompanion {
    private OffOnBooleanCompanion() {
    }

    /** The app's switch for the watch's on/off model (the constant of the same name). */
    public static OffOnBoolean toOffOnBoolean(OffOnDataModelWatch watch) {
        return OffOnBoolean.toOffOnBoolean(watch);
    }
}
