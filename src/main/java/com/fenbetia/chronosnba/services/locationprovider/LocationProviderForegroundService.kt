/*
 * Runs as a sticky Android service that keeps location tracking running for the tracked watches.
 * Each start command launches three coroutines, and the methods below take the current list of
 * tracked watches. From that list they start a single speed job and a single altitude job, keep
 * one polling job per watch serial, and drop jobs and cached speeds for serials no longer in the
 * list. The shared state lives in deviceJobs, which is locked during every change, in the nullable
 * speedJob and altitudeJob handles, and in the movement filter's locations and accelerometer
 * listener. Elevations come from the map delegate, which is cast to MapBoxSdkWrapper.
 */
package com.fenbetia.chronosnba.services.locationprovider

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.IBinder
import androidx.core.content.ContextCompat as SystemServiceCompat
import app.device3.DeviceSettings
import mapview.MapViewDelegate
import kotlinx.coroutines.Job
import app.location.ForegroundLocationCollector
import app.location.InjectedLocationService
import app.location.LocationCache
import app.location.ScanStateLauncher
import app.location.ServiceCreatedWaiter
import app.location.ServiceLocationCollector
import app.location.WatchListLauncher
import app.location.WatchPollingJob
import app.logging.TogLogger
import app.movement.MovementFilterState
import app.sync.WatchPositionState
import app.watch.LocationData
import app.watch.LocationSpeedData
import app.watch.copy
import app.watch.WatchLocationIntervalDelay as TrackedWatch
import app.watch.support.WatchUtils
import app.zip.CoroutineLauncher
import activitydb.ActivityDao
import com.bumptech.glide.c
import com.fenbetia.chronosnba.domain.model.enumeration.AltitudeStatus
import com.fenbetia.chronosnba.domain.model.enumeration.PositionStatus
import com.fenbetia.chronosnba.presentation.gis.impl.mapbox.MapBoxSdkWrapper
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import location.filters.AccelerometerListener

@AndroidEntryPoint
class LocationProviderForegroundService : InjectedLocationService(1) {
    companion object {
        const val notificationId = 0
    }

    /**
     * Maps a watch serial to its polling job. startDeviceJobs adds entries and cancelStaleJobs
     * removes them, both while holding this map's lock.
     */
    val deviceJobs = HashMap<String, Job>()

    /**
     * A null value means speed tracking is not running. startTracking launches only while it is
     * null, and stopMovementFilter cancels it and sets it back to null.
     */
    var speedJob: Job? = null

    var altitudeJob: Job? = null

    @Inject
    lateinit var locationRepository: WatchPositionState

    @Inject
    lateinit var rawLocationSpeedProvider: LocationCache

    /**
     * Every use goes through ?.let, so when no filter is injected the accelerometer and location
     * reset steps are skipped.
     */
    @JvmField
    @Inject
    var movementFilter: MovementFilterState? = null
    @Inject
    lateinit var mapViewDelegate: MapViewDelegate

    /** Where the fixes' elevations come from: the map SDK ([mapViewDelegate]). */
    val elevationProvider: MapViewDelegate get() = mapViewDelegate

    @Inject lateinit var locationSettings: ActivityDao

    @Inject lateinit var sensorPolicy: DeviceSettings

    val pendingJobs = HashMap<String, Job>()
    /**
     * Builds a new LocationData with the original status and coordinates plus the fetched
     * elevation. The raw value is kept even when it is the sentinel, and only the status marks it
     * invalid. For example, a fetch returning 312.5 gives VALID_ALTITUDE with altitude 312.5.
     */
    suspend fun attachAltitude(locationData: LocationData): LocationData {
        // Requires the injected delegate to be a MapBoxSdkWrapper, otherwise the cast throws.
        val altitude = (elevationProvider as MapBoxSdkWrapper).fetchElevation(
            locationData.positionStatus,
            locationData.latitude,
            locationData.longitude
        )
        // Double.MIN_VALUE marks a missing elevation
        val altitudeStatus =
            if (altitude == Double.MIN_VALUE) AltitudeStatus.INVALID_ALTITUDE else AltitudeStatus.VALID_ALTITUDE
        return LocationData(
            locationData.positionStatus,
            altitudeStatus,
            locationData.latitude,
            locationData.longitude,
            altitude
        )
    }

