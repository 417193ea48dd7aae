/*
 * Calls one NbaFragment composable again with the same state, chosen by kind: 0 is the details
 * header, 1 the screen content, 2 the content switch, and any other value the tab row. The int
 * argument is ignored, and changed with its low bit set is passed on instead.
 */
package app.nba

import androidx.compose.runtime.Composer
import com.fenbetia.chronosnba.presentation.feature.nba.NbaFragment

class FragmentContentLambda(
    private val fragment: NbaFragment,
    private val state: NbaUiState,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) = when (kind) {
        0 -> fragment.DetailsHeader(state, composer, sa.a_2.B0(changed or 1))
        1 -> fragment.ScreenContent(state, composer, sa.a_2.B0(changed or 1))
        2 -> fragment.ContentSwitch(state, composer, sa.a_2.B0(changed or 1))
        else -> fragment.TabRow(state, composer, sa.a_2.B0(changed or 1))
    }
}
