/*
 * One callback class for several login-screen actions, chosen by actionId. The actions cover
 * resetting UI state, starting email or WeChat sign-in, opening the sign-up web view, onboarding,
 * customer service or the user manual. Every action works through the given activity or its view
 * model.
 */
package app.login

import android.content.Intent
import android.net.Uri
import com.fenbetia.chronosnba.data.remote.network.enumeration.AuthenticationMode
import com.fenbetia.chronosnba.data.remote.network.enumeration.WebSiteUrlType
import com.fenbetia.chronosnba.data.remote.network.usecase.AuthenticationType
import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceActivity
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity
import com.fenbetia.chronosnba.presentation.feature.login.webview.WebViewActivity
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingActivity
import com.tissotwatches.smartwatch.solar.R
import web.WebSiteUrls

class LoginActionLambda(private val activity: LoginActivity, private val actionId: Int) : Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            0 -> {
                val viewModel = activity.getViewModel()
                viewModel.setUiState(LoginUiStateUpdate(viewModel, false, 0))
            }
            1 -> {
                activity.startSignIn(AuthenticationType.EMAIL)
            }
            2 -> {
                // WeChat turns loading on before sign-in starts, unlike email; actions 6 and 7
                // turn it off again.
                activity.getViewModel().setLoading(true)
                activity.startSignIn(AuthenticationType.WECHAT)
            }
            3 -> {
                activity.getViewModel().analyticsTracker.logEvent("onboarding_user_initiated", emptyMap())
                val viewModel = activity.getViewModel()
                val mode = AuthenticationMode.SIGNUP_WITH_EMAIL
                val urlBuilder = viewModel.sessionUseCase.urlBuilder
                // The intent carries the sign-up URL built from SIGNUP_WITH_EMAIL's userFlow, and
                // a string resource id as the title, which is an Int, not the text.
                val intent = Intent(urlBuilder.context.applicationContext, WebViewActivity::class.java)
                    .putExtra("url", urlBuilder.buildUrl(mode.userFlow, true))
                    .putExtra("title", R.string.Common_Label_CreateAccount)
                // The same userFlow used to build the URL is saved on the view model before the
                // web view is launched through signUpLauncher.
                activity.getViewModel().saveUserFlow(mode.userFlow)
                activity.signUpLauncher.launch(intent)
            }
            4 -> {
                // The order is fixed: the flag is set, onboarding starts, the view model state is
                // reset, then this activity finishes.
                activity.isLeavingScreen = true
                activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
                activity.getViewModel().resetState()
                activity.finish()
            }
            5 -> {
                activity.startActivity(Intent(activity.baseContext, CustomerServiceActivity::class.java))
            }
            6 -> {
                activity.getViewModel().setLoading(false)
            }
            7 -> {
                activity.getViewModel().setLoading(false)
            }
            else -> {
                activity.startActivity(
                    Intent("android.intent.action.VIEW", Uri.parse(WebSiteUrls.getUrl(WebSiteUrlType.USER_MANUAL)))
                )
            }
        }
    }
}
