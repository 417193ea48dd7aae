package app.mywatch

import app.device.DeviceSession
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean.Companion.fromBoolean
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

/** Sends the on/off setting straight to the connected watch, stamped with the current time. */
internal class SaveWatchSettingForWatch(
    private val model: MyWatchViewModel,
    private val watchSource: DeviceSession,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** The form the view model launches: the trailing continuation is unused. */
    constructor(
        model: MyWatchViewModel,
        watchSource: DeviceSession,
        enabled: Boolean,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(model, watchSource, enabled)

    /**
     * The scope is not used; this writes through the device session's find-my-watch handle rather
     * than the settings sync.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val velnoZa = watchSource.velnoZa()
        val value = OffOnBoolean.fromBoolean(enabled)
        // Wall-clock milliseconds, taken just before the value is sent.
        val timeInMillis = Calendar.getInstance().timeInMillis
        velnoZa.setEnabled(TimedValue(timeInMillis, value))
    }
}
