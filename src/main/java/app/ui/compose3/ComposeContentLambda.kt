/*
 * Routes one two-argument function object to one of many composable bodies, chosen by caseId.
 * invoke treats case 2 as a measure step that takes a layout scope and a constraints holder. Every
 * other case casts its two arguments to a Composer and an Int mask and hands them to compose.
 * receiver and argument hold the captured values for the chosen case and are cast back to that
 * case's types, so pairing a caseId with the wrong values fails with a ClassCastException when the
 * lambda runs. changed holds the caller's flags, which each case shifts and masks before passing
 * them on.
 */
package app.ui.compose3

import androidx.compose.material.e5_2
import androidx.compose.material.f3_2
import androidx.compose.material.f5_2
import androidx.compose.material.SnackbarData
import androidx.compose.ui.platform.AndroidComposeView
import activitydetail.ActivityDetailUiState
import app.chrono.history.ChronoHistoryUIState
import app.connection.ConnectionUiState
import app.dashboard.DashboardUiState
import app.dashboard.FirmwareCheckUiState
import app.items.ListItem
import app.items.ui.ItemComposables
import app.labels.LabelComposables
import app.stepsgoal.SetStepGoalUiState
import alarm.list.ui.AlarmListUIState
import dailysteps.DailyStepsUiState
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailFragment
import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListFragment
import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListFragment
import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryFragment
import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsFragment
import com.fenbetia.chronosnba.presentation.feature.dailysteps.stepsgoal.SetStepGoalFragment
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.State as n3_2
import kotlinx.coroutines.flow.StateFlow

