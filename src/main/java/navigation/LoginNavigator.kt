package navigation

import android.app.Application
import android.content.Intent
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity

/**
 * Opens the login screen from outside an activity (for example when a session can no longer be
 * refreshed).
 */
object LoginNavigator {

    /**
     * Starts the login screen in a new task. With [signInWithEmail] or [signInWithPhone] the screen
     * starts the sign-in flow at once; [termsAgreed] is handed on for the screen to know whether the
     * terms still need the user's agreement.
     */
    fun openLogin(app: Application, signInWithEmail: Boolean, signInWithPhone: Boolean, termsAgreed: Boolean) {
        val intent = Intent(app, LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("EXTRA_SIGN_IN", signInWithEmail || signInWithPhone)
            .putExtra("EXTRA_TERMS_AGREED", termsAgreed)
        app.startActivity(intent)
    }
}
