/*
 * Supplies the contact permission screen's composable content: ScreenScaffold, keyed by the
 * fragment's dmState, wraps the fragment's own Content.
 */
package app.permission2

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import app.ui.screens.ScreenComposables
import com.fenbetia.chronosnba.presentation.feature.permission.contact.ContactPermissionFragment

internal fun ContactPermissionContent(fragment: ContactPermissionFragment): @Composable () -> Unit = {
    ScreenComposables.ScreenScaffold(screenKey = fragment.dmState()) {
        // System back is intercepted and runs checkPermission instead of the default back
        // behaviour.
        BackHandler { fragment.checkPermission() }
        fragment.Content()
    }
}
