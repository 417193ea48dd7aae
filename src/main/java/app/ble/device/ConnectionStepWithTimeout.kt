/*
 * Runs one connection attempt under the device's connection step mutex, bounded by a 30-second
 * timeout, or skips it. A locked mutex skips the attempt, and disabled auto-connect calls
 * awaitAutoConnect instead.
 */
package app.ble.device

import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timing.runWithTimeout

internal class ConnectionStepWithTimeout(
    private val device: WatchDevice,
    private val force: Boolean,
    private val retry: Boolean,
) {
    suspend fun run() {
        val mutex: Mutex = device.connectionStepMutex
        // isLocked is read without taking the lock, so two callers can both get past it; withLock
        // below then runs them one after the other.
        if (mutex.isLocked) {
            TogLogger.logWarn(
                TogPrivacy.N,
                "connectionStepMutex is Locked"
            )
            return
        }

        if (device.autoConnectDisabled) {
            device.awaitAutoConnect()
            return
        }

        mutex.withLock {
            // 30000 ms is 30 s; withLock releases the mutex however this block ends, including by
            // an exception.
            runWithTimeout(30000L) {
                ConnectAttempt(device, force, retry).run()
            }
        }
    }
}
