// R8-merged holder: the screens' common frame (the app's theme over the screen's background), with
// small helpers merged into it (dependency checks, int ranges, byte and zip helpers, network state,
// quarter-of-day ids). Each member that stands for a library call hands on to it. Callers of the
// explicit-composer forms pass Compose's calling convention (a set bit i of the last mask gives
// parameter i its default).
package app.ui.screens

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.android.material.resources.MaterialResources
import dagger.internal.Preconditions
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.joda.time.ReadableDateTime
import theme.AppTheme

object ScreenComposables {

    // ---- dependency checks (Dagger's Preconditions) ----

    @JvmStatic
    fun <T : Any> checkNotNull(reference: T?): T = Preconditions.checkNotNull(reference)!!

    @JvmStatic
    fun <T : Any> checkNotNull(reference: T?, errorMessage: String): T = Preconditions.checkNotNull(reference, errorMessage)!!

    @JvmStatic
    fun <T : Any> checkNotNullFromProvides(reference: T?): T = Preconditions.checkNotNullFromProvides(reference)!!

    // ---- int ranges (kotlin.ranges) ----

    /** The range from [start] to [endInclusive]. */
    @JvmStatic
    fun range(start: Int, endInclusive: Int): IntRange = start..endInclusive

    /** The range from [start] up to, not including, [end]. */
    @JvmStatic
    fun until(start: Int, end: Int): IntRange = start until end

    @JvmStatic
    fun reversed(progression: IntProgression): IntProgression = progression.reversed()

    @JvmStatic
    fun step(progression: IntProgression, step: Int): IntProgression = progression step step

    // ---- bytes, files, network, time ----

    /** The arrays one after the other in one array. */
    @JvmStatic
    fun concatBytes(vararg arrays: ByteArray): ByteArray {
        val result = ByteArray(arrays.sumOf { it.size })
        var offset = 0
        for (array in arrays) {
            System.arraycopy(array, 0, result, offset, array.size)
            offset += array.size
        }
        return result
    }

    /** Writes [file] into [zip] as one entry named by the file's name. */
    @JvmStatic
    fun addToZip(zip: ZipOutputStream, file: File) {
        zip.putNextEntry(ZipEntry(file.name))
        file.inputStream().use { it.copyTo(zip) }
        zip.closeEntry()
    }

    /** True when the active network reaches the internet. */
    @JvmStatic
    fun isConnected(connectivityManager: ConnectivityManager?): Boolean {
        val manager = connectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** A colour state list of a themed attribute (Material's MaterialResources.getColorStateList). */
    @JvmStatic
    fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? =
        MaterialResources.getColorStateList(context, attributes, index)

    /** The quarter of the day (0-95) [time] falls in: the id of a steps log's quarter entry. */
    @JvmStatic
    fun quarterOfDay(time: ReadableDateTime): Int = (time.hourOfDay * 60 + time.minuteOfHour) / 15

    /** Same as [quarterOfDay]: the id of the quarter entry of [time]'s day. */
    @JvmStatic
    fun dayOfYear(time: ReadableDateTime): Int = quarterOfDay(time)

    // ---- the screens' frame ----

    /**
     * The app's theme (dark when [darkTheme]) over [content].
     */
    @Composable
    fun ScreenTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
        theme.AppTheme(darkTheme = darkTheme) { Frame(Color.Unspecified, content) }
    }

    /** The app's theme over [content]; the screen's key, view model or config name the screen only. */
    @Composable
    fun ScreenScaffold(screenKey: Any? = null, viewModel: Any? = null, content: @Composable () -> Unit) {
        ScreenTheme(content = content)
    }

    @Composable
    fun ScreenContainer(config: Any? = null, content: @Composable () -> Unit) = ScreenTheme(content = content)

    @Composable
    fun ScreenLayout(developerModeRepository: Any? = null, content: @Composable () -> Unit) = ScreenTheme(content = content)

    /**
     * The explicit-composer frame every screen's content goes in: the app's theme over the screen's
     * background ([backgroundColor] when given, the theme's otherwise). [darkTheme] forces the dark
     * palette; [screen] names what the screen is shown for.
     */
    @JvmStatic
    fun Screen(
        darkTheme: Boolean, systemBars: Any?, modifier: Modifier?, backgroundColor: Long, navigationBarColor: Any?,
        screen: Any?, content: (Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val frame: @Composable () -> Unit = {
            val dark = if (defaults and 0x1 != 0) isSystemInDarkTheme() else darkTheme || isSystemInDarkTheme()
            theme.AppTheme(darkTheme = dark) {
                val background = if (defaults and 0x8 != 0 || backgroundColor == 0L) Color.Unspecified else Color(backgroundColor.toULong())
                Frame(background, { content(androidx.compose.runtime.currentComposer, 0) }, modifier.takeIf { defaults and 0x4 == 0 })
            }
        }
        @Suppress("UNCHECKED_CAST")
        (frame as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun ScreenScaffold(
        darkTheme: Boolean, systemBars: Any?, modifier: Modifier?, backgroundColor: Long, navigationBarColor: Any?,
        screen: Any?, content: (Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Screen(darkTheme, systemBars, modifier, backgroundColor, navigationBarColor, screen, content, composer, changed, defaults)

    @JvmStatic
    fun screenScaffold(
        darkTheme: Boolean, systemBars: Any?, modifier: Modifier?, backgroundColor: Long, navigationBarColor: Any?,
        screen: Any?, content: (Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Screen(darkTheme, systemBars, modifier, backgroundColor, navigationBarColor, screen, content, composer, changed, defaults)

    @JvmStatic
    fun screenTheme(
        darkTheme: Boolean, systemBars: Any?, modifier: Modifier?, backgroundColor: Long, navigationBarColor: Any?,
        screen: Any?, content: (Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Screen(darkTheme, systemBars, modifier, backgroundColor, navigationBarColor, screen, content, composer, changed, defaults)

    @JvmStatic
    fun screenContainer(
        darkTheme: Boolean, systemBars: Any?, modifier: Modifier?, backgroundColor: Long, navigationBarColor: Any?,
        screen: Any?, content: (Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Screen(darkTheme, systemBars, modifier, backgroundColor, navigationBarColor, screen, content, composer, changed, defaults)

    @JvmStatic
    fun Scaffold(
        darkTheme: Boolean, systemBars: Any?, modifier: Modifier?, backgroundColor: Long, navigationBarColor: Any?,
        screen: Any?, content: (Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Screen(darkTheme, systemBars, modifier, backgroundColor, navigationBarColor, screen, content, composer, changed, defaults)

    @Composable
    private fun Frame(background: Color, content: @Composable () -> Unit, modifier: Modifier? = null) {
        val color = if (background == Color.Unspecified) AppTheme.colors.background else background
        Box((modifier ?: Modifier).fillMaxSize().background(color)) { content() }
    }
}
