/*
 * Draws the timer widget card in Compose. The Any? invoke dispatches on switchId. For 0 it hands
 * DalleLia either a freshly built demo timer or the state's own timer, together with the widget
 * state and p1 cast to a no-argument callback. The other overload lays out an icon, the
 * upper-cased title and a checked or unchecked button, followed by a full-width divider.
 */
package dallelia

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState
import com.tissotwatches.smartwatch.solar.R
import app.alarm2.Timer2
import app.dispatch.DalleLia
import theme.AppTheme
import app.theme.leagueGothicBold
import org.joda.time.DateTime as DateTimeValue
import java.util.UUID

// switchId 0 renders the timer widget itself, any other value renders its customization header.
class DalleLiaLambda(private val switchId: Int, private val state: DalleLiaUiState) {

    /**
     * Lays out a column: a padded row with the icon and title grouped on the left and the
     * selection button pushed to the far right by SpaceBetween, then a 1 dp divider in the primary
     * color.
     */
    @Composable
    operator fun invoke(p1: AnimatedVisibilityScope) {
        Column {
            Row(
                modifier = Modifier.padding(horizontal = 10.dp).padding(vertical = 8.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_up_down),
                        contentDescription = "",
                    )

                    // String.uppercase() uses locale-invariant rules, so the title's casing does
                    // not depend on the device language.
                    Text(
                        text = stringResource(R.string.DashboardScreen_WidgetTimer_Title).uppercase(),
                        color = AppTheme.colors.onSurface,
                        style =
                            leagueGothicBold.medium.copy(
                                fontWeight = FontWeight.Bold,
                            ),
                    )
                }

                // The drawable is chosen from state.isSelected each time this composes, so it
                // follows the current selection.
                Image(
                    painter =
                        if (state.isSelected) {
                            painterResource(R.drawable.checked_button)
                        } else {
                            painterResource(R.drawable.unchecked_button)
                        },
                    contentDescription = "",
                )
            }

            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.primary,
                thickness = 1.dp,
            )
        }
    }

    /**
     * p1 must be a () -> Unit when switchId is 0 and an AnimatedVisibilityScope otherwise, or the
     * cast throws ClassCastException.
     */
    @Composable
    operator fun invoke(p1: Any?) {
        when (switchId) {
            0 -> {
                DalleLia(
                    when (state.state) {
                        // randomUUID and DateTimeValue() run inside the composable, so each
                        // recomposition in DEMO state builds a timer with a new id and the current
                        // time.
                        WidgetState.DEMO -> {
                            Timer2(
                                UUID.randomUUID(),
                                DateTimeValue(),
                                null,
                                stringResource(
                                    R.string.DashboardScreen_WidgetTimer_CustomizationFakeData,
                                ),
                                0,
                                6,
                                30,
                            )
                        }

                        else -> {
                            // Every state other than DEMO passes the timer stored in the UI state.
                            state.timer
                        }
                    },
                    state.state,
                    p1 as () -> Unit,
                )
            }

            else -> {
                // After the cast, overload resolution picks the more specific
                // AnimatedVisibilityScope version at compile time, so this call draws the header
                // row and does not recurse into this method.
                invoke(p1 as AnimatedVisibilityScope)
            }
        }
    }
}
