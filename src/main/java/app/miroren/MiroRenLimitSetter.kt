/*
 * Parses text input as a retention limit and writes it both to preferences and to the view model's
 * settings state. Branch 0 sets the created-thumbnail count, branch 1 the created activity points,
 * and any other branch the accessed activity points. Input that does not parse, or falls outside 0
 * to 999, leaves both stores unchanged.
 */
package app.miroren

import com.fenbetia.chronosnba.presentation.feature.developermode.miroren.MiroRenFragment

class MiroRenLimitSetter(private val fragment: MiroRenFragment, private val branch: Int) : (String) -> Unit {
    override fun invoke(input: String) {
        // Only non-negative values below 1000 are stored.
        when (branch) {
            0 -> {
                // Example: "42" gives 42, while "-3" becomes null through takeIf and "abc" through
                // toIntOrNull, so neither is saved.
                val limit = input.toIntOrNull()?.takeIf { it >= 0 }
                if (limit != null) {
                    val viewModel = fragment.viewModel
                    // "1000" passes the takeIf check but fails this range, so it is ignored.
                    if (limit in 0 until 1000) {
                        viewModel.preferences.edit().putInt("NB_LAST_CREATED_THUMBNAIL_TO_KEEP", limit).apply()
                        // Preferences are written first with apply, which saves asynchronously;
                        // the state copy then changes only this one field.
                        viewModel.settingsState.value = viewModel.settingsState.value.copy(nbLastCreatedThumbnailToKeep = limit)
                    }
                }
            }
            1 -> {
                val limit = input.toIntOrNull()?.takeIf { it >= 0 }
                if (limit != null) {
                    val viewModel = fragment.viewModel
                    if (limit in 0 until 1000) {
                        viewModel.preferences.edit().putInt("NB_LAST_CREATED_ACTIVITY_POINTS_TO_KEEP", limit).apply()
                        viewModel.settingsState.value = viewModel.settingsState.value.copy(nbLastCreatedActivityPointsToKeep = limit)
                    }
                }
            }
            else -> {
                val limit = input.toIntOrNull()?.takeIf { it >= 0 }
                if (limit != null) {
                    val viewModel = fragment.viewModel
                    if (limit in 0 until 1000) {
                        viewModel.preferences.edit().putInt("NB_LAST_ACCESSED_ACTIVITY_POINTS_TO_KEEP", limit).apply()
                        viewModel.settingsState.value = viewModel.settingsState.value.copy(nbLastAccessedActivityPointsToKeep = limit)
                    }
                }
            }
        }
    }
}
