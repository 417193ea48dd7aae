package app.startup

import androidx.compose.runtime.Composer
import com.fenbetia.chronosnba.presentation.feature.splash.SplashScreenActivity

/**
 * The splash screen's content as a composable lambda (handed to ComposableLambdas.composableLambda
 * and set as the activity's content): it draws SplashScreenActivity.ScreenContent.
 */
class SplashContent(
    private val activity: SplashScreenActivity,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SplashScreenActivity.ScreenContent(activity, composer, 0)
        }
    }
}
