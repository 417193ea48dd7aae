package app.sync7

import android.app.Application
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.provider.Settings
import androidx.core.content.getSystemService
import app.permissions.hasBluetoothConnectPermission
import java.util.Timer

/**
 * Plays the default ringtone as a looping alarm and keeps the audio and notification state that
 * stopRingtone writes back.
 */
class RingtonePlayer(val application: Application) {
    var fadeTimer = Timer()
    /**
     * create returns null when the ringtone cannot be played, so every later use of mediaPlayer is
     * null-safe.
     */
    var mediaPlayer: MediaPlayer? = MediaPlayer.create(application,Settings.System.DEFAULT_RINGTONE_URI)
    val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val audioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Music-stream volume written back by stopRingtone; it stays 1 unless a caller sets it.
     */
    var volumeLevel = 1
    var maxVolume = 100

    var interruptionFilter = 0
    var policyCategories = 0
    var policyCallSenders = 0
    var policyMessageSenders = 0
    /**
     * The saved filter and policy fields are applied in stopRingtone only when this is true.
     */
    var interruptionFilterEnabled = false

    // The names the find-my-phone collector (app.compose.lambdas.EventCollector) uses for the
    // application and for the filter and policy fields saved above.
    val context: Context get() = application
    var priorityCategories: Int
        get() = policyCategories
        set(value) { policyCategories = value }
    var priorityCallSenders: Int
        get() = policyCallSenders
        set(value) { policyCallSenders = value }
    var priorityMessageSenders: Int
        get() = policyMessageSenders
        set(value) { policyMessageSenders = value }
    var mediaBlocked: Boolean
        get() = interruptionFilterEnabled
        set(value) { interruptionFilterEnabled = value }
    var savedAudioMode = AudioManager.MODE_NORMAL

    init {
        mediaPlayer?.setAudioAttributes(AudioAttributes.Builder().setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED).setUsage(AudioAttributes.USAGE_ALARM).build())
        mediaPlayer?.isLooping = true
        // Read from STREAM_MUSIC, the same stream whose volume stopRingtone resets.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }

    var ringerMode = AudioManager.RINGER_MODE_NORMAL


    /**
     * Enables communication mode for audio routing.
     * Saves the current audio mode, sets it to MODE_IN_COMMUNICATION and turns the speakerphone on
     * below API 31; from API 31 on, clears the communication device instead.
     */
    fun enableCommunicationMode() {
        // Saved before switching so restoreAudioRouting can put it back. Calling this twice before
        // a restore saves MODE_IN_COMMUNICATION itself.
        savedAudioMode = audioManager?.mode ?: AudioManager.MODE_NORMAL
        audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            audioManager?.isSpeakerphoneOn = true
        } else {
            audioManager?.clearCommunicationDevice()
        }
    }

    /**
     * Checks if a Bluetooth headset is connected.
     * @return true if a Bluetooth headset is connected, false otherwise.
     */
    fun isBluetoothHeadsetConnected(): Boolean {
        // Without the Bluetooth connect permission the profile state is not queried and the
        // headset counts as not connected.
        if (!hasBluetoothConnectPermission(application)) return false
        val bluetoothAdapter = application.getSystemService<BluetoothManager>()?.adapter
        return bluetoothAdapter?.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED
    }

    /**
     * Checks if a wired headset is connected.
     * @return true if a wired headset is connected, false otherwise.
     */
    fun isWiredHeadsetConnected(): Boolean {
        // Wired headphones and wired headsets both count, whether or not they have a microphone.
        val audioDevice = audioManager?.getDevices(AudioManager.GET_DEVICES_ALL)?.find {
            it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET
        }
        return audioDevice != null
    }

    /**
     * Restores the saved audio mode.
     * Below API 31 the speakerphone is turned off; from API 31 on, a wired headset is set as
     * communication device if one is available.
     */
    fun restoreAudioRouting() {
        audioManager?.mode = savedAudioMode
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            audioManager?.isSpeakerphoneOn = false
        } else {
            val wiredDevice = audioManager?.availableCommunicationDevices?.firstOrNull {
                it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET
            }
            // If there is no wired device, the communication device is left unchanged.
            wiredDevice?.let { AudioCommunicationRouter.applyCommunicationDevice(audioManager, it) }
        }
    }
    /**
     * Stops the ringtone if it is playing.
     * Cancels the fade timer, pauses the media player, restores the audio routing for a connected
     * headset, resets the music volume and, where applicable, the ringer mode and the notification
     * interruption filter and policy.
     */
    fun stopRingtone() {
        // This only acts while the player is playing, so calling it again after a stop restores
        // nothing.
        if (mediaPlayer?.isPlaying == true) {
            // A cancelled Timer cannot schedule new tasks, so a fresh Timer must be assigned
            // before fading again.
            fadeTimer.cancel()
            mediaPlayer?.pause()
            when {
                // The wired check comes first, so a wired headset wins when both kinds are
                // connected.
                isWiredHeadsetConnected() -> restoreAudioRouting()
                isBluetoothHeadsetConnected() -> {
                    restoreAudioRouting()
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        // Below API 31, routing returns to the headset by starting SCO.
                        audioManager?.startBluetoothSco()
                    } else {
                        val bluetoothDevice = audioManager?.availableCommunicationDevices?.firstOrNull {
                            it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                        }
                        bluetoothDevice?.let { AudioCommunicationRouter.applyCommunicationDevice(audioManager, it) }
                    }
                }
            }
            // FLAG_REMOVE_SOUND_AND_VIBRATE keeps this volume change from playing feedback.
            audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, volumeLevel, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Setting a silent or vibrate ringer mode needs notification policy access. The
                // ringer mode is restored only below API 29.
                if (notificationManager?.isNotificationPolicyAccessGranted == true  && (ringerMode == AudioManager.RINGER_MODE_VIBRATE || ringerMode == AudioManager.RINGER_MODE_SILENT)) {
                    audioManager?.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_MUTE, 0)
                    audioManager?.setRingerMode(ringerMode)
                }
            }
            if (interruptionFilterEnabled) {
                notificationManager?.setInterruptionFilter(interruptionFilter)
                // The policy is rebuilt from the three saved values.
                val policy = NotificationManager.Policy(policyCategories, policyCallSenders, policyMessageSenders)
                notificationManager?.notificationPolicy = policy
            }
        }
    }

}
