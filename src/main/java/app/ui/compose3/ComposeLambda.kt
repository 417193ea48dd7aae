/*
 * Packs many small bodies behind one three-argument function: kind picks which body invoke runs,
 * and first and second hold the values that body reads. invoke casts its three arguments to what
 * the chosen body expects. It either runs the body inline (span styling, dashboard card, NBA list
 * item, animated box) or hands off to composedModifier for kinds 0 to 2, sheetContent for 4 and 5,
 * and unitToggleLabel for 9 and every unlisted kind. Each composable body wraps its work in
 * startGroup and end pairs. It keeps objects in remembered slots, checking them against
 * Composer.Empty so they are built only on the first pass or when their key changes. The types of
 * first and second must match kind, or the casts throw ClassCastException when invoke runs.
 */
package app.ui.compose3

import align.Alignments
import alarmsheet.AlarmSheetContent
import alarmsheet.AlarmSheetLoading
import alarmsheet.AlarmSheetState
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.material.z8_2
import animation.GroupHelpers
import androidx.compose.animation.AnimatedVisibilityScope as VisibilityScope
import chronosheet.ChronoSheetContent
import chronosheet.ChronoSheetLoading
import chronosheet.ChronoSheetState
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListFragment
import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryFragment
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel
import com.fenbetia.chronosnba.presentation.feature.nba.NbaViewModel
import com.tissotwatches.smartwatch.solar.R
import androidx.compose.runtime.Composer as ComposerApi
import androidx.compose.runtime.MutableState as MutableValueState
import androidx.compose.runtime.Applier as NodeApplier
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller as ScopeHolder
import androidx.compose.runtime.SkippableUpdater as SkippableSlot
import androidx.compose.runtime.ComposerImpl as SlotComposer
import androidx.compose.runtime.State as ValueState
import dashboard.DashboardCard
import dashboard.DashboardCardHost
import effects.Effects
import events.EventLambda
import androidx.compose.ui.text.font.FontStyle as StyleSpec
import androidx.compose.ui.text.font.FontSynthesis as SynthesisSpec
import androidx.compose.ui.text.font.FontWeight as WeightSpec
import kotlin.jvm.functions.Function4 as FontResolver
import androidx.compose.ui.geometry.Offset as PackedOffset
import gestures.PressInputBlock
import glue.ComposeGlue
import hosts.HostLambda
import androidx.compose.foundation.interaction.InteractionSource as InteractionFeed
import androidx.compose.foundation.interaction.MutableInteractionSource as MutableInteractionFeed
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.ColumnScope as ColumnArea
import androidx.compose.foundation.layout.RowScope as RowArea
import layouts.Spacers
import androidx.compose.animation.core.Animatable as AnimatableValue
import nba.NbaViews
import nbadata.NbaEntry
import com.airbnb.lottie.compose.LottieCompositionResult as CompositionResult
import playback.PlaybackLambda
import playback.PlaybackState
import screens.UiKit
import selection.MagnifierAnimation
import selection.MagnifierTracker
import androidx.compose.runtime.Composer.Companion as ComposerSentinel
import shared.AnimationViews
import app.compose.ComposeUtils
import androidx.compose.ui.text.android.style.TypefaceSpan as TypefaceSpanCompat
import states.StateFactory
import ui.UiModifier
import androidx.compose.ui.Modifier.Companion as UiModifierRoot

/**
 * Composable lambda shared by several call sites: [kind] picks the body,
 * [first] and [second] hold what that body captured.
 */
class ComposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * Builds the modifier for kinds 0 to 2 inside one outer group. Kinds 0 and 1 have their own
     * branches, and any other kind, which from invoke means 2, takes the else branch.
     */
    fun composedModifier(modifier: UiModifier, composer: ComposerApi): UiModifier {
        // The composer returns this marker for a slot that has never been written, so comparing a
        // remembered value to it with === detects the first pass.
        val empty = ComposerSentinel.Empty
        return when (kind) {
            0 -> {
                val y = composer as SlotComposer
                y.startGroup(-353972293)
                val highlight = first as Highlight?
                val instance = (highlight ?: NoHighlight).rememberInstance(second as InteractionFeed, y)
                y.startGroup(1157296644)
                val changed = y.changed(instance)
                var remembered = y.rememberedValue()
                // A new HighlightModifier is built on the first pass or whenever the instance
                // differs from the one recorded last time; otherwise the stored modifier is
                // returned as is.
                if (changed || remembered === empty) {
                    remembered = HighlightModifier(instance)
                    y.updateRememberedValue(remembered)
                }
                y.end(false)
                val result = remembered as HighlightModifier
                y.end(false)
                result
            }
            1 -> {
                val y = composer as SlotComposer
                y.startGroup(-102778667)
                y.startGroup(773894976)
                y.startGroup(-492369756)
                val rememberedScope = y.rememberedValue()
                // The scope holder is created only while its slot is empty. Later passes get the
                // same holder back, so the coroutine scope taken from it stays the same while this
                // group stays in the composition.
                val holder = if (rememberedScope === empty) {
                    GroupHelpers.rememberScopeHolder(Effects.compositionScope(y), y)
                } else {
                    rememberedScope
                }
                y.end(false)
                val scope = (holder as ScopeHolder).coroutineScope
                y.end(false)
                y.startGroup(-492369756)
                var rememberedPress = y.rememberedValue()
                // The press state starts as null and is created once. The same object is handed to
                // the disposer and to PressInputBlock below, so both see one shared value.
                if (rememberedPress === empty) {
                    rememberedPress = StateFactory.mutableStateOf(null)
                    y.updateRememberedValue(rememberedPress)
                }
                y.end(false)
                val pressState = rememberedPress as MutableValueState
                val updatedCallback = StateFactory.rememberUpdated(first as (Any?) -> Any?, y)
                val interaction = second as MutableInteractionFeed
                y.startGroup(511388516)
                // Both checks run so each one records its slot.
                val changed = y.changed(pressState) or y.changed(interaction)
                var disposer = y.rememberedValue()
                // The disposer is rebuilt when either the press state or the interaction source
                // changes, so it always closes over the current pair.
                if (changed || disposer === empty) {
                    disposer = CaptureLambda(13, pressState, interaction)
                    y.updateRememberedValue(disposer)
                }
                y.end(false)
                // The interaction source is the key passed to the effect, together with the
                // remembered disposer.
                Effects.disposableEffect(interaction, disposer as (Any?) -> Any?, y)
                // The result starts from the bare Modifier root rather than from the incoming
                // modifier and attaches pointer input built from the scope, the press state, the
                // interaction source and the updated callback.
                val result = androidx.compose.ui.input.pointer.g0_2.a(
                    UiModifierRoot, interaction,
                    PressInputBlock(scope, pressState, interaction, updatedCallback, null)
                )
                y.end(false)
                result
            }
            else -> {
                val y = composer as SlotComposer
                y.startGroup(759876635)
                val targetProvider = first as () -> Any?
                var rememberedTarget = GroupHelpers.startGroupsAndRemembered(y, -1589795249, -492369756)
                if (rememberedTarget === empty) {
                    rememberedTarget = StateFactory.derivedOf(targetProvider)
                    y.updateRememberedValue(rememberedTarget)
                }
                y.end(false)
                val target = rememberedTarget as ValueState
                y.startGroup(-492369756)
                var rememberedAnimatable = y.rememberedValue()
                if (rememberedAnimatable === empty) {
                    // The animatable's start is the target's offset read once, when the slot is
                    // first filled. In this code, later target changes reach the animatable only
                    // through MagnifierTracker.
                    val start = (target.value as PackedOffset).packedValue
                    rememberedAnimatable = AnimatableValue(
                        PackedOffset(start), MagnifierAnimation.SPRING,
                        PackedOffset(MagnifierAnimation.VISIBILITY_THRESHOLD), 8
                    )
                    y.updateRememberedValue(rememberedAnimatable)
                }
                y.end(false)
                val animatable = rememberedAnimatable as AnimatableValue
                // The effect key is Unit, a constant, so the key never changes between passes. The
                // tracker holds both the target and the animatable.
                Effects.launchedEffect(Unit, MagnifierTracker(target, animatable, null), y)
                val animationState = animatable.internalState
                y.end(false)
                val modifierFactory = second as (Any?) -> Any?
                y.startGroup(1157296644)
                val changed = y.changed(animationState)
                var positionProvider = y.rememberedValue()
                if (changed || positionProvider === empty) {
                    // The position provider wraps the animatable's internal state and is replaced
                    // only when that state object changes, so the factory gets the same provider
                    // across passes otherwise.
                    positionProvider = StateLambda(animationState, 7)
                    y.updateRememberedValue(positionProvider)
                }
                y.end(false)
                // second turns the provider into the final modifier, and its result must be a
                // UiModifier or the cast throws.
                val result = modifierFactory(positionProvider) as UiModifier
                y.end(false)
                result
            }
        }
    }

    /**
     * Draws the alarm sheet for kind 4 and the chrono history sheet for any other kind, which from
     * invoke means 5. Both follow one shape: a skip check, a view-model update, then one of three
     * grouped outcomes.
     */
    fun sheetContent(scope: ColumnArea, composer: ComposerApi, changedFlags: Int) {
        val root = UiModifierRoot
        when (kind) {
            4 -> {
                // The composer is asked whether it may skip only when the masked flags equal 16.
                // For example, flags 0x11 mask to 0x11 (17), so the body always runs, while 0x10
                // masks to 16 and the body is skipped if shouldSkip agrees.
                if ((changedFlags and 0x51) == 16) {
                    val y = composer as SlotComposer
                    if (y.shouldSkip()) {
                        y.skipToGroupEnd()
                        return
                    }
                }
                val model = (first as AlarmListFragment).viewModel
                val state: ValueState = second as MutableValueState
                val value = state.value as AlarmSheetState
                // On every pass that is not skipped, the view model gets an EventLambda built from
                // the sheet state as it stands now.
                model.updateState(EventLambda(value, 3))
                // The state is read again after updateState, so the branch below follows the value
                // held at this point, not the one read above.
                val current = state.value as AlarmSheetState
                // Loading shows a spacer, content shows its title, message and buttons, and any
                // other state opens an empty group. Each outcome has its own group key, so the
                // composer can tell which branch ran on the last pass.
                if (current == AlarmSheetLoading) {
                    val y = composer as SlotComposer
                    y.startGroup(1136653197)
                    Spacers.spacer(androidx.compose.foundation.layout.d.e(root, 1.0f), y, 6)
                    y.end(false)
                } else if (current is AlarmSheetContent) {
                    val y = composer as SlotComposer
                    y.startGroup(1136653349)
                    UiKit.sheetMessage(current.title, current.message, current.buttons, y, 0)
                    y.end(false)
                } else {
                    val y = composer as SlotComposer
                    y.startGroup(1136653503)
                    y.end(false)
                }
            }
            else -> {
                if ((changedFlags and 0x51) == 16) {
                    val y = composer as SlotComposer
                    if (y.shouldSkip()) {
                        y.skipToGroupEnd()
                        return
                    }
                }
                // Same flow as kind 4, with the chrono fragment's view model and ChronoSheetState
                // in place of the alarm types, and its own group keys.
                val model = (first as ChronoHistoryFragment).viewModel
                val state: ValueState = second as MutableValueState
                val value = state.value as ChronoSheetState
                model.updateState(EventLambda(value, 6))
                val current = state.value as ChronoSheetState
                if (current == ChronoSheetLoading) {
                    val y = composer as SlotComposer
                    y.startGroup(1375217723)
                    Spacers.spacer(androidx.compose.foundation.layout.d.e(root, 1.0f), y, 6)
                    y.end(false)
                } else if (current is ChronoSheetContent) {
                    val y = composer as SlotComposer
                    y.startGroup(1375217877)
                    UiKit.sheetMessage(current.title, current.message, current.buttons, y, 0)
                    y.end(false)
                } else {
                    val y = composer as SlotComposer
                    y.startGroup(1375218031)
                    y.end(false)
                }
            }
        }
    }

    /**
     * Renders a unit's short label in the toggle row, using height units for kind 9 and weight
     * units for any other kind. The text colour shows whether that unit is the one currently held
     * in the state.
     */
    fun unitToggleLabel(scope: RowArea, composer: ComposerApi, changedFlags: Int) {
        when (kind) {
            9 -> {
                if ((changedFlags and 0x51) == 16) {
                    val y = composer as SlotComposer
                    if (y.shouldSkip()) {
                        y.skipToGroupEnd()
                        return
                    }
                }
                val unit = first as HeightUnit
                // The label text comes from the unit's short-variant string resource, looked up
                // through the composer.
                val label = app.internal.j_2.u(ComposeUtils.stringRes(unit.shortVariantRes, composer))
                val color: Long
                // Equality with the state's value chooses the colour. If the state holds the same
                // HeightUnit as first, the selected-text colour is used; otherwise the unselected
                // one is used. Each choice sits in its own group.
                if ((second as MutableValueState).value == unit) {
                    val y = composer as SlotComposer
                    y.startGroup(1115526450)
                    color = UiKit.colors(composer).selectedText()
                    y.end(false)
                } else {
                    val y = composer as SlotComposer
                    y.startGroup(1115526549)
                    color = UiKit.colors(composer).unselectedText()
                    y.end(false)
                }
                // Only the label and the colour are set; every other text argument is passed as
                // null, zero or false.
                z8_2.b(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131066)
            }
            else -> {
                if ((changedFlags and 0x51) == 16) {
                    val y = composer as SlotComposer
                    if (y.shouldSkip()) {
                        y.skipToGroupEnd()
                        return
                    }
                }
                // Mirror of kind 9 for WeightUnit, with its own group keys.
                val unit = first as WeightUnit
                val label = app.internal.j_2.u(ComposeUtils.stringRes(unit.shortVariantRes, composer))
                val color: Long
                if ((second as MutableValueState).value == unit) {
                    val y = composer as SlotComposer
                    y.startGroup(2068217108)
                    color = UiKit.colors(composer).selectedText()
                    y.end(false)
                } else {
                    val y = composer as SlotComposer
                    y.startGroup(2068217207)
                    color = UiKit.colors(composer).unselectedText()
                    y.end(false)
                }
                z8_2.b(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131066)
            }
        }
    }

    /**
     * Dispatches on kind, casting the three arguments to what that body expects. Kinds 0 to 2
     * return a modifier and every other kind returns Unit. Any kind above 9 falls to the
     * weight-label branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val modifier = p1 as UiModifier
                val composer = p2 as ComposerApi
                (p3 as Number).toInt()
                composedModifier(modifier, composer)
            }
            1 -> {
                val modifier = p1 as UiModifier
                val composer = p2 as ComposerApi
                (p3 as Number).toInt()
                composedModifier(modifier, composer)
            }
            2 -> {
                val modifier = p1 as UiModifier
                val composer = p2 as ComposerApi
                (p3 as Number).toInt()
                composedModifier(modifier, composer)
            }
            3 -> {
                // Kind 3 is not composable. It puts a typeface span on the captured Spannable from
                // start to end, and both positions arrive as the second and third arguments.
                val spanStyle = p1 as androidx.compose.ui.text.z_2
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = first as Spannable
                val resolver = second as FontResolver
                // Null style fields fall back to defaults before the resolver sees them: weight to
                // Normal, style to value 0 and synthesis to value 1.
                val weight = spanStyle.c ?: WeightSpec.Normal
                val style = StyleSpec(spanStyle.d?.value ?: 0)
                val synthesis = SynthesisSpec(spanStyle.e?.value ?: 1)
                // The captured resolver takes four arguments and must return an Android Typeface,
                // or the cast throws.
                val typeface = resolver.invoke(spanStyle.f, weight, style, synthesis) as Typeface
                spannable.setSpan(TypefaceSpanCompat(typeface), start, end, 33)
                Unit
            }
            4 -> {
                sheetContent(p1 as ColumnArea, p2 as ComposerApi, (p3 as Number).toInt())
                Unit
            }
            5 -> {
                sheetContent(p1 as ColumnArea, p2 as ComposerApi, (p3 as Number).toInt())
                Unit
            }
            6 -> {
                val onClick = p1 as () -> Any?
                val composer = p2 as ComposerApi
                var flags = (p3 as Number).toInt()
                // When the caller left onClick's three change bits unset, they are filled in here:
                // 4 if the lambda instance changed since the last pass, 2 if it did not.
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((composer as SlotComposer).changedInstance(onClick)) 4 else 2
                }
                // Skipping is possible only when the masked flags equal 18. For example, flags
                // 0x10 with an unchanged onClick become 0x12, which masks to 18. A changed onClick
                // gives 0x14, which masks to 16 and forces the body to run.
                if ((flags and 0x5b) == 18) {
                    val y = composer as SlotComposer
                    if (y.shouldSkip()) {
                        y.skipToGroupEnd()
                        return Unit
                    }
                }
                val host = first as DashboardCardHost
                // The card's flags are derived from ours: the bits under 0xe move up nine places
                // into 0x1c00, and 0x48 is added. For example, flags 0x14 become 0x800 plus 0x48,
                // giving 0x848.
                UiKit.dashboardCard(
                    host.uiState.value as DashboardCard, (second as DashboardViewModel).dashboardState, host.listState,
                    onClick, HostLambda(host, 23), EventLambda(host, 13), composer, flags shl 9 and 0x1c00 or 0x48
                )
                Unit
            }
            7 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                // Same skip rule as the sheet and label bodies, using the 0x51 mask compared with
                // 16.
                if ((flags and 0x51) == 16) {
                    val y = composer as SlotComposer
                    if (y.shouldSkip()) {
                        y.skipToGroupEnd()
                        return Unit
                    }
                }
                // Each list item is drawn from the captured entry and view model, with a fixed
                // flag value of 72 rather than the incoming flags.
                NbaViews.item(first as NbaEntry, second as NbaViewModel, composer, 72)
                Unit
            }
            8 -> {
                val visibilityScope = p1 as VisibilityScope
                val composer = p2 as ComposerApi
                (p3 as Number).toInt()
                // Kind 8 lays out a box aligned by BOX_ALIGNMENT that holds a Lottie animation and
                // then an image, in that order.
                val modifier = androidx.compose.foundation.layout.d.g(UiModifierRoot, 1.0f)
                val alignment = Alignments.BOX_ALIGNMENT
                val playbackState = first as PlaybackState
                val compositionResult = second as CompositionResult
                val y = composer as SlotComposer
                val measurePolicy = GroupHelpers.startBoxPolicy(y, 733328855, alignment, false, y, -1323940314)
                val hash = y.compoundKeyHash
                val locals = y.currentLocals()
                val nodeFactory = androidx.compose.ui.node.g.b
                val content = androidx.compose.ui.layout.r_2.o(modifier)
                // The layout node needs a node applier. Any other applier is reported through
                // invalidApplier, and then the body stops with an exception.
                if (y.applier !is NodeApplier) {
                    Effects.invalidApplier()
                    throw NullPointerException()
                }
                y.startReusableNode()
                // On the first pass the node is created from the factory. On later passes the
                // existing node is reused and only its properties are set again.
                if (y.inserting) {
                    y.createNode(nodeFactory)
                } else {
                    y.useNode()
                }
                ComposeUtils.setNodeProperty(y, measurePolicy, androidx.compose.ui.node.g.f)
                ComposeUtils.setNodeProperty(y, locals, androidx.compose.ui.node.g.e)
                val hashSetter = androidx.compose.ui.node.g.i
                // The compound key hash is written only when inserting or when it differs from the
                // remembered value, so unchanged passes skip that write.
                if (y.inserting || y.rememberedValue() != hash) {
                    ComposeGlue.updateCompoundHash(hash, y, hash, hashSetter)
                }
                ComposeGlue.startContent(0, content, SkippableSlot(y), y, 2058660585)
                val animation = compositionResult.value as com.airbnb.lottie.b_2
                y.startGroup(1157296644)
                val changed = y.changed(playbackState)
                var onFinished = y.rememberedValue()
                // The finished callback is rebuilt only when the playback state object changes, so
                // the animation gets the same callback instance otherwise.
                if (changed || onFinished === ComposerSentinel.Empty) {
                    onFinished = PlaybackLambda(playbackState, 2)
                    y.updateRememberedValue(onFinished)
                }
                y.end(false)
                AnimationViews.animation(animation, onFinished as () -> Any?, null, false, false, false, null, false, null, null, false, y, 8, 0,
                    4092)
                androidx.compose.foundation.a_2.c(com.bumptech.glide.c.L(R.drawable.ic_fenbetia_t, y), "", null,
                    null, Alignments.IMAGE_SCALE, 0.0f, null, y, 24632, 108)
                // Closes the groups opened for the box and its content before returning Unit.
                ComposeGlue.endLayoutGroups(y, false, true, false, false)
                Unit
            }
            9 -> {
                unitToggleLabel(p1 as RowArea, p2 as ComposerApi, (p3 as Number).toInt())
                Unit
            }
            else -> {
                unitToggleLabel(p1 as RowArea, p2 as ComposerApi, (p3 as Number).toInt())
                Unit
            }
        }
    }
}
