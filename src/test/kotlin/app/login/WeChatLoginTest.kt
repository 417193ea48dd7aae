package app.login

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.login.webview.WebViewActivity
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingActivity
import com.fenbetia.chronosnba.presentation.feature.splash.awaitStartedActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tissotwatches.smartwatch.solar.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * Job 2 with WeChat: on the login screen, the WeChat app's answer (the user consented there) reaches the app's
 * WXEntryActivity; the app trades its code for a WeChat token (backend stand-in), the login screen opens the sign-in
 * page with it, and the signed-in WeChat user, who has no account yet, goes on to the onboarding.
 */
@RunWith(AppTestRunner::class)
class WeChatLoginTest {
    @get:Rule val compose = createEmptyComposeRule().also { UserPath.rule = it }

    @Test(timeout = 120_000)
    fun aWeChatUserSignsInAndGoesOnToTheOnboarding() {
        val login = UserPath.startScreen()
        val code = AppHost.standIns.weChat.authorizeApp("YOUR_WECHAT_APP_ID", "snsapi_userinfo")
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().get().onResp(SendAuth.Resp().apply { errCode = 0; this.code = code })
        val page = awaitStartedActivity(30_000)
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        val next = UserPath.signInOnThePage(login, page, null, null)
        assertEquals(OnBoardingActivity::class.java.name, next.component?.className)
    }
}
