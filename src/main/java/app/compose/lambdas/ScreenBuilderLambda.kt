/*
 * Packs many composable bodies into one Composer callback. Each instance stores a case number, up
 * to four captured values and a captured flag word. When called, invoke hands the Composer to
 * renderBuilderContent, which casts the values back to the types that case expects. Most cases
 * call a screen or composable again with the captured values and the captured flags with their low
 * bit set. Cases 0, 3, 18 and 23 build their content here: a Box faded by a transition, a Column
 * of optional texts, a waypoint screen that depends on device support, and a back handler tied to
 * a sheet state placed before captured content. The fixed-case constructors store arguments in the
 * slots their case reads, so a constructor and its case must change together.
 */
package app.compose.lambdas

import app.internal.asComposable

import outline.LayoutOutline as ComposeOutlines
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailFragment
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListFragment
import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListFragment
import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryFragment
import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsFragment
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.blob.AlleTroDevFragment
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchFragment
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment
import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.DfuSettingsFragment
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view.UserSettingsFragment
import com.fenbetia.chronosnba.presentation.feature.timer.view.TimerListFragment
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexActivity
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexType
import com.fenbetia.chronosnba.presentation.feature.lordaLor.educationInfo.WatchEducationInfoFragment

import actions.SheetActionLambda
import backhandling.BackHandlers
import blob.BlobTransferState
import choices.ChoicesState
import chrono.ChronoListState
import common.CommonComposables
import dashboard.DashboardState
import detail.ComposeSteps
import activitydetail.ActivityDetailUiState as DetailState
import detail.MeasuredValue
import detail.UnitSystem
import dfusettings.DfuSettingsState
import display.DisplayValue
import education.EducationInfoState
import effects.ComposeEffects
import history.HistoryState
import items.ItemsComposables
import items.ItemsState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import layout.BoxMeasure
import layout.ColumnMeasure
import layout.LayoutScope
import mywatch.MyWatchActions
import navigation.NavigationHandler
import onboarding.OnboardingForm
import options.OptionsState
import pages.PageState
import runtime.RuntimeHelpers
import app.ui.screens.ScreenComposables
import stats.StatsActions
import stats.StatsState
import texts.TextComposables
import timeractions.TimerActions
import timers.TimerListState
import ui.UiComposables
import usersettings.UserSettingsState
import values.ValuesState
import watch.WatchState
import waypoint.WaypointHandler
import androidx.work.WorkManager

/**
 * Content and recomposition lambdas for several screens; [caseIndex] selects the body that runs.
 */
class ScreenBuilderLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Selects the branch of renderBuilderContent. Values 0, 1, 18 and 23 come from the fixed-case
     * constructors, and any other value comes from the general constructor. A value that matches
     * no branch, for example 24 or -1, falls to displayValuesRow with all four slots cast to
     * DisplayValue.
     */
    @JvmField
    val caseIndex: Int
    /**
     * The four slots hold whatever the chosen case casts them to. A slot of the wrong type fails
     * with ClassCastException only when the lambda is invoked, not when it is built. Non-null
     * casts, such as first in case 2 or fourth in case 18, also fail on null.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val changedFlags: Int
    /**
     * In case 0, third is the state compared with the transition's current and target states, and
     * the same value is then passed to the content lambda.
     */
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?

    constructor(
        sheetState: ModalBottomSheetState?,
        content: Function2<*, *, *>?,
        changedFlags: Int,
        onFirstAction: (() -> Unit)?,
        onSecondAction: (() -> Unit)?
    ) : super(2) {
        // Fixes case 23. The sheet state goes in first, the content lambda in second, and the two
        // callbacks in third and fourth, which case 23 hands to SheetActionLambda in that order.
        this.caseIndex = 23
        this.first = sheetState
        this.second = content
        this.changedFlags = changedFlags
        this.third = onFirstAction
        this.fourth = onSecondAction
    }

    /**
     * Takes the case number from the caller, and each value goes straight to the field of the same
     * position. The caller must therefore order the values as the chosen case casts them.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        changedFlags: Int,
        caseIndex: Int
    ) : super(2) {
        this.caseIndex = caseIndex
        this.first = firstValue
        this.second = secondValue
        this.third = thirdValue
        this.fourth = fourthValue
        this.changedFlags = changedFlags
    }

    /**
     * Fixes case 18. watchState lands in fourth, the slot case 18 reads first to decide whether
     * anything is drawn at all.
     */
    constructor(
        name: String?,
        handler: WaypointHandler?,
        onAction: (() -> Unit)?,
        changedFlags: Int,
        watchState: State<*>?
    ) : super(2) {
        this.caseIndex = 18
        this.first = name
        this.second = handler
        this.third = onAction
        this.changedFlags = changedFlags
        this.fourth = watchState
    }

    /**
     * Fixes case 0 with the transition, animation spec, target state and content in slots one to
     * four. changedFlags is later read for both the spec flags and the content flags.
     */
    constructor(
        transition: Transition<*>?,
        changedFlags: Int,
        animationSpec: FiniteAnimationSpec<*>?,
        targetState: Any?,
        content: Function3<*, *, *, *>?
    ) : super(2) {
        this.caseIndex = 0
        this.first = transition
        this.changedFlags = changedFlags
        this.second = animationSpec
        this.third = targetState
        this.fourth = content
    }

    /**
     * Fixes case 1 but stores the arguments out of order: firstArgument goes to third and
     * secondArgument to second. Case 1 reads third, second, fourth, so the lambda still receives
     * firstArgument, secondArgument, thirdArgument in call order.
     */
    constructor(
        lambda: ComposableLambdaImpl?,
        firstArgument: Any?,
        secondArgument: Any?,
        thirdArgument: Any?,
        changedFlags: Int
    ) : super(2) {
        this.caseIndex = 1
        this.first = lambda
        this.third = firstArgument
        this.second = secondArgument
        this.fourth = thirdArgument
        this.changedFlags = changedFlags
    }

    /**
     * Picks the body by caseIndex. Only the skip checks in cases 0, 3, 18 and 23 read the changed
     * argument. Every other case ignores it and forwards the captured changedFlags instead.
     */
    fun renderBuilderContent(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Skip check. With changed = 2, 2 and 0xb gives 2, so a skipping composer jumps to
                // the group end and nothing below runs. With changed = 3 the mask gives 3, and the
                // body always runs.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val transition = first as Transition<Any?>
                val specLambda = AnimationSpecLambda(second as FiniteAnimationSpec<*>?, 1)
                // Only bits 0xe of the captured flags feed the animation flags. stateFlags is at
                // most 0xe, so shiftedFlags is at most 0x70, the three shifted masks give 0, and
                // animationFlags equals stateFlags. For 0xe, the value later passed to specLambda
                // is (0xe shr 3) and 0x70 = 1 and 0x70 = 0, and the same zero results for every
                // input.
                val stateFlags = changedFlags and 0xe
                // The two groups opened here, and the one opened next, must be closed by the
                // matching endReplaceableGroup calls after createTransitionAnimation, innermost
                // first.
                composer.startReplaceableGroup(-1338768149)
                val converter = Float.VectorConverter
                val shiftedFlags = stateFlags shl 3
                val animationFlags = (shiftedFlags and 0xe000) or
                        ((stateFlags and 0xe) or (shiftedFlags and 0x380) or (shiftedFlags and 0x1c00))
                composer.startReplaceableGroup(-142660079)
                val initialState = transition.currentState
                composer.startReplaceableGroup(-438678252)
                // Alpha is 1 only when the state equals third. With current state A, target state
                // B and third = B, the start value is 0 and the target is 1. With third = A, they
                // are 1 and 0. When third matches neither state, both are 0.
                val initialAlpha = if (initialState == third) 1.0f else 0.0f
                composer.endReplaceableGroup()
                val targetState = transition.targetState
                composer.startReplaceableGroup(-438678252)
                val targetAlpha = if (targetState == third) 1.0f else 0.0f
                composer.endReplaceableGroup()
                // createTransitionAnimation receives the start and target alpha, the spec that
                // specLambda builds for the transition's current segment, and the Float converter.
                // The state it returns is what the graphics layer reads.
                val alphaState = CommonComposables.createTransitionAnimation(
                    transition,
                    initialAlpha,
                    targetAlpha,
                    specLambda.invoke(transition.segment, composer, (animationFlags shr 3) and 0x70)
                            as FiniteAnimationSpec<Float>,
                    converter,
                    "FloatAnimation",
                    composer
                )
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1157296644)
                // The layer block is rebuilt only when alphaState differs from the one stored last
                // time or when nothing is stored yet. Otherwise the remembered block is reused, so
                // graphicsLayer gets the same lambda across recompositions.
                val alphaChanged = composer.changed(alphaState)
                var layerBlock = composer.rememberedValue()
                if (alphaChanged || layerBlock == Composer.Empty) {
                    layerBlock = AlphaLayerLambda(alphaState, 0)
                    composer.updateRememberedValue(layerBlock)
                }
                composer.endReplaceableGroup()
                val modifier = Modifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
                // fourth is required here. If it is null, the !! throws after the alpha groups
                // have already run but before the Box node is emitted.
                val content = asComposable<Function3<Any?, Composer, Int, Unit>>(fourth!!)

                // Box layout node holding the content for the target state
                composer.startReplaceableGroup(733328855)
                val measurePolicy = BoxMeasure.rememberPolicy(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materialized = androidx.compose.ui.layout.r_2.o(modifier)
                if (composer.applier !is Applier<*>) {
                    ComposeEffects.invalidApplier()
                }
                composer.startReusableNode()
                // A new layout node is created only while the composer is inserting. On
                // recomposition the existing node is reused, and the updaters below refresh its
                // measure policy and composition locals.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setUpdater(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                RuntimeHelpers.setUpdater(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written on insertion, or when the remembered value
                // differs from the current compoundKeyHash. A node whose hash is unchanged skips
                // the write.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeSteps.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                materialized.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The content gets third as its state and (changedFlags shr 9) and 0x70 as its
                // flags. For example, changedFlags = 0x2000 gives 0x10, while 0x1000 gives 8 and
                // 0x70 = 0.
                content.invoke(third, composer, (changedFlags shr 9) and 0x70)
                composer.endReplaceableGroup()
                ComposeSteps.endLayoutGroups(composer, true, false, false)
                return
            }

            // Restores call order: the constructor stored firstArgument in third, secondArgument
            // in second and thirdArgument in fourth. Here the low bit is set after
            // updateChangedFlags, whereas the other pass-through cases set it before.
            1 -> (first as ComposableLambdaImpl).invoke(
                third,
                second,
                fourth,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags) or 1
            )

            // This case and cases 4 to 17 and 19 to 22 call a screen again with the captured
            // slots. The captured flags get their low bit set before updateChangedFlags, so
            // changedFlags = 4 becomes 5 before the update.
            2 -> (first as ActivityDetailFragment).detailScreen(
                second as DetailState?,
                third as (() -> Unit)?,
                fourth as (() -> Unit)?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1)
            )

            3 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Case 3 builds a Column with up to three texts. Each text is drawn only if its
                // value is non-null, so when all three values are null the Column stays empty.
                val modifier = androidx.compose.foundation.layout.a_2.p(Modifier, 10)
                val distance = first as MeasuredValue?
                val count = second as MeasuredValue?
                val label = third as String?
                val unitSystem = fourth as UnitSystem?

                // Column layout node with one text per available value
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnMeasure.policy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materialized = androidx.compose.ui.layout.r_2.o(modifier)
                if (composer.applier !is Applier<*>) {
                    ComposeEffects.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setUpdater(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                RuntimeHelpers.setUpdater(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeSteps.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeOutlines.startLayoutContent(composer, materialized, composer, 0, 2058660585)
                composer.startReplaceableGroup(-1677945277)
                // Each optional text sits in its own replaceable group. A value switching between
                // null and non-null then changes only that group and leaves the texts after it in
                // their slots.
                if (distance != null) {
                    // The distance is converted to Float before formatting. The unit system is
                    // passed as a nullable value, so null reaches formatDistance unchanged.
                    val distanceText = UiComposables.formatDistance(distance.value.toFloat(), unitSystem, composer, 4)
                    TextComposables.coloredText(
                        0,
                        CommonComposables.appColors(composer).distanceColor.value,
                        composer,
                        distanceText
                    )
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1677945031)
                // The count is converted with toInt before formatCount, and the result is drawn in
                // the count color.
                if (count != null) {
                    TextComposables.coloredText(
                        0,
                        CommonComposables.appColors(composer).countColor.value,
                        composer,
                        UiComposables.formatCount(count.value.toInt(), 2, composer)
                    )
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1164120518)
                // The label is drawn as given, and labelColor is passed directly, while the
                // distance and count colors are read through value.
                if (label != null) {
                    TextComposables.coloredText(0, CommonComposables.appColors(composer).labelColor, composer, label)
                }
                ComposeSteps.endColumnGroups(composer, false, false, true, false)
                composer.endReplaceableGroup()
                return
            }

            4 -> (first as ActivityListFragment).listScreen(
                second as String?,
                third as (() -> Unit)?,
                fourth as (() -> Unit)?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1)
            )

            // Case 5 spells out the same pass-through pattern: fragment in first, layout scope in
            // second, list state in third and sheet state in fourth. The flags are computed before
            // the call.
            5 -> {
                val fragment = first as ChronoListFragment
                val scope = second as LayoutScope?
                val state = third as ChronoListState?
                val sheetState = fourth as ModalBottomSheetState?
                val flags = RuntimeHelpers.updateChangedFlags(changedFlags or 1)
                val marker = ChronoListFragment.companionValue
                fragment.chronoListScreen(scope, state, sheetState, composer, flags)
            }

            6 -> (first as ChronoHistoryFragment).historyScreen(
                second as HistoryState?,
                third as Function1<*, *>?,
                fourth as (() -> Unit)?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1)
            )

            7 -> (first as DailyStepsFragment).stepsScreen(
                second as String?,
                third as String?,
                fourth as String?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1)
            )

            8 -> (first as DashboardFragment).dashboardScreen(
                second as DashboardState?,
                third as StatsState?,
                fourth as StatsActions?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1)
            )

            // Cases 9 and 10 call a screen function that takes the fragment itself as its first
            // argument. Here first is cast as nullable, unlike the cases where the fragment is the
            // receiver.
            9 -> AlleTroDevFragment.alleTroScreen(
                first as AlleTroDevFragment?,
                second as BlobTransferState?,
                third as CoroutineScope?,
                fourth as ModalBottomSheetState?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1)
            )

            10 -> MyWatchFragment.myWatchScreen(
                first as MyWatchFragment?,
                second as MutableState<*>?,
                third as MutableState<*>?,
                fourth as MyWatchActions?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1)
            )

            11 -> (first as UserOnboardingInformationsFragment).informationsScreen(
                second as PageState?,
                third as OnboardingForm?,
                fourth as MutableState<*>?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1)
            )

            12 -> (first as DfuSettingsFragment).dfuSettingsScreen(
                second as DfuSettingsState?,
                third as (() -> Unit)?,
                fourth as (() -> Unit)?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1)
            )

            13 -> (first as UserSettingsFragment).userSettingsScreen(
                second as UserSettingsState?,
                third as Function1<*, *>?,
                fourth as Function1<*, *>?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1)
            )

            14 -> (first as TimerListFragment).timerListScreen(
                second as TimerListState?,
                third as TimerActions?,
                fourth as Function1<*, *>?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1)
            )

            15 -> (first as MelteRexActivity).agreementsScreen(
                second as CoroutineScope?,
                third as ModalBottomSheetState?,
                fourth as MelteRexType?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1)
            )

            16 -> (first as WatchEducationInfoFragment).educationInfoScreen(
                second as EducationInfoState?,
                third as PageState?,
                fourth as CoroutineScope?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1)
            )

            // Cases 17 and 19 to 21 share one shape: a state, a navigation handler, a no-argument
            // callback and a one-argument callback, in slots one to four.
            17 -> UiComposables.choicesScreen(
                first as ChoicesState?,
                second as NavigationHandler?,
                third as (() -> Unit)?,
                fourth as Function1<*, *>?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1)
            )

            // Case 18 draws the waypoint screen only when the device in the watch state supports
            // waypoints. Otherwise the case returns without emitting anything.
            18 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val watchState = fourth as State<WatchState>
                if (watchState.value.device.supportsWaypoint()) {
                    val value = watchState.value
                    val name = first as String?
                    val contextLocal = LocalContext
                    // WorkManager is obtained from the Context that LocalContext provides in the
                    // current composition.
                    val scheduler = WorkManager.getInstance(composer.consume(contextLocal))
                    // The flags passed on are built from changedFlags: bits taken by shr 12 and
                    // 0x70, and by shl 3 and 0xe000, are merged with 0x1208. For example,
                    // changedFlags = 0x1000 gives 0 or 0x1208 or 0x8000 = 0x9208, and changedFlags
                    // = 0 gives 0x1208.
                    ScreenComposables.waypointScreen(
                        value,
                        name,
                        scheduler,
                        second as WaypointHandler?,
                        third as (() -> Unit)?,
                        composer,
                        ((changedFlags shr 12) and 0x70) or 0x1208 or (0xe000 and (changedFlags shl 3))
                    )
                }
                return
            }

            19 -> UiComposables.optionsScreen(
                first as OptionsState?,
                second as NavigationHandler?,
                third as (() -> Unit)?,
                fourth as Function1<*, *>?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1)
            )

            20 -> ScreenComposables.valuesScreen(
                first as ValuesState?,
                second as NavigationHandler?,
                third as (() -> Unit)?,
                fourth as Function1<*, *>?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1)
            )

            21 -> ItemsComposables.itemsScreen(
                first as ItemsState?,
                second as NavigationHandler?,
                third as (() -> Unit)?,
                fourth as Function1<*, *>?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1)
            )

            // Case 22 passes a list and the current FirstDayOfWeekFormat, followed by a
            // no-argument callback and a one-argument callback.
            22 -> CommonComposables.firstDayOfWeekPicker(
                first as List<*>?,
                second as FirstDayOfWeekFormat?,
                third as (() -> Unit)?,
                fourth as Function1<*, *>?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1)
            )

            // Case 23 keeps a coroutine scope for the composition, wires the back handler, and
            // then runs the captured content.
            23 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // remembered coroutine scope of this composition
                val remembered = ComposeOutlines.startGroupsAndGetRemembered(composer, 773894976, -492369756)
                // On first composition the remembered slot is Composer.Empty, so a new composition
                // scope is created and remembered through rememberScopeCanceller. Later
                // recompositions get the same holder back, so the scope persists across them.
                val scopeHolder = if (remembered == Composer.Empty) {
                    ComposeOutlines.rememberScopeCanceller(ComposeEffects.createCompositionScope(composer), composer)
                } else {
                    remembered
                }
                composer.endReplaceableGroup()
                // The remembered value is cast to the canceller type. Any other value stored in
                // that slot would throw here.
                val scope = (scopeHolder as CompositionScopedCoroutineScopeCanceller).coroutineScope
                composer.endReplaceableGroup()
                val sheetState = first as ModalBottomSheetState
                // The first argument is true exactly while the sheet's currentValue is not Hidden.
                // SheetActionLambda receives the two captured callbacks, the remembered scope and
                // the sheet state.
                BackHandlers.backHandler(
                    sheetState.currentValue != ModalBottomSheetValue.Hidden,
                    SheetActionLambda(third as (() -> Unit)?, fourth as (() -> Unit)?, scope, sheetState, 13),
                    composer,
                    0,
                    0
                )
                (second as Function2<Composer, Int, Any?>).invoke(composer, (changedFlags shr 6) and 0xe)
                return
            }

            else -> CommonComposables.displayValuesRow(
                first as DisplayValue?,
                second as DisplayValue?,
                third as DisplayValue?,
                fourth as DisplayValue?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1)
            )
        }
    }

    /**
     * Entry point for the Composer. It runs the body chosen by caseIndex, passing on the changed
     * flags it receives.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderBuilderContent(composer, changed)
    }
}
