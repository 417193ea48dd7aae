/*
 * Android LocationListener that forwards each new fix to one of two places chosen by type: the
 * monitoring service's WatchPositionState, or a coroutine producer channel. The provider and
 * status callbacks only check their arguments for null and act on nothing.
 */
package app.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.fenbetia.chronosnba.services.locationprovider.LocationMonitoringWatchSettingsAutoUpdateService;

import app.sync.WatchPositionState;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class LocationListenerAdapter implements LocationListener {
    /** 0 forwards to the monitoring service's repository, any other value to a channel. */
    public final int type;
    /**
     * Cast to the service or to ProducerScope depending on type; a target of the wrong class fails
     * with ClassCastException on the first fix.
     */
    public final Object target;

    public LocationListenerAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onLocationChanged(Location location) {
        switch (this.type) {
            case 0:
                // A null location from the platform throws here, before anything is stored.
                Intrinsics.checkNotNullParameter(location, "location");
                WatchPositionState locationRepository = ((LocationMonitoringWatchSettingsAutoUpdateService) this.target).locationRepository;
                // locationRepository is filled by InjectedLocationService during onCreate; if a
                // fix arrives before that, the listener throws instead of dropping it.
                if (locationRepository != null) {
                    // Overwrites the previous value, so observers see only the newest fix.
                    locationRepository.lastLocation.setValue(location);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("locationRepository");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(location, "location");
                ((SendChannel) (ProducerScope) this.target).offer(location);
                return;
        }
    }

    @Override
    public final void onProviderDisabled(String str) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "provider");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "provider");
                return;
        }
    }

    @Override
    public final void onProviderEnabled(String str) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "provider");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "provider");
                return;
        }
    }

    /**
     * provider and extras are checked for null and then ignored; a null extras Bundle throws.
     */
    @Override
    public final void onStatusChanged(String str, int i, Bundle bundle) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "provider");
                Intrinsics.checkNotNullParameter(bundle, "extras");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "provider");
                Intrinsics.checkNotNullParameter(bundle, "extras");
                return;
        }
    }
}
