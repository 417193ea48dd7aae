package com.fenbetia.chronosnba.presentation.feature.settings.appearance

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsPath
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels: the colours the screens draw
class AppearanceTest {
    companion object {
        @BeforeClass @JvmStatic fun pointFontLoaderAtRuntime() = AppHost.pointFontLoaderAtRuntime()
    }

    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() {
        AppHost.closeMainScreen()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        isDebugInspectorInfoEnabled = false
    }

    /** The colour drawn behind the first node showing [text]: the nearest background of it and its parents. */
    private fun backgroundBehind(text: String): Color? {
        var layout: LayoutInfo? = compose.onAllNodesWithText(text).fetchSemanticsNodes().firstOrNull()?.layoutInfo
        while (layout != null) {
            layout.getModifierInfo().map { it.modifier }.filterIsInstance<InspectableValue>().firstOrNull { it.nameFallback == "background" }
                ?.let { return it.valueOverride as Color }
            layout = layout.parentInfo
        }
        return null
    }

    /** Where the first node [matcher] finds is drawn in the window, once it shows. */
    private fun bounds(matcher: SemanticsMatcher) =
        AppHost.awaitValue(what = "$matcher on the screen") { compose.onAllNodes(matcher).fetchSemanticsNodes().firstOrNull()?.boundsInWindow }

    /**
     * The main screen drawn, in [area] of the window: its background (the commonest colour) in the palette's lightness
     * ([dark]), and the marks on it (the one farthest from it) readable on it (a contrast ratio of 3 or more).
     */
    private fun assertReadable(what: String, area: Rect, dark: Boolean) {
        compose.waitForIdle()
        val root = AppHost.mainActivity().window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val lums = (area.left.toInt() until area.right.toInt()).flatMap { x -> (area.top.toInt() until area.bottom.toInt()).map { y -> Color(shot.getPixel(x, y)).luminance() } }
        val background = lums.groupingBy { it }.eachCount().maxBy { it.value }.key
        val mark = lums.maxBy { kotlin.math.abs(it - background) }
        val contrast = (maxOf(mark, background) + 0.05f) / (minOf(mark, background) + 0.05f)
        assertTrue("$what: marks of luminance $mark on $background", (background < 0.5f) == dark && contrast >= 3f)
    }

    /** The dashboard's header title, its no-network row and the bottom bar's tabs (one marked, one not) read in [dark]. */
    private fun assertDashboardReadable(dark: Boolean) {
        assertReadable("the dashboard's title", bounds(hasText("DASHBOARD") and !isSelectable()), dark)
        assertReadable("the no-network row", bounds(hasText("No network connection")), dark)
        assertReadable("the marked tab", bounds(hasText("DASHBOARD") and isSelectable()), dark)
        assertReadable("a tab", bounds(hasText("DAILY STATS") and isSelectable()), dark)
    }

    /** The appearance screen's title and its back arrow (left of the title) read in [dark]. */
    private fun assertAppearanceReadable(dark: Boolean) {
        val title = bounds(hasText("APPEARANCE"))
        assertReadable("the appearance title", title, dark)
        assertReadable("the back arrow", Rect(0f, title.top, title.left, title.bottom), dark)
    }

    private fun drawnDark(text: String) = backgroundBehind(text)?.let { it.luminance() < 0.5f } == true

    /**
     * Job 36: the dark theme picked on the appearance screen applies to the app's screens: the appearance screen itself
     * is drawn dark at once, and so is a main screen opened after. Drawn, the title bars, the no-network row and the
     * bottom bar read on their background in Light first, then in Dark.
     */
    @Test
    fun pickedThemeIsApplied() {
        isDebugInspectorInfoEnabled = true // modifiers tell their colours
        AppHost.signIn()
        AppHost.mainNavigation()
        assertDashboardReadable(dark = false)
        val path = SettingsPath(compose)
        path.openSettings()
        path.tap("Appearance")
        AppHost.await("the appearance screen drawn light first") { backgroundBehind("Dark theme")?.let { it.luminance() > 0.5f } == true }
        assertAppearanceReadable(dark = false)
        compose.onNodeWithContentDescription("Dark theme").performClick()
        AppHost.await("the dark theme applied") { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        // The screens' configuration, which their theme reads, is night.
        AppHost.await("the main screen in night mode") { AppHost.mainActivity().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES }
        AppHost.await("the appearance screen drawn dark") { drawnDark("Dark theme") }
        assertAppearanceReadable(dark = true)
        path.back()
        AppHost.await("the settings drawn dark") { drawnDark("Appearance") }
        compose.onNode(hasText("DASHBOARD") and isSelectable()).performClick()
        assertDashboardReadable(dark = true)
    }
}
