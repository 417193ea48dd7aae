/*
 * Builds a selectable modifier during composition. invoke opens a composer group and reads a
 * remembered interaction source, creating one on first composition. It then takes the current
 * Indication from the composition local and passes both, together with selected, enabled,
 * styleHolder and onClick, to FlowUtils.selectable. Each startGroup is closed by a matching
 * endGroup in reverse order, and that pairing must be kept if steps are added.
 */
package app.ui.compose2

import app.compose.text.FlowUtils
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication as IndicationLocals
import androidx.compose.foundation.interaction.InteractionSource
import interactions.InteractionSources
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl as ComposerRuntime
import androidx.compose.ui.semantics.Role as TextStyleHolder
import androidx.compose.runtime.Composer.Companion as SlotValues
import ui.ModifierCompanion
import ui.UiModifier

/**
 * Captures the arguments of one call site and exposes them as a three-argument function of
 * modifier, composer and change flags.
 */
class ClickableModifierFactory(
    val selected: Boolean,
    val enabled: Boolean,
    val styleHolder: TextStyleHolder?,
    val onClick: () -> Unit
) : Lambda<UiModifier>(3), Function3<UiModifier, Composer, Int, UiModifier> {

    override fun invoke(modifier: UiModifier, composer: Composer, changed: Int): UiModifier {
        val runtime = composer as ComposerRuntime
        runtime.startGroup(-2124609672)
        val companion = ModifierCompanion.INSTANCE
        runtime.startGroup(-492369756)
        // Reuse the remembered interaction source, creating it on first composition
        val remembered = runtime.rememberedValue()
        // rememberedValue returns the Empty sentinel when nothing has been stored in this slot
        // yet; any other value is the source kept from an earlier composition.
        val stored = if (remembered === SlotValues.Empty) InteractionSources.createRemembered(runtime) else remembered
        runtime.endGroup(false)
        val interactionSource = stored as InteractionSource
        // The cast assumes a non-null Indication is provided.
        val indication = runtime.consume(IndicationLocals) as Indication
        val result = FlowUtils.selectable(companion, selected, interactionSource, indication, enabled, styleHolder, onClick)
        runtime.endGroup(false)
        return result
    }
}
