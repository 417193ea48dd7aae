// lifecycle-viewmodel-compose's SavedStateHandle.saveable(saver, init) delegate provider under its R8 name: the
// property's value is saved in the handle under the property's name, starting from init the first time.
@file:OptIn(androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi::class)

package d4

import androidx.compose.runtime.saveable.Saver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.saveable
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SaveableDelegateProvider(
    private val handle: SavedStateHandle,
    private val saver: Saver<Any, Any>,
    private val init: () -> Any,
) : PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, Any>> {
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ReadOnlyProperty<Any?, Any> {
        val value = handle.saveable(property.name, saver, init)
        return ReadOnlyProperty { _, _ -> value }
    }
}
