/*
 * Captures the arguments of one of two composable calls so the call can be repeated. invoke
 * unpacks the composer and a changed value and hands them to renderContent, which forwards the
 * captured flag, callback and flag words. The changed value it receives is not used.
 */
package app.callbacks

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.ui.screens.ScreenComposables
import app.ui2.WatchStatusViews

/** Restarts one of two composables with the captured arguments; [kind] selects which. */
class ComposableContent(
    @JvmField val flag: Boolean,
    @JvmField val content: Function0<Unit>,
    @JvmField val modifierFlags: Int,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int
) : Lambda<Any>(2), (Any?, Any?) -> Any {

    fun renderContent(composer: Composer, changed: Int) {
        // kind 0 calls renderFlag with modifierFlags having its lowest bit set; every other kind
        // calls drawSelectableCard.
        if (kind == 0) {
            ScreenComposables.renderFlag(
                flag = flag,
                navigateUp = content,
                composer = composer,
                changed = modifierFlags or 1,
                changed1 = changedFlags
            )
        } else {
            // This path also passes the bit-set flags through updateChangedFlags, which the kind 0
            // path does not.
            WatchStatusViews.drawSelectableCard(
                selected = flag,
                onClick = content,
                composer = composer,
                changed = updateChangedFlags(modifierFlags or 1),
                changed1 = changedFlags
            )
        }
    }

    override fun invoke(param: Any?, param2: Any?): Any {
        renderContent(param as Composer, (param2 as Number).toInt())
        return Unit
    }
}
