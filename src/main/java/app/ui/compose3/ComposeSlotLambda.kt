/*
 * Implements a three-argument composable lambda (receiver, composer, change flags) whose branch is
 * fixed by kind when it is built, and reinterprets the same four fields per branch. For kind 0,
 * text, state and action are cast to String?, Role? and () -> Unit and fed into a clickable
 * modifier. For kind 1, built through the secondary constructor, text is a label, state an
 * interaction source and action a value provider. Any other kind expects a TimerNameHolder, a
 * TimerState and an (Any?) -> Unit callback, and builds a row. Every branch must close each
 * Compose group it opens before returning.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose3

import androidx.compose.material.z7_2
import androidx.compose.material.z8_2

import com.tissotwatches.smartwatch.solar.R

import app.ui.screens.ScreenComposables
import format.TimerFormatter
import theme.AppTheme
import app.alarm2.Timer2 as TimerNameHolder
import app.timer.state.TimerListUiState as TimerState
import app.timer.ui.TimerItemClickHandler
import app.onboarding3.OnboardingTokens

import java.util.Locale

import kotlin.jvm.internal.Lambda

/**
 * Composable lambda shared by several call sites, selected by [kind]:
 * 0 builds a clickable modifier, 1 decorates a read-only text field,
 * any other value draws a timer card row with "Set" and "Start" buttons.
 */
