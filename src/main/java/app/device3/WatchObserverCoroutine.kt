/*
 * Holds suspend function values that act on device sessions: two combine a prior and an update
 * list of sessions into one, and the rest each pass a settings object to one repository of a
 * session and return a Result. Merging is plain list concatenation, prior entries first, so
 * duplicates are kept. None of the lambdas captures state, so they can be called in any order or
 * concurrently.
 */
package app.device3

import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.device.DeviceSession
import app.logging.TogLogger
import app.settings.WatchSettings

/**
 * Every member is a function-typed val, so callers invoke it like a function or pass it wherever a
 * suspend lambda of the same shape is expected.
 */
class WatchObserverCoroutine {

    // Logs both watch lists, then merges them into one.
    val logAndMergeWatchLists: suspend (List<DeviceSession>, List<DeviceSession>) -> List<DeviceSession> =
        { prior, updates ->
            val privacy = TogPrivacy.N
            val casual = prior.map { record -> "${record.serialNumber} ${record.deviceName}" }
            val unknown = updates.map { record -> record.deviceName }
            TogLogger.logDebug(privacy, "WatchObserver, appWatchlistFlow= $casual, unknownWatchlistFlow= $unknown")
            prior + updates
        }

    /**
     * Gives the same result as the logging variant, without the debug line; for example, [A, B]
     * merged with [B] gives [A, B, B]. Neither input list is changed, because + builds a new list.
     */
    val mergeWatchLists: suspend (List<DeviceSession>, List<DeviceSession>) -> List<DeviceSession> =
        { prior, updates ->
            prior + updates
        }

    // Each of the following hands the settings to one of the watch's repositories and,
    // on success, yields the settings it was given; a failure is passed on unchanged.
    val applyValue: suspend (DeviceSession, WatchSettings) -> Result<WatchSettings> =
        { device, settings ->
            device.settingsRepository.writeValue(settings).map { settings }
        }

    /**
     * This one and the next one use the same settingsRepository as applyValue; only the write
     * method differs.
     */
    val applySwitch: suspend (DeviceSession, WatchSettings) -> Result<WatchSettings> =
        { device, settings ->
            device.settingsRepository.writeSwitch(settings).map { settings }
        }

    val applyToggle: suspend (DeviceSession, WatchSettings) -> Result<WatchSettings> =
        { device, settings ->
            device.settingsRepository.writeToggle(settings).map { settings }
        }

    /**
     * Goes to the session's syncRepository instead of its settingsRepository.
     */
    val applySync: suspend (DeviceSession, WatchSettings) -> Result<WatchSettings> =
        { device, settings ->
            device.syncRepository.sync(settings).map { settings }
        }

    val applyCommand: suspend (DeviceSession, WatchSettings) -> Result<WatchSettings> =
        { device, settings ->
            device.commandRepository.send(settings).map { settings }
        }

    /**
     * This one and the next four all go to alarmRepository, each to a different write method. The
     * Result shape is the same, so callers can swap one for another.
     */
    val applyAlarmToggle: suspend (DeviceSession, WatchSettings) -> Result<WatchSettings> =
        { device, settings ->
            device.alarmRepository.writeAlarmToggle(settings).map { settings }
        }

    val applyAlarmMelody: suspend (DeviceSession, WatchSettings) -> Result<WatchSettings> =
        { device, settings ->
            device.alarmRepository.writeAlarmMelody(settings).map { settings }
        }

    val applyAlarmLevel: suspend (DeviceSession, WatchSettings) -> Result<WatchSettings> =
        { device, settings ->
            device.alarmRepository.writeAlarmLevel(settings).map { settings }
        }

    val applyVibrationPattern: suspend (DeviceSession, WatchSettings) -> Result<WatchSettings> =
        { device, settings ->
            device.alarmRepository.writeVibrationPattern(settings).map { settings }
        }

    val applyAlarmSwitch: suspend (DeviceSession, WatchSettings) -> Result<WatchSettings> =
        { device, settings ->
            device.alarmRepository.writeAlarmSwitch(settings).map { settings }
        }

    /**
     * Config writes and updates both go to configRepository; only the called method differs.
     */
    val applyConfigWrite: suspend (DeviceSession, WatchSettings) -> Result<WatchSettings> =
        { device, settings ->
            device.configRepository.writeConfig(settings).map { settings }
        }

    val applyConfigUpdate: suspend (DeviceSession, WatchSettings) -> Result<WatchSettings> =
        { device, settings ->
            device.configRepository.updateConfig(settings).map { settings }
        }
}
