package app.startup

import android.content.Intent
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity
import com.fenbetia.chronosnba.presentation.feature.splash.SplashScreenActivity

/**
 * The two outcomes of the splash screen's sign-in step, picked by kind: 0 (signed in) opens the
 * main screen through SplashScreenActivity.navigateAndFinish; 1 (signed out) opens the login
 * screen, from which the user signs in or creates an account, and closes the splash screen.
 */
class SplashNavigationAction(
    private val activity: SplashScreenActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.navigateAndFinish()
            else -> {
                activity.startActivity(Intent(activity, LoginActivity::class.java))
                activity.finish()
            }
        }
    }
}
