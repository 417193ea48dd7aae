/*
 * Chooses how the education pages are shown. Version 0 picks a slide list from the watch type
 * argument and renders it directly, and any other version wraps that same version 0 rendering in
 * AppScreen.
 */
package education

import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.domain.model.WatchType
import com.fenbetia.chronosnba.presentation.feature.lordaLor.educationInfo.WatchEducationInfoFragment
import ui.AppScreen

/**
 * Main screen for displaying educational content about watch features
 */
class EducationScreen(
    private val fragment: WatchEducationInfoFragment,
    private val version: Int
) {
    @Composable
    fun render() {
        when (version) {
            0 -> {
                // A null watch type falls back to featureSlides, and a name that matches no
                // WatchType makes valueOf throw IllegalArgumentException.
                val selectedSlides = fragment.args.value.watchType?.let { type ->
                    when (WatchType.valueOf(type)) {
                        WatchType.FenbetiaTTouchConnect -> fragment.viewModel.value.featureSlides
                        WatchType.FenbetiaSportConnect -> fragment.viewModel.value.animatedSlides
                    }
                } ?: fragment.viewModel.value.featureSlides
                
                fragment.EducationPages(selectedSlides)
            }
            else -> AppScreen(device = fragment.developerModeRepository) {
                // Example: version 2 builds AppScreen and renders a version 0 screen inside it, so
                // nesting stops after one level.
                EducationScreen(fragment, 0).render()
            }
        }
    }
}
