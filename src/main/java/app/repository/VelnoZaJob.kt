/*
 * Forwards StepsNotifier calls to VelnoZa. A goal notification requests its status, and a saved
 * log sends its seconds value with its payload's remote value.
 */
package app.repository

import app.velnoza.VelnoZa
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import dailysteps.repository.StepsNotifier

class VelnoZaJob internal constructor(private val velnoZaWorker: VelnoZa): StepsNotifier {
    override suspend fun notifyGoalReached() {
        velnoZaWorker.getVelnoZaStatus()
    }

    override suspend fun notifyLogSaved(log: TimedValue<*>) {
        // A payload that is not an OffOnBoolean makes this cast throw.
        val onOff = (log.value as OffOnBoolean).remoteValue
        val date = log.toSeconds()
        velnoZaWorker.velnoZa(date, onOff)
    }
}
