package app.compose.internal

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils
import app.onboarding3.OnboardingScreens

/**
 * The restart block of a labelled field, which [kind] selects, with the arguments it last ran
 * with. Kind 14: the onboarding profile's labelled text field.
 */
class LabeledFieldLambda(
    @JvmField val label: String,
    @JvmField val hint: String,
    @JvmField val onClick: () -> Unit,
    @JvmField val onInfoClick: () -> Unit,
    @JvmField val valueProvider: () -> Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, n: Int) {
        when (kind) {
            14 -> OnboardingScreens.labeledTextField(label, hint, onClick, onInfoClick, valueProvider, composer, ComposeUtils.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("Unknown field kind $kind")
        }
    }
}
