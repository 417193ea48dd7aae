package app.background

import com.fenbetia.chronosnba.services.FindMyPhoneReceiver

class FindMyPhoneJob(
    private val receiver: FindMyPhoneReceiver,
) {
    /**
     * Only reports to the repository that ringing stopped, without doing anything else.
     */
    suspend fun run() {
        receiver.phoneConfigurationRepository.notifyRingingStopped()
    }
}
