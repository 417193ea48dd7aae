/*
 * Snapshot of nine watch interface settings, each held in a final field as a TimedValue:
 * backlight, touch and crown timeout, language, and sound and vibration modes for the UI,
 * notifications and quick settings. equals walks the fields in declaration order and returns false
 * at the first one b_2.e rejects. hashCode folds the field hashes with the factor 31 in that same
 * order, and toString prints every field by name.
 */
package app.viewmodel.coroutines;

import dl.b_2;
import app.zip.TimedValue;

public final class UserInterfaceDataWatch {
    public final TimedValue backlight;
    // 0~50: touch and crown wake-up disabled, 51~255: timeout enabled
    public final TimedValue touchAndCrownTimeout;
    public final TimedValue uiSoundMode;
    public final TimedValue uiVibrationMode;
    public final TimedValue language;
    public final TimedValue notificationSoundMode;
    public final TimedValue notificationVibrationMode;
    public final TimedValue quickSettingsSound;
    public final TimedValue quickSettingsVibration;

    /**
     * Every parameter is a TimedValue, so the compiler cannot catch two arguments given in the
     * wrong order. Callers must follow this exact sequence, which is also the order used by
     * equals, hashCode and toString.
     */
    public UserInterfaceDataWatch(TimedValue backlight, TimedValue touchAndCrownTimeout, TimedValue uiSoundMode, TimedValue uiVibrationMode, TimedValue language, TimedValue notificationSoundMode, TimedValue notificationVibrationMode, TimedValue quickSettingsSound, TimedValue quickSettingsVibration) {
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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a UserInterfaceDataWatch, null included, is unequal.
        if (!(obj instanceof UserInterfaceDataWatch)) {
            return false;
        }
        UserInterfaceDataWatch other = (UserInterfaceDataWatch)obj;
        if (!b_2.e(this.backlight, other.backlight)) {
            return false;
        }
        if (!b_2.e(this.touchAndCrownTimeout, other.touchAndCrownTimeout)) {
            return false;
        }
        if (!b_2.e(this.uiSoundMode, other.uiSoundMode)) {
            return false;
        }
        if (!b_2.e(this.uiVibrationMode, other.uiVibrationMode)) {
            return false;
        }
        if (!b_2.e(this.language, other.language)) {
            return false;
        }
        if (!b_2.e(this.notificationSoundMode, other.notificationSoundMode)) {
            return false;
        }
        if (!b_2.e(this.notificationVibrationMode, other.notificationVibrationMode)) {
            return false;
        }
        if (!b_2.e(this.quickSettingsSound, other.quickSettingsSound)) {
            return false;
        }
        return b_2.e(this.quickSettingsVibration, other.quickSettingsVibration);
    }

    public int hashCode() {
        // The hashCode of each field is called directly, so all nine must be non-null when an
        // instance is hashed or used as a map key.
        int result = this.backlight.hashCode();
        result = result * 31 + this.touchAndCrownTimeout.hashCode();
        result = result * 31 + this.uiSoundMode.hashCode();
        result = result * 31 + this.uiVibrationMode.hashCode();
        result = result * 31 + this.language.hashCode();
        result = result * 31 + this.notificationSoundMode.hashCode();
        result = result * 31 + this.notificationVibrationMode.hashCode();
        result = result * 31 + this.quickSettingsSound.hashCode();
        return result * 31 + this.quickSettingsVibration.hashCode();
    }

    public String toString() {
        // The text lists all nine fields as name=value pairs, using each TimedValue's own
        // toString, so the output can be long.
        return "UserInterfaceDataWatch(backlight=" + this.backlight + ", touchAndCrownTimeout=" + this.touchAndCrownTimeout + ", uiSoundMode=" + this.uiSoundMode + ", uiVibrationMode=" + this.uiVibrationMode + ", language=" + this.language + ", notificationSoundMode=" + this.notificationSoundMode + ", notificationVibrationMode=" + this.notificationVibrationMode + ", quickSettingsSound=" + this.quickSettingsSound + ", quickSettingsVibration=" + this.quickSettingsVibration + ")";
    }
}
