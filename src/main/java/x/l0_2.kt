// R8-merged holder of compose-foundation's scroll container modifiers: a = Modifier.clipScrollableContainer.
package x

import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier

object l0_2 {
    @JvmStatic
    fun a(modifier: Modifier, orientation: Orientation): Modifier = modifier.clipScrollableContainer(orientation)
}
