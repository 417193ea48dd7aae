package app.permissions

import androidx.lifecycle.Lifecycle
import com.bumptech.glide.d
import com.fenbetia.chronosnba.presentation.feature.settings.permissionsettings.PermissionsFragment

/**
 * Callers stay suspended until the d.L0 call returns.
 */
internal suspend fun awaitResumed(fragment: PermissionsFragment) {
    // Runs the permission refresh against the fragment's lifecycle in the RESUMED state.
    d.L0(fragment.lifecycle, Lifecycle.State.RESUMED) {
        refreshPermissions(fragment)
    }
}
