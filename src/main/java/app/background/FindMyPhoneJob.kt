package app.background

import com.fenbetia.chronosnba.services.FindMyPhoneReceiver
import kotlin.coroutines.Continuation

class FindMyPhoneJob(
    private val receiver: FindMyPhoneReceiver,
) {
    /** The form the receiver's Java code builds, with the continuation slot it leaves null. */
    constructor(receiver: FindMyPhoneReceiver, continuation: Continuation<*>?) : this(receiver)

    /**
     * Only reports to the repository that ringing stopped, without doing anything else.
     */
    suspend fun run() {
        receiver.findMyPhoneRepository.notifyRingingStopped()
    }
}
