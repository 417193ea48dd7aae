package app.sync

import app.settings.CompassData
import app.viewmodel.coroutines.FakeCompassDataWatch
import app.viewmodel.coroutines.CompassData as CompassDataWatch

/** Reads the demo watch's settings holders the way the real watch's "all values" replies are read. */
object DeviceDataMapper {

    /** Every compass setting of the demo watch (its magnetic declination with the time it was set), in the app's form. */
    @JvmStatic
    fun fetchAll(service: FakeCompassDataWatch): Result<CompassData> = runCatching {
        CompassDataMapping.fromCompassData(CompassDataWatch(service.compassData.observe().value))
    }
}
