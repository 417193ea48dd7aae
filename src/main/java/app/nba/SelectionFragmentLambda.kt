/*
 * Calls one NbaSelectionFragment composable again, chosen by kind: 0 is the favourite-team header,
 * 1 the placeholder view, 2 the confirm dialog, and any other value the whole screen. Each call is
 * passed changed with its low bit set.
 */
package app.nba

import androidx.compose.runtime.Composer
import com.fenbetia.chronosnba.presentation.feature.nba.NbaSelectionFragment

class SelectionFragmentLambda(
    private val fragment: NbaSelectionFragment,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) = when (kind) {
        0 -> fragment.favoriteTeamHeader(composer, sa.a_2.B0(changed or 1))
        1 -> fragment.placeholderView(composer, sa.a_2.B0(changed or 1))
        2 -> fragment.showConfirmDialog(composer, sa.a_2.B0(changed or 1))
        else -> fragment.screen(composer, sa.a_2.B0(changed or 1))
    }
}
