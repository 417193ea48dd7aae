package app.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import app.test.AppHost
import com.fenbetia.chronosnba.data.remote.network.constants.NetworkConstants
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity
import com.fenbetia.chronosnba.presentation.feature.login.webview.WebViewActivity
import com.fenbetia.chronosnba.presentation.feature.splash.SplashScreenActivity
import com.fenbetia.chronosnba.presentation.feature.splash.awaitStartedActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standins.backend.BackendStore
import java.net.HttpURLConnection
import java.net.URL

/** The start-account jobs' path as a user walks it: the splash, the start and login screens, the sign-in page, taps by text. */
object UserPath {

    /**
     * An account made earlier (on another phone): on the sign-in service and the backend stand-ins only, with the app
     * data [documents] (collection to one document's JSON fields) that phone synced.
     */
    fun existingAccount(login: String, account: String = """"firstname":"Ada","lastname":"Walker","lang":"en","countryCode":"CH"""",
                        documents: Map<String, String> = emptyMap()): BackendStore.Account {
        val component = AppHost.component()
        AppHost.standIns.signIn.addUser(login, "Secret-123")
        val url = component.createAuthManager().buildAuthorizeUrl(NetworkConstants.UserFlow.SIGNIN_EMAIL, true)
        val code = Uri.parse(AppHost.standIns.signIn.authorize(url, login, "Secret-123")).getQueryParameter("code")!!
        val tokens = AppHost.call { component.createTokenValidator().requestAzureToken(code) }
        val post = URL(AppHost.standIns.backend.baseUrl() + "users/me/v2").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Authorization", "Bearer " + tokens.accessToken)
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write("{$account}".toByteArray()) }
        check(post.responseCode in 200..299) { "account creation: ${post.responseCode}" }
        val created = AppHost.standIns.backend.store().accounts().first { it.email == login }
        for ((collection, document) in documents) {
            val put = URL(AppHost.standIns.backend.baseUrl() + "appdata/v2/$collection/2.1?userID=${created.userOid}").openConnection() as HttpURLConnection
            put.requestMethod = "PUT"
            put.doOutput = true
            put.setRequestProperty("Authorization", "Bearer " + tokens.accessToken)
            put.setRequestProperty("Content-Type", "application/json")
            put.outputStream.use { it.write("""{"docs":[{"_id":"${java.util.UUID.randomUUID()}",$document}]}""".toByteArray()) }
            check(put.responseCode in 200..299) { "$collection: ${put.responseCode}" }
        }
        return created
    }

    /** The app started from its launcher: the splash routes a new install to the start screen. */
    fun startScreen(): LoginActivity {
        NetTestApp.online()
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        return Robolectric.buildActivity(LoginActivity::class.java, awaitStartedActivity()).setup().get()
    }

    /** On the start screen the user taps Start, [button] (a log-in or create-account button), signs in on the page; the next screen's intent. */
    fun signIn(login: LoginActivity, email: String, button: String = "Log in with email or phone"): Intent {
        tap(login, "START")
        tap(login, button)
        return signInOnThePage(login, awaitStartedActivity(), email, "Secret-123")
    }

    /**
     * The sign-in page [pageIntent] (the app's web view) as the user fills it in ([login] and [password]; none for a
     * WeChat token, which the page's address carries): its redirect goes back to the login screen; the next screen's intent.
     */
    fun signInOnThePage(login: LoginActivity, pageIntent: Intent, email: String?, password: String?): Intent {
        val page = Robolectric.buildActivity(WebViewActivity::class.java, pageIntent).setup().get()
        val webView = webView(page.window.decorView)!!
        val redirect = Uri.parse(AppHost.standIns.signIn.authorize(pageIntent.getStringExtra("url")!!, email, password))
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        shadowOf(login).receiveResult(pageIntent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        return awaitStartedActivity(30_000)
    }

    /** Starts the screen [intent] names, as the system would. */
    fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    /** The test's Compose rule, when it has one: its clock then drives the screens' animations while a tap waits. */
    var rule: ComposeTestRule? = null

    /** Taps (its click action) the first node of the activity's Compose screens whose text is [text], once one shows. */
    fun tap(activity: Activity, text: String, timeoutMs: Long = 10_000) = tap(activity, timeoutMs) { it.text.equals(text, ignoreCase = true) }

    fun tap(activity: Activity, timeoutMs: Long = 10_000, matches: (SemanticsNode) -> Boolean) {
        val rule = rule ?: return AppHost.awaitValue(timeoutMs, "a node to tap") { find(activity.window.decorView, matches) }
            .config[SemanticsActions.OnClick].action!!().let { }
        val matcher = SemanticsMatcher("a node to tap") { matches(it) && SemanticsActions.OnClick in it.config }
        AppHost.await("a node to tap", timeoutMs) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(matcher).onFirst().performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Whether the activity's Compose screens show [text]. */
    fun shows(activity: Activity, text: String) = rule?.let { it.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
        ?: (find(activity.window.decorView) { it.text?.contains(text) == true } != null)

    private fun find(view: View, matches: (SemanticsNode) -> Boolean): SemanticsNode? =
        (view as? RootForTest)?.semanticsOwner?.rootSemanticsNode?.let { find(it, matches) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), matches) } }

    private fun find(node: SemanticsNode, matches: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.takeIf(matches) ?: node.children.firstNotNullOfOrNull { find(it, matches) }

    private fun webView(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
}

/** The text a Compose node shows. */
val SemanticsNode.text: String? get() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
