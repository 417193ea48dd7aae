package app.session

import android.app.Application
import android.content.Intent
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.FlagStateHolder

/** The forced sign-in flag (true after the backend answered 468), as LoginStateCollector follows it. */
@Suppress("UNCHECKED_CAST")
val FlagStateHolder.state: MutableStateFlow<Boolean>
    get() = flag as MutableStateFlow<Boolean>

/**
 * The app starts again on the login screen, in a new task that clears the screens of the ended session; with
 * [isBlackListed] the login screen tells the user the account was blacklisted (its EXTRA_BLACKLISTED dialog).
 */
fun LoginActivity.Companion.restartApp(app: Application, isBlackListed: Boolean) {
    app.startActivity(
        Intent(app, LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("EXTRA_BLACKLISTED", isBlackListed)
    )
}

/**
 * Follows the backend's answers that end the session, which the app's response interceptor publishes
 * (app.network.ResponseCodeInterceptor): a forced sign-in (468) logs the user out to the login screen
 * (LoginStateCollector); a blacklisted account (467) is logged out and the app restarts on the login screen
 * (LoginBlackListCollector). The holders are the app's, those its API clients write to.
 */
fun followSessionEnds(application: Application, component: di.AppComponent) {
    val authentication = component.getOwnerProvider.get() as auth.AuthSessionManager
    val coordinator = SignInCoordinator(component.trackerProvider.get() as FlagStateHolder, authentication, kotlinx.coroutines.Dispatchers.IO)
    coordinator.sessionState.launch { LoginStateCollector(coordinator)() }
    val handler = AppObserverHandler(application, component.dataSourceProvider.get() as network.SharedStateHolder, authentication, kotlinx.coroutines.Dispatchers.IO)
    coordinator.sessionState.launch { LoginBlackListCollector(handler)() }
}
