package app.location;

import android.location.Location;

import com.fenbetia.chronosnba.services.locationprovider.LocationMonitoringWatchSettingsAutoUpdateService;

import kotlinx.coroutines.Dispatchers;
import locationservice.LocationConsumer;

/**
 * What a position does once a watch setting switched to automatic mode: kind 0 starts the
 * magnetic declination job (compass), any other kind the climate zone job (altimeter). Each job
 * runs in the service's scope on the IO dispatcher.
 */
public final class AutoModeAction implements LocationConsumer {
    public final LocationMonitoringWatchSettingsAutoUpdateService service;
    public final int kind;

    public AutoModeAction(LocationMonitoringWatchSettingsAutoUpdateService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void invoke(Location location) {
        dl.b_2.m(location, "location");
        if (kind == 0) {
            uk.e.D(com.bumptech.glide.c.D(service), Dispatchers.getIO(), null, new MagneticDeclinationJob(service, location, null), 2);
        } else {
            uk.e.D(com.bumptech.glide.c.D(service), Dispatchers.getIO(), null, new ClimateZoneUpdateJob(service, location, null), 2);
        }
    }
}