    suspend fun withAltitude(speedData: LocationSpeedData): LocationSpeedData {
        val altitude = (elevationProvider as MapBoxSdkWrapper).fetchElevation(
            speedData.positionStatus,
            speedData.latitude,
            speedData.longitude
        )
        // Unlike attachAltitude, a missing elevation becomes 0.0, and there is no status flag on
        // the result.
        return speedData.copy(altitude = if (altitude == Double.MIN_VALUE) 0.0 else  altitude)
    }


    /**
     * Keeps only the cached speed entries whose key is a serial in the list. For example, serials
     * [A, B] and cache keys {A, B, C} leave {A, B}, and an empty list removes every entry.
     */
    fun pruneRawSpeedEntries(list: List<TrackedWatch>) {
        val deviceIds = list.map { it.appWatch.serialNumber2 }
        synchronized(rawLocationSpeedProvider.entries) {
            for (entry in rawLocationSpeedProvider.entries.entries) {
                if (!deviceIds.contains(entry.key)) {
                    rawLocationSpeedProvider.entries.remove(entry.key)
                }
            }
        }
    }

    /**
     * Does nothing when the list is empty or a speed job already exists. If location is off, it
     * emits INVALID_INSUFFICIENT_PRIVILEGES and returns with speedJob still null, so a later call
     * can try again.
     */
    suspend fun startTracking(list: List<TrackedWatch>) {
        if (list.isNotEmpty() && speedJob == null) {
            if (!WatchUtils.isLocationEnabled(this)) {
                locationRepository.positionFlow.emit(PositionStatus.INVALID_INSUFFICIENT_PRIVILEGES)
                speedJob?.cancel()
                speedJob = null
                return
            }

            com.bumptech.glide.d.W0(this, LocationProviderForegroundService::class.java.name, 8)


            // Reports NO_FIX until the collector delivers a first position.
            locationRepository.positionFlow.emit(PositionStatus.INVALID_NO_FIX)
            movementFilter?.let {
                synchronized(it.locations) {
                    for (entry in it.locations.entries) {
                        // Entries left at INVALID_INSUFFICIENT_PRIVILEGES by an earlier failed
                        // start are reset, now that location is enabled.
                        if (entry.value.positionStatus == PositionStatus.INVALID_INSUFFICIENT_PRIVILEGES) {
                            entry.value.positionStatus = PositionStatus.INVALID_NO_FIRST_POSITION
                        }
                    }
                }
                // Clears the speed filter and the raw speeds so this session does not mix in
                // samples from a previous one.
                it.speedFilter.sampleCount = 0
                it.speedFilter.lastSample = null
                it.rawSpeeds.speeds.clear()
                val accelerometer = it.movementFilter
                val listener = AccelerometerListener(accelerometer)
                // The listener is stored on the accelerometer object so that stopMovementFilter
                // and onDestroy can unregister the same instance.
                accelerometer.sensorEventListener = listener
                val sensorManager = SystemServiceCompat.getSystemService(accelerometer.context, SensorManager::class.java)
                accelerometer.sensorManager = sensorManager
                // hasAccelerometer is true only when the device has a default accelerometer
                // sensor.
                accelerometer.hasAccelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null
                accelerometer.sensorManager?.let { manager ->
                    manager.registerListener(
                        listener,
                        manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                        SensorManager.SENSOR_DELAY_NORMAL
                    )
                    TogLogger.logInfo(TogPrivacy.N, "Filter Movement started listening to accelerometer")
                }
            }
            // Keeping the handle makes repeat calls skip the launch and lets stopMovementFilter
            // cancel the job.
            speedJob = CoroutineLauncher.launch(
                c.D(this),
                block = ServiceLocationCollector(this, list)
            )
        }
    }

