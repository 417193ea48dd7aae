/*
 * Renders the notification settings content when the composition invokes it, reading the captured
 * state's current value on each run so that a change to that state runs the content again.
 */
package jg

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.notifications.NotificationsUiState
import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsFragment

/** The notification settings screen's content inside its screen frame, for the state holding its UI state. */
class NotificationsScreenContent(private val fragment: NotificationsFragment, private val state: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Under mask 0xb, 2 means no argument changed and no recomposition was forced: changed 2
        // gives 2 and skips while the composer is skipping, but changed 3 gives 3 and runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Throws ClassCastException if the captured value is not a State holding a
        // NotificationsUiState.
        val content: @Composable () -> Unit = { fragment.renderContent((state as State<*>).value as NotificationsUiState) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
