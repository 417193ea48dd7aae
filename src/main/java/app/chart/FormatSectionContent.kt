/*
 * Wraps the arguments for one of two row composables and draws it in render: ContentRow when built
 * with a List of labels, InputProgress when built with a FirstDayOfWeekFormat. format is stored as
 * Any and cast back in render, so the cast only holds because variant matches the constructor that
 * stored it.
 */
package app.chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.alarm.ui.InputProgress
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat

internal class FormatSectionContent private constructor(
    private val variant: Int,
    private val state: Modifier,
    private val spacing: Float,
    private val items: List<*>,
    private val content: () -> Unit,
    private val format: Any,
) {
    constructor(
        state: Modifier,
        spacing: Float,
        format: FirstDayOfWeekFormat,
        items: List<*>,
        content: () -> Unit,
    ) : this(1, state, spacing, items, content, format)

    constructor(
        state: Modifier,
        spacing: Float,
        items: List<*>,
        format: List<*>,
        content: () -> Unit,
    ) : this(0, state, spacing, items, content, format)

    @Composable
    fun render() {
        when (variant) {
            // Variant 0 comes from the List constructor, and ContentRow reads that list as Int?
            // labels, so callers must pass Int? elements.
            0 -> ContentRow(
                modifier = state,
                spacing = spacing,
                items = items,
                labels = format as List<Int?>,
                onClick = content
            )
            else -> InputProgress(
                modifier = state,
                spacing = spacing,
                firstDayOfWeek = format as FirstDayOfWeekFormat,
                items = items,
                onClick = content
            )
        }
    }
}
