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
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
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
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.joda.time.ReadableInstant
import java.util.UUID
import app.mapping.toWatchOffOn as offOnToWatch
import app.mapping.toWatchGender as genderToWatch
import app.mapping.toAppGender
import unitconversion.toWatchWeight as weightToWatch
import unitconversion.toWeightUnit as weightFromWatch
import unitconversion.toWatchHeight as heightToWatch
import unitconversion.toHeightUnit as heightFromWatch
import unitconversion.toWatchDistance as distanceToWatch
import unitconversion.toDistanceUnit as distanceFromWatch
import unitconversion.toWatchTemperature as temperatureToWatch
import unitconversion.toTemperatureUnit as temperatureFromWatch

object ScreenComposables {

    /** The connected app [stored] describes: its id, name (the stored title), settings and consent dates; state EMPTY until set from its settings. */
    @JvmStatic
    fun toWelnoLia(stored: app.activity.ActivityHrmPoints): app.alarm2.WelnoLia = app.alarm2.WelnoLia(
        stored.entity.welnoLiaId,
        com.fenbetia.chronosnba.presentation.model.WelnoLiaName.valueOf(stored.entity.title),
        com.fenbetia.chronosnba.presentation.model.WelnoLiaState.EMPTY,
        stored.samples,
        stored.entity.lastConsentAcceptanceDate,
        stored.entity.lastConsentWithdrawalDate,
        null,
    )

    /** Same as [toWelnoLia]. */
    @JvmStatic
    fun K2(stored: app.activity.ActivityHrmPoints): app.alarm2.WelnoLia = toWelnoLia(stored)

    /** The watch's on/off model for [value]. */
    @JvmStatic
    fun toWatchOffOn(value: com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean): com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch =
        value.offOnToWatch()

    /** The watch's on/off model for [value] (the name the settings repositories call). */
    @JvmStatic
    fun toWatchData(value: com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean): com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch =
        value.offOnToWatch()

    /** The watch's form of [gender]. */
    @JvmStatic
    fun toWatchGender(gender: com.fenbetia.chronosnba.domain.model.enumeration.Gender): com.fenbetia.tissotble.models.UserPersonalDataWatch.Companion.Gender =
        gender.genderToWatch()

    /** The app's gender for the one the watch stores. */
    @JvmStatic
    fun fromWatchGender(gender: com.fenbetia.tissotble.models.UserPersonalDataWatch.Companion.Gender): com.fenbetia.chronosnba.domain.model.enumeration.Gender =
        gender.toAppGender()

    // Unit conversions between the app's units and the watch's (unitconversion/UnitConversions.kt).
    @JvmStatic fun toWatchWeight(unit: com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit): com.fenbetia.tissotble.models.UnitSettingsWatch.Weight = unit.weightToWatch()
    @JvmStatic fun toWeightUnit(unit: com.fenbetia.tissotble.models.UnitSettingsWatch.Weight): com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit = unit.weightFromWatch()
    @JvmStatic fun toWatchHeight(unit: com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit): com.fenbetia.tissotble.models.UnitSettingsWatch.Height = unit.heightToWatch()
    @JvmStatic fun toHeightUnit(unit: com.fenbetia.tissotble.models.UnitSettingsWatch.Height): com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit = unit.heightFromWatch()
    @JvmStatic fun toWatchDistance(unit: com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit): com.fenbetia.tissotble.models.UnitSettingsWatch.Distance = unit.distanceToWatch()
    @JvmStatic fun toDistanceUnit(unit: com.fenbetia.tissotble.models.UnitSettingsWatch.Distance): com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit = unit.distanceFromWatch()
    @JvmStatic fun toWatchTemperature(unit: com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit): com.fenbetia.tissotble.models.UnitSettingsWatch.Temperature = unit.temperatureToWatch()
    @JvmStatic fun toTemperatureUnit(unit: com.fenbetia.tissotble.models.UnitSettingsWatch.Temperature): com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit = unit.temperatureFromWatch()

    /** A time zone as the app keeps it; the watch's entry is used as is (as in app.repository.TimezoneSyncSource). */
    @JvmStatic
    fun toTimezone(timezone: app.timezone.model.AddTimezoneDataWatch): app.timezone.model.AddTimezoneDataWatch = timezone

    /** Asks [syncManager] to send the local state of document [docId] of [collection]. */
    @JvmStatic
    suspend fun syncCollection(
        syncManager: app.migration2.SyncManager,
        collection: com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName,
        docId: java.util.UUID,
    ) = syncManager.syncCollection(collection, docId)

