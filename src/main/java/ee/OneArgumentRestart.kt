// The restart block of a composable written in the explicit-composer form that takes one argument:
// kind selects the composable, changed holds its flags when it last ran.
package ee

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnboardingScreenKt

class OneArgumentRestart(@JvmField val changed: Int, @JvmField val kind: Int, @JvmField val argument: Any?) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, n: Int) {
        when (kind) {
            // The onboarding goal's info row, with the action its "more" icon runs.
            3 -> OnboardingScreenKt.GoalSetupInfo(argument as Function0<*>, composer, ComposeUtils.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("Unknown composable kind $kind")
        }
    }
}
