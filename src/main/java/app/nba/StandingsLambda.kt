/*
 * One two-argument class serves both a standings selection handler and two composable bodies.
 * Because of this the arguments arrive untyped and each branch casts them. A kind paired with the
 * wrong arguments fails with a ClassCastException.
 */
package app.nba

import androidx.compose.runtime.Composer
import app.common.UiUtils
import app.ui.screens.ScreenComposables as ScreenScaffold
import app.state.StandingsUpdateLambda
import com.fenbetia.chronosnba.presentation.feature.nba.NbaFragment
import com.fenbetia.chronosnba.presentation.feature.nba.StandingsType

/**
 * Kind 0 handles a standings selection, kind 1 draws the screen body
 * and the other kinds draw the screen scaffold.
 */
class StandingsLambda(
    private val fragment: NbaFragment,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val type = first as StandingsType
                // Any Number is accepted and truncated to an Int before it reaches
                // StandingsUpdateLambda, whose third argument is fixed at 2.
                val value = (second as Number).toInt()
                fragment.viewModel.updateState(StandingsUpdateLambda(value, type, 2))
            }
            1 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The incoming changed value is not forwarded, and the body is always called with
                // 8.
                fragment.ScreenBody(composer, 8)
            }
            else -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The scaffold's content slot is a kind 1 instance of this class wrapped by
                // ya.a_2.B under a fixed key, so the scaffold content is the branch above.
                val scaffoldState = fragment.scaffoldState()
                ScreenScaffold.Scaffold(
                    false,
                    null,
                    null,
                    UiUtils.colors(composer).background(),
                    null,
                    scaffoldState,
                    ya.a_2.B(composer, -2013382586, StandingsLambda(fragment, 1)),
                    composer,
                    1835008,
                    23
                )
            }
        }
    }
}
