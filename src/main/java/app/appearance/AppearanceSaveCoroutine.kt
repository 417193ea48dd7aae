/*
 * Saves a chosen appearance through the view model's repository, stamped with the current
 * wall-clock time, and runs the save in the repository's own scope.
 */
package app.appearance

import com.fenbetia.chronosnba.domain.model.enumeration.Appearance
import com.fenbetia.chronosnba.presentation.feature.settings.appearance.AppearanceViewModel
import app.sync.SaveAppearanceCoroutine
import app.zip.TimedValue
import kotlinx.coroutines.withContext

suspend fun saveAppearance(
    viewModel: AppearanceViewModel,
    appearance: Appearance,
) {
    val repo = viewModel.appearanceRepository
    val value = TimedValue(System.currentTimeMillis(), appearance)
    withContext(repo.scope) {
        SaveAppearanceCoroutine(repo, value)()
    }
}
