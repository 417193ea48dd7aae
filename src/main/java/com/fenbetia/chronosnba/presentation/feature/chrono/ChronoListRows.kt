package com.fenbetia.chronosnba.presentation.feature.chrono

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.chrono.ChronoListUiState
import app.chrono.formatChronoTime
import com.tissotwatches.smartwatch.solar.R

/** One line of the chrono screen's lists: a [label] and its [value]. */
data class LabelValue(val label: String, val value: String)

/** The shown split log's splits: "Lap n" and the time of each, in the order recorded. */
val ChronoListUiState.splits: List<LabelValue>
    @Composable get() {
        val lap = stringResource(R.string.DalletroListScreen_Label_TypeLap)
        val durations = chronoLog?.durations ?: return emptyList()
        return durations.mapIndexed { index, duration ->
            LabelValue("$lap ${index + 1}", formatChronoTime((duration as Number).toLong()))
        }
    }

/** The shown lap log's details: average, fastest and slowest lap, and the number of laps. */
val ChronoListUiState.details: List<LabelValue>
    @Composable get() {
        if (chronoLog == null) return emptyList()
        return listOf(
            LabelValue(stringResource(R.string.DalletroListScreen_Label_Average), averageLap?.let { formatChronoTime(it.toLong()) }.orEmpty()),
            LabelValue(stringResource(R.string.DalletroListScreen_Label_TheFastest), minLap?.let { formatChronoTime(it.toLong()) }.orEmpty()),
            LabelValue(stringResource(R.string.DalletroListScreen_Label_TheSlowest), maxLap?.let { formatChronoTime(it.toLong()) }.orEmpty()),
            LabelValue(stringResource(R.string.DalletroListScreen_Label_TotalLaps), totalLap?.toString().orEmpty()),
        )
    }
