package app.bindings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenbetia.chronosnba.presentation.feature.onboarding.ui.OnboardingIndicatorState

/** Composables of the onboarding pager, called with the composer passed by hand. */
object ByteUtils {

    /** The pager's page indicator: one dot per page, the selected one solid, a disabled one faint. */
    fun IndicatorsContent(states: Array<OnboardingIndicatorState>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row {
                states.forEach { state ->
                    val alpha = when (state) {
                        OnboardingIndicatorState.SELECTED -> 1f
                        OnboardingIndicatorState.ENABLED -> 0.6f
                        OnboardingIndicatorState.DISABLED -> 0.25f
                    }
                    Spacer(Modifier.padding(4.dp).size(8.dp).background(Color.Gray.copy(alpha = alpha), CircleShape))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
