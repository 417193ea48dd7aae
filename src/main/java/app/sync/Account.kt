package app.sync

import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

/**
 * A watch account the phone keeps while it rings for "find my phone": the phone turns the
 * account's mute-on-reply switch off again once the ringing stops (see PhoneDeviceDetector).
 */
interface Account {

    /** The account's mute-on-reply switch. */
    fun mute_on_reply(): Switch

    /** One on/off setting of the account, written to the watch by [update]. */
    fun interface Switch {
        suspend fun update(value: OffOnBoolean)
    }
}
