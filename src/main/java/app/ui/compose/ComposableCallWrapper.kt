/*
 * Captures every argument of a LazyTiles.LazyTileList call, including two flag words and a default
 * mask, and replays that call when invoked as a two-argument composable lambda.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSourceState
import androidx.compose.foundation.layout.PaddingValues as PaddingSpec
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shape as ComposeShape
import androidx.compose.foundation.Indication as IndicationFactory
import androidx.compose.ui.Modifier
import app.compose.tiles.LazyTiles
import app.compose.ComposeUtils
import app.core.AppInitializer
import kotlin.jvm.internal.Lambda

class ComposableCallWrapper(
    val modifier: Modifier,
    val state: EnsureRegionContinuation,
    val padding: PaddingValues,
    val enabled: Boolean,
    val readOnly: Boolean,
    val colors: AppInitializer,
    val checked: Boolean,
    val sizeDp: Int,
    val shape: ComposeShape,
    val interaction: InteractionSourceState,
    val indication: IndicationFactory,
    val contentPadding: PaddingSpec,
    val content: Function1<Any?, Unit>,
    val changed: Int,
    val changed1: Int,
    val default: Int
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException.
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Captured fields are forwarded in declaration order with the composer after content;
        // changed gets its lowest bit set before updateChangedFlags, changed1 goes through
        // updateChangedFlags as stored, and default is passed as is.
        LazyTiles.LazyTileList(
            this.modifier,
            this.state,
            this.padding,
            this.enabled,
            this.readOnly,
            this.colors,
            this.checked,
            this.sizeDp,
            this.shape,
            this.interaction,
            this.indication,
            this.contentPadding,
            this.content,
            composer,
            ComposeUtils.updateChangedFlags(changed or 1),
            ComposeUtils.updateChangedFlags(changed1),
            default
        )
        return Unit
    }
}
