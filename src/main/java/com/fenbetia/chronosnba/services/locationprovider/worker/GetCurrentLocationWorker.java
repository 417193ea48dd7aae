/*
 * Asks the system for one GPS location fix from a WorkManager coroutine worker. doWork obtains the
 * LocationManager and wraps it, together with this worker, in a LocationUpdateListener. It then
 * requests a single update delivered on the main looper. It does not wait for the fix and reports
 * success straight away.
 */
package com.fenbetia.chronosnba.services.locationprovider.worker;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import app.device4.DeviceContextHolder;
import location.LocationUpdateListener;
import app.logging.TogLogger;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import androidx.work.ListenableWorker;

import dl.b_2;

import kotlin.coroutines.Continuation;

import androidx.core.content.ContextCompat;

public final class GetCurrentLocationWorker extends CoroutineWorker {

    public final DeviceContextHolder locationWorkerManager;

    public GetCurrentLocationWorker(
           Context context,
           WorkerParameters workerParams,
           DeviceContextHolder locationWorkerManager) {
        super(context, workerParams);
        b_2.m(context, "context");
        b_2.m(workerParams, "workerParams");
        b_2.m(locationWorkerManager, "locationWorkerManager");
        this.locationWorkerManager = locationWorkerManager;
    }

    @Override
    public final Object doWork(Continuation continuation) {
        Context applicationContext = getApplicationContext();
        b_2.l(applicationContext, "getApplicationContext(...)");
        LocationManager locationManager = ContextCompat.getSystemService(
               applicationContext,
               LocationManager.class
        );
        LocationUpdateListener locationUpdateListener = new LocationUpdateListener(this, locationManager);
        // A null LocationManager skips the request entirely, with nothing logged.
        if (locationManager != null) {
            try {
                locationManager.requestSingleUpdate(
                       "gps",
                       locationUpdateListener,
                       Looper.getMainLooper()
                );
            } catch (SecurityException exception) {
                // Without location permission the request throws SecurityException; it is logged
                // and the worker still reports success.
                TogLogger.logError$default(
                       TogPrivacy.N,
                       "Operation aborted due to not granted location permissions",
                       null,
                       60
                );
            }
        }
        // Success is returned on every path, so WorkManager does not retry this work even when no
        // request was made.
        return ListenableWorker.Result.success();
    }
}
