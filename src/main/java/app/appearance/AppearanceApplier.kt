package app.appearance

import android.content.Context
import app.prefs.PreferenceStore
import app.sync.BackgroundSyncDependencies
import app.ui.screens.ScreenComposables
import com.fenbetia.chronosnba.data.remote.network.enumeration.AppearanceKeys
import com.fenbetia.chronosnba.domain.model.enumeration.Appearance

// Applying the appearance setting: when it is picked (SettingsActionRunner kind 0) and at the app's start.

/** Applies [appearance] to the app's activities; [context] is the screen that received it (see ScreenComposables.applyAppearance). */
fun ScreenComposables.applyAppearance(context: Context, appearance: Appearance) {
    val mode = when (appearance) {
        Appearance.AUTO -> androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        Appearance.LIGHT -> androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
        Appearance.DARK -> androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
    }
    if (androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() != mode) {
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(mode)
    }
}

/**
 * At the app's start: the appearance last stored (under AppearanceKeys.APPEARANCE_TYPE, as the appearance
 * preference's collector and its save keep it) is applied before any screen shows; none stored follows the system.
 */
fun applyStoredAppearance(context: Context, dependencies: BackgroundSyncDependencies) {
    val stored = PreferenceStore.getString(dependencies.clock.storage, AppearanceKeys.APPEARANCE_TYPE)
    val appearance = Appearance.entries.firstOrNull { it.name == stored } ?: Appearance.AUTO
    ScreenComposables.applyAppearance(context, appearance)
}
