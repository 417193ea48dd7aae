/*
 * Holds the arguments of one of four picker composables in shared untyped fields and replays the
 * call chosen by mode. The six-argument constructor always selects the dual-list call. The
 * seven-argument constructor takes mode from its caller, so the caller must pair mode with
 * matching field types. content casts the fields back and makes the call, ignoring the incoming
 * changedFlags.
 */
package app.ui2

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import lists.DualListPicker
import picker.HeightPicker
import picker.WeightPicker
import timeformat.TimeFormatPicker

/** Re-runs one of the settings composables, selected by [mode], when its scope restarts. */
class SettingsContent : (Composer, Int) -> Unit {
    /**
     * 0 selects height, 1 weight and 2 time format. 3 and every other value fall to the dual-list
     * branch.
     */
    val mode: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val value: Float
    val changed: Int
    val defaultMask: Int

    constructor(modifier: Modifier, items: List<*>, otherItems: List<*>, value: Float, changed: Int, defaultMask: Int) {
        mode = 3
        first = modifier
        second = items
        third = otherItems
        this.value = value
        this.changed = changed
        this.defaultMask = defaultMask
    }

    constructor(first: Any?, value: Float, second: Any?, third: Any?, changed: Int, defaultMask: Int, mode: Int) {
        this.mode = mode
        this.first = first
        this.value = value
        this.second = second
        this.third = third
        this.changed = changed
        this.defaultMask = defaultMask
    }

    fun content(composer: Composer, changedFlags: Int) {
        when (mode) {
            // Modes 0 and 1 expect first to be the unit enum, second a two-argument callback and
            // third a no-argument callback. A mismatched or null field makes the cast throw when
            // the content runs.
            0 -> HeightPicker(
                first as HeightUnit,
                value,
                second as Function2<*, *, *>,
                third as Function0<*>,
                composer,
                updateChangedFlags(changed or 1),
                defaultMask
            )
            1 -> WeightPicker(
                first as WeightUnit,
                value,
                second as Function2<*, *, *>,
                third as Function0<*>,
                composer,
                updateChangedFlags(changed or 1),
                defaultMask
            )
            // Mode 2 reads first as a Modifier, second as a TimeFormat and third as a list, and it
            // passes value between first and second.
            2 -> TimeFormatPicker(
                first as Modifier,
                value,
                second as TimeFormat,
                third as List<*>,
                composer,
                updateChangedFlags(changed or 1),
                defaultMask
            )
            else -> DualListPicker(
                first as Modifier,
                second as List<*>,
                third as List<*>,
                value,
                composer,
                updateChangedFlags(changed or 1),
                defaultMask
            )
        }
    }

    /**
     * Every branch sends the captured changed value with bit 0 set through updateChangedFlags, and
     * it passes defaultMask unchanged.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        content(composer, changedFlags)
    }
}
