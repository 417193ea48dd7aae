package com.fenbetia.chronosnba.presentation.feature.settings

import app.di.ViewModelCImpl
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.SavedStateHandle
import app.test.AppHost
import di.AppComponent

// The settings tests run on app.test's shared runner and host. The old names, for tests written on them.

object SettingsHost {
    val standIns get() = AppHost.standIns
    fun component() = AppHost.component()
    fun signIn(component: AppComponent, login: String = "user${System.nanoTime()}@example.com") { check(component === AppHost.component()); AppHost.signIn(login) }
    fun viewModels(component: AppComponent = component()) = ViewModelCImpl(component, null, SavedStateHandle())
    fun <T : Any> awaitValue(timeoutMs: Long = 10_000, read: () -> T?): T = AppHost.awaitValue(timeoutMs, probe = read)
}

/** The user's way through the main screen's Settings tab (start the main screen first): its rows, the developer menu. */
class SettingsPath(private val compose: ComposeTestRule) {
    fun openSettings() = compose.onNode(hasText("SETTINGS") and isSelectable()).performClick()

    /** Taps the first node showing [text], once it shows. */
    fun tap(text: String, substring: Boolean = false) {
        runCatching { compose.waitUntil(15000) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() } }
            .onFailure { throw AssertionError("no \"$text\" on the screen:\n" + compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE)) }
        val node = compose.onAllNodesWithText(text, substring)[0]
        runCatching { node.performScrollTo() } // a row below the screen's fold
        node.performClick()
    }

    /**
     * The switch of the row titled [title]: the row scrolled into view by its title, then the switch beside the title.
     * Positions are unclipped: below the fold every node's clipped bounds lie on the fold's edge, where any switch
     * would look nearest.
     */
    fun switchOf(title: String): SemanticsNodeInteraction {
        runCatching { compose.waitUntil(15000) { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty() && compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() } }
            .onFailure { throw AssertionError("no switch and \"$title\" on the screen:\n" + compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE)) }
        runCatching { compose.onAllNodesWithText(title)[0].performScrollTo() }
        compose.waitForIdle()
        fun centre(node: SemanticsNode) = node.positionInRoot.y + node.size.height / 2f
        val titles = compose.onAllNodesWithText(title).fetchSemanticsNodes().map(::centre)
        val switches = compose.onAllNodes(isToggleable()).fetchSemanticsNodes().map(::centre)
        val nearest = switches.indices.minBy { i -> titles.minOf { kotlin.math.abs(it - switches[i]) } }
        return compose.onAllNodes(isToggleable())[nearest]
    }

    /** Taps the switch of the row titled [title]. */
    fun toggle(title: String) {
        val switch = switchOf(title)
        runCatching { switch.performScrollTo() }
        switch.performClick()
    }

    fun back() {
        AppHost.mainActivity().onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
    }

    /** From the Settings tab: the App version row opens the developer menu, whose master switch turns developer mode on. */
    fun openDeveloperMenu() {
        openSettings()
        tap("App version")
        toggle("Developer Mode")
    }

    /** Developer mode on, the developer menu's feature flipping screen turns [flags] on; back on the Settings tab. */
    fun enableFeatureFlags(vararg flags: String) {
        openDeveloperMenu()
        tap("Feature Flipping")
        flags.forEach { toggle(it) }
        back()
        back()
    }
}
