/*
 * Runs a sticky Android service that, on each start, creates a fresh Scheduler and ClimateTimer
 * and passes several collector jobs to e.D, plus a climate zone sync job while the climate map is
 * absent. Location fixes are requested lazily through handleLocationRequest. On first use it
 * registers one listener for each provider name. On later calls it serves the last location stored
 * in locationRepository. onDestroy undoes that registration through locationManager and
 * locationListener, which are always assigned together.
 */
package com.fenbetia.chronosnba.services.locationprovider;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;

import com.bumptech.glide.c;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import climate.ClimateTimer;
import app.location.AltimeterCollector;
import app.location.ClimateZoneSyncJob;
import app.location.CompassAltimeterCollector;
import app.location.CompassCollector;
import app.location.InjectedLocationService;
import locationservice.LocationConsumer;
import app.location.LocationListenerAdapter;
import app.location.LocationRepositoryCollector;
import app.logging.TogLogger;
import app.sync.AltimeterRepository;
import app.sync.CompassRepository;
import app.sync.WatchPositionState;
import scheduling.Scheduler;
import app.watch.support.WatchUtils;

import dl.b_2;

import app.regions.ClimateRegions;

import java.util.List;

import app.jobs.m0;

import app.zip.e;

import androidx.core.content.ContextCompat;

public final class LocationMonitoringWatchSettingsAutoUpdateService extends InjectedLocationService {

    public static final int INITIAL_FLAGS = 0;

    /**
     * Replaced by a new instance on every onStartCommand call, as is timer, so nothing held by an
     * earlier Scheduler or ClimateTimer carries over to the next start.
     */
    public Scheduler scheduler;
    public ClimateTimer timer;
    /**
     * settings, preferences and locationRepository are never assigned in this class and must be
     * set from outside; handleLocationRequest ends in an exception if locationRepository is still
     * null when it reaches the branch that reads the stored location.
     */
    public CompassRepository settings;
    public AltimeterRepository preferences;
    public WatchPositionState locationRepository;
    /**
     * Stays null until handleLocationRequest registers for updates, and can also stay null if the
     * system returns no LocationManager; onDestroy relies on this null check to decide whether to
     * unregister.
     */
    public LocationManager locationManager;
    public LocationListenerAdapter locationListener;
    /**
     * Set only after the provider loop finishes without a SecurityException. It prevents a second
     * registration and sends later requests to the stored last location instead. Nothing in this
     * class resets it to false; a new service instance starts from the default false.
     */
    public boolean locationUpdatesActive;
    /** Magnetic field model state kept between MagneticDeclinationJob runs. */
    public final app.location.GeoMagHelper geoMagHelper = new app.location.GeoMagHelper();
    /** Reads the climate map from the app's assets; the asset is only opened when read. */
    public final app.climate.ClimateZoneLoader climateZoneParser = new app.climate.ClimateZoneLoader(this);

    public LocationMonitoringWatchSettingsAutoUpdateService() {
        super(INITIAL_FLAGS);
    }

