package mapping

import app.settings.PowerSettings
import app.viewmodel.coroutines.PowerDataWatch
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

/**
 * The power settings the watch reported, in the app's form: the sleep and eco switches become
 * OffOnBoolean values (the type the power settings sync stores), the inactivity timeout is kept as
 * it is, and each keeps the time the watch set it.
 */
fun PowerDataWatch.toPowerData(): PowerSettings = PowerSettings(
    sleepMode.toOffOn(),
    inactiveTimeout,
    ecoMode.toOffOn(),
)

private fun TimedValue<*>.toOffOn(): TimedValue<OffOnBoolean> =
    TimedValue(timeMillis, OffOnBoolean.fromRemoteValueOrOff(value as Boolean?))
