package app.zip;

public final class TimedValue<T> {
    public final T value;
    public long timeMillis;

    public TimedValue(long timeMillis, T value) {
        this.value = value;
        this.timeMillis = timeMillis;
    }

    /**
     * Mask bit 1 keeps the old value and ignores the argument. Bit 2 keeps the old time. Mask 3
     * yields an equal copy.
     */
    public static TimedValue copy$default(TimedValue timedValue, Integer value, long timeMillis, int mask) {
        Object newValue = value;
        if ((mask & 1) != 0) {
            newValue = timedValue.value;
        }

        if ((mask & 2) != 0) {
            timeMillis = timedValue.timeMillis;
        }

        return new TimedValue(timeMillis, newValue);
    }

    /**
     * Truncates toward zero. 1999 ms gives 1 and -1500 ms gives -1.
     */
    public final int toSeconds() {
        return (int)(timeMillis / 1000);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedValue)) {
            return false;
        }
        TimedValue timedItemData = (TimedValue) obj;
        return dl.b_2.areEqual(this.value, timedItemData.value) && this.timeMillis == timedItemData.timeMillis;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // Uses both fields, like equals. timeMillis is mutable, so changing it after insertion
        // into a hash collection changes the hash.
        return Long.hashCode(this.timeMillis) + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return this.value + " " + this.timeMillis;
    }
}
