/*
 * Packs up to two objects and two ints into a two-argument composable lambda. When invoked, it
 * picks one of 24 bodies by kind: kinds 0 through 22 each cast owner and data to that body's
 * types, and any other kind falls back to the byte renderer. invoke unboxes the composer and
 * changed bits and hands them to render, which forwards the stored values to a screen, widget or
 * fragment renderer. Which of index and changed carries the flags word differs by kind, so the
 * constructor arguments must match the branch they target.
 */
package app.ui.compose

import app.internal.asComposable

import androidx.compose.ui.layout.SubcomposeMeasureScope as f1_2
import androidx.compose.ui.text.g0_2
import androidx.lifecycle.Lifecycle
import app.alarm.ui.WidgetComposables
import app.analytics.BaseFragment
import app.ui.screens.ScreenComposables
import app.chrono.ChronoListUiState
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color as ColorValue
import androidx.compose.ui.Modifier
import app.compose.text.TextWeights
import app.compose.ComposeUtils
import androidx.compose.ui.graphics.vector.VectorGroup as GroupNode
import lightlevel.LightLevelUiState
import app.mywatch.MyWatchUiState
import app.nba.parcel.NbaSeries
import app.nba.parcel.NbaTeam
import app.teams.NbaWidgets
import app.ui.ListWatchFlow
import app.ui.bytes.ByteUtils
import app.ui.grid.ContentRenderer
import app.ui.list.ItemRenderer
import app.ui.staggered.SectionRenderer
import theme.AppTheme
import app.watch.WatchTypeComposables
import app.widgets.WidgetBodies
import com.fenbetia.chronosnba.domain.model.WatchType
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivitySummaryType
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListFragment
import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListFragment
import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListFragment
import com.fenbetia.chronosnba.presentation.feature.dailysteps.stepsgoal.SetStepGoalFragment
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.LanguagesFontsFragment
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingInfoBottomSheet
import com.tissotwatches.smartwatch.solar.R
import java.util.Arrays
import kotlin.jvm.internal.Lambda

