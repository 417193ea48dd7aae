/*
 * Value holding the sound and vibration settings used while browsing. Each is an
 * OffOnWithValidation that the constructor passes with its name to dl.b_2.m before storing.
 * Equality and hashing use both settings, sound first.
 */
package app.caldalor;

import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation;

public final class NavigationMode {
    public final OffOnWithValidation browsingSound;
    public final OffOnWithValidation browsingVibration;

    public NavigationMode(OffOnWithValidation browsingSound, OffOnWithValidation browsingVibration) {
        dl.b_2.m(browsingSound, "browsingSound");
        dl.b_2.m(browsingVibration, "browsingVibration");
        this.browsingSound = browsingSound;
        this.browsingVibration = browsingVibration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationMode)) {
            return false;
        }
        NavigationMode navigationMode = (NavigationMode) obj;
        // Compares the two settings by reference identity, not with equals. Two instances are
        // equal only when they hold the very same OffOnWithValidation objects.
        if (this.browsingSound != navigationMode.browsingSound || this.browsingVibration != navigationMode.browsingVibration) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes sound.hashCode()*31 + vibration.hashCode(), matching the field order used by
        // equals.
        return this.browsingVibration.hashCode() + (this.browsingSound.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NavigationMode(browsingSound=" + this.browsingSound + ", browsingVibration=" + this.browsingVibration + ")";
    }
}
