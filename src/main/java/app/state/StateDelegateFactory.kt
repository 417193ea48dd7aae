/*
 * Builds a DateRangeState for a delegated property, keyed in the SavedStateHandle by the
 * property's name. It reads the Bundle stored under that key and passes its "value" entry to
 * restore. With no bundle, no entry or a null result, it falls back to initializer. It then
 * registers a SendLogBatchesContinuation, holding the built saver and the state, as that key's
 * saved-state provider.
 */
package app.state

import android.os.Bundle
import androidx.compose.ui.node.v0_2
import androidx.lifecycle.SavedStateHandle
import app.onboarding.DefaultStateSupplier
import kotlin.reflect.KProperty
import androidx.compose.runtime.MutableState
import app.core.z_2
import androidx.compose.runtime.saveable.Saver as n_2

internal class StateDelegateFactory(
    private val bundleOwner: SavedStateHandle,
    private val stateSaver: n_2,
    private val initializer: DefaultStateSupplier,
) {

    fun provideDelegate(property: KProperty<*>): DateRangeState {
        val key = property.name
        val s = initializer
        val saver = stateSaver
        val save = z_2(saver, 9)
        val restore = v0_2(saver, 11)
        val factory = n_2(save, restore)
        val observer: Bundle? = bundleOwner.get<Bundle?>(key)
        // restore the saved value, or create it when nothing could be restored
        val composeNode =
            observer?.get("value")?.let { restore.invoke(it) }
                ?: s()
        val mediatorState = SendLogBatchesContinuation(factory, composeNode)

        bundleOwner.setSavedStateProvider(key, mediatorState)
        // Throws if the restored or supplied value isn't a MutableState.
        return DateRangeState(composeNode as MutableState<*>)
    }
}
