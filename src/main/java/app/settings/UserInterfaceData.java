/*
 * Value holder for nine TimedValue user-interface settings: backlight, touch and crown timeout,
 * interface and notification sound and vibration, language, and quick-settings sound and
 * vibration. Equality, hashing and text form all walk the fields in constructor order, so adding a
 * field means extending the constructor, hashCode, equals and toString together. The class also
 * holds one static AppServices instance, created once when the class is initialized and shared by
 * every instance.
 */
package app.settings;

import app.integration.AppServices;
import hashing.HashCombiner;
import app.zip.TimedValue;

public final class UserInterfaceData {
    public final TimedValue backlight;

    /**
     * Assigned in the static block below, so it exists before any constructor runs and is the same
     * object for all UserInterfaceData values.
     */
    public static final AppServices factory;
    /**
     * Each of the nine parameters is stored as given into the field of the same name.
     */
    public UserInterfaceData(TimedValue backlight, TimedValue touchAndCrownTimeout, TimedValue uiSoundMode, TimedValue uiVibrationMode, TimedValue language, TimedValue notificationSoundMode, TimedValue notificationVibrationMode, TimedValue quickSettingsSound, TimedValue quickSettingsVibration) {
        this.backlight = backlight;
        this.touchAndCrownTimeout = touchAndCrownTimeout;
        this.uiSoundMode = uiSoundMode;
        this.uiVibrationMode = uiVibrationMode;
        this.language = language;
        this.notificationSoundMode = notificationSoundMode;
        this.notificationVibrationMode = notificationVibrationMode;
        this.quickSettingsSound = quickSettingsSound;
        this.quickSettingsVibration = quickSettingsVibration;
    }

    public int hashCode() {
        // Seeds with backlight's hash times 31, folds the seven middle fields through
        // HashCombiner.combine with 31 in constructor order, then adds quickSettingsVibration's
        // hash. Reordering these calls changes every hash value.
        int result = this.backlight.hashCode() * 31;
        result = HashCombiner.combine(this.touchAndCrownTimeout, result, 31);
        result = HashCombiner.combine(this.uiSoundMode, result, 31);
        result = HashCombiner.combine(this.uiVibrationMode, result, 31);
        result = HashCombiner.combine(this.language, result, 31);
        result = HashCombiner.combine(this.notificationSoundMode, result, 31);
        result = HashCombiner.combine(this.notificationVibrationMode, result, 31);
        result = HashCombiner.combine(this.quickSettingsSound, result, 31);
        return this.quickSettingsVibration.hashCode() + result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInterfaceData)) {
            return false;
        }
        // Fields are compared in the same order as in hashCode, and the first one for which
        // dl.b_2.e is false ends the check.
        if (!dl.b_2.e(this.backlight, ((UserInterfaceData) other).backlight)) {
            return false;
        }
        if (!dl.b_2.e(this.touchAndCrownTimeout, ((UserInterfaceData) other).touchAndCrownTimeout)) {
            return false;
        }
        if (!dl.b_2.e(this.uiSoundMode, ((UserInterfaceData) other).uiSoundMode)) {
            return false;
        }
        if (!dl.b_2.e(this.uiVibrationMode, ((UserInterfaceData) other).uiVibrationMode)) {
            return false;
        }
        if (!dl.b_2.e(this.language, ((UserInterfaceData) other).language)) {
            return false;
        }
        if (!dl.b_2.e(this.notificationSoundMode, ((UserInterfaceData) other).notificationSoundMode)) {
            return false;
        }
        if (!dl.b_2.e(this.notificationVibrationMode, ((UserInterfaceData) other).notificationVibrationMode)) {
            return false;
        }
        if (!dl.b_2.e(this.quickSettingsSound, ((UserInterfaceData) other).quickSettingsSound)) {
            return false;
        }
        if (!dl.b_2.e(this.quickSettingsVibration, ((UserInterfaceData) other).quickSettingsVibration)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "UserInterfaceData(backlight=" + this.backlight + ", touchAndCrownTimeout=" + this.touchAndCrownTimeout + ", uiSoundMode=" + this.uiSoundMode + ", uiVibrationMode=" + this.uiVibrationMode + ", language=" + this.language + ", notificationSoundMode=" + this.notificationSoundMode + ", notificationVibrationMode=" + this.notificationVibrationMode + ", quickSettingsSound=" + this.quickSettingsSound + ", quickSettingsVibration=" + this.quickSettingsVibration + ')';
    }

    static {
        factory = new AppServices();
    }

    /**
     * These eight fields are declared after the methods but are still final and set only in the
     * constructor.
     */
    public final TimedValue language;
    public final TimedValue notificationSoundMode;
    public final TimedValue notificationVibrationMode;
    public final TimedValue quickSettingsSound;
    public final TimedValue quickSettingsVibration;
    public final TimedValue touchAndCrownTimeout;
    public final TimedValue uiSoundMode;
    public final TimedValue uiVibrationMode;
}