class ComposeSlotLambda(
    @JvmField val enabled: Boolean,
    @JvmField val text: Any?,
    @JvmField val state: Any?,
    @JvmField val action: Function<*>,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Maps its arguments onto the primary fields in a fixed order: label goes to text,
     * interactionSource to state, valueProvider to action, and kind is set to 1. Building the
     * text-field decoration any other way needs exactly this mapping, or the casts in that branch
     * fail.
     */
    constructor(
        valueProvider: () -> Any?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
        enabled: Boolean,
        label: String,
    ) : this(enabled, label, interactionSource, valueProvider, 1)

    /**
     * Casts receiver, composer and changed to the types its branch expects, so a caller must match
     * kind to those types. A mismatched non-null cast throws ClassCastException, and changed must
     * be a Number because every branch reads it through toInt().
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                // Clickable modifier using the current indication and a remembered interaction source
                receiver as androidx.compose.ui.Modifier
                val composerImpl = composer as androidx.compose.runtime.Composer
                (changed as Number).toInt()
                // Opens the outer replaceable group that wraps the indication lookup and the
                // remember block; it is closed only after the modifier is built.
                composerImpl.startReplaceableGroup(-756081143)
                val indication = composerImpl.consume(androidx.compose.foundation.LocalIndication)
                composerImpl.startReplaceableGroup(-492369756)
                // Reads the slot at the current position; the value from v.h_2.f is used only when
                // that slot holds the m6.s_2.e_2 sentinel, otherwise the stored object is reused.
                val remembered = composerImpl.rememberedValue()
                val interactionSource = if (remembered === m6.s_2.e_2) v.h_2.f(composerImpl) else remembered
                composerImpl.endReplaceableGroup()
                // Receives the base Modifier, the interaction source, the consumed indication and
                // the enabled flag, then text, state and action cast to String?, Role? and () ->
                // Unit.
                val clickableModifier = androidx.compose.foundation.a_2.k(
                    androidx.compose.ui.Modifier,
                    interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource,
                    indication,
                    enabled,
                    text as String?,
                    state as androidx.compose.ui.semantics.Role?,
                    action as () -> Unit
                )
                // Closes the outer group opened before the indication lookup; the inner remember
                // group was already closed, so the two stay balanced.
                composerImpl.endReplaceableGroup()
                return clickableModifier
            }
            1 -> {
                // Decoration of a read-only text field: the value, or the label when not enabled
                val innerTextField = receiver as (androidx.compose.runtime.Composer, Int) -> Unit
                val composerImpl = composer as androidx.compose.runtime.Composer
                val changedFlags = (changed as Number).toInt()
                // When the caller left the first parameter's bits (0xe) at zero, the composer
                // decides them itself: 4 if innerTextField is a different instance than last time,
                // 2 if it is the same. For example, changed 16 with an unchanged field gives dirty
                // 18.
                val dirty = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if (composerImpl.changedInstance(innerTextField)) 4 else 2)
                } else {
                    changedFlags
                }
                // With dirty 18, 18 and 0x5b is 18, so a skipping composer jumps to the group end
                // and nothing is redrawn. With dirty 20 (the field changed), 20 and 0x5b is 16, so
                // the body runs.
                if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                val valueProvider = action as () -> Any?
                val value = valueProvider.invoke() as String
                // Receives the provided value, the interaction source taken from state and the
                // composer, plus fixed flags and the two OnboardingTokens values.
                z7_2.a.a(
                    value,
                    OnboardingTokens.primaryAnimation,
                    false,
                    true,
                    mq.a_2.n,
                    state as androidx.compose.foundation.interaction.MutableInteractionSource,
                    false,
                    null,
                    null,
                    null,
                    OnboardingTokens.secondaryAnimation,
                    null,
                    null,
                    composerImpl,
                    224688,
                    3078,
                    7104
                )
                val modifier2 = androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier, 12f, 16f)
                val label = text as String
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = b0.s_2.c(mq.a_2.s, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val scope = composerImpl.currentCompositionLocalMap
                val nodeFactory = androidx.compose.ui.node.g.b
                val boxContent = androidx.compose.ui.layout.r_2.o(modifier2)
                // Node creation goes ahead only past this check; otherwise jo.e0_2.L() runs and a
                // NullPointerException is thrown.
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    jo.e0_2.L()
                    throw NullPointerException()
                }
                // When inserting for the first time a new node comes from the factory, and on
                // recomposition the existing node is reused instead.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, measurePolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composerImpl, scope, androidx.compose.ui.node.g.e)
                val setCompositeKeyHash = androidx.compose.ui.node.g.i
                // The compound key hash is written only on insertion or when the remembered value
                // differs, so an unchanged hash is not rewritten on every recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ee.o_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                v.h_2.C(composerImpl, boxContent, composerImpl, 0, 2058660585)
                // Enabled shows the provider's current value in h1.r_2.d. Disabled shows the fixed
                // label in the theme's hint colour, so a disabled field with label "Name" displays
                // "Name" whatever the value is.
                val text2 = if (enabled) {
                    valueProvider.invoke() as String
                } else {
                    label
                }
                // One group key wraps both colour branches. The theme lookup happens only in the
                // disabled branch, inside this group.
                composerImpl.startReplaceableGroup(744400291)
                val color = if (enabled) {
                    h1.r_2.d
                } else {
                    AppTheme.colors(composerImpl).hintText()
                }
                composerImpl.endReplaceableGroup()
                z8_2.b(
                    text2,
                    null,
                    color,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    AppTheme.typography(composerImpl).fieldText(),
                    composerImpl,
                    0,
                    0,
                    65530
                )
                // Passes only the first parameter's change bits, dirty and 0xe, together with
                // innerTextField. With dirty 18 the value passed is 2.
                v.h_2.w(dirty and 0xe, innerTextField, composerImpl, false, true, false)
                composerImpl.endReplaceableGroup()
                return Unit
            }
            else -> {
                // Timer card row: title and time on the left, "Set" and "Start" buttons on the right
                receiver as androidx.compose.foundation.layout.ColumnScope
                val composerImpl = composer as androidx.compose.runtime.Composer
                val p = (changed as Number).toInt()
                // Skips only when the bits masked by 0x51 equal 16 and the composer allows
                // skipping. For example, p of 16 skips, while p of 17 gives 17 and not 16, so the
                // row is rebuilt.
                if ((p and 0x51) == 16 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.d.e(androidx.compose.ui.Modifier, 1F), 16f, 0F, 2
                )
                val vertical = mq.a_2.V
                // The timer item, its list state and the action callback are cast once here and
                // reused for both buttons' click handlers.
                val timerItem = text as TimerNameHolder
                val timerState = state as TimerState
                val onTimerAction = action as (Any?) -> Unit
                composerImpl.startReplaceableGroup(693286680)
                val rowPolicy = b0.e1_2.a(b0.k_2.a, vertical, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val scope = composerImpl.currentCompositionLocalMap
                val nodeFactory = androidx.compose.ui.node.g.b
                val rowContent = androidx.compose.ui.layout.r_2.o(rowModifier)
                // Checked once for the row; the column reuses the same result rather than testing
                // the applier again.
                val validApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
                if (!validApplier) {
                    jo.e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The measure-policy and locals setters are kept in locals so the nested column
                // can apply them to its own node too.
                val setMeasurePolicy = androidx.compose.ui.node.g.f
                sa.a_2.q0(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.g.e
                sa.a_2.q0(composerImpl, scope, setLocals)
                val setCompositeKeyHash = androidx.compose.ui.node.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ee.o_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                v.h_2.C(composerImpl, rowContent, composerImpl, 0, 2058660585)
                val rowScope = b0.g1_2.a
                // The column's modifier comes from the row scope and the same vertical value used
                // for the row's policy.
                val weightModifier = rowScope.b(androidx.compose.ui.Modifier, vertical)
                composerImpl.startReplaceableGroup(-483455358)
                val colPolicy = b0.y_2.a(b0.k_2.c, mq.a_2.Y, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash2 = composerImpl.compoundKeyHash
                val scope2 = composerImpl.currentCompositionLocalMap
                val columnContent = androidx.compose.ui.layout.r_2.o(weightModifier)
                if (!validApplier) {
                    jo.e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, colPolicy, setMeasurePolicy)
                sa.a_2.q0(composerImpl, scope2, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash2) {
                    ee.o_2.q(compositeKeyHash2, composerImpl, compositeKeyHash2, setCompositeKeyHash)
                }
                v.h_2.C(composerImpl, columnContent, composerImpl, 0, 2058660585)
                val columnScope = b0.a0_2.a
                // The calls before the title, between title and duration, and after the duration
                // pass factors 1, 0.5 and 1 to columnScope.c. Changing one shifts the vertical
                // split between the two texts.
                androidx.compose.foundation.layout.a_2.d(columnScope.c(androidx.compose.ui.Modifier, 1F, true), composerImpl, 0)
                val titleText = timerItem.title
                val titleColor = AppTheme.colors(composerImpl).primaryText()
                val titleBase = AppTheme.typography(composerImpl).cardTitle()
                // Shared by the title style and both button text styles, so all three use the same
                // weight.
                val fontWeight = c2.c0_2.g
                z8_2.b(
                    titleText,
                    null,
                    titleColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    androidx.compose.ui.text.g0_2.b(
                        16777211,
                        0L, 0L, 0L,
                        0L, null,
                        titleBase, null, fontWeight, null, null
                    ),
                    composerImpl,
                    0,
                    0,
                    65530
                )
                androidx.compose.foundation.layout.a_2.d(columnScope.c(androidx.compose.ui.Modifier, 0.5F, true), composerImpl, 0)
                // The duration text comes entirely from TimerFormatter.formatTime applied to the
                // whole timer item.
                val durationText = TimerFormatter.formatTime(timerItem)
                val durationColor = AppTheme.colors(composerImpl).primaryText()
                val durationStyle = AppTheme.typography(composerImpl).cardSubtitle()
                z8_2.b(
                    durationText,
                    null,
                    durationColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    durationStyle,
                    composerImpl,
                    0,
                    0,
                    65530
                )
                androidx.compose.foundation.layout.a_2.d(columnScope.c(androidx.compose.ui.Modifier, 1F, true), composerImpl, 0)
                // Closes the column in reverse order of opening (inner group, node, then the two
                // outer groups). The row stays open so the buttons become its children.
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                androidx.compose.foundation.layout.a_2.d(rowScope.d(androidx.compose.ui.Modifier, 1F, true), composerImpl, 0)
                // Uppercasing with Locale.ROOT keeps the label the same whatever the device locale
                // is, for instance avoiding Turkish dotted-I rules.
                val btnLabel1 = sa.a_2.u0(R.string.TimerListScreen_Btn_Set, composerImpl).uppercase(Locale.ROOT)
                val btnTextColor: androidx.compose.ui.graphics.Color
                // Each enabled branch uses its own group key, so toggling enabled replaces the
                // group's contents instead of reusing the other branch's slots.
                if (enabled) {
                    composerImpl.startReplaceableGroup(-756173367)
                    btnTextColor = AppTheme.colors(composerImpl).primaryText()
                } else {
                    composerImpl.startReplaceableGroup(-756173327)
                    btnTextColor = AppTheme.colors(composerImpl).disabledText()
                }
                composerImpl.endReplaceableGroup()
                // One corner value, and below it one height, feed both buttons, so the two buttons
                // stay the same shape and size.
                val cornerSize = 1.3F
                val btnShape = i0.g.a(cornerSize)
                val btnTextStyle = androidx.compose.ui.text.g0_2.b(
                    16777211,
                    0L, 0L, 0L,
                    0L, null,
                    AppTheme.typography(composerImpl).buttonText(), null, fontWeight, null, null
                )
                val btnBaseModifier = androidx.compose.foundation.layout.d.y(androidx.compose.ui.Modifier, null, 3)
                val buttonHeight = 35F
                // The click handler gets the state, callback and item plus the index 0. The Start
                // button's handler differs only in index 1, which is the one thing telling the two
                // clicks apart.
                ScreenComposables.ActionButton(
                    btnLabel1,
                    btnTextColor,
                    androidx.compose.foundation.layout.d.i(btnBaseModifier, buttonHeight),
                    enabled,
                    btnShape,
                    btnTextStyle,
                    TimerItemClickHandler(timerState, onTimerAction, timerItem, 0),
                    composerImpl,
                    0x180,
                    0
                )
                // An 8-unit modifier placed between the two buttons; the 6 passed with it differs
                // from the 0 used for the weighted calls.
                val spacerModifier = androidx.compose.foundation.layout.d.t(androidx.compose.ui.Modifier, 8f)
                androidx.compose.foundation.layout.a_2.d(spacerModifier, composerImpl, 6)
                val btnLabel2 = sa.a_2.u0(R.string.TimerListScreen_Btn_Start, composerImpl).uppercase(Locale.ROOT)
                val btnTextColor2: androidx.compose.ui.graphics.Color
                if (enabled) {
                    composerImpl.startReplaceableGroup(-756172456)
                    btnTextColor2 = AppTheme.colors(composerImpl).primaryText()
                } else {
                    composerImpl.startReplaceableGroup(-756172416)
                    btnTextColor2 = AppTheme.colors(composerImpl).disabledText()
                }
                composerImpl.endReplaceableGroup()
                val btnShape2 = i0.g.a(cornerSize)
                val btnTextStyle2 = androidx.compose.ui.text.g0_2.b(
                    16777211,
                    0L, 0L, 0L,
                    0L, null,
                    AppTheme.typography(composerImpl).buttonText(), null, fontWeight, null, null
                )
                ScreenComposables.ActionButton(
                    btnLabel2,
                    btnTextColor2,
                    androidx.compose.foundation.layout.d.i(
                        androidx.compose.foundation.layout.d.y(androidx.compose.ui.Modifier, null, 3), buttonHeight
                    ),
                    enabled,
                    btnShape2,
                    btnTextStyle2,
                    TimerItemClickHandler(timerState, onTimerAction, timerItem, 1),
                    composerImpl,
                    0x180,
                    0
                )
                // Runs as the last step after the second button. The row's groups and node opened
                // before the title column are not closed anywhere else in this branch.
                ee.o_2.y(composerImpl, false, true, false, false)
                return Unit
            }
        }
    }
}
