package app.alarm.ui

import android.bluetooth.BluetoothManager
import android.content.Context
import android.database.Cursor
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.mywatch.MyWatchUiState
import app.mywatch.WatchNameChangeDismissed
import app.mywatch.WatchNameChangeOnDone
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.flow.Flow
import theme.AppTheme
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import app.alarm2.Timezone
import org.joda.time.DateTimeZone
import java.time.ZoneId
import java.util.Calendar
import app.watch.support.toWatchMelody as melodyToWatch
import app.watch.support.toAlarmMelody as melodyFromWatch

/**
 * The app's merged holder of widget helpers: Compose state, Room cursors, Bluetooth state and
 * calendar/time-zone helpers. Each member hands on to the library where it is one.
 */
object WidgetComposables {

    /** The watch's melody for [melody] (see app.watch.support.NotificationValueMapping). */
    @JvmStatic
    fun toWatchMelody(melody: com.fenbetia.chronosnba.domain.model.settings.AlarmMelody): com.fenbetia.tissotble.models.NotificationDataWatch.MelodyWatch =
        melody.melodyToWatch()

    /** The app's melody for the watch's [melody]. */
    @JvmStatic
    fun toAlarmMelody(melody: com.fenbetia.tissotble.models.NotificationDataWatch.MelodyWatch): com.fenbetia.chronosnba.domain.model.settings.AlarmMelody =
        melody.melodyFromWatch()

    /** [title] at the start and [description] at the end of one row; a tap calls [onClick]. */
    @Composable
    fun textLeftRight(title: String, description: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
        components.TextLeftRight(
            left = title,
            right = description,
            modifier = modifier.then(Modifier.clickable(onClick = onClick)),
        )

    /** A row with [title] alone; a tap calls [settingsViewAction]. */
    @Composable
    fun ActionRow(title: String, settingsViewAction: () -> Unit) =
        components.ValueRow(label = title, value = "", onClick = settingsViewAction)

    /** [title] with a switch showing [checked]; each change goes to [switchCallback]. */
    @Composable
    fun SwitchRow(title: String, checked: Boolean, switchCallback: (Boolean) -> Unit) =
        components.SwitchRow(title = title, checked = checked, onCheckedChange = switchCallback)

    /** [label] with [value] and [painter] at the end; a tap calls [settingsAction]. */
    @Composable
    fun ValueRow(label: String, value: String, painter: androidx.compose.ui.graphics.painter.Painter, settingsAction: () -> Unit) =
        components.ValueRow(label = label, value = value, icon = painter, onClick = settingsAction)

    /** A row with [title] and [rightDrawable] at its end; a tap calls [onClick]. */
    @Composable
    fun ValueRow(title: String, rightDrawable: androidx.compose.ui.graphics.painter.Painter, onClick: () -> Unit) =
        components.ValueRow(label = title, value = "", icon = rightDrawable, onClick = onClick)

    // ---- Compose state (androidx.compose.runtime.mutableStateOf with the structural policy) ----

    @JvmStatic
    fun <T> createState(value: T): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, structuralEqualityPolicy())

    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = createState(value)

    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = createState(value)

    // ---- Room ----

    /** Runs the query on the database (androidx.room.util.query, the DBUtil helper). */
    @JvmStatic
    fun toUnwindowedCursor(database: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        androidx.room.util.query(database, query, maybeCopy, null)

    // ---- Bluetooth ----

    /** True when the phone has a Bluetooth adapter and it is switched on. */
    @JvmStatic
    fun isBluetoothEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        val adapter = manager?.adapter ?: return false
        return try {
            adapter.isEnabled
        } catch (e: SecurityException) {
            false
        }
    }

    // ---- calendars ----

