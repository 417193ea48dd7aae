package app.sync7;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/** Routes communication audio to the given device. */
public abstract class AudioCommunicationRouter {

    /**
     * The boolean result of setCommunicationDevice is discarded. The call needs API level 31 or
     * higher.
     */
    public static void applyCommunicationDevice(AudioManager audioManager, AudioDeviceInfo audioDeviceInfo) {
        audioManager.setCommunicationDevice(audioDeviceInfo);
    }
}