    /**
     * Uses the same empty-list, running-job and location checks as startTracking. It reports on
     * altitudeFlow, does not touch the movement filter, and launches ForegroundLocationCollector.
     */
    suspend fun startAltitudeTracking(list: List<TrackedWatch>) {
        if (list.isNotEmpty() && altitudeJob == null) {
            if (!WatchUtils.isLocationEnabled(this)) {
                locationRepository.altitudeFlow.emit(PositionStatus.INVALID_INSUFFICIENT_PRIVILEGES)
                altitudeJob?.cancel()
                altitudeJob = null
                return
            }

            com.bumptech.glide.d.W0(this, LocationProviderForegroundService::class.java.name, 8)


            altitudeJob =
                CoroutineLauncher.launch(c.D(this), block = ForegroundLocationCollector(this))
        }
    }


    /**
     * Launches a WatchPollingJob only for serials not already in the map. For example, with a job
     * for A and a list [A, B], only B gets a new job, and repeating the call launches nothing.
     */
    fun startDeviceJobs(list: List<TrackedWatch>) {
        synchronized(deviceJobs) {
            for (job in list) {
                if (!deviceJobs.containsKey(job.appWatch.serialNumber2)) {
                    deviceJobs[job.appWatch.serialNumber2] =
                        CoroutineLauncher.launch(c.D(this), block = WatchPollingJob(this, watchHolder = job))
                }
            }
        }
    }


    /**
     * Acts only when the list is empty. It unregisters the accelerometer listener if one was set,
     * clears the filtered locations, then cancels speedJob and sets it to null so startTracking
     * can launch again. altitudeJob and deviceJobs are not affected.
     */
    fun stopMovementFilter(list: List<TrackedWatch>) {
        if (list.isEmpty()) {
            movementFilter?.let {
                val accelerometer = it.movementFilter
                val listener = accelerometer.sensorEventListener
                if (listener != null) {
                    accelerometer.hasAccelerometer = false
                    accelerometer.sensorManager?.let { manager ->
                        manager.unregisterListener(listener)
                        TogLogger.logDebug(TogPrivacy.N, "Filter Movement stopped listening to accelerometer")
                    }
                }
                synchronized(it.locations) {
                    it.locations.clear()
                }
            }
            speedJob?.cancel()
            speedJob = null
        }
    }

    /**
     * Cancels the polling jobs whose serial is not in the list. For example, jobs {A, B} and a
     * list [B] cancel A and leave B.
     */
    fun cancelStaleJobs(list: List<TrackedWatch>) {
        synchronized(deviceJobs) {
            val deviceIds = deviceJobs.entries

            val jobsToRemove = ArrayList<String>()

            for (entry in deviceIds) {
                val deviceId = entry.key
                val job = entry.value
                // The list's serials are mapped again for every entry.
                if (!list.map { x->x.appWatch.serialNumber2 }.contains(deviceId)) {
                    job.cancel()
                    jobsToRemove.add(deviceId)
                }
            }

            // Keys are removed only after the loop, because removing from a HashMap while
            // iterating its entries would throw ConcurrentModificationException.
            for (str in jobsToRemove) {
                deviceJobs.remove(str)
            }
        }
    }


    /**
     * Unregisters the accelerometer listener if startTracking set one, before the base class
     * teardown.
     */
    override fun onDestroy() {
        movementFilter?.movementFilter?.let { accelerometer ->
            accelerometer.sensorEventListener?.let { listener ->
                accelerometer.hasAccelerometer = false
                accelerometer.sensorManager?.unregisterListener(listener)
            }
        }
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        // Returning null means clients cannot bind to this service; it is used only through start
        // commands.
        return null
    }

    /**
     * Every start command launches another set of the three coroutines. START_STICKY asks the
     * system to recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        CoroutineLauncher.launch(c.D(this), block = WatchListLauncher(this))
        CoroutineLauncher.launch(c.D(this), block = ServiceCreatedWaiter(this))
        CoroutineLauncher.launch(c.D(this), block = ScanStateLauncher(this))
        return START_STICKY
    }



}
