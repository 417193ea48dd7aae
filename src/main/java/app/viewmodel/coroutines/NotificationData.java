/*
 * Holds five watch notification settings, each as a TimedValue: melody, alarm level, vibration,
 * smart notification and connection alerts. The constructor passes every argument to b_2.m by
 * name. equals compares the five through b_2.e in declaration order, and hashCode folds them with
 * multiplier 31. Static defaults supply a starting value for each setting.
 */
package app.viewmodel.coroutines;

import app.zip.TimedValue;
import com.fenbetia.tissotble.models.NotificationDataWatch;
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch;
import dl.b_2;
import hashing.HashCombiner;

public final class NotificationData {

    public final TimedValue melody;
    public final TimedValue alarmLevel;
    public final TimedValue vibration;

    public final TimedValue smartNotification;

    public final TimedValue connectionAlerts;

    /**
     * These defaults are public, static and not final, so every caller shares them and a
     * reassignment is seen by all later readers.
     */
    public static TimedValue defaultMelody = new TimedValue(0L, NotificationDataWatch.MelodyWatch.Melody_1);

    public static TimedValue defaultAlarmLevel = new TimedValue(0L, NotificationDataWatch.AlarmLevelWatch.Low);

    public static TimedValue defaultVibration = new TimedValue(0L, NotificationDataWatch.VibrationWatch.Pattern_1);

    /**
     * Smart notification and connection alerts both default to OffOnDataModelWatch.OFF, but
     * through separate TimedValue objects, so replacing one default leaves the other unchanged.
     */
    public static TimedValue defaultSmartNotification = new TimedValue(0L, OffOnDataModelWatch.OFF);

    public static TimedValue defaultConnectionAlerts = new TimedValue(0L, OffOnDataModelWatch.OFF);

    public NotificationData(TimedValue melody, TimedValue alarmLevel, TimedValue vibration, TimedValue smartNotification, TimedValue connectionAlerts) {
        b_2.m(melody, "melody");
        b_2.m(alarmLevel, "alarmLevel");
        b_2.m(vibration, "vibration");
        b_2.m(smartNotification, "smartNotification");
        b_2.m(connectionAlerts, "connectionAlerts");
        this.melody = melody;
        this.alarmLevel = alarmLevel;
        this.vibration = vibration;
        this.smartNotification = smartNotification;
        this.connectionAlerts = connectionAlerts;
    }

    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof NotificationData)) return false;
        NotificationData that = (NotificationData) other;
        if (!b_2.e(this.melody, that.melody)) return false;

        if (!b_2.e(this.alarmLevel, that.alarmLevel)) return false;

        if (!b_2.e(this.vibration, that.vibration)) return false;

        if (!b_2.e(this.smartNotification, that.smartNotification)) return false;

        if (!b_2.e(this.connectionAlerts, that.connectionAlerts)) return false;

        return true;
    }

    public int hashCode() {
        // Melody seeds the hash times 31. Alarm level, vibration and smart notification are folded
        // in through HashCombiner.combine with 31, and connectionAlerts is added last with no
        // multiply.
        int result = this.melody.hashCode() * 31;
        result = HashCombiner.combine(this.alarmLevel, result, 31);
        result = HashCombiner.combine(this.vibration, result, 31);
        result = HashCombiner.combine(this.smartNotification, result, 31);
        result = result + this.connectionAlerts.hashCode();
        return result;
    }

    public String toString() {
        return "NotificationDataWatch(melody=" + this.melody + ", alarmLevel=" + this.alarmLevel + ", vibration=" + this.vibration + ", smartNotification=" + this.smartNotification + ", connectionAlerts=" + this.connectionAlerts + ")";
    }
}