    /**
     * Returning null tells Android this service offers no binding interface; it is driven only
     * through onStartCommand.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        b_2.m(intent, "intent");
        super.onBind(intent);
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The listener is assigned in the same step as locationManager, so a null listener here
        // ends in an exception rather than being skipped.
        if (locationManager != null) {
            LocationListenerAdapter locationListener = this.locationListener;
            if (locationListener == null) {
                b_2.l0("locationListener");
                throw null;
            }
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * Can run many times for one instance; each call replaces scheduler and timer and passes new
     * collector objects to e.D again.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        TogLogger.logDebug$default(
               TogLogger.INSTANCE,
               TogPrivacy.N,
               LocationMonitoringWatchSettingsAutoUpdateService.class.getName()
                      .concat(" started"), null, 28
        );
        this.scheduler = new Scheduler();
        this.timer = new ClimateTimer();
        // The climate zone sync job is handed off only while the climate map is not loaded yet.
        if (ClimateRegions.candidates == null) {
            e.D(
                  c.D(this),
                  m0.c,
                  null,
                  new ClimateZoneSyncJob(
                         this,
                         null
                  ),
                  2
            );
        }
        e.D(
               c.D(this),
               null,
               null,
               new CompassCollector(this, null),
               3
        );
        e.D(
               c.D(this),
               null,
               null,
               new AltimeterCollector(this, null),
               3
        );
        e.D(
               c.D(this),
               null,
               null,
               new CompassAltimeterCollector(this, null),
               3
        );
        e.D(
               c.D(this),
               null,
               null,
               new LocationRepositoryCollector(this, null),
               3
        );
        // START_STICKY asks Android to recreate the service after it is killed, and onStartCommand
        // then runs again, possibly with a null intent.
        return START_STICKY;
    }

    /**
     * Acts only when forceLocationUpdate is true. A successful first call registers for updates
     * and never calls jobHandler; the consumer receives a value only on later calls, once
     * locationUpdatesActive is true and a last location has been stored.
     */
    public static final void handleLocationRequest(
           LocationMonitoringWatchSettingsAutoUpdateService locationMonitoringWatchSettingsAutoUpdateService,
           boolean forceLocationUpdate,
           LocationConsumer jobHandler) {
        if (forceLocationUpdate) {
            if (!locationMonitoringWatchSettingsAutoUpdateService.locationUpdatesActive) {
                // When location is disabled nothing is registered and locationUpdatesActive stays
                // false, so the next call tries again.
                if (WatchUtils.isLocationEnabled(locationMonitoringWatchSettingsAutoUpdateService)) {
                    // getSystemService can return null; the loop below then skips every provider,
                    // yet the flag is still set to true.
                    locationMonitoringWatchSettingsAutoUpdateService.locationManager = ContextCompat.getSystemService(
                           locationMonitoringWatchSettingsAutoUpdateService,
                           LocationManager.class
                    );
                    locationMonitoringWatchSettingsAutoUpdateService.locationListener = new LocationListenerAdapter(
                           locationMonitoringWatchSettingsAutoUpdateService,
                           0
                    );
                    try {
                        // Provider names come from e.E called with "gps", cast to a list of
                        // strings; one registration is made for each name.
                        List<String> supportedProviders = (List<String>) e.E("gps");
                        for (String provider : supportedProviders) {
                            if (locationMonitoringWatchSettingsAutoUpdateService.locationManager != null) {
                                LocationManager locationManager = locationMonitoringWatchSettingsAutoUpdateService.locationManager;
                                LocationListenerAdapter locationListener = locationMonitoringWatchSettingsAutoUpdateService.locationListener;
                                if (locationListener == null) {
                                    b_2.l0("locationListener");
                                    throw null;
                                }
                                // Hourly updates, or after moving at least 50 km
                                locationManager.requestLocationUpdates(
                                       provider,
                                       3600000L,
                                       50000.0F,
                                       locationListener
                                );
                            }
                        }
                        // Reached even when locationManager was null and nothing was registered,
                        // so that case is not retried later.
                        locationMonitoringWatchSettingsAutoUpdateService.locationUpdatesActive = true;
                    } catch (SecurityException error) {
                        TogLogger.logError$default(
                               TogPrivacy.N,
                               "Request location update aborted due to the lack of location permissions",
                               null,
                               60
                        );
                    }
                }
            } else {
                WatchPositionState locationRepository = locationMonitoringWatchSettingsAutoUpdateService.locationRepository;
                if (locationRepository == null) {
                    b_2.l0("locationRepository");
                    throw null;
                }
                // getValue is cast to Location; while no fix has been stored it is null and
                // jobHandler is not called.
                Location lastLocation = (Location) locationRepository.lastLocation.getValue();
                if (lastLocation != null) {
                    jobHandler.invoke(lastLocation);
                }
            }
        } else {
            // With forceLocationUpdate false the only effect is that getClass throws if the
            // service reference is null.
            locationMonitoringWatchSettingsAutoUpdateService.getClass();
        }
    }
}
