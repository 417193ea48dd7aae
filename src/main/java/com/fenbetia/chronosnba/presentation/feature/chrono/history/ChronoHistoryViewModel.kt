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
import data.UnitsRepository
import dates.formatDate
import dates.formatTime
import extensions.toZone
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import chrono.ChronoLog
import org.joda.time.format.DateTimeFormat
import repository.ChronoRepository
import repository.PreferencesRepository
import repository.SettingsRepository

class ChronoHistoryViewModel(
    private val context: Context,
    val chronoRepository: ChronoRepository,
    val settingsRepository: SettingsRepository,
    private val timezoneRepository: TimezoneRepository,
    private val preferencesRepository: PreferencesRepository,
    private val unitsRepository: UnitsRepository,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * These defaults (24-hour, "dd.MM.yy") apply until the stored formats are read in init.
     */
    private var is24Hour = false
    private var timeFormat = DateTimeFormat.forPattern("H:mm")
    private var dateFormatter = DateTimeFormat.forPattern("dd.MM.yy")

    private val mutableUiState = MutableStateFlow(
        ChronoHistoryUIState(
            chronoItems = emptyList(),
            filteredChronoItems = emptyList(),
            chronoType = ChronoType.LAPS,
            selectedTabIndex = 0,
            bottomSheetValue = NoneAction
        )
    )
    val uiState = mutableUiState.asStateFlow()

    init {
        // Formats are read once, before observing logs, so every item is formatted with them.
        // Later format changes are not picked up by this view model.
        viewModelScope.launch(dispatcher) {
            val formats = unitsRepository.getFormats()
            applyFormats(
                timeFormat = formats.timeFormat,
                dateFormat = formats.dateFormat
            )
            // Each emission rebuilds every item and resets filteredChronoItems to the full list.
            chronoRepository.observeChronoLogs().collect { logs ->
                val items = logs.map { log -> ChronoLogUi(log = log, date = formatLogDate(log)) }
                updateState {
                    it.copy(
                        chronoItems = items,
                        filteredChronoItems = items,
                    )
                }
            }
        }
    }

    /**
     * MutableStateFlow.update may call transform more than once under contention, so transform
     * must not have side effects.
     */
    fun updateState(transform: (ChronoHistoryUIState) -> ChronoHistoryUIState) =
        mutableUiState.update { transform(it) }

    // Formats a log as "<time> - <date>" in the user's timezone
    private suspend fun formatLogDate(log: ChronoLog): String {
        val timezone = timezoneRepository.getTimezone()
        val timeZone = timezone.toZone()
        // A null date yields an empty time, so the result starts with " - ".
        val time = log.date?.formatTime(timeZone, is24Hour, timeFormat) ?: ""
        return time + " - " + log.date.formatDate(timezone.toZone(), dateFormatter)
    }

    fun applyFormats(
        timeFormat: TimeFormat,
        dateFormat: DateFormat
    ) {
        is24Hour = when (timeFormat) {
            TimeFormat.H12 -> false
            TimeFormat.H24 -> true
        }
        // "h:mm" gives 13:05 as "1:05" with no AM/PM marker. "H:mm" gives "13:05".
        this.timeFormat = DateTimeFormat.forPattern(
            when (timeFormat) {
                TimeFormat.H12 -> "h:mm"
                TimeFormat.H24 -> "H:mm"
            }
        )
        dateFormatter = DateTimeFormat.forPattern(
            when (dateFormat) {
                DateFormat.DD_MM_YY -> "dd.MM.yy"
                DateFormat.MM_DD_YY -> "MM.dd.yy"
                DateFormat.YY_MM_DD -> "yy.MM.dd"
            }
        )
    }
}
