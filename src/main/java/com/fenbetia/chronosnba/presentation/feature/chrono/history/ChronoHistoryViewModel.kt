/*
 * Holds the history screen's state. It observes the splits logs and the laps logs, turns each log
 * into a ChronoLogUi with a formatted date text and duration, and publishes both lists in one
 * read-only StateFlow. The time and date patterns live in mutable fields that formatLogDate reads,
 * so applyFormats has to run before items are built, and the init block does this first. Screen
 * changes such as the selected tab go through updateState, and deleteAll removes the logs of
 * whichever type is selected when it is called.
 */
package com.fenbetia.chronosnba.presentation.feature.chrono.history

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.chrono.history.ChronoHistoryUIState
import app.chrono.history.ChronoLogUi
import app.chrono.history.NoneAction
import com.fenbetia.chronosnba.base.BaseViewModel
import com.fenbetia.chronosnba.domain.model.ChronoType
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import app.sync.TimezoneRepository
import app.sync.FormatSettingsManager as UnitsRepository
import app.chrono.formatChronoTime
import app.alarm.ui.WidgetComposables.toTimeZone
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import chrono.ChronoLog
import org.joda.time.format.DateTimeFormat
import usecase.ChronoHistoryLoader as ChronoRepository
import app.sync7.AnalyticsTracker2 as PreferencesRepository
import app.sync7.RepositoryHolder

class ChronoHistoryViewModel(
    private val context: Context,
    val chronoRepository: ChronoRepository,
    val settingsRepository: RepositoryHolder,
    private val timezoneRepository: TimezoneRepository,
    private val preferencesRepository: PreferencesRepository,
    private val unitsRepository: UnitsRepository,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * These defaults give 24-hour time and day-month-year dates until applyFormats replaces them.
     */
    private var is24Hour = false
    private var timeFormat = DateTimeFormat.forPattern("H:mm")
    private var dateFormatter = DateTimeFormat.forPattern("dd.MM.yy")

    /**
     * The screen starts on the laps type at tab position 0 with both lists empty and no sheet
     * action. It stays empty until the first combined emission arrives.
     */
    private val mutableUiState = MutableStateFlow(
        ChronoHistoryUIState(
            emptyList<ChronoLogUi>(),
            emptyList<ChronoLogUi>(),
            ChronoType.LAPS,
            0,
            NoneAction
        )
    )
    val uiState = mutableUiState.asStateFlow()

    init {
        // This runs on the injected dispatcher. The formats are read once, and then collect
        // suspends for as long as viewModelScope lives, rebuilding the lists whenever either flow
        // emits after both have emitted once.
        viewModelScope.launch(dispatcher) {
            applyFormats(
                timeFormat = unitsRepository.loadTimeFormat().value,
                dateFormat = unitsRepository.loadDateFormat().value
            )
            // Each emission rebuilds every item of both lists.
            combine(chronoRepository.observeChronoLogs(ChronoType.SPLITS), chronoRepository.observeChronoLogs(ChronoType.LAPS)) { splits, laps -> splits to laps }.collect { (splits, laps) ->
                val splitItems = splits.map { log -> ChronoLogUi(log, formatLogDate(log), formatChronoTime(log.totalDuration()), false) }
                val lapItems = laps.map { log -> ChronoLogUi(log, formatLogDate(log), formatChronoTime(log.totalDuration()), false) }
                updateState {
                    // Mask 28 keeps the type, the tab position and the sheet state.
                    ChronoHistoryUIState.copy(it, splitItems, lapItems, null, null, 28)
                }
            }
        }
    }

    /**
     * MutableStateFlow.update retries with compare-and-set when writes race, so a transform can
     * run more than once and should only compute the new state.
     */
    fun updateState(transform: (ChronoHistoryUIState) -> ChronoHistoryUIState) =
        mutableUiState.update { transform(it) }

    // Formats a log as "<time> - <date>" in the user's timezone
    private suspend fun formatLogDate(log: ChronoLog): String {
        // The timezone is fetched again for every log formatted, so each emission does one lookup
        // per log.
        val timezone = timezoneRepository.getTimezone()
        val timeZone = toTimeZone(timezone)
        // When a log has no dateTime, both halves are empty and the result is " - ".
        val time = log.dateTime?.withZone(timeZone)?.let { timeFormat.print(it) } ?: ""
        return time + " - " + (log.dateTime?.withZone(toTimeZone(timezone))?.let { dateFormatter.print(it) } ?: "")
    }

    fun applyFormats(
        timeFormat: TimeFormat,
        dateFormat: DateFormat
    ) {
        // When the time format is H12 the flag is false, and when it is H24 the flag is true.
        is24Hour = when (timeFormat) {
            TimeFormat.H12 -> false
            TimeFormat.H24 -> true
        }
        this.timeFormat = DateTimeFormat.forPattern(
            when (timeFormat) {
                // For an instant at 13:05, "h:mm" prints "1:05" with no am/pm marker and "H:mm"
                // prints "13:05".
                TimeFormat.H12 -> "h:mm"
                TimeFormat.H24 -> "H:mm"
            }
        )
        // All three date patterns use a two-digit year and the same dot separator. They differ
        // only in the order of day, month and year.
        dateFormatter = DateTimeFormat.forPattern(
            when (dateFormat) {
                DateFormat.DD_MM_YY -> "dd.MM.yy"
                DateFormat.MM_DD_YY -> "MM.dd.yy"
                DateFormat.YY_MM_DD -> "yy.MM.dd"
            }
        )
    }

    /** Deletes every log of the selected chrono type. */
    suspend fun deleteAll() = chronoRepository.deleteAll(uiState.value.selectedChronoType)
}

/** The items of the selected chrono type: the splits or the laps. */
@Suppress("UNCHECKED_CAST")
val ChronoHistoryUIState.selectedItems: List<ChronoLogUi>
    get() = (if (selectedChronoType == ChronoType.SPLITS) chronoSplitsList else chronoLapsList) as List<ChronoLogUi>
