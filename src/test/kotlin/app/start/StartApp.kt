package app.start

import app.test.AppHost
import app.test.AppTestRunner
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import org.robolectric.android.controller.ActivityController
import androidx.compose.ui.test.performClick
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import com.fenbetia.chronosnba.presentation.feature.splash.SplashScreenActivity
import com.fenbetia.chronosnba.presentation.feature.splash.awaitStartedActivity
import java.io.File
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standins.watch.CompanionCancellation
import standins.watch.PhoneGattServerTracker

/**
 * Starts the app (the README's start command: `mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`, not part of the normal run
 * as its name ends in neither Test nor Tests): the servers' stand-ins on 127.0.0.1, then the launcher
 * under Robolectric, walking a new user through the screens as a user would, printing what each screen
 * shows and saving a screenshot of each under target/start-screens/.
 */
@RunWith(AppTestRunner::class)
@Config(application = FenbetiaApplication::class, qualifiers = "w411dp-h891dp", shadows = [PhoneGattServerTracker::class, CompanionCancellation::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels in the screenshots
class StartApp {
    companion object {
        @BeforeClass @JvmStatic fun pointFontLoaderAtRuntime() = AppHost.pointFontLoaderAtRuntime()
    }

    @get:Rule val compose = createEmptyComposeRule()
    private val shots = File("target/start-screens").apply { mkdirs() }
    private var step = 0

    @Test
    fun walkANewUser() {
        online()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        show("splash", splash)
        val welcome = open(next())
        show("welcome", welcome)
        compose.onNodeWithText("START").performClick()
        // The start screen first asks for the Bluetooth permissions the watch link needs; the user allows them.
        val permissionIntent = next()
        val permission = open(permissionIntent)
        show("bluetooth permission", permission)
        compose.onNodeWithText("CONTINUE").performClick()
        val asked = shadowOf(permission).lastRequestedPermission
        shadowOf(permission.application).grantPermissions(*asked.requestedPermissions)
        permission.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        shadowOf(welcome).receiveResult(permissionIntent, shadowOf(permission).resultCode, null)
        show("login options", welcome)
        compose.onNodeWithText("Create an account").performClick()
        val signInIntent = next()
        val signIn = open(signInIntent)
        show("sign-in page", signIn)
        // The user registers and signs in on the sign-in service's page; the page then redirects to the app.
        val url = signInIntent.getStringExtra("url")!!
        AppHost.standIns.signIn.addUser("new.user@example.com", "Passw0rd!")
        val redirect = AppHost.standIns.signIn.authorize(url, "new.user@example.com", "Passw0rd!")
        val webView = find(signIn.window.decorView, WebView::class.java)!!
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(redirect))
        shadowOf(welcome).receiveResult(signInIntent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        // Signed up, no account yet: the onboarding, whose Continue opens the terms of use.
        val onboarding = open(next())
        show("onboarding", onboarding)
        compose.onNodeWithText("CONTINUE").performClick()
        val termsIntent = next()
        val terms = open(termsIntent)
        show("terms", terms)
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("ACCEPT").performClick()
        AppHost.await("terms accepted", 20_000) { terms.isFinishing }
        shadowOf(onboarding).receiveResult(termsIntent, shadowOf(terms).resultCode, null)
        // The account is created on the backend; its Continue opens the main screen.
        AppHost.await("account created", 20_000) { compose.onAllNodesWithText("YOUR ACCOUNT HAS BEEN CREATED").fetchSemanticsNodes().isNotEmpty() }
        show("account creation", onboarding)
        compose.onNodeWithText("CONTINUE").performClick()
        val main = open(next())
        AppHost.await("the main screen's bottom bar", 20_000) { compose.onAllNodesWithText("DAILY STATS").fetchSemanticsNodes().isNotEmpty() }
        show("dashboard", main)
        for (tab in listOf("DAILY STATS", "ACTIVITIES", "SETTINGS")) { // the bottom bar's other tabs
            compose.onNodeWithText(tab).performClick()
            show(tab.lowercase(), main)
        }
        // The user pairs the watch in range: the dashboard's Add a watch, Continue, then picks it in the system's chooser.
        val watch = AppHost.watchInRange()
        compose.onNode(hasText("DASHBOARD") and hasClickAction()).performClick()
        compose.onNodeWithContentDescription("Add a watch").performClick()
        compose.onNodeWithText("Continue").performClick()
        show("pairing search", main)
        AppHost.await("the watch offered in the chooser", 20_000) { watch.answerAssociation(main) }
        AppHost.await("the pairing result", 120_000) { compose.onAllNodesWithText("YOUR WATCH IS PAIRED").fetchSemanticsNodes().isNotEmpty() }
        show("pairing result", main)
        println("START: watch ${watch.device().address} paired, authenticated: ${watch.state().isMutualAuthDone}")
    }

    /** The phone is online: its active network reaches the internet (Robolectric's has no capabilities). */
    private fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** The next screen the app starts; an intent for another app (the system's permission dialog...) is shown, not followed. */
    private fun next(): Intent {
        while (true) awaitStartedActivity().let { if (it.component != null) return it else println("START: the app asks the system for $it") }
    }

    private val screens = mutableListOf<ActivityController<out Activity>>()

    private fun open(intent: Intent): Activity {
        println("START: -> ${intent.component?.className}")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).also { screens += it }.setup().get()
    }

    /** Prints the texts the screen shows and saves its screenshot. */
    private fun show(name: String, activity: Activity) {
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) } // frames run: the screen settles
        compose.mainClock.advanceTimeBy(500) // Compose's frames follow the rule's clock: the bar marks the tab just chosen
        screens.removeAll { it.get().isFinishing.also { done -> if (done) it.pause().stop().destroy() } } // as the system ends finished screens
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        step++
        println("START: screen $step $name (${activity.javaClass.simpleName}): ${texts.joinToString(" | ")}")
        val shot = File(shots, "%02d-%s.png".format(step, name.replace(' ', '-')))
        runCatching {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.onFailure { println("START: no screenshot for $name (${it.javaClass.simpleName}: ${it.message})") }
    }

    private fun collectTexts(view: View, into: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) into += view.text.toString()
        if (view is androidx.compose.ui.node.RootForTest) collectTexts(view.semanticsOwner.unmergedRootSemanticsNode, into)
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }

    private fun collectTexts(node: SemanticsNode, into: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { into += it.text }
        node.children.forEach { collectTexts(it, into) }
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
