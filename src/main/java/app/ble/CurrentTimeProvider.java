/*
 * Answers the watch's request for the date and time with the phone's current local time, packed by
 * PackedTimestamp.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import java.util.Calendar;

import app.logging.TogLogger;
import provider.DeviceBytesProvider;
import app.zip.PackedTimestamp;

public final class CurrentTimeProvider implements DeviceBytesProvider
{
    @Override
    public final byte[] provide(final BluetoothDevice bluetoothDevice) {
        dl.b_2.m(bluetoothDevice, "it");
        TogLogger.logInfo$default(TogLogger.INSTANCE, TogPrivacy.N, "ONBTU_WATCH_ASK_FOR_DATE_TIME", null, 28);
        // A new Calendar is taken on every call, in the default time zone, so each request gets
        // the time at that moment.
        final Calendar instance = Calendar.getInstance();
        dl.b_2.l(instance, "getInstance(...)");
        return new PackedTimestamp(instance).toByteArray();
    }
}
