package app.onboarding

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.screens.ScreenSemantics
import app.ui.screens.ScreenState

/**
 * Applique l'état de l'écran à la sémantique ; toutes les variantes font le même travail.
 */
class SemanticsBlock(
    val owner: ScreenState,
    val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * kind is ignored here; every instance applies the owner's semantics to the receiver.
     */
    override fun invoke(scope: SemanticsPropertyReceiver) {
        ScreenSemantics.applySemantics(scope, owner)
    }
}
