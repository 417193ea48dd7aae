/*
 * Acts as a factory callback whose result depends on an integer kind fixed at construction. The
 * companion keeps one prebuilt entry per kind, and invoke switches on that kind. Placeholder kinds
 * give Unit; the rest either build a new object on every call or return a value held elsewhere, so
 * any caching is the caller's job.
 */
package app.ui2

import app.theme.AppDimensions
import theme.AppTheme
import app.theme.DefaultAppTypography
import app.theme.LocalDeveloperSettings
import android.view.LayoutInflater
import palette.EventLogDefaults
import app.factories.ServiceFactory
import app.factories.ViewFactory
import app.database.ResultUtils
import app.alarm.ui.WidgetComposables
import java.lang.reflect.Field
import java.security.KeyStore
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.integration.AppServices
import valvofen.ViewPagerAdapter
import collections.MapBackedSet
import pm.CalendarUtils
import app.zip.PackedTimestamp
import app.chart.BarChartKt

/**
 * selector picks the branch in invoke; unlisted kinds, such as 28 and 29, fall through to a new
 * empty MapBackedSet.
 */
internal class LazyProviderEntry(private val selector: Int) : Function0<Any?> {

    companion object {
        /**
         * Covers kinds 0 to 29 except 21, which the no-argument constructor supplies.
         */
        val PROVIDER_0 = LazyProviderEntry(0)
        val PROVIDER_1 = LazyProviderEntry(1)
        val PROVIDER_2 = LazyProviderEntry(2)
        val PROVIDER_3 = LazyProviderEntry(3)
        val PROVIDER_4 = LazyProviderEntry(4)
        val PROVIDER_5 = LazyProviderEntry(5)
        val PROVIDER_6 = LazyProviderEntry(6)
        val PROVIDER_7 = LazyProviderEntry(7)
        val PROVIDER_8 = LazyProviderEntry(8)
        val PROVIDER_9 = LazyProviderEntry(9)
        val PROVIDER_10 = LazyProviderEntry(10)
        val PROVIDER_11 = LazyProviderEntry(11)
        val PROVIDER_12 = LazyProviderEntry(12)
        val PROVIDER_13 = LazyProviderEntry(13)
        val PROVIDER_14 = LazyProviderEntry(14)
        val PROVIDER_15 = LazyProviderEntry(15)
        val PROVIDER_16 = LazyProviderEntry(16)
        val PROVIDER_17 = LazyProviderEntry(17)
        val PROVIDER_18 = LazyProviderEntry(18)
        val PROVIDER_19 = LazyProviderEntry(19)
        val PROVIDER_20 = LazyProviderEntry(20)
        val PROVIDER_22 = LazyProviderEntry(22)
        val PROVIDER_23 = LazyProviderEntry(23)
        val PROVIDER_24 = LazyProviderEntry(24)
        val PROVIDER_25 = LazyProviderEntry(25)
        val PROVIDER_26 = LazyProviderEntry(26)
        val PROVIDER_27 = LazyProviderEntry(27)
        val PROVIDER_28 = LazyProviderEntry(28)
        val PROVIDER_29 = LazyProviderEntry(29)

        /** Kind 19: the loaded AndroidKeyStore, for the key-store helper's lazy. */
        @JvmField val keyStoreInitializer = LazyProviderEntry(19)

        /** Kinds 30 and 31: the light and the dark palette, LightThemeProvider's and DarkThemeProvider's defaults. */
        @JvmField val LIGHT_DEFAULTS = LazyProviderEntry(30)
        @JvmField val DARK_DEFAULTS = LazyProviderEntry(31)
    }

    /**
     * Kind 21, whose invoke returns a new ViewPagerAdapter.
     */
    constructor() : this(21)

    /**
     * Wraps a Calendar for the current moment in the default time zone and locale; kinds 17 and 18
     * both call it.
     */
    fun createTimestamp(): PackedTimestamp {
        return when (selector) {
            17 -> PackedTimestamp(Calendar.getInstance())
            else -> PackedTimestamp(Calendar.getInstance())
        }
    }

    override fun invoke(): Any? {
        return when (selector) {
            // Kinds 0 to 8, 10 and 11 carry no value and return Unit.
            0 -> kotlin.Unit
            1 -> kotlin.Unit
            2 -> kotlin.Unit
            3 -> kotlin.Unit
            4 -> kotlin.Unit
            5 -> kotlin.Unit
            6 -> kotlin.Unit
            7 -> kotlin.Unit
            8 -> kotlin.Unit
            9 -> WidgetComposables.createState(false)
            10 -> kotlin.Unit
            11 -> kotlin.Unit
            12 -> BarChartKt.sampleValues
            13 -> AppDimensions()
            14 -> LocalDeveloperSettings(true)
            15 -> DefaultAppTypography()
            16 -> EventLogDefaults.createDefaults()
            17 -> createTimestamp()
            18 -> createTimestamp()
            // load(null) initialises the Android key store, which must happen before any of its
            // entries can be read.
            19 -> KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            // Kind 20 creates a new main-dispatcher scope on each call; its lifetime belongs to
            // the caller.
            20 -> CoroutineScope(Dispatchers.Main)
            21 -> ViewPagerAdapter()
            22 -> AppServices()
            // Kind 23 returns the accessible Field object for LayoutInflater's private
            // constructor-arguments field, not its value, so callers read or set it for each
            // inflater themselves.
            23 -> {
                val field: Field = LayoutInflater::class.java.getDeclaredField("mConstructorArgs")
                    ?: throw IllegalArgumentException("No constructor arguments field found in LayoutInflater!")
                field.isAccessible = true
                field
            }
            24 -> ResultUtils.createDefault()
            25 -> {
                // The root locale keeps locale-dependent calendar settings the same on every
                // device; the time zone comes from CalendarUtils.
                val calendar = Calendar.getInstance(CalendarUtils.timeZone, Locale.ROOT)
                CalendarUtils.fromCalendar(calendar, null)
            }
            26 -> ServiceFactory()
            27 -> ViewFactory()
            // Kinds 30 and 31 return whatever palettes AppTheme holds at call time.
            30 -> AppTheme.lightPalette
            31 -> AppTheme.darkPalette
            else -> MapBackedSet<Any?>()
        }
    }
}
