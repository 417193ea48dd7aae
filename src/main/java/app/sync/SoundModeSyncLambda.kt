/*
 * Applies a sound mode change through the change manager, scoped to USER_INTERFACE / UI_SOUND_MODE
 * for that one mode. When enabled is false, the mode string is also stored through
 * stringKeySuspendUpdate. When it is true, that step is an empty block. SoundModeSaveLambda also
 * receives the flag.
 */
package app.sync

import app.sync4.ChangeScope
import app.sync4.SingleScope
import app.zip.TimedValue
import kotlinx.coroutines.CoroutineScope

class SoundModeSyncLambda(
    private val repository: UserInterfaceSettingsSync,
    private val item: TimedValue<*>,
    private val soundMode: String,
    private val enabled: Boolean,
) {

    suspend operator fun CoroutineScope.invoke() {
        repository.changeManager.applyValue(
            item,
            ChangeScope("USER_INTERFACE", "UI_SOUND_MODE", SingleScope(soundMode)),
            if (enabled) {
                {}
            } else {
                { repository.stringKeySuspendUpdate(soundMode) }
            },
            SoundModeSaveLambda(enabled, repository, null, 3),
        )
    }
}
