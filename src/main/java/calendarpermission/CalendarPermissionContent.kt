/*
 * Builds the calendar-permission screen as a self-nesting composable function value. Any variant
 * other than 0 draws ScreenComposables.Scaffold titled with the fragment's screenName, with a
 * remembered CalendarPermissionContent of variant 0 as its body. Variant 0 passes a
 * CalendarPermissionAction with id 3 to ComposableLambdas.handleBack and then draws
 * fragment.Content.
 */
package calendarpermission

import com.fenbetia.chronosnba.presentation.feature.permission.calendar.CalendarPermissionFragment
import app.pushtag.ComposableLambdas
import app.ui.screens.ScreenComposables
class CalendarPermissionContent(
    private val fragment: CalendarPermissionFragment,
    private val variant: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (variant) {
            0 -> {
                if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                    return
                }
                // Id 3 falls into the action's else branch, which schedules id 2 and so pops the
                // back stack.
                ComposableLambdas.handleBack(false, CalendarPermissionAction(fragment, 3), composer, 0, 1)
                fragment.Content(composer, 8)
            }

            else -> {
                if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                    return
                }
                ScreenComposables.Scaffold(
                    false,
                    null,
                    null,
                    0L,
                    null,
                    fragment.screenName,
                    ComposableLambdas.rememberContent(composer, -970303434, CalendarPermissionContent(fragment, 0)),
                    composer,
                    1835008,
                    31
                )
            }
        }
    }
}
