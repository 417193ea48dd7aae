/*
 * Stores the arguments of one of two composable calls in shared untyped fields. Each constructor
 * fixes mode and fills the fields, and content later casts them back and makes the matching call.
 * The incoming changedFlags are never used.
 */
package app.ui2

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils.updateChangedFlags
import app.chart.BarChartKt.BarItem as ActionItem
import section.LabeledSection

/** Re-runs one of two composables, selected by [mode], when its scope restarts. */
class LabelContent : (Composer, Int) -> Unit {
    /**
     * The title constructor sets 0 and the RowScope constructor sets 1. No constructor sets any
     * other value.
     */
    val mode: Int
    val subject: Any?
    val size: Float
    /**
     * Holds PaddingValues in mode 0 and a Brush in mode 1.
     */
    val detail: Any?
    val secondSize: Float
    val thirdSize: Float
    /**
     * Holds a content lambda taking a Composer and an Int in mode 0, and a no-argument click
     * callback in mode 1.
     */
    val callback: Function<*>
    val changed: Int
    val defaultMask: Int

    constructor(
        scope: androidx.compose.foundation.layout.RowScope,
        size: Float,
        detail: androidx.compose.ui.graphics.Brush,
        secondSize: Float,
        thirdSize: Float,
        onClick: () -> Unit,
        changed: Int,
        defaultMask: Int
    ) {
        mode = 1
        subject = scope
        this.size = size
        this.detail = detail
        this.secondSize = secondSize
        this.thirdSize = thirdSize
        callback = onClick
        this.changed = changed
        this.defaultMask = defaultMask
    }

    constructor(
        title: String,
        size: Float,
        secondSize: Float,
        detail: androidx.compose.foundation.layout.PaddingValues,
        thirdSize: Float,
        content: (Composer, Int) -> Unit,
        changed: Int,
        defaultMask: Int
    ) {
        mode = 0
        subject = title
        this.size = size
        this.secondSize = secondSize
        this.detail = detail
        this.thirdSize = thirdSize
        callback = content
        this.changed = changed
        this.defaultMask = defaultMask
    }

    fun content(composer: Composer, changedFlags: Int) {
        when (mode) {
            // Each branch passes the fields in the order its constructor received them, so
            // secondSize comes before detail here but after it in the other branch. The casts hold
            // only because mode and field types are paired by the constructors.
            0 -> LabeledSection(
                subject as String,
                size,
                secondSize,
                detail as androidx.compose.foundation.layout.PaddingValues,
                thirdSize,
                callback as Function2<*, *, *>,
                composer,
                updateChangedFlags(changed or 1),
                defaultMask
            )
            else -> ActionItem(
                subject as androidx.compose.foundation.layout.RowScope,
                size,
                detail as androidx.compose.ui.graphics.Brush,
                secondSize,
                thirdSize,
                callback as Function0<*>,
                composer,
                updateChangedFlags(changed or 1),
                defaultMask
            )
        }
    }

    /**
     * Both branches send the captured changed value with bit 0 set through updateChangedFlags, and
     * they pass defaultMask as stored.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        content(composer, changedFlags)
    }
}
