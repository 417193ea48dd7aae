package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import config.ManagerConfig;
import no.nordicsemi.android.ble.j0_2;
import retry.RetryLimit;
import app.util.SqlConfig;
import app.alarm.ui.WidgetComposables;

public final class WatchGattServerManager extends j0_2
{
    public static final RetryLimit maxAttempts;
    public final ManagerConfig config;
    public final ArrayList pendingDescriptors;
    public final OperationQueue queue;
    public final Map attributes;
    public final SqlConfig tracker;

    static {
        // Shared by every instance.
        maxAttempts = new RetryLimit(3);
    }

    public WatchGattServerManager(final Context context, final ManagerConfig config, final Map attributes) {
        super(context);
        this.config = config;
        this.attributes = attributes;
        this.pendingDescriptors = new ArrayList();
        this.tracker = new SqlConfig(context);
        // The queue receives pendingDescriptors itself, so items it holds are visible through both
        // references.
        this.queue = new OperationQueue(context, this.pendingDescriptors);
        // Attached only after the list and config are set.
        this.queue.attach(this);
        this.d = new GattCallbackHolder(this);
    }

    // Builds a notifying characteristic with a client configuration descriptor.
    public static final BluetoothGattCharacteristic createNotifyCharacteristic(final WatchGattServerManager manager, final UUID uuid) {
        manager.getClass();
        // Permissions 17 are read (1) plus write (16).
        final BluetoothGattDescriptor bluetoothGattDescriptor = new BluetoothGattDescriptor(j0_2.j, 17);
        // Two zero bytes: notifications and indications start disabled.
        bluetoothGattDescriptor.setValue(new byte[] { 0, 0 });
        // The descriptor list is created lazily; each descriptor made here is added to it.
        if (manager.f == null) {
            manager.f = new ArrayList();
        }
        manager.f.add(bluetoothGattDescriptor);
        return j0_2.b(uuid, 18, 1, new BluetoothGattDescriptor[] { bluetoothGattDescriptor });
    }

    @Override
    public final void d(final int n, final String s) {
        dl.b_2.m(s, "message");
        // Messages are dropped unless the tracker is enabled.
        if (this.tracker.isEnabled()) {
            WidgetComposables.logMessage(n, s);
        }
    }
}
