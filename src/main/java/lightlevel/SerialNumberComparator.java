/*
 * Both type values run the same comparison. Each DeviceSession's serial number is looked up in the
 * map, and the two Long results go to e0_2.s, whose result becomes the order.
 */
package lightlevel;

import java.util.Comparator;
import java.util.HashMap;

import app.device.DeviceSession;
import app.jobs.e0_2;

/** Orders device sessions by the value stored for their serial number. */
public final class SerialNumberComparator implements Comparator {
    public final int type;
    /**
     * Keyed by serial number; a serial with no entry yields null, which is passed on as it is.
     */
    public final HashMap valuesBySerial;

    public SerialNumberComparator(HashMap map, int i) {
        this.type = i;
        this.valuesBySerial = map;
    }

    @Override
    public final int compare(Object t, Object t2) {
        switch (this.type) {
            case 0:
                DeviceSession deviceSession = (DeviceSession) t;
                DeviceSession deviceSession2 = (DeviceSession) t2;
                // A map value that is not a Long fails the cast with ClassCastException.
                return e0_2.s((Long) this.valuesBySerial.get(deviceSession.getSerialNumber()), (Long) this.valuesBySerial.get(deviceSession2.getSerialNumber()));
            default:
                DeviceSession deviceSession3 = (DeviceSession) t;
                DeviceSession deviceSession4 = (DeviceSession) t2;
                return e0_2.s((Long) this.valuesBySerial.get(deviceSession3.getSerialNumber()), (Long) this.valuesBySerial.get(deviceSession4.getSerialNumber()));
        }
    }
}
