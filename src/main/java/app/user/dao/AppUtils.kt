package app.user.dao

import pressure.toWatchPressure as pressureToWatch
import pressure.toPressureUnit as pressureFromWatch
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.fenbetia.chronosnba.presentation.feature.widgets.lightLevel.Status
import com.tissotwatches.smartwatch.solar.R
import lightlevel.LightLevelUiState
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

    // ---- units ----

    /** The watch's pressure unit for [unit] (pressure/PressureUnits.kt). */
    @JvmStatic
    fun toPressurePreference(unit: com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit): com.fenbetia.tissotble.models.UnitSettingsWatch.Pressure = unit.pressureToWatch()

    /** The app's pressure unit for the watch's [unit]. */
    @JvmStatic
    fun toPressureUnit(unit: com.fenbetia.tissotble.models.UnitSettingsWatch.Pressure): com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit = unit.pressureFromWatch()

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

    // ---- light level card ----
    // The light level card's parts, in the compiled form its restart lambdas (lightlevel.*Lambda)
    // call them: the arguments, then the Composer and the change flags. Each builds its composable
    // content and runs it in that composer.

    @Suppress("UNCHECKED_CAST")
    private fun runIn(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, changed)

    /** The card's frame: its title above the body that fits the card's status. */
    @JvmStatic
    fun WidgetFrame(state: LightLevelUiState, modifier: Modifier, composer: Composer, changed: Int) =
        runIn(composer, changed) {
            Column(modifier = modifier.padding(16.dp)) {
                Text(
                    text = stringResource(R.string.DashboardScreen_WidgetLightLevel_Title),
                    color = AppTheme.colors.widgetTitle,
                    style = AppTheme.typography.widgetTitle,
                )
                var showInfo by remember { mutableStateOf(false) }
                WidgetBody(state, { showInfo = true }, currentComposer, 0, 0)
                if (showInfo) {
                    AlertDialog(
                        onDismissRequest = { showInfo = false },
                        confirmButton = { TextButton(onClick = { showInfo = false }) { Text(stringResource(R.string.Common_Alert_OK)) } },
                        text = { WidgetDialog(state, currentComposer, 0) },
                    )
                }
            }
        }

    /** The card's body: the reading, or why there is none; tapping it runs [onClick]. */
    @JvmStatic
    fun WidgetBody(state: LightLevelUiState, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        runIn(composer, changed) {
            Column(modifier = Modifier.clickable(onClick = onClick).padding(top = 4.dp)) {
                when (state.widgetStatus) {
                    Status.NORMAL -> LightLevelWidget(0L, false, currentComposer, 0)
                    Status.FW_INCOMPATIBLE -> FirmwareUpdateNotice(state, currentComposer, 0)
                    Status.NO_WATCH_BONDED -> Text(
                        text = stringResource(R.string.DashboardCard_LightLevel_NoWatch),
                        color = AppTheme.colors.descriptionTextColor(),
                        style = AppTheme.typography.body,
                    )
                }
            }
        }

    /** What the card's reading means, shown in the dialog the card opens. */
    @JvmStatic
    fun WidgetDialog(state: LightLevelUiState, composer: Composer, changed: Int) =
        runIn(composer, changed) {
            val text = when (state.widgetStatus) {
                Status.NORMAL -> R.string.DashboardCard_LightLevel_Normal
                Status.FW_INCOMPATIBLE -> R.string.DashboardCard_LightLevel_FirmwareIncompatible
                Status.NO_WATCH_BONDED -> R.string.DashboardCard_LightLevel_NoWatch
            }
            Text(text = stringResource(text), color = AppTheme.colors.textColor, style = AppTheme.typography.body)
        }

    /** The watch's firmware lacks the light level: the card asks for an update. */
    @JvmStatic
    fun FirmwareUpdateNotice(state: LightLevelUiState, composer: Composer, changed: Int) =
        runIn(composer, changed) {
            Text(
                text = stringResource(R.string.DashboardCard_LightLevel_FirmwareIncompatible),
                color = AppTheme.colors.warningText,
                style = AppTheme.typography.body,
            )
        }

    /** The reading: the light energy the watch received, and whether it is a temperature-corrected value. */
    @JvmStatic
    fun LightLevelWidget(energyValue: Long, temperature: Boolean, composer: Composer, changed: Int) =
        runIn(composer, changed) {
            EnergyLabel(
                stringResource(R.string.DashboardCard_LightLevel_Normal),
                energyValue,
                (if (temperature) AppTheme.colors.warningText else AppTheme.colors.textColor).value.toLong(),
                currentComposer,
                0,
            )
        }

    /** One labelled value of the reading, in the colour given as a packed Color value. */
    @JvmStatic
    fun EnergyLabel(label: String, value: Long, color: Long, composer: Composer, changed: Int) =
        runIn(composer, changed) {
            Text(text = "$label: $value", color = Color(color.toULong()), style = AppTheme.typography.body)
        }
}
