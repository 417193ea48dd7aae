/*
 * Holds every argument of one ActivityGraphScreen call: a summary, chart content, a unit provider,
 * six Booleans, four callbacks and three integer masks. It replays that call when invoked as a
 * (Composer, Int) -> Unit.
 */
package app.activity.graph

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.track.points.ActivitySummary
import activitydetail.ActivityUnitProvider

@Suppress("ClassName")
/**
 * Recomposes the activity graph screen with the captured arguments.
 */
internal class SectionContentLambda(
    private val summary: ActivitySummary,
    private val model: ActivityChartContent,
    private val unitProvider: ActivityUnitProvider,
    private val isEnabled: Boolean,
    private val isSelected: Boolean,
    private val isExpanded: Boolean,
    private val isVisible: Boolean,
    private val isLoading: Boolean,
    private val isCompact: Boolean,
    private val onFirst: (Boolean) -> Unit,
    private val onSecond: (Boolean) -> Unit,
    private val onThird: (Boolean) -> Unit,
    private val onAction: () -> Unit,
    private val changedBits: Int,
    private val changedBits2: Int,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The first mask is passed with bit 0 set and the second as stored, each through
     * updateChangedFlags. flags goes through untouched, and invoke's changedFlags argument plays
     * no part.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        ActivityGraphScreen(
            summary, model, unitProvider, isEnabled, isSelected, isExpanded, isVisible, isLoading, isCompact, onFirst, onSecond, onThird, onAction, composer, updateChangedFlags(changedBits or 1), updateChangedFlags(changedBits2), flags
        )
    }
}
