/*
 * Remembers the last known location permission and forwards changes to both the compass and the
 * altimeter repositories. It starts as UNKNOWN, so the first call always syncs both. Repeated
 * calls with an unchanged value do nothing.
 */
package app.sync7

import com.fenbetia.chronosnba.domain.usecase.LocationPermission
import app.sync.AltimeterRepository
import app.sync.CompassRepository

class SensorPermissionUpdater(
    private val compassRepository: CompassRepository,
    private val altimeterRepository: AltimeterRepository
) {

    private var permission : LocationPermission = LocationPermission.UNKNOWN

    suspend fun updatePermission(isGranted: Boolean) {
        val newPermission = if (isGranted) LocationPermission.GRANTED else LocationPermission.NOT_GRANTED
        if (newPermission != permission) {
            permission = newPermission
            compassRepository.syncPermission(isGranted)
            altimeterRepository.syncPermission(isGranted)
        }
    }

}
