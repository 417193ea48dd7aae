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
     * This is a getter, so every read builds a new wrapped flow chain over the service
     * observation.
     */
    override val unitPreferenceFlow: Flow<Any?>
        get() = DfuStateMapper(
            SwitchedFlowCollector(
                SwitchedFlowCollector(BleServerCommand.observe(phoneConfigurationWorker), 27),
                28
            ),
            15
        )

    override suspend fun setPhoneSetting(phoneUnit: OffOnBoolean) {
        // Only the remoteValue of phoneUnit reaches the service.
        val remoteValue = phoneUnit.remoteValue
        phoneConfigurationWorker.setFindMyPhoneStatus(remoteValue)
    }
}
