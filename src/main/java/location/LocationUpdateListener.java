/*
 * Takes a single location fix for the current-location worker. On the first update, if the
 * worker's holder has a session, it launches a weather fetch for that latitude and longitude. It
 * then unregisters itself from the location manager. The provider callbacks only pass their
 * arguments to b_2.m and do nothing else.
 */
package location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.fenbetia.chronosnba.services.locationprovider.worker.GetCurrentLocationWorker;

import app.device.DeviceSession;
import app.device4.DeviceContextHolder;
import app.pushtag.ComposableLambdas;
import app.sync.AltimeterRepository;
import app.sync.SessionHolder;
import app.sync.WeatherFetchStep;
import app.zip.CoroutineLauncher;
import dl.b_2;

public final class LocationUpdateListener implements LocationListener {
    public final LocationManager manager;
    public final GetCurrentLocationWorker worker;

    public LocationUpdateListener(GetCurrentLocationWorker worker, LocationManager manager) {
        this.worker = worker;
        this.manager = manager;
    }

    public final void onLocationChanged(Location location) {
        b_2.m(location, "location");
        DeviceContextHolder deviceContextHolder = this.worker.locationWorkerManager;
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        SessionHolder sessionHolder = deviceContextHolder.watchInfo;
        // With no session the fix is dropped, yet the listener is still removed below, so this
        // request gets no weather fetch.
        if (sessionHolder != null) {
            DeviceSession deviceSession = sessionHolder.device;
            AltimeterRepository altimeterRepository = sessionHolder.repository;
            // The fetch is launched on a scope built from the repository's dispatcher, with the
            // session's device passed along.
            CoroutineLauncher.launch(ComposableLambdas.createScope(altimeterRepository.getDispatcher()), null, null, new WeatherFetchStep(altimeterRepository, latitude, longitude, deviceSession, null), 3);
        }
        LocationManager locationManager = this.manager;
        // Removing updates after the first fix makes this a one-shot listener; a null manager
        // skips the removal.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    public final void onProviderDisabled(String provider) {
        b_2.m(provider, "provider");
    }

    public final void onProviderEnabled(String provider) {
        b_2.m(provider, "provider");
    }

    public final void onStatusChanged(String provider, int i, Bundle extras) {
        b_2.m(provider, "provider");
        b_2.m(extras, "extras");
    }

}