// One composable lambda class shared by several call sites; `kind` selects the body.
class ComposableSwitchLambda : Lambda<Any?>,
    Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in render. The first constructor always sets 13; the other two take it
     * from the caller.
     */
    val kind: Int
    /**
     * Its role depends on kind. In kinds 5 through 10, 15, 16 and 18 through 22 it is the flags
     * word sent through updateChangedFlags. In kind 13 it is compared with the largest and
     * smallest duration. In the rest it is forwarded as a leading Int argument.
     */
    val index: Int
    /**
     * First captured object, cast to whatever the chosen branch needs; a type that does not match
     * the kind throws ClassCastException only when render runs, not at construction.
     */
    val owner: Any?
    val changed: Int
    /**
     * Second captured object, cast per branch like owner; kind 4 also requires it to be non-null.
     */
    val data: Any?

    constructor(index: Int, changed: Int, fragment: ChronoListFragment, state: ChronoListUiState) : super(2) {
        // The state goes to owner and the fragment to data, matching the casts in branch 13.
        this.kind = 13
        this.index = index
        this.owner = state
        this.changed = changed
        this.data = fragment
    }

    /**
     * Takes index before data; the overload below takes data before index. Both fill the same
     * fields, so only kind decides how they are read.
     */
    constructor(owner: Any?, index: Int, data: Any?, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.owner = owner
        this.index = index
        this.data = data
        this.changed = changed
    }

    constructor(owner: Any?, data: Any?, index: Int, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.owner = owner
        this.data = data
        this.index = index
        this.changed = changed
    }

    /**
     * Only kinds 2, 4 and 13 read changedBits, and only to decide whether to skip; every other
     * kind builds its flags from the stored fields.
     */
    fun render(composer: Composer, changedBits: Int) {
        when (kind) {
            0 -> {
                val renderer = this.owner as LayoutItemRenderer
                // Sets the lowest bit of the stored flags before updateChangedFlags; most branches
                // do the same with whichever field holds the flags.
                val updatedFlags = ComposeUtils.updateChangedFlags(this.changed or 1)
                renderer.render(this.index, this.data, composer, updatedFlags)
            }

            8 -> {
                val fragment = this.owner as BaseFragment
                val modifier = this.data as Modifier
                // Here index, not changed, is the flags word, and changed is forwarded as the
                // trailing Int.
                val updatedFlags = ComposeUtils.updateChangedFlags(this.index or 1)
                fragment.renderContent(modifier, composer, updatedFlags, this.changed)
            }
            9 -> {
                val summaryType = this.owner as ActivitySummaryType
                val onSelect = this.data as Function1<Any?, Unit>
                val updatedFlags = ComposeUtils.updateChangedFlags(this.index or 1)
                ScreenComposables.renderActivitySummary(summaryType, onSelect, composer, updatedFlags, this.changed)
            }

            10 -> {
                val modifier = this.owner as Modifier
                val contents = this.data as Array<Function2<Composer, Int, Unit>>
                val updatedFlags = ComposeUtils.updateChangedFlags(this.index or 1)

                // Arrays.copyOf hands the callee a new array of the same length, so reordering or
                // replacing its slots there leaves the array stored in data as it was.
                ScreenComposables.renderComposables(
                    modifier,
                    Arrays.copyOf(contents, contents.size),
                    composer,
                    updatedFlags,
                    this.changed
                )
            }

            11 -> {
                val fragment = this.owner as ActivityListFragment
                val onSelect = this.data as Function1<Any?, Unit>
                val updatedFlags = ComposeUtils.updateChangedFlags(this.changed or 1)
                fragment.renderActivities(this.index, onSelect, composer, updatedFlags)
            }

            12 -> {
                val fragment = this.owner as AlarmListFragment
                val items = this.data as List<Nothing>
                val updatedFlags = ComposeUtils.updateChangedFlags(this.changed or 1)
                fragment.renderWatchList(this.index, updatedFlags, composer, items)
            }

            1 -> {
                val renderer = this.owner as ItemRenderer
                val updatedFlags = ComposeUtils.updateChangedFlags(this.changed or 1)
                renderer.render(this.index, this.data, composer, updatedFlags)
            }

            2 -> {
                // Skips only when the masked bits equal exactly 2 (bit 1 set, bits 0 and 3 clear)
                // and the composer reports skipping. For example, changedBits 6 masks to 2 and may
                // skip, while 3 masks to 3 and always renders. skipToGroupEnd moves the composer
                // past the current group before returning.
                if ((changedBits and 0b1011) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val renderer = this.owner as ContentRenderer
                val updatedFlags =
                    this.changed shr 6 and 14 or 64 or (this.changed shl 6 and 896)
                renderer.render(this.index, this.data, composer, updatedFlags)

            }

            3 -> {
                val renderer = this.owner as SectionRenderer
                val updatedFlags = ComposeUtils.updateChangedFlags(this.changed or 1)
                renderer.render(this.index, this.data, composer, updatedFlags)

            }

            4 -> {
                // Same skip test as kind 2.
                if ((changedBits and 0b1011) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val scope = this.owner as f1_2
                val padding = androidx.compose.foundation.layout.a_2.c(scope.M(this.index))
                // The non-null assertion throws NullPointerException when data is null.
                val content = asComposable<Function3<Any?, Any?, Any?, Any?>>(this.data!!)
                // Bits 10 to 12 of changed move down to bits 4 to 6, so changed 1024 passes 16.
                content.invoke(padding, composer, this.changed shr 6 and 112)
            }

            5 -> {
                val group = this.owner as GroupNode
                val configs = this.data as Map<String, Nothing>
                val updatedFlags = ComposeUtils.updateChangedFlags(this.index or 1)
                com.bumptech.glide.c.k(group, configs, composer, updatedFlags, this.changed)
            }

            6 -> {
                val permission = this.owner as com.google.accompanist.permissions.g
                val event = this.data as Lifecycle.Event
                val updatedFlags = ComposeUtils.updateChangedFlags(this.index or 1)
                com.google.accompanist.permissions.n_2.a(permission, event, composer, updatedFlags, this.changed)
            }

            7 -> {
                // Kinds 6 and 7 both take the lifecycle event from data; they differ in whether
                // owner is one object or a list.
                val permissions = this.owner as List<Nothing>
                val event = this.data as Lifecycle.Event
                val updatedFlags = ComposeUtils.updateChangedFlags(this.index or 1)
                com.google.accompanist.permissions.n_2.b(permissions, event, composer, updatedFlags, this.changed)
            }
            13 -> {
                // Same skip test as kinds 2 and 4, applied before choosing any of the three row
                // layouts.
                if ((changedBits and 0b1011) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // owner holds the list state and data the fragment, as stored by the first
                // constructor.
                val items = this.owner as ChronoListUiState
                // The longest lap gets the turtle icon, the shortest the rabbit icon.
                if (items.chronoLog?.durations?.max() == index) {
                    val impl = composer as Composer
                    // Each of the three branches opens a replaceable group with its own key and
                    // closes it before leaving, so the groups stay balanced whichever branch runs.
                    impl.startReplaceableGroup(366701205)
                    val label =
                        ComposeUtils.resolveString(R.string.DalletroListScreen_Label_TypeLap, impl) + " " + (changed + 1)
                    val labelStyle = g0_2.b(
                        16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography(impl).textFont(), null,
                        TextWeights.labelWeight, null, null
                    )
                    val fragment = this.data as ChronoListFragment
                    val context = fragment.requireContext()
                    val value = app.internal.j_2.M(index, context)
                    val valueStyle = g0_2.b(
                        16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography(impl).textFont(), null,
                        TextWeights.valueWeight, null, null
                    )
                    // Both text styles use the theme's text font, one with the label weight and
                    // one with the value weight; this row adds the turtle icon tinted with
                    // slowColor.
                    ChronoListFragment.renderLabelValue(
                        fragment,
                        label, value,
                        AppTheme.colors(impl).textColor(), labelStyle,
                        valueStyle,
                        com.bumptech.glide.c.L(R.drawable.ic_turtle, impl),
                        (AppTheme.colors(impl).slowColor.value as ColorValue).value,
                        impl, 17039360, 0
                    )
                    impl.endReplaceableGroup()
                } else if (items.chronoLog?.durations?.min() == index) {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(366702035)
                    val label =
                        ComposeUtils.resolveString(R.string.DalletroListScreen_Label_TypeLap, impl) + " " + (changed + 1)
                    val labelStyle = g0_2.b(
                        16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography(impl).textFont(), null,
                        TextWeights.labelWeight, null, null
                    )
                    val fragment = this.data as ChronoListFragment
                    val context = fragment.requireContext()
                    val value = app.internal.j_2.M(index, context)
                    val valueStyle = g0_2.b(
                        16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography(impl).textFont(), null,
                        TextWeights.valueWeight, null, null
                    )
                    ChronoListFragment.renderLabelValue(
                        fragment,
                        label, value,
                        AppTheme.colors(impl).textColor(), labelStyle,
                        valueStyle,
                        com.bumptech.glide.c.L(R.drawable.ic_rabbit, impl),
                        (AppTheme.colors(impl).fastColor.value as ColorValue).value,
                        impl, 17039360, 0
                    )
                    impl.endReplaceableGroup()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(366702834)
                    val name = ComposeUtils.resolveString(
                        R.string.DalletroListScreen_Label_TypeLap, impl
                    ) + " " + (changed + 1)
                    val style = g0_2.b(
                        16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography(impl).textFont(), null,
                        TextWeights.labelWeight, null, null
                    )

                    val context = (this.data as ChronoListFragment).requireContext()
                    val displayName = app.internal.j_2.M(index, context)

                    val valueStyle = g0_2.b(
                        16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography(impl).textFont(), null,
                        TextWeights.valueWeight, null, null
                    )

                    // Rows at neither extreme use LabeledValue with no icon, keeping the same
                    // label and styles.
                    WidgetComposables.LabeledValue(
                        name,
                        displayName,
                        0L, AppTheme.colors(impl).textColor(), style, valueStyle,
                        null, 0L, null, null, null,
                        impl, 0, 0, 1988
                    )
                    impl.endReplaceableGroup()
                }
            }


            14 -> {
                val fragment = this.owner as SetStepGoalFragment
                val updatedFlags = ComposeUtils.updateChangedFlags(this.changed or 1)
                // changed holds the flags here, and data must be a list of Ints.
                fragment.renderStepPicker(this.index, updatedFlags, composer, this.data as List<Int>)
            }

            15 -> {
                // Kinds 15, 16 and 18 through 21 follow one shape: owner, data, the composer,
                // flags from index, and changed as the trailing argument.
                WidgetComposables.PreferredWatchContent(
                    this.owner as ListWatchFlow,
                    this.data as Function1<Any?, Unit>,
                    composer,
                    ComposeUtils.updateChangedFlags(this.index or 1),
                    this.changed
                )

            }

            16 -> {
                WidgetComposables.SettingsGroupSection(
                    this.owner as MyWatchUiState,
                    this.data as Function1<Any?, Unit>,
                    composer,
                    ComposeUtils.updateChangedFlags(this.index or 1),
                    this.changed
                )

            }

            17 -> {
                val fragment = this.owner as LanguagesFontsFragment
                val text = this.data as String
                val updatedFlags = ComposeUtils.updateChangedFlags(this.changed or 1)
                fragment.animatedHeader(
                    this.index,
                    updatedFlags,
                    composer,
                    text
                )
            }

            18 -> {
                WidgetComposables.OnBoardingInfoContent(
                    this.owner as OnBoardingInfoBottomSheet,
                    this.data as Function0<Unit>,
                    composer,
                    ComposeUtils.updateChangedFlags(this.index or 1),
                    this.changed
                )

            }

            19 -> {
                WatchTypeComposables.renderWatchType(
                    this.owner as WatchType, this.data as Function0<Unit>,
                    composer, ComposeUtils.updateChangedFlags(this.index or 1), this.changed
                )

            }

            20 -> {
                WidgetBodies.WidgetBody(
                    this.owner as LightLevelUiState,
                    this.data as Function0<Unit>,
                    composer,
                    ComposeUtils.updateChangedFlags(this.index or 1),
                    this.changed
                )

            }

            21 -> {
                NbaWidgets.renderTeamColumn(
                    this.owner as NbaTeam,
                    this.data as NbaSeries,
                    composer,
                    ComposeUtils.updateChangedFlags(this.index or 1),
                    this.changed
                )

            }

            22 -> {
                // owner is cast to a nullable Int, so a null owner is accepted here.
                com.bumptech.glide.d.u(
                    this.owner as Int?,
                    this.data as Modifier,
                    composer,
                    ComposeUtils.updateChangedFlags(this.index or 1),
                    changed
                )
            }

            else -> {
                // Reached by any kind outside 0 through 22, including negative values; owner must
                // be a list and data a one-argument callback.
                val items = this.owner as List<Nothing>
                val onSelect = this.data as Function1<Any?, Unit>
                val updatedFlags = ComposeUtils.updateChangedFlags(this.changed or 1)
                ByteUtils.renderBytes(this.index, updatedFlags, composer, items, onSelect)
            }
        }
    }


    /**
     * p1 must be a Composer and p2 a Number, or the casts throw ClassCastException; every kind
     * calls render with these two values and then returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> render(p1 as Composer, (p2 as Number).toInt())
            1 -> render(p1 as Composer, (p2 as Number).toInt())
            2 -> render(p1 as Composer, (p2 as Number).toInt())
            3 -> render(p1 as Composer, (p2 as Number).toInt())
            4 -> render(p1 as Composer, (p2 as Number).toInt())
            5 -> render(p1 as Composer, (p2 as Number).toInt())
            6 -> render(p1 as Composer, (p2 as Number).toInt())
            7 -> render(p1 as Composer, (p2 as Number).toInt())
            8 -> render(p1 as Composer, (p2 as Number).toInt())
            9 -> render(p1 as Composer, (p2 as Number).toInt())
            10 -> render(p1 as Composer, (p2 as Number).toInt())
            11 -> render(p1 as Composer, (p2 as Number).toInt())
            12 -> render(p1 as Composer, (p2 as Number).toInt())
            13 -> render(p1 as Composer, (p2 as Number).toInt())
            14 -> render(p1 as Composer, (p2 as Number).toInt())
            15 -> render(p1 as Composer, (p2 as Number).toInt())
            16 -> render(p1 as Composer, (p2 as Number).toInt())
            17 -> render(p1 as Composer, (p2 as Number).toInt())
            18 -> render(p1 as Composer, (p2 as Number).toInt())
            19 -> render(p1 as Composer, (p2 as Number).toInt())
            20 -> render(p1 as Composer, (p2 as Number).toInt())
            21 -> render(p1 as Composer, (p2 as Number).toInt())
            22 -> render(p1 as Composer, (p2 as Number).toInt())
            else -> render(p1 as Composer, (p2 as Number).toInt())
        }
        return Unit
    }
}
