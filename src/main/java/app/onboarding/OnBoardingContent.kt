/*
 * Any variant other than 0 sets up the window and theme, then renders through a new variant-0
 * instance. Only that inner instance draws the activity's content.
 */
package app.onboarding

import android.view.Window
import androidx.compose.runtime.Composable
import androidx.core.view.WindowCompat
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingActivity
import app.ui.screens.ScreenComposables
/**
 * Contenu Compose de [OnBoardingActivity] : la variante 0 affiche l'écran,
 * les autres l'affichent bord à bord dans le thème de l'application.
 */
class OnBoardingContent(
    val activity: OnBoardingActivity,
    val kind: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                activity.renderContent()
            }
            else -> {
                val window: Window = activity.window
                val z: Boolean = false
                // False lets content draw under the status and navigation bars. This runs on each
                // composition of this branch.
                WindowCompat.setDecorFitsSystemWindows(window, z)

                val z3: Boolean = activity.isDarkTheme()

                // Building variant 0 here makes the theme wrap the plain renderer and stops this
                // branch from recursing into itself.
                val lambda = @Composable { OnBoardingContent(activity, 0).invoke() }
                ScreenComposables.ScreenTheme(darkTheme = z3, content = lambda)
            }
        }
    }
}
