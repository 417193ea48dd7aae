/*
 * Exposes a BatteryOptimisationObserver together with the BatteryState read from that observer's
 * scope field at construction time.
 */
package app.sync7;

import app.battery.BatteryState;
import com.fenbetia.chronosnba.observer.BatteryOptimisationObserver;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryOptimisationHelper {

    public final BatteryOptimisationObserver observer;
    public final BatteryState batteryState;

    public BatteryOptimisationHelper(BatteryOptimisationObserver batteryOptimisationObserver) {
        Intrinsics.checkNotNullParameter(batteryOptimisationObserver, "batteryOptimisationObserver");
        this.observer = batteryOptimisationObserver;
        // The field is read once, so if the observer later reassigns scope, batteryState keeps the
        // earlier reference.
        this.batteryState = batteryOptimisationObserver.scope;
    }
}
