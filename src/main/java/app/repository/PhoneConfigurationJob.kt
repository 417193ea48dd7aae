/*
 * Implements StepsUnitPreference over PhoneConfigurationService. Reads come from the service's
 * server flow, wrapped in two SwitchedFlowCollector layers and then a DfuStateMapper. Writes send
 * an OffOnBoolean's remote value to the service's find-my-phone status setter.
 */
package app.repository

import app.ble.device.BleServerCommand
import app.background.SwitchedFlowCollector
import app.flow.DfuStateMapper
import app.phoneconfig.PhoneConfigurationService
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import dailysteps.repository.StepsUnitPreference
import kotlinx.coroutines.flow.Flow

class PhoneConfigurationJob(
    private val phoneConfigurationWorker: PhoneConfigurationService
) : StepsUnitPreference {
    /**
     * Every call builds a new wrapped flow chain over the service
     * observation.
     */
    override fun unitPreferenceFlow(): Flow<Any?> =
        DfuStateMapper(
            SwitchedFlowCollector(
                SwitchedFlowCollector(phoneConfigurationWorker.getServerFlow(), 27),
                28
            ),
            15
        )

    override suspend fun setOffOnOption(phoneUnit: OffOnBoolean) {
        // Only the remote value reaches the service; the OffOnBoolean itself is not passed on.
        val remoteValue = phoneUnit.remoteValue
        phoneConfigurationWorker.setFindMyPhoneStatus(remoteValue)
    }
}
