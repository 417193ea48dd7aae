/*
 * Calls one NbaFragment composable that takes no state, chosen by kind: 0 is the error state, 1
 * the screen body, and any other value the toolbar. The int argument is unused, and changed with
 * its low bit set is passed on instead.
 */
package app.nba

import androidx.compose.runtime.Composer
import com.fenbetia.chronosnba.presentation.feature.nba.NbaFragment

class FragmentPartLambda(
    private val fragment: NbaFragment,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) = when (kind) {
        0 -> fragment.ErrorState(composer, sa.a_2.B0(changed or 1))
        1 -> fragment.ScreenBody(composer, sa.a_2.B0(changed or 1))
        else -> fragment.Toolbar(composer, sa.a_2.B0(changed or 1))
    }
}
