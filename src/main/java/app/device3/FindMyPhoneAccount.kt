package app.device3

import app.device.DeviceSession
import app.sync.Account

/**
 * A watch that rang the phone, as PhoneDeviceDetector keeps it: once the phone stops ringing, its
 * mute-on-reply switch is turned off, which sends the watch the find-my-phone alarm status off
 * (the watch's phone configuration, [DeviceSession.getPowerConfig]).
 */
class FindMyPhoneAccount(val watch: DeviceSession) : Account {
    override fun mute_on_reply(): Account.Switch = Account.Switch { watch.getPowerConfig().setOffOnOption(it) }
}
