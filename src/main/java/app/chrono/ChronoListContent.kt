/*
 * Holds the fragment, the column scope, the UI state and the changed bits captured at creation.
 * Each invoke redraws one section from these: kind 0 draws the main section and any other kind
 * draws the secondary one.
 */
package app.chrono

import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListFragment

// Restartable content for the chrono list sections; kind picks which section is drawn.
class ChronoListContent(
    val fragment: ChronoListFragment,
    val layoutState: androidx.compose.foundation.layout.ColumnScope,
    val data: ChronoListUiState,
    val changed: Int,
    val kind: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    fun renderContent(composer: androidx.compose.runtime.Composer, flags: Int) {
        when (kind) {
            // The stored changed value goes through sa.a_2.B0 with its lowest bit forced on, so 6
            // becomes 7.
            0 -> fragment.renderSection(layoutState, data, composer, sa.a_2.B0(changed or 1))
            else -> fragment.renderSecondarySection(layoutState, data, composer, sa.a_2.B0(changed or 1))
        }
    }

    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        renderContent(composer, flags)
    }
}
