/*
 * Pairs a DeviceSession with a TimedValue; equality needs both parts equal, and the hash is 31 ×
 * the session hash plus the TimedValue hash.
 */
package app.sync4;

import app.device.DeviceSession;

import dl.b_2;

import app.zip.TimedValue;

public final class WatchEntry {
    public final DeviceSession watch;
    public final TimedValue timestamped;

    public WatchEntry(DeviceSession deviceSession, TimedValue timedValue) {
        b_2.m(deviceSession, "watch");
        b_2.m(timedValue, "timestamped");
        this.watch = deviceSession;
        this.timestamped = timedValue;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchEntry)) {
            return false;
        }
        WatchEntry watchEntry = (WatchEntry) obj;
        return b_2.e(this.watch, watchEntry.watch) && b_2.e(this.timestamped, watchEntry.timestamped);
    }

    public int hashCode() {
        return (this.watch.hashCode() * 31) + this.timestamped.hashCode();
    }

    public String toString() {
        // The printed form is the session's serial number, a space, then the TimedValue's own
        // string, so entries from sessions sharing a serial number can print alike.
        return this.watch.getSerialNumber() + ' ' + this.timestamped;
    }
}
