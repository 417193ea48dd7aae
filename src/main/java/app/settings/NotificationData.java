/*
 * Immutable record of five notification settings, each a TimedValue: melody, alarm level,
 * vibration, smart notification and connection alerts. Two records are equal only when all five
 * fields match through RuntimeChecks.areEqual, and the hash folds the five field hashes together
 * in that same order.
 */
package app.settings;

import hashing.HashCombiner;
import app.runtime.RuntimeChecks;
import app.zip.TimedValue;

public final class NotificationData {
    public final TimedValue melody;
    public final TimedValue alarmLevel;
    public final TimedValue vibration;
    public final TimedValue smartNotification;
    public final TimedValue connectionAlerts;

    /**
     * Stores the references as given; the constructor performs no null checks.
     */
    public NotificationData(TimedValue melody, TimedValue alarmLevel, TimedValue vibration, TimedValue smartNotification, TimedValue connectionAlerts) {
        this.melody = melody;
        this.alarmLevel = alarmLevel;
        this.vibration = vibration;
        this.smartNotification = smartNotification;
        this.connectionAlerts = connectionAlerts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationData)) {
            return false;
        }
        NotificationData that = (NotificationData) other;
        TimedValue melody = that.melody;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!RuntimeChecks.areEqual(this.melody, melody)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(alarmLevel, that.alarmLevel)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(vibration, that.vibration)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(smartNotification, that.smartNotification)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(connectionAlerts, that.connectionAlerts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The melody hash is scaled by 31, the three middle fields are folded in through
        // HashCombiner.combine, and connectionAlerts' hash is added last without further scaling.
        int hash = melody.hashCode() * 31;
        int h1 = HashCombiner.combine(alarmLevel, hash, 31);
        int h2 = HashCombiner.combine(vibration, h1, 31);
        int h3 = HashCombiner.combine(smartNotification, h2, 31);
        return connectionAlerts.hashCode() + h3;
    }

    @Override
    public final String toString() {
        return "NotificationData(melody=" + melody + ", alarmLevel=" + alarmLevel + ", vibration=" + vibration + ", smartNotification=" + smartNotification + ", connectionAlerts=" + connectionAlerts + ")";
    }
}
