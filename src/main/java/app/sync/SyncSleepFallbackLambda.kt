package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

/**
 * Store step of the auto sleep mode pushed to a watch that keeps timestamps: the value pushed is the one
 * already stored, so there is nothing to write.
 */
class SyncSleepFallbackLambda : suspend (TimedValue<OffOnBoolean>) -> Unit {
    override suspend fun invoke(value: TimedValue<OffOnBoolean>) = Unit
}