    /** A content screen's state: its items' titles, one line each. */
    fun StateContent(state: app.content.ContentUiState, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            androidx.compose.foundation.layout.Column { state.items.forEach { androidx.compose.material.Text(it.title) } }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }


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

    /**
     * Applies the chosen appearance to the app's activities: AUTO follows the system's dark
     * setting, LIGHT and DARK force night mode off or on. [activity] is the screen that received
     * the setting; the mode applies to every activity, that one included.
     */
    @JvmStatic
    fun applyAppearance(activity: android.app.Activity, appearance: com.fenbetia.chronosnba.domain.model.enumeration.Appearance) {
        val mode = when (appearance) {
            com.fenbetia.chronosnba.domain.model.enumeration.Appearance.AUTO -> androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            com.fenbetia.chronosnba.domain.model.enumeration.Appearance.LIGHT -> androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
            com.fenbetia.chronosnba.domain.model.enumeration.Appearance.DARK -> androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
        }
        if (androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() != mode) {
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(mode)
        }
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

    // ---- flows ----

    /**
     * The first value of [flow] that [predicate] accepts, or null when none comes within
     * [timeoutMs] milliseconds.
     */
    @JvmStatic
    suspend fun <T> collectWithTimeout(flow: Flow<T>, timeoutMs: Long, predicate: suspend (T) -> Boolean): T? =
        withTimeoutOrNull(timeoutMs) { flow.first { predicate(it) } }

    // ---- an activity's waypoints file ----

    /** The file the waypoints of activity [id] are kept in, under the app's files folder. */
    @JvmStatic
    fun getWayPointsFile(context: Context, id: UUID): File = File(File(context.filesDir, "waypoints"), "$id.json")

    /**
     * Writes [wayPoints] as a JSON array into the waypoints file of activity [id] (times as ISO
     * strings), replacing what it held.
     */
    @JvmStatic
    suspend fun saveWayPoints(context: Context, id: UUID, wayPoints: List<*>) = withContext(Dispatchers.IO) {
        val file = getWayPointsFile(context, id)
        file.parentFile?.mkdirs()
        val gson = GsonBuilder()
            .registerTypeHierarchyAdapter(ReadableInstant::class.java, JsonSerializer<ReadableInstant> { time, _, _ -> JsonPrimitive(time.toString()) })
            .create()
        file.writeText(gson.toJson(wayPoints))
    }

    /** Saves [items], the waypoints of activity [id], into its waypoints file ([saveWayPoints]). */
    @JvmStatic
    suspend fun exportActivity(context: Context, id: UUID, items: List<*>) = saveWayPoints(context, id, items)

    // ---- fields ----

    /**
     * A titled text field of [rows] lines showing [hint] as its text and [subtitle] as its
     * placeholder: [onChange] gets each edit no longer than [maxLength]; [onSubmit] gets the text on
     * the keyboard's done action. Explicit-composer form.
     */
    @JvmStatic
    fun valueField(
        title: String, subtitle: String, hint: String, maxLength: Int, minLength: Int, rows: Int,
        onChange: (Any) -> Any, onSubmit: (Any) -> Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(text = title, fontWeight = FontWeight.Bold)
                OutlinedTextField(
                    value = hint,
                    onValueChange = { text -> if (text.length <= maxLength) onChange(text) },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    placeholder = { Text(text = subtitle) },
                    minLines = rows.coerceAtLeast(1),
                    maxLines = rows.coerceAtLeast(minLength).coerceAtLeast(1),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { onSubmit(hint) }),
                )
                Spacer(Modifier.height(4.dp))
                Text(text = "${hint.length}/$maxLength", fontSize = 12.sp, modifier = Modifier.align(Alignment.End))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    // ---- buttons ----

    /**
     * A filled action button in [colorTheme] ([components.AppButton]). [isWarning] false draws it
     * disabled (no taps), as the find-my-watch button while the watch is not connected.
     */
    @Composable
    fun ActionButton(
        label: String,
        modifier: Modifier = Modifier,
        colorTheme: Color,
        isWarning: Boolean = true,
        callbacks: () -> Any?,
    ) {
        components.AppButton(text = label, modifier = modifier, color = colorTheme, enabled = isWarning, onClick = callbacks)
    }

    /**
     * A button of [shape] showing [label] in [textStyle] and [textColor]; [enabled] false draws it
     * disabled. Explicit-composer form; bit 2 of [defaults] leaves the modifier plain.
     */
    @JvmStatic
    fun ActionButton(
        label: String, textColor: Color, modifier: Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape,
        textStyle: androidx.compose.ui.text.TextStyle, callbacks: () -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            components.AppButton(
                text = label,
                modifier = if (defaults and 0x4 != 0 || modifier == null) Modifier else modifier,
                textStyle = textStyle,
                textColor = textColor,
                shape = shape,
                enabled = enabled,
                onClick = callbacks,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The ActionButton above with [textColor] as its packed value, for Java callers, which cannot
     * pass the value class; a null [textStyle] (bit 5 of [defaults]) is the default text style.
     */
    @JvmStatic
    @JvmName("ActionButton")
    fun actionButtonPacked(
        label: String, textColor: Long, modifier: Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape,
        textStyle: androidx.compose.ui.text.TextStyle?, callbacks: () -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ActionButton(
        label, Color(textColor.toULong()), modifier, if (defaults and 0x8 != 0) true else enabled, shape,
        if (defaults and 0x20 != 0 || textStyle == null) androidx.compose.ui.text.TextStyle.Default else textStyle,
        callbacks, composer, changed, defaults,
    )

    /**
     * A filled chip: [config]'s icon and text, in the config's colour, on [backgroundColor] in
     * [shape]. The colours are packed values; the unnamed arguments are left at their defaults by
     * the callers.
     */
    @JvmStatic
    fun Card(
        backgroundColor: Long, contentColor: Long, border: Any?, shape: androidx.compose.ui.graphics.Shape,
        config: app.ui2.ColoredButtonConfig, onClick: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            val tint = Color(config.color.toULong())
            androidx.compose.foundation.layout.Row(
                config.modifier.clip(shape).background(Color(backgroundColor.toULong()), shape).padding(vertical = 12.dp),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                config.icon?.let { androidx.compose.material.Icon(it, contentDescription = null, tint = tint) }
                Text(config.text, color = tint)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The screens' main call to action (components.PrimaryButton) in the explicit-composer form. A
     * set bit i of [defaults] leaves parameter i at PrimaryButton's default; colours are packed
     * values. PrimaryButton draws its own shape, so [shape] is not used.
     */
    @JvmStatic
    fun primaryButton(
        text: String, textColor: Long, backgroundColor: Long, textStyle: androidx.compose.ui.text.TextStyle?,
        background: androidx.compose.ui.graphics.Brush?, shape: androidx.compose.ui.graphics.Shape?, modifier: Modifier?,
        enabled: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun isDefault(index: Int) = defaults and (1 shl index) != 0
        val content: @Composable () -> Unit = {
            components.PrimaryButton(
                text = text,
                modifier = if (isDefault(6) || modifier == null) Modifier else modifier,
                textStyle = if (isDefault(3) || textStyle == null) AppTheme.typography.button else textStyle,
                textColor = if (isDefault(1)) Color.White else Color(textColor.toULong()),
                background = when {
                    !isDefault(4) && background != null -> background
                    !isDefault(2) -> androidx.compose.ui.graphics.SolidColor(Color(backgroundColor.toULong()))
                    else -> androidx.compose.ui.graphics.SolidColor(AppTheme.colors.primary)
                },
                enabled = if (isDefault(7)) true else enabled,
                onClick = onClick,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * A full-width button filled with [background] showing [buttonText] in [textColor]; [enabled]
     * false draws it faded and takes no taps.
     */
    @Composable
    fun createCustomButton(
        background: androidx.compose.ui.graphics.Brush,
        buttonText: String,
        textColor: Color,
        customModifier: Modifier = Modifier,
        enabled: Boolean = true,
        onClick: () -> Unit,
    ) {
        val shape = androidx.compose.foundation.shape.RoundedCornerShape(8.dp)
        Box(
            modifier = customModifier
                .clip(shape)
                .background(background, shape)
                .alpha(if (enabled) 1f else 0.5f)
                .clickable(enabled = enabled, onClick = onClick)
                .padding(vertical = 14.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = buttonText, color = textColor, fontWeight = FontWeight.Bold)
        }
    }

    /** [content] made tappable: a tap calls [callbacks]. */
    @Composable
    fun FavoriteButton(content: @Composable () -> Unit, callbacks: () -> Any?) {
        Box(Modifier.clickable { callbacks() }) { content() }
    }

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

    /** The app's theme over [content], drawn over the drawable [backgroundImage] that fills the screen. */
    @Composable
    fun ScreenScaffold(backgroundImage: Int, content: @Composable () -> Unit) {
        ScreenTheme {
            Box(Modifier.fillMaxSize()) {
                androidx.compose.foundation.Image(
                    androidx.compose.ui.res.painterResource(backgroundImage), null, Modifier.fillMaxSize(),
                    contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                )
                content()
            }
        }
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