/**
 * Shared two-argument lambda for composable content; [caseId] selects which content is emitted.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    @JvmField val changed: Int,
    @JvmField val caseId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds case 6 with the modifier in receiver and the optional content in argument, the
     * reverse of the parameter order; case 6 casts them back in exactly this order.
     */
    constructor(content: ((androidx.compose.runtime.Composer, Int) -> Unit)?, modifier: androidx.compose.ui.Modifier, changed: Int) :
        this(modifier, content, changed, 6)

    /**
     * Builds case 8 with content as receiver and the state as argument; case 8 reads the state's
     * value again on every run that is not skipped.
     */
    constructor(content: (Float, androidx.compose.runtime.Composer, Int) -> Unit, changed: Int, state: n3_2<*>) :
        this(content, state, changed, 8)

    // Skips the group when nothing changed and the composer allows skipping.
    private fun skipIfUnchanged(composer: androidx.compose.runtime.Composer, changedMask: Int): Boolean {
        // Masking with 0xb keeps bits 0, 1 and 3, and only a result of 2 allows a skip. For
        // example, a mask of 6 gives 6 and 0xb = 2, which may skip, while 3 gives 3 and always
        // runs the body.
        if ((changedMask and 0xb) == 2) {
            val impl = composer as androidx.compose.runtime.Composer
            // The mask alone is not enough, since the composer must also report skipping before
            // skipToGroupEnd moves past the group.
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return true
            }
        }
        return false
    }

    /**
     * changedMask only feeds the skip check, while every flag passed down is derived from the
     * stored changed field. Unmatched values such as 29 fall to the last branch, which expects a
     * DashboardFragment receiver.
     */
    fun compose(composer: androidx.compose.runtime.Composer, changedMask: Int) {
        when (caseId) {
            0 -> {
                // Case 0 passes changed or 1, which sets the lowest bit before the value goes
                // through sa.a_2.B0. Cases 3, 4, 7, 14, 16 through 28 and the last branch compute
                // their flags the same way, and none of them run the skip check.
                androidx.compose.foundation.a_2.b(
                    receiver as androidx.compose.ui.Modifier,
                    argument as (Any?) -> Unit,
                    composer,
                    sa.a_2.B0(changed or 1),
                )
                return
            }

            1 -> {
                // Case 1 is the content built by case 2, with the box content in receiver and the
                // measured scope in argument. changed shr 6 and 0x70 moves bits 10-12 into bits
                // 4-6, so changed = 0x1C00 gives 0x70.
                if (skipIfUnchanged(composer, changedMask)) return
                (receiver as (b0.v_2, androidx.compose.runtime.Composer, Int) -> Unit)
                    .invoke(argument as b0.v_2, composer, changed shr 6 and 0x70)
                return
            }

            3 -> {
                ta.a_2.r(receiver as () -> Unit, argument as c0.b0_2, composer, sa.a_2.B0(changed or 1))
                return
            }

            4 -> {
                com.bumptech.glide.c.l(receiver as () -> Unit, argument as d0.n0_2, composer, sa.a_2.B0(changed or 1))
                return
            }

            5 -> {
                if (skipIfUnchanged(composer, changedMask)) return
                // Case 5 obtains a holder inside a replaceable group with key 15454635, attaches
                // the value consumed from z0.m_2.a, and only then runs argument.
                val holderScope = receiver as e0.r0_2
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceableGroup(15454635)
                val keys = arrayOfNulls<Any>(0)
                // Only the value 5 in z0.h_2.d.a selects x.u2_2.j as the saver; any other value
                // uses z0.h_2.e.
                val saver: androidx.compose.runtime.saveable.Saver = when (z0.h_2.d.a) {
                    5 -> x.u2_2.j
                    else -> z0.h_2.e
                }
                val holder = dl.b_2.b0(keys, saver, null, i.d.S, impl, 4) as z0.h_2
                holder.c_2 = impl.consume(z0.m_2.a) as z0.j_2
                impl.endReplaceableGroup()
                // The holder is written into holderScope.b before argument runs, so the content
                // gets a scope that already carries it. The flags move bits 1-3 of changed to bits
                // 4-6 and set bit 3, so changed = 2 gives 0x18.
                holderScope.b.value = holder
                (argument as (e0.r0_2, androidx.compose.runtime.Composer, Int) -> Unit)
                    .invoke(holderScope, composer, changed shl 3 and 0x70 or 8)
                return
            }

            6 -> {
                if (skipIfUnchanged(composer, changedMask)) return
                // A null content falls back to j0.c.b with the modifier. The two branches use
                // different group keys, so switching between null and non-null content replaces
                // the group rather than reusing the other branch's slots.
                val content = argument as ((androidx.compose.runtime.Composer, Int) -> Unit)?
                if (content == null) {
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceableGroup(1275643833)
                    // shr 3 and 0xe carries bits 4-6 of changed down to bits 1-3, while the
                    // content branch takes bits 7-9 with shr 6.
                    j0.c.b(receiver as androidx.compose.ui.Modifier, composer, changed shr 3 and 0xe)
                    impl.endReplaceableGroup()
                } else {
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceableGroup(1275643903)
                    content.invoke(composer, changed shr 6 and 0xe)
                    impl.endReplaceableGroup()
                }
                return
            }

            7 -> {
                j0.d.a(
                    receiver as androidx.compose.ui.text.f_2,
                    argument as List<Nothing>,
                    composer,
                    sa.a_2.B0(changed or 1),
                )
                return
            }

            8 -> {
                if (skipIfUnchanged(composer, changedMask)) return
                val content = receiver as (Float, androidx.compose.runtime.Composer, Int) -> Unit
                val state = argument as n3_2<*>
                val defaultSpec = androidx.compose.material.i0_2.a
                // The state value must be a Number and is converted to Float, so Int or Double
                // values work, while any other type throws a ClassCastException.
                content.invoke((state.value as Number).toFloat(), composer, changed shr 6 and 0x70)
                return
            }

            // Cases 9 and 10 unwrap field c or b from the argument and pass bits 13-15 of changed
            // as bits 4-6.
            9 -> {
                if (skipIfUnchanged(composer, changedMask)) return
                (receiver as (Any?, androidx.compose.runtime.Composer, Int) -> Unit)
                    .invoke((argument as androidx.compose.material.j1_2).c, composer, changed shr 9 and 0x70)
                return
            }

            10 -> {
                if (skipIfUnchanged(composer, changedMask)) return
                (receiver as (Any?, androidx.compose.runtime.Composer, Int) -> Unit)
                    .invoke((argument as f5_2).b, composer, changed shr 9 and 0x70)
                return
            }

            11 -> {
                if (skipIfUnchanged(composer, changedMask)) return
                // The single value that e5_2.a.b produces for the receiver is wrapped in a
                // one-element array. Bits 19-21 of changed become bits 4-6, and bit 3 is set.
                j0.f1_2.a(
                    arrayOf<q0.y1_2>(e5_2.a.b(receiver as f3_2)),
                    argument as (androidx.compose.runtime.Composer, Int) -> Unit,
                    composer,
                    changed shr 15 and 0x70 or 8,
                )
                return
            }

            12 -> {
                if (skipIfUnchanged(composer, changedMask)) return
                val content = receiver as (SnackbarData, androidx.compose.runtime.Composer, Int) -> Unit
                // The argument is typed as nullable but is forced non-null on the next line, so a
                // null value throws a NullPointerException before the content runs.
                val value = argument as SnackbarData?
                content.invoke(value!!, composer, changed shr 3 and 0x70)
                return
            }

            // Bits 13-15 of changed become bits 4-6 with bit 3 set, the same shift as cases 9 and
            // 10 plus that bit.
            13 -> {
                if (skipIfUnchanged(composer, changedMask)) return
                (receiver as (List<*>, androidx.compose.runtime.Composer, Int) -> Unit)
                    .invoke(argument as List<*>, composer, changed shr 9 and 0x70 or 8)
                return
            }

            14 -> {
                val values = receiver as Array<q0.y1_2>
                // Arrays.copyOf hands j0.f1_2.a a new array, separate from the one kept in
                // receiver.
                j0.f1_2.a(
                    Arrays.copyOf(values, values.size),
                    argument as (androidx.compose.runtime.Composer, Int) -> Unit,
                    composer,
                    sa.a_2.B0(changed or 1),
                )
                return
            }

            // Unlike the other pass-through cases, case 15 applies or 1 after sa.a_2.B0 rather
            // than before it, and passes argument to d unchanged.
            15 -> {
                (receiver as androidx.compose.runtime.internal.ComposableLambda).d(argument, composer, sa.a_2.B0(changed) or 1)
                return
            }

            16 -> {
                androidx.compose.ui.platform.n0_2.a(
                    receiver as AndroidComposeView,
                    argument as (androidx.compose.runtime.Composer, Int) -> Unit,
                    composer,
                    sa.a_2.B0(changed or 1),
                )
                return
            }

            // Cases 17 through 28 and the last branch call screen content on the fragment or
            // helper given as receiver, with a UI state, flow, scroll value or callback as
            // argument.
            17 -> {
                (receiver as ActivityDetailFragment)
                    .ActivityDetailContent(argument as ActivityDetailUiState, composer, sa.a_2.B0(changed or 1))
                return
            }

            18 -> {
                ItemComposables.ListItemRow(
                    receiver as ListItem,
                    argument as () -> Unit,
                    composer,
                    sa.a_2.B0(changed or 1),
                )
                return
            }

            19 -> {
                LabelComposables.TitledValue(receiver as String, argument as String, composer, sa.a_2.B0(changed or 1))
                return
            }

            20 -> {
                (receiver as AlarmListFragment)
                    .AlarmListContent(argument as AlarmListUIState, composer, sa.a_2.B0(changed or 1))
                return
            }

            21 -> {
                ChronoListFragment.ChronoListContent(
                    receiver as ChronoListFragment,
                    argument as () -> Unit,
                    composer,
                    sa.a_2.B0(changed or 1),
                )
                return
            }

            22 -> {
                (receiver as ChronoHistoryFragment)
                    .ChronoHistoryContent(argument as ChronoHistoryUIState, composer, sa.a_2.B0(changed or 1))
                return
            }

            23 -> {
                (receiver as DailyStepsFragment)
                    .DailyStepsContent(argument as DailyStepsUiState, composer, sa.a_2.B0(changed or 1))
                return
            }

            24 -> {
                (receiver as DailyStepsFragment)
                    .ScrollContent(argument as x.u2_2, composer, sa.a_2.B0(changed or 1))
                return
            }

            25 -> {
                (receiver as SetStepGoalFragment)
                    .SetStepGoalContent(argument as SetStepGoalUiState, composer, sa.a_2.B0(changed or 1))
                return
            }

            26 -> {
                DashboardFragment.DashboardContent(
                    receiver as DashboardFragment,
                    argument as DashboardUiState,
                    composer,
                    sa.a_2.B0(changed or 1),
                )
                return
            }

            27 -> {
                val fragment = receiver as DashboardFragment
                val uiState = argument as FirmwareCheckUiState
                val flags = sa.a_2.B0(changed or 1)
                val screenId = DashboardFragment.screenId
                fragment.FirmwareCheckContent(uiState, composer, flags)
                return
            }

            28 -> {
                val fragment = receiver as DashboardFragment
                val uiState = argument as ConnectionUiState
                val flags = sa.a_2.B0(changed or 1)
                val screenId = DashboardFragment.screenId
                fragment.ConnectionContent(uiState, composer, flags)
                return
            }

            else -> {
                (receiver as DashboardFragment).FlowContent(argument as StateFlow<*>, composer, sa.a_2.B0(changed or 1))
                return
            }
        }
    }

    /**
     * For case 2, p1 is the layout scope and p2 wraps the constraints. A case 1 lambda carrying
     * the content in argument and a scope built from those constraints is wrapped by ya.a_2.C with
     * key -1945019079 and given to scope.C. The MeasurePolicy in receiver then measures the
     * result, and that result is returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (caseId) {
            2 -> {
                val scope = p1 as androidx.compose.ui.layout.f1_2
                // The same constraints value both builds the content scope and goes to the final
                // measure call, so the content sees the constraints it is measured under.
                val constraints = (p2 as i2.a_2).a
                val boxScope = b0.v_2(scope, constraints)
                val measurables = scope.C(
                    unit,
                    ya.a_2.C(
                        ComposeContentLambda(argument as (b0.v_2, androidx.compose.runtime.Composer, Int) -> Unit, boxScope, changed, 1),
                        true,
                        -1945019079,
                    ),
                )
                return (receiver as androidx.compose.ui.layout.MeasurePolicy).a(scope, measurables, constraints)
            }

            else -> {
                // Every other case expects a Composer and a Number mask. The mask is converted to
                // Int, and Unit is returned once the body has run or been skipped.
                compose(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
