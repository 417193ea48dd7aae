/*
 * Each invoke calls one captured composable again with the stored arguments, re-casting the four
 * generic slots and content to that target's parameter types. Every case passes changedFlags or 1
 * through updateChangedFlags and forwards defaults unchanged. The two secondary constructors fill
 * the slots in a shuffled order that cases 7 and 2 undo when casting, so a constructor's slot
 * order and its case's casts must change together.
 */
package app.compose.lambdas

import alarms.widget.AlarmsWidgetUiState
import androidx.compose.animation.core.AnimationSpec
import app.bridge.ValueHolder
import app.track.points.ActivitySummary
import app.alarm.ui.WidgetComposables
import app.compose.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivitySummaryType
import com.fenbetia.chronosnba.presentation.feature.mywatch.RingingState
import androidx.compose.ui.graphics.painter.Painter
import org.burnoutcrew.reorderable.ReorderableState
import app.ui.screens.ScreenComposables
import utils.ByteUtils

/**
 * Composable lambda bodies that forward captured arguments to another composable, using a `when`
 * on a discriminator. Each case wraps a different composable.
 */
@Suppress("UNCHECKED_CAST")
class SwitchedComposableLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val content: Function<*>,
    val changedFlags: Int,
    val defaults: Int,
    val caseIndex: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Builds the default case with index 7: icon goes to first, modifier to second, trailing icon
     * to third, label to fourth and onClick to content; ValueRow reads them back as label, icon,
     * trailing icon, modifier.
     */
    constructor(
        label: String,
        icon: Painter,
        trailingIcon: Painter,
        modifier: Modifier,
        onClick: Function0<Unit>,
        changedFlags: Int,
        defaults: Int,
    ) : this(icon, modifier, trailingIcon, label, onClick, changedFlags, defaults, 7)

    /**
     * Builds case 2 with onFirst in first, modifier in second, onSecond in third, onThird in
     * fourth and the content function in content, which case 2 passes first.
     */
    constructor(
        content: Function3<Any?, Any?, Any?, Unit>,
        modifier: Modifier,
        onFirst: Function1<Any?, Unit>,
        onSecond: Function1<Any?, Unit>,
        onThird: Function1<Any?, Unit>,
        changedFlags: Int,
        defaults: Int,
    ) : this(onFirst, modifier, onSecond, onThird, content, changedFlags, defaults, 2)

    /**
     * Setting the lowest bit before updateChangedFlags is the same in every case; stored flags
     * 0x30 become 0x31.
     */
    override fun invoke(composer: Composer, changed: Int) {

        when (caseIndex) {
            // Case 0 passes first through uncast, as Any?.
            0 ->
                ScreenComposables.CrossfadeContent(
                    first,
                    second as Modifier,
                    third as AnimationSpec,
                    fourth as String,
                    content as Function3<Any?, Any?, Any?, Unit>,
                    composer,
                    ComposeUtils.updateChangedFlags(changedFlags or 1),
                    defaults,
                )
            // Case 1 is the only one that casts first to ValueHolder.
            1 ->
                ScreenComposables.CrossfadeTransition(
                    first as ValueHolder,
                    second as Modifier,
                    third as AnimationSpec,
                    fourth as Function1<Any?, Any?>,
                    content as Function3<Any?, Any?, Any?, Unit>,
                    composer,
                    ComposeUtils.updateChangedFlags(changedFlags or 1),
                    defaults,
                )
            // Casts follow the order set by the second constructor, putting content ahead of the
            // modifier and the three callbacks.
            2 ->
                ByteUtils.CallbackContent(
                    content as Function3<Any?, Any?, Any?, Unit>,
                    second as Modifier,
                    first as Function1<Any?, Unit>,
                    third as Function1<Any?, Unit>,
                    fourth as Function1<Any?, Unit>,
                    composer,
                    ComposeUtils.updateChangedFlags(changedFlags or 1),
                    defaults,
                )
            // Cases 3 and 6 read content as a one-argument function; cases 0, 1, 2 and 5 read it
            // as Function3, and case 4 and the default as Function0.
            3 ->
                com.bumptech.glide.c.b(
                    first as Function1<Any?, Unit>,
                    second as Modifier,
                    third as Function1<Any?, Unit>,
                    fourth as Function1<Any?, Unit>,
                    content as Function1<Any?, Unit>,
                    composer,
                    ComposeUtils.updateChangedFlags(changedFlags or 1),
                    defaults,
                )
            4 ->
                ScreenComposables.ActivitySummaryRow(
                    first as ActivitySummary,
                    second as ActivitySummaryType,
                    third as Function1<Any?, Unit>,
                    fourth as Function0<Unit>,
                    content as Function0<Unit>,
                    composer,
                    ComposeUtils.updateChangedFlags(changedFlags or 1),
                    defaults,
                )
            5 ->
                WidgetComposables.RingingStateContent(
                    first as Function0<Unit>,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    fourth as RingingState,
                    content as Function3<Any?, Any?, Any?, Unit>,
                    composer,
                    ComposeUtils.updateChangedFlags(changedFlags or 1),
                    defaults,
                )
            // The reorderable state in second is passed straight through next to the widget state
            // in first.
            6 ->
                WidgetComposables.alarmWidget(
                    first as AlarmsWidgetUiState,
                    second as ReorderableState,
                    third as Function0<Unit>,
                    fourth as Function1<Any?, Unit>,
                    content as Function1<Any?, Unit>,
                    composer,
                    ComposeUtils.updateChangedFlags(changedFlags or 1),
                    defaults,
                )
            else ->
                WidgetComposables.ValueRow(
                    fourth as String,
                    first as Painter,
                    third as Painter,
                    second as Modifier,
                    content as Function0<Unit>,
                    composer,
                    ComposeUtils.updateChangedFlags(changedFlags or 1),
                    defaults,
                )
        }
    }
}
