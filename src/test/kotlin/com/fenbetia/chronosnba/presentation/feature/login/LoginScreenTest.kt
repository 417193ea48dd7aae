package com.fenbetia.chronosnba.presentation.feature.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.login.NetTestApp
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.login.webview.WebViewActivity
import com.fenbetia.chronosnba.presentation.feature.splash.awaitStartedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 2: a sign-in cancelled on the sign-in service's page (the log-in itself: ReturningUserTest, OnboardingTest). */
@RunWith(AppTestRunner::class)
class LoginScreenTest {

    @Test
    fun aSignInCancelledOnThePageLeavesTheUserOnTheLoginScreen() {
        // The triple is unpacked into the login screen, the intent it started and the sign-in
        // screen built from that intent.
        val (login, signInIntent, signIn) = openSignInPage()
        // The cancel address is built from the intent's "url" extra; the !! fails the test if the
        // intent carries none.
        redirect(signIn, AppHost.standIns.signIn.cancel(signInIntent.getStringExtra("url")!!))
        // Pairing the two values into one assertion reports both the finishing flag and the result
        // code on a failure.
        assertEquals(true to Activity.RESULT_CANCELED, signIn.isFinishing to shadowOf(signIn).resultCode)
        // Delivers the sign-in screen's result to the login screen, keyed to the intent that
        // started it.
        shadowOf(login).receiveResult(signInIntent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        // Runs the login screen's result handling queued on the main looper before the check
        // below.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(AppHost.app).nextStartedActivity)
    }

    /** The login screen opened to sign in (as the splash opens it), and the sign-in page it starts. */
    private fun openSignInPage(): Triple<LoginActivity, Intent, WebViewActivity> {
        NetTestApp.online()
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("EXTRA_SIGN_IN", true)).setup().get()
        val signInIntent = awaitStartedActivity()
        assertEquals(WebViewActivity::class.java.name, signInIntent.component?.className)
        return Triple(login, signInIntent, Robolectric.buildActivity(WebViewActivity::class.java, signInIntent).setup().get())
    }

    /** The page loads [url] (a redirect) in the app's web view. */
    private fun redirect(page: WebViewActivity, url: String) {
        val webView = webView(page.window.decorView)!!
        // The client is called directly with a hand-built GET request for the main frame, flagged
        // as a redirect, with no headers and no gesture.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    /**
     * Depth-first search: a view that is a WebView is returned itself; a group returns its first
     * child, in index order, that yields one; any other view gives null.
     */
    private fun webView(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
}
