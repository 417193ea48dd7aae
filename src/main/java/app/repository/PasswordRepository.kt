/*
 * Maps the StepsGoalSource operations onto password worker calls: fetching disables the password,
 * refreshing reads its status, saving resets it, and clearing enables it. The value flow wraps the
 * worker's characteristic flow.
 */
package app.repository

import app.background.SwitchedFlowCollector
import app.ble.TransformingFlow
import app.flow.DfuStateMapper
import com.fenbetia.tissotble.worker.password.PasswordWorker
import dailysteps.repository.StepsGoalSource

class PasswordRepository(
    private val passwordWorker: PasswordWorker
) : StepsGoalSource {

    /**
     * Each override is a plain delegation with no state of its own, so the order of calls is left
     * to the worker.
     */
    override suspend fun fetchGoalValue() =
        passwordWorker.disablePassword()

    override fun goalValueFlow() = DfuStateMapper<Any?>(
        SwitchedFlowCollector(
            TransformingFlow(passwordWorker.getCharacteristicFlow(), passwordWorker, 19),
            26
        ),
        22
    )

    override suspend fun refreshGoal() =
        passwordWorker.getPasswordStatus()

    override suspend fun saveGoal() =
        passwordWorker.resetPassword()

    override suspend fun clearGoal() =
        passwordWorker.enablePassword()
}