    /** Sets the calendar to the first millisecond of its day. */
    @JvmStatic
    fun resetTime(calendar: Calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    @JvmStatic
    fun truncateToDay(calendar: Calendar) = resetTime(calendar)

    /** Sets the calendar to the last millisecond of its day. */
    @JvmStatic
    fun setEndOfDay(calendar: Calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
    }

    // ---- time zones ----

    /** The Joda zone of the app's time zone (its IANA id); the default zone when there is none or it is unknown. */
    @JvmStatic
    fun resolveTimeZone(timezone: Timezone?): DateTimeZone {
        val id = timezone?.ianaIdentifier ?: return DateTimeZone.getDefault()
        return try {
            DateTimeZone.forID(id)
        } catch (e: IllegalArgumentException) {
            DateTimeZone.getDefault()
        }
    }

    @JvmStatic
    fun toTimeZone(timezone: Timezone?): DateTimeZone = resolveTimeZone(timezone)

    /** The current UTC offset, in seconds, of the zone with this IANA id (0 when the id is unknown). */
    @JvmStatic
    fun offsetSeconds(ianaIdentifier: String): Int = try {
        DateTimeZone.forID(ianaIdentifier).getOffset(System.currentTimeMillis()) / 1000
    } catch (e: IllegalArgumentException) {
        0
    }

    /** java.time's zone for an IANA id (ZoneId.of), or null when the id does not parse. */
    @JvmStatic
    fun parseZoneId(ianaIdentifier: String): ZoneId? = runCatching { ZoneId.of(ianaIdentifier) }.getOrNull()

    /** A line of the BLE library's log (android.util.Log priority), written to the app's log. */
    @JvmStatic
    fun logMessage(priority: Int, message: String) = app.logging.writeBleLog(priority, message)

    // ---- The my-watch screen's header and watch name section ----

    /** The screen's header: a back arrow (a tap calls [callbacks]) and the watch's [name] as title. */
    @Composable
    fun WatchNameRow(name: String, callbacks: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { callbacks() }) {
                // The right arrow mirrored, as the back arrow.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right),
                    contentDescription = null,
                    tint = AppTheme.colors.textPrimary,
                    modifier = Modifier.size(24.dp).scale(-1f, 1f),
                )
            }
            Text(
                text = name,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.title,
                textAlign = TextAlign.Center,
                modifier = Modifier.weight(1f).padding(end = 48.dp),
            )
        }
    }

    /** The explicit-composer form of [WatchNameRow]. */
    @JvmStatic
    @JvmName("WatchNameRowExplicit")
    @Suppress("UNCHECKED_CAST")
    fun WatchNameRow(name: String, callbacks: Function0<*>, composer: Composer, changed: Int) {
        val row: @Composable () -> Unit = { WatchNameRow(name) { callbacks.invoke() } }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The watch name section of the my-watch screen: the name in a field the user can edit. Done on
     * the keyboard hands [onNameEvent] a [WatchNameChangeOnDone] with the text typed; when the state
     * asks for a reset the field goes back to the watch's name and [onNameEvent] hears
     * [WatchNameChangeDismissed]. An invalid name shows the invalid-character message.
     */
    @Composable
    fun SettingsGroupSection(uiState: MyWatchUiState, onNameEvent: (Any?) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val watchName = (uiState.watch.name as Flow<String?>).collectAsState(null).value
        var text by remember(watchName) { mutableStateOf(watchName.orEmpty()) }
        LaunchedEffect(uiState.shouldResetWatchName) {
            if (uiState.shouldResetWatchName) {
                text = watchName.orEmpty()
                onNameEvent(WatchNameChangeDismissed.INSTANCE)
            }
        }
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = stringResource(R.string.WatchSettingScreen_Label_WatchName),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.caption,
            )
            TextField(
                value = text,
                onValueChange = { text = it },
                singleLine = true,
                isError = !uiState.isWatchNameValid,
                textStyle = AppTheme.typography.body.copy(color = AppTheme.colors.textPrimary),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onNameEvent(WatchNameChangeOnDone(text)) }),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    cursorColor = AppTheme.colors.cursor,
                    focusedIndicatorColor = AppTheme.colors.primary,
                    unfocusedIndicatorColor = AppTheme.colors.divider,
                ),
                modifier = Modifier.fillMaxWidth(),
            )
            if (!uiState.isWatchNameValid) {
                Text(
                    text = stringResource(R.string.WatchSettingScreen_ToastTitle_InvalidCharacter),
                    color = AppTheme.colors.error,
                    style = AppTheme.typography.caption,
                )
            }
        }
    }

    /** A centred, tappable line of text in the theme's accent colour; a tap calls [onClickListener]. */
    @Composable
    fun clickableText(name: String, onClickListener: () -> Unit) {
        Text(
            text = name,
            color = AppTheme.colors.primary,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().padding(bottom = 20.dp).clickable { onClickListener() },
        )
    }

    /**
     * The watch's details on the My Watch screen: its id and firmware version
     * ([app.mywatch.WatchInfoContent]); a tap on the firmware row calls [onFirmwareClick].
     */
    @Composable
    fun DetailsSection(uiState: MyWatchUiState, onFirmwareClick: () -> Unit) {
        val watch = uiState.watch
        @Suppress("UNCHECKED_CAST")
        val device = app.mywatch.SelectedDeviceUiState.Device(watch.watchId.orEmpty(), watch.fwVersion as Flow<String>)
        app.mywatch.WatchInfoContent(app.mywatch.SelectedDeviceUiState(device), onFirmwareClick)
    }

    /**
     * The watch's settings on the My Watch screen ([app.mywatch.WatchSettingsContent]): password
     * ([callbacks]), eco mode ([handler]) and sleep mode ([syncSetHandler]) switches, alerts and
     * sounds ([getList]), sensors ([getEvent]), languages and fonts ([triggerUpdate]).
     */
    @Composable
    fun ConfigurationSection(
        uiState: MyWatchUiState,
        callbacks: () -> Unit,
        handler: (Any?) -> Unit,
        syncSetHandler: (Any?) -> Unit,
        triggerUpdate: () -> Any?,
        getList: () -> Unit,
        getEvent: () -> Unit,
    ) {
        // The language the watch shows is not part of this screen's state: the row shows no value.
        val languageName = kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = "" }
        app.mywatch.WatchSettingsContent(
            state = uiState,
            onChangePassword = callbacks,
            ecoModeEnabled = uiState.watch.isEcoModeEnabled,
            onEcoModeChanged = { handler(it) },
            sleepModeEnabled = uiState.watch.isSleepModeEnabled,
            onSleepModeChanged = { syncSetHandler(it) },
            onAlertsClick = getList,
            onSensorsClick = getEvent,
            selectedLanguageName = languageName,
            languagesValueColor = 0L,
            onLanguagesClick = { triggerUpdate() },
        )
    }

    // ---- slot layouts ----

    /** Three slots side by side: the leading slot, the main slot taking the free width, the trailing slot. */
    @Composable
    fun SlotLayout(leading: @Composable () -> Unit, main: @Composable () -> Unit, trailing: @Composable () -> Unit) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            leading()
            Row(modifier = Modifier.weight(1f)) { main() }
            trailing()
        }
    }

    /** One slot filling the width, its content centred. */
    @Composable
    fun SlotContainer(content: @Composable () -> Unit) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) { content() }
    }

    /**
     * The content with an info button after it: the button calls onInfo with the title and the
     * description to show, then action.
     */
    @Composable
    fun InfoContent(
        content: @Composable () -> Unit,
        onInfo: (String, String) -> Unit,
        action: () -> Unit,
        title: String = "",
        description: String = "",
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Row(modifier = Modifier.weight(1f)) { content() }
            IconButton(onClick = {
                onInfo(title, description)
                action()
            }) {
                Icon(Icons.Outlined.Info, contentDescription = null)
            }
        }
    }

    /**
     * The onboarding's predefined goal selector, in the explicit-composer form the onboarding
     * screen calls: a row with one chip per goal of [goals] (app.activity.graph.DetailsSection,
     * outlined for [selectedGoal]; a tap hands the goal's steps to [onGoalSelected]), then a chip
     * with [goalValue], the goal in force, which opens the goal picker through [onCustomGoalClick]
     * and is outlined while no predefined goal is picked. Bit 1 of [defaults] means no modifier.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PredefinedGoalSelector(
        modifier: Modifier?,
        goals: List<com.fenbetia.chronosnba.presentation.feature.onboarding.PredefinedGoal>,
        selectedGoal: com.fenbetia.chronosnba.presentation.feature.onboarding.PredefinedGoal?,
        goalValue: Int,
        onGoalSelected: (Any?) -> Unit,
        onCustomGoalClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val rowModifier = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier
        val content: @Composable () -> Unit = {
            Row(
                modifier = rowModifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for (goal in goals) {
                    app.activity.graph.DetailsSection(
                        Modifier, goal, goal == selectedGoal, { picked -> onGoalSelected(picked.steps) },
                        androidx.compose.runtime.currentComposer, 0,
                    )
                }
                app.activity.graph.DetailsSection(
                    Modifier,
                    com.fenbetia.chronosnba.presentation.feature.onboarding.PredefinedGoal(goalValue),
                    selectedGoal == null,
                    { onCustomGoalClick() },
                    androidx.compose.runtime.currentComposer, 0,
                )
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The Joda zone of this time zone (its IANA id); the default zone when it is unknown. */
val Timezone.dateTimeZone: DateTimeZone
    get() = WidgetComposables.resolveTimeZone(this)
