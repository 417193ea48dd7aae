/*
 * Immutable pair of notification switches, one for sound and one for vibration. It is compared
 * field by field and hashed so that every combination gets its own value.
 */
package app.caldalor;

import hashing.HashCombiner;
public final class NotificationMode {
    public final boolean soundMode;
    public final boolean vibrationMode;

    public NotificationMode(boolean soundMode, boolean vibrationMode) {
        this.soundMode = soundMode;
        this.vibrationMode = vibrationMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationMode)) {
            return false;
        }
        NotificationMode notificationMode = (NotificationMode) obj;
        if (this.soundMode != notificationMode.soundMode || this.vibrationMode != notificationMode.vibrationMode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sound contributes 31 and vibration contributes 1. Off/off gives 0, vibration only gives
        // 1, sound only gives 31 and both give 32.
        return (this.vibrationMode ? 1 : 0) + ((this.soundMode ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendToString(new StringBuilder("NotificationMode(soundMode=").append(this.soundMode).append(", vibrationMode="), this.vibrationMode, ")");
    }
}
