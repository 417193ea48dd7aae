/*
 * Holder of one final alarm status flag, which is the only thing compared and hashed, next to a
 * static mutable alarmStatusDefault that starts as false.
 */
package app.viewmodel.coroutines;

public final class RingMyPhoneData {
    public final boolean alarmStatus;

    public static boolean alarmStatusDefault = false;

    public RingMyPhoneData(boolean alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RingMyPhoneData)) {
            return false;
        }
        RingMyPhoneData other = (RingMyPhoneData)obj;
        return this.alarmStatus == other.alarmStatus;
    }

    public int hashCode() {
        // True hashes to 1 and false to 0.
        return this.alarmStatus ? 1 : 0;
    }

    public String toString() {
        return "RingMyPhoneDataWatch(alarmStatus=" + this.alarmStatus + ")";
    }
}
