/*
 * Flow collector that the monitoring service uses to react to its settings and location flows,
 * with type choosing the behaviour. Types 0 and 1 pass each boolean to handleLocationRequest along
 * with an AutoModeAction of the same number. Type 2 stops location updates when it receives true.
 * Any other type takes Location values and, for each auto mode that is on, hands a
 * MagneticDeclinationJob or ClimateZoneUpdateJob for that fix to uk.e.D with the IO dispatcher.
 * The repositories it reads are filled by InjectedLocationService.
 */
package app.location;

import android.location.Location;
import android.location.LocationManager;

import com.fenbetia.chronosnba.services.locationprovider.LocationMonitoringWatchSettingsAutoUpdateService;

import app.sync.WatchPositionState;
import app.sync.CompassRepository;
import app.sync.AltimeterRepository;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class SettingsUpdateCollector<T> implements FlowCollector<T> {
    /** 0 to 2 collect boolean flags, any other value collects locations. */
    public final int type;
    public final LocationMonitoringWatchSettingsAutoUpdateService service;

    public SettingsUpdateCollector(LocationMonitoringWatchSettingsAutoUpdateService locationMonitoringWatchSettingsAutoUpdateService, int i) {
        this.type = i;
        this.service = locationMonitoringWatchSettingsAutoUpdateService;
    }

    /**
     * Boolean types unbox here and go to the boolean overload, so a non-Boolean value for types 0
     * to 2 fails with ClassCastException.
     */
    @Override
    public final Object emit(T t, Continuation<? super Unit> continuation) {
        switch (this.type) {
            case 0:
                return emit(((Boolean) t).booleanValue(), continuation);
            case 1:
                return emit(((Boolean) t).booleanValue(), continuation);
            case 2:
                return emit(((Boolean) t).booleanValue(), continuation);
            default:
                Location location = (Location) t;
                LocationMonitoringWatchSettingsAutoUpdateService locationMonitoringWatchSettingsAutoUpdateService = this.service;
                CompassRepository compassRepository = locationMonitoringWatchSettingsAutoUpdateService.settings;
                if (compassRepository != null) {
                    // The auto mode is read again for every fix, so turning it off affects the
                    // next location without restarting collection.
                    if (((Boolean) compassRepository.getAutoMode().getValue()).booleanValue()) {
                        uk.e.D(com.bumptech.glide.c.D(locationMonitoringWatchSettingsAutoUpdateService), Dispatchers.getIO(), null, new MagneticDeclinationJob(locationMonitoringWatchSettingsAutoUpdateService, location, null), 2);
                    }
                    AltimeterRepository altimeterRepository = locationMonitoringWatchSettingsAutoUpdateService.preferences;
                    if (altimeterRepository != null) {
                        // This check runs whatever the compass result, so both jobs can be created
                        // for a single location.
                        if (((Boolean) altimeterRepository.getAutoModeOn().getValue()).booleanValue()) {
                            uk.e.D(com.bumptech.glide.c.D(locationMonitoringWatchSettingsAutoUpdateService), Dispatchers.getIO(), null, new ClimateZoneUpdateJob(locationMonitoringWatchSettingsAutoUpdateService, location, null), 2);
                        }
                        return Unit.INSTANCE;
                    }
                    // If either repository is unset the collector throws; the compass repository
                    // is checked first, so it fails before the altimeter one is read.
                    Intrinsics.throwUninitializedPropertyAccessException("altimeterRepository");
                    return null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("compassRepository");
                return null;
        }
    }

    /**
     * Boolean path for types 0 to 2; it never suspends and returns Unit unless a repository or
     * listener is unset.
     */
    public final Object emit(boolean z, Continuation<? super Unit> continuation) {
        Unit unit = Unit.INSTANCE;
        LocationMonitoringWatchSettingsAutoUpdateService locationMonitoringWatchSettingsAutoUpdateService = this.service;
        switch (this.type) {
            case 0:
                // Types 0 and 1 differ only in the AutoModeAction number passed along with the
                // flag.
                LocationMonitoringWatchSettingsAutoUpdateService.handleLocationRequest(locationMonitoringWatchSettingsAutoUpdateService, z, new AutoModeAction(locationMonitoringWatchSettingsAutoUpdateService, 0));
                return unit;
            case 1:
                LocationMonitoringWatchSettingsAutoUpdateService.handleLocationRequest(locationMonitoringWatchSettingsAutoUpdateService, z, new AutoModeAction(locationMonitoringWatchSettingsAutoUpdateService, 1));
                return unit;
            default:
                // Stops the running location updates and clears the last location.
                if (z && locationMonitoringWatchSettingsAutoUpdateService.locationUpdatesActive) {
                    LocationManager locationManager = locationMonitoringWatchSettingsAutoUpdateService.locationManager;
                    // With no LocationManager, unregistering is skipped, but the last location and
                    // the active flag are still cleared.
                    if (locationManager != null) {
                        LocationListenerAdapter locationListener = locationMonitoringWatchSettingsAutoUpdateService.locationListener;
                        if (locationListener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("locationListener");
                            throw null;
                        }
                        locationManager.removeUpdates(locationListener);
                    }
                    WatchPositionState locationRepository = locationMonitoringWatchSettingsAutoUpdateService.locationRepository;
                    if (locationRepository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("locationRepository");
                        throw null;
                    }
                    locationRepository.lastLocation.setValue(null);
                    // Cleared last, so another true is ignored until updates are marked active
                    // again.
                    locationMonitoringWatchSettingsAutoUpdateService.locationUpdatesActive = false;
                }
                return unit;
        }
    }
}
