package app.user.dao

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.userdata.SettingEntity
import app.userdata.WatchSettingPayload
import app.watch.WatchSetting
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.google.android.material.theme.overlay.MaterialThemeOverlay
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormatter
import theme.AppTheme

/**
 * The app's merged helper holder: dates (Joda), setting entities, loose values of the sync API,
 * theme overlays and two loading composables. Each member hands on to the library where it is one.
 */
object AppUtils {

    // ---- dates ----

    /** The current date and time in the default zone. */
    @JvmStatic
    fun now(): DateTime = DateTime.now()

    /** The first instant of the date's day, in the date's own zone. */
    @JvmStatic
    fun startOfDay(date: DateTime): DateTime = date.withTimeAtStartOfDay()

    /**
     * The end of the date's day in [zone] (the date's own zone when null): the first instant of the
     * next day, so that `startOfDay(endOfDay(d))` bounds a range that takes the whole day in.
     */
    @JvmStatic
    fun endOfDay(date: DateTime, zone: DateTimeZone?): DateTime =
        (if (zone != null) date.withZone(zone) else date).plusDays(1).withTimeAtStartOfDay()

    /** The end of the date's day in its own zone (see [endOfDay]). */
    @JvmStatic
    fun atEndOfDay(date: DateTime): DateTime = endOfDay(date, null)

    /** True when both dates fall on the same calendar day in the first date's zone. */
    @JvmStatic
    fun isSameDay(date: DateTime?, other: DateTime?): Boolean {
        if (date == null || other == null) return date == null && other == null
        return date.toLocalDate() == other.withZone(date.zone).toLocalDate()
    }

    /** The date printed by [formatter] in [zone]; empty text when there is no date. */
    @JvmStatic
    fun formatRelativeDate(date: DateTime?, zone: DateTimeZone?, formatter: DateTimeFormatter): String {
        if (date == null) return ""
        return formatter.print(if (zone != null) date.withZone(zone) else date)
    }

    // ---- settings and sync values ----

    /** The watch-side view of a stored setting. */
    @JvmStatic
    fun wrapSettingEntity(entity: SettingEntity): WatchSetting = WatchSettingPayload(entity)

    /**
     * A value of the sync API in its narrowest form: whole numbers (also as text or as a double,
     * e.g. 8000.0) become Int (Long when too large), other numbers Double, "true"/"false" Boolean;
     * anything else is returned as it is.
     */
    @JvmStatic
    fun parseLooseValue(value: Any?): Any? = when (value) {
        null -> null
        is Int, is Boolean -> value
        is Number -> narrow(value.toDouble()) ?: value
        is String -> {
            val text = value.trim()
            text.toIntOrNull() ?: text.toLongOrNull() ?: text.toDoubleOrNull()?.let { narrow(it) ?: it }
                ?: text.toBooleanStrictOrNull() ?: value
        }
        else -> value
    }

    private fun narrow(number: Double): Any? {
        if (number.isNaN() || number.isInfinite() || number != Math.floor(number)) return null
        return if (number >= Int.MIN_VALUE && number <= Int.MAX_VALUE) number.toInt() else number.toLong()
    }

    /** The collection of a document deletion, by its constant name (UNKNOWN when none matches). */
    @JvmStatic
    fun toSyncCollectionName(name: String?): SyncCollectionName =
        if (name == null) SyncCollectionName.UNKNOWN else SyncCollectionName.fromString(name)

    /** The items whose text contains [query] (case ignored); all of them for a blank query. */
    @JvmStatic
    fun filter(query: String, items: List<Any?>): List<Any?> {
        if (query.isBlank()) return items
        val needle = query.trim()
        return items.filter { it != null && it.toString().contains(needle, ignoreCase = true) }
    }

    // ---- Android ----

    /** The application the context belongs to (unwrapping context wrappers). */
    @JvmStatic
    fun findApplication(context: Context): Application {
        var current: Context? = context
        while (current != null) {
            if (current is Application) return current
            val app = current.applicationContext
            if (app is Application) return app
            current = (current as? ContextWrapper)?.baseContext
        }
        throw IllegalStateException("No Application found for $context")
    }

    /** Material's theme overlay for a widget built from XML (MaterialThemeOverlay.wrap). */
    @JvmStatic
    fun applyThemeOverlay(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): Context =
        MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes)

    // ---- composables ----

    /** A spinner in the middle of the available space, with an optional message below it. */
    @JvmStatic
    @Composable
    fun LoadingIndicator(message: String? = null, modifier: Modifier = Modifier) {
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                CircularProgressIndicator(color = AppTheme.colors.accent)
                if (message != null) {
                    Spacer(Modifier.height(16.dp))
                    Text(text = message, color = AppTheme.colors.textColor, textAlign = TextAlign.Center)
                }
            }
        }
    }

    /** The spinner shown over a screen while the watch is being loaded. */
    @JvmStatic
    @Composable
    fun WatchLoadingIndicator(modifier: Modifier = Modifier) {
        LoadingIndicator(message = null, modifier = modifier)
    }
}
