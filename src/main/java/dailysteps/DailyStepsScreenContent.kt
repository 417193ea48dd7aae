/*
 * Draws one part of the daily steps screen, picked by the integer kind. Kind 0 draws the title
 * header with a menu icon. Kind 1 draws the body from the fragment's current state. Any other kind
 * wraps a kind-1 instance in the screen scaffold.
 */
package dailysteps

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsFragment
import com.tissotwatches.smartwatch.solar.R
import app.ui.screens.ScreenComposables
import theme.appColors
import theme.appTypography

class DailyStepsScreenContent(
    private val kind: Int,
    private val fragment: DailyStepsFragment
) {
    @Composable
    fun render() {
        when (kind) {
            0 -> {
                Box(Modifier.fillMaxWidth().wrapContentHeight()) {
                    // The resource text is uppercased here, so it shows in capitals whatever case
                    // the resource itself uses.
                    val text = stringResource(R.string.StepGoalScreen_Title).uppercase()
                    // Text and Image are both Box children, so the icon is drawn over the right
                    // end of the full-width title rather than beside it.
                    Text(
                        text,
                        Modifier.fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 15.dp)
                            .align(Alignment.Center),
                        color = appColors().textPrimary,
                        textAlign = TextAlign.Center,
                        style = appTypography().headline
                    )
                    // Tapping runs FragmentAction(fragment, 8); clickable comes before padding in
                    // the chain, so the 20dp horizontal padding counts as part of the touch area.
                    Image(
                        painterResource(R.drawable.ic_kebab_menu),
                        "",
                        Modifier.clickable(onClick = FragmentAction(fragment, 8))
                            .align(Alignment.CenterEnd)
                            .padding(horizontal = 20.dp)
                    )
                }
            }
            1 -> {
                // The state is read once and passed to ScreenContent, so the body draws from this
                // one snapshot.
                val state = fragment.getViewModel2().getCurrentState()
                ScreenComposables.ScreenEvents(fragment, fragment.getViewModel2())
                fragment.ScreenContent(state)
            }
            else -> {
                // Any kind other than 0 and 1 lands here, for example kind 2: the scaffold takes
                // getViewModel(), not getViewModel2(), and its content is a new kind-1 instance
                // for the same fragment.
                ScreenComposables.ScreenScaffold(viewModel = fragment.getViewModel()) {
                    DailyStepsScreenContent(1, fragment).render()
                }
            }
        }
    }
}
