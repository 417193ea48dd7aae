/*
 * Draws a rename dialog in Compose from MutableState holders supplied by the caller. A non-zero
 * variant draws the rounded outer surface and gives it, as content, a second RenameDialogContent
 * with the same fields and variant 0. Variant 0 lays out a column holding a title box, a text
 * field bound to nameState, and clickable save, reset and cancel boxes. The dialog keeps no state
 * of its own: nameState, confirmState and dirtyState are read during composition and handed to the
 * edit and click callbacks. Every layout follows the same node creation or reuse sequence on the
 * composer.
 */
package app.ui2

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material.z8_2
import com.tissotwatches.smartwatch.solar.R
import java.util.Locale
import kotlin.jvm.internal.Lambda
import theme.AppTheme
import androidx.compose.ui.focus.FocusManager

/**
 * Both variants read the same fields, and the surface variant copies all of them into the
 * variant-0 instance it creates. position goes, as maxLength, into the name-field callback and is
 * one of its remember keys; confirmState also picks the save label color; onConfirm reaches the
 * save and reset callbacks; dirtyState reaches save, reset and cancel; onReset reaches only reset.
 */
class RenameDialogContent(
    val nameState: androidx.compose.runtime.MutableState<String>,
    val position: Int,
    val confirmState: androidx.compose.runtime.MutableState<Boolean>,
    val selection: Int,
    val onConfirm: Function1<Boolean, Unit>,
    val dirtyState: androidx.compose.runtime.MutableState<Boolean>,
    val onReset: qh.k_2,
    val variant: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * The changed argument is used only for the skip test; every other input comes from the
     * fields, so changing the captured callbacks or keys needs a new instance.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Modifier companion is the empty modifier, so each modifier chain below starts from
        // nothing; the class takes no modifier from its caller.
        val modifier = androidx.compose.ui.Modifier
        // Zero draws the body; every other value, negatives included, draws the surface, which
        // composes a variant-0 instance as its content.
        when (variant) {
            0 -> {
                // Dialog body: title, name field, then save, reset and cancel rows.
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The skip test applies only when changed masked with 0xb equals 2: for changed 2
                // or 6 it passes (6 and 0xb is 2), while 0, 3, 4 or 10 give 0, 3, 0 and 10 and
                // always compose.
                if ((changed and 0xb) == 2) {
                    if (composerImpl.skipping) {
                        // Returning straight after skipToGroupEnd leaves the previous result of
                        // this group in place; nothing below runs on a skipped pass.
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Passed to ee.MoveFocusAction below to build the keyboard action for the name field.
                val focusManager = composerImpl.consume(androidx.compose.ui.platform.h1_2.f) as FocusManager
                val columnModifier = androidx.compose.foundation.layout.a_2.r(modifier, 12f, 0.0f, 2)
                // These integer group keys tie each group to its slot across recompositions;
                // changing a key makes the composer treat that group's content as new and drop
                // what it remembered inside.
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = b0.y_2.a(b0.k_2.c, mq.a_2.Y, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val nodeFactory = androidx.compose.ui.node.g.b
                val columnContent = androidx.compose.ui.layout.r_2.o(columnModifier)
                // Checked once and reused before each of the five layout nodes; if the composer's
                // applier is not an Applier, jo.e0_2.L() runs and a NullPointerException ends the
                // call before that node is started.
                val validApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
                if (!validApplier) {
                    jo.e0_2.L()
                    throw NullPointerException()
                }
                // When the composer is inserting, a fresh node comes from nodeFactory; on later
                // passes the node already in the slot table is reused, so each box keeps its
                // identity across recompositions.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The measure-policy, locals and hash setters read here are reused for all five
                // layouts rather than read again per box.
                val setMeasurePolicy = androidx.compose.ui.node.g.f
                sa.a_2.q0(composer, columnPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.g.e
                sa.a_2.q0(composer, columnLocals, setLocals)
                val setHash = androidx.compose.ui.node.g.i
                // The hash is passed on only when the node is new or the remembered value differs
                // from columnHash; a reused node whose remembered value already equals it skips
                // the call.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    ee.o_2.q(columnHash, composerImpl, columnHash, setHash)
                }
                b.a_2.t(0, columnContent, q0.r2_2(composer), composer, composerImpl, 2058660585)
                val columnScope = b0.a0_2.a
                val center = mq.a_2.z
                val fullWidth = androidx.compose.foundation.layout.d.g(modifier, 1.0f)
                // One row height shared by the title, save, reset and cancel boxes, so changing it
                // resizes all four together.
                val rowHeight = 60f
                val titleModifier = androidx.compose.foundation.layout.d.b(fullWidth, 0.0f, rowHeight, 1)
                composerImpl.startReplaceableGroup(733328855)
                val titlePolicy = b0.s_2.c(center, false, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                val titleHash = composerImpl.compoundKeyHash
                val titleLocals = composerImpl.currentCompositionLocalMap
                val titleContent = androidx.compose.ui.layout.r_2.o(titleModifier)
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
                sa.a_2.q0(composer, titlePolicy, setMeasurePolicy)
                sa.a_2.q0(composer, titleLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != titleHash) {
                    ee.o_2.q(titleHash, composerImpl, titleHash, setHash)
                }
                b.a_2.t(0, titleContent, q0.r2_2(composer), composer, composerImpl, 2058660585)
                z8_2.b(
                    sa.a_2.u0(R.string.TimezoneListScreen_Alert_Rename, composer),
                    null,
                    AppTheme.colors(composer).H(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    h2.k_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    AppTheme.typography(composer).f(),
                    composer,
                    0,
                    0,
                    65018,
                )
                ee.o_2.y(composerImpl, false, true, false, false)
                // Reading nameState.value during composition subscribes this body to it, so each
                // change to the name reruns this lambda with the new text.
                val text = nameState.value
                val keyboardOptions = j0.keyboardOptionsOf(1, 7, 3)
                val keyboardActions = j0.v0_2(ee.MoveFocusAction(focusManager, 12), null, null, null, 62)
                val fieldStyle = AppTheme.typography(composer).h().e(
                    androidx.compose.ui.text.g0_2.create(h1.r_2.d, 0L, c2.c0_2.j, null, 0L, null, h2.k_2(3), 0L, 16744442),
                )
                val cursorBrush = h1.p0_2(AppTheme.colors(composer).A())
                val fieldWidth = androidx.compose.foundation.layout.d.g(modifier, 1.0f)
                val borderColor = AppTheme.colors(composer).m()
                // The same 14f radius shapes both the 1f border and the background, and both take
                // colors().m(), so outline and fill share one color and one corner.
                val cornerRadius = 14f
                val fieldBackground = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.a_2.h(fieldWidth, 1f, borderColor, i0.g.a(cornerRadius)),
                    AppTheme.colors(composer).m(),
                    i0.g.a(cornerRadius),
                )
                val horizontalCenter = mq.a_2.Z
                val fieldModifier = columnScope.b(fieldBackground, horizontalCenter)
                // position is used here as the callback's first argument and as its first remember
                // key.
                val maxLength = position
                composerImpl.startReplaceableGroup(1618982084)
                // Plain or, not ||, so all three changed calls run on every pass; each call reads
                // and updates its own slot, and short-circuiting would leave later slots unread
                // and shift them out of step.
                val valueChangeInvalid =
                    composerImpl.changed(maxLength) or composerImpl.changed(nameState) or composerImpl.changed(confirmState)
                var onValueChange = composerImpl.rememberedValue()
                val empty = m6.s_2.e_2
                // The callback is rebuilt when a key changed or when rememberedValue() is the same
                // object as empty, as on the first pass; otherwise the earlier instance is reused,
                // so the field is handed the same function object.
                if (valueChangeInvalid || onValueChange === empty) {
                    onValueChange = me.m_2(maxLength, nameState, confirmState, 1)
                    composerImpl.updateRememberedValue(onValueChange)
                }
                composerImpl.endReplaceableGroup()
                val saveKeys = arrayOfNulls<Any>(4)
                com.bumptech.glide.d.h(
                    text,
                    onValueChange as Function1<String, Unit>,
                    fieldModifier,
                    false,
                    false,
                    fieldStyle,
                    keyboardOptions,
                    keyboardActions,
                    true,
                    0,
                    0,
                    null,
                    null,
                    null,
                    cursorBrush,
                    RenameDialogSingletons.decorationBox,
                    composer,
                    100663296,
                    196608,
                    15896,
                )
                val saveArea = androidx.compose.foundation.layout.d.b(
                    androidx.compose.foundation.layout.d.g(modifier, 1.0f),
                    0.0f,
                    rowHeight,
                    1,
                )
                // The key order confirmState, onConfirm, nameState, dirtyState fixes which slot
                // each changed call uses; reordering them makes the next pass compare each key
                // against another key's stored value.
                saveKeys[0] = confirmState
                saveKeys[1] = onConfirm
                saveKeys[2] = nameState
                saveKeys[3] = dirtyState
                composerImpl.startReplaceableGroup(-568225417)
                var saveInvalid = false
                // Same non-short-circuit rule as the name-field keys: every key is checked even
                // after one reports a change.
                for (index in 0 until 4) {
                    saveInvalid = saveInvalid or composerImpl.changed(saveKeys[index])
                }
                var onSave = composerImpl.rememberedValue()
                // me.n_2 receives the flag 1 with nameState, dirtyState, confirmState and
                // onConfirm; like onValueChange it is stored and reused until one of the four keys
                // changes.
                if (saveInvalid || onSave === empty) {
                    onSave = me.n_2(1, nameState, dirtyState, confirmState, onConfirm)
                    composerImpl.updateRememberedValue(onSave)
                }
                composerImpl.endReplaceableGroup()
                val saveModifier = columnScope.b(
                    androidx.compose.foundation.a_2.m(saveArea, false, onSave as Function0<Unit>, 7),
                    horizontalCenter,
                )
                composerImpl.startReplaceableGroup(733328855)
                val savePolicy = b0.s_2.c(center, false, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                val saveHash = composerImpl.compoundKeyHash
                val saveLocals = composerImpl.currentCompositionLocalMap
                val saveContent = androidx.compose.ui.layout.r_2.o(saveModifier)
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
                sa.a_2.q0(composer, savePolicy, setMeasurePolicy)
                sa.a_2.q0(composer, saveLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != saveHash) {
                    ee.o_2.q(saveHash, composerImpl, saveHash, setHash)
                }
                b.a_2.t(0, saveContent, q0.r2_2(composer), composer, composerImpl, 2058660585)
                // uppercase(Locale.ROOT) makes the label's case mapping independent of the device
                // locale; the reset and cancel labels follow the same rule.
                val saveLabel = sa.a_2.u0(R.string.TimezoneListScreen_Alert_Save, composer).uppercase(Locale.ROOT)
                val saveColor: Long
                // Each branch opens its own group key, so flipping confirmState swaps groups
                // rather than updating one, and the single endReplaceableGroup below closes
                // whichever was opened. True gives colors().H(), the same as the title and cancel
                // labels; false gives colors().M().
                if (confirmState.value) {
                    composerImpl.startReplaceableGroup(-1984789213)
                    saveColor = AppTheme.colors(composer).H()
                } else {
                    composerImpl.startReplaceableGroup(-1984789173)
                    saveColor = AppTheme.colors(composer).M()
                }
                composerImpl.endReplaceableGroup()
                z8_2.b(
                    saveLabel,
                    null,
                    saveColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    h2.k_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    androidx.compose.ui.text.g0_2.b(
                        16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography(composer).h(), null,
                        c2.c0_2.j, null, null,
                    ),
                    composer,
                    0,
                    0,
                    65018,
                )
                ee.o_2.y(composerImpl, false, true, false, false)
                db.d.i(null, AppTheme.colors(composer).B(), 0.0f, 0.0f, composer, 0, 13)
                // Unlike save and cancel, the reset callback x.w1_2 is called on every pass rather
                // than being stored through rememberedValue.
                val resetModifier = androidx.compose.foundation.a_2.m(
                    androidx.compose.foundation.layout.d.b(
                        androidx.compose.foundation.layout.d.g(modifier, 1.0f),
                        0.0f,
                        rowHeight,
                        1,
                    ),
                    false,
                    x.w1_2(26, onConfirm, onReset, dirtyState),
                    7,
                )
                composerImpl.startReplaceableGroup(733328855)
                val resetPolicy = b0.s_2.c(center, false, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                val resetHash = composerImpl.compoundKeyHash
                val resetLocals = composerImpl.currentCompositionLocalMap
                val resetContent = androidx.compose.ui.layout.r_2.o(resetModifier)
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
                sa.a_2.q0(composer, resetPolicy, setMeasurePolicy)
                sa.a_2.q0(composer, resetLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != resetHash) {
                    ee.o_2.q(resetHash, composerImpl, resetHash, setHash)
                }
                b.a_2.t(0, resetContent, q0.r2_2(composer), composer, composerImpl, 2058660585)
                z8_2.b(
                    sa.a_2.u0(R.string.TimezoneListScreen_AlertTitle_ResetDefault, composer).uppercase(Locale.ROOT),
                    null,
                    AppTheme.colors(composer).v(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    h2.k_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    AppTheme.typography(composer).g(),
                    composer,
                    0,
                    0,
                    65018,
                )
                ee.o_2.y(composerImpl, false, true, false, false)
                db.d.i(null, AppTheme.colors(composer).B(), 0.0f, 0.0f, composer, 0, 13)
                val cancelArea = androidx.compose.foundation.layout.d.b(
                    androidx.compose.foundation.layout.d.g(modifier, 1.0f),
                    0.0f,
                    rowHeight,
                    1,
                )
                composerImpl.startReplaceableGroup(1157296644)
                // Cancel's callback depends only on dirtyState, so it is rebuilt only when that
                // state object changes or nothing was remembered yet.
                val cancelInvalid = composerImpl.changed(dirtyState)
                val rememberedCancel = composerImpl.rememberedValue()
                val onCancel = if (cancelInvalid || rememberedCancel === empty) {
                    ee.o_2.h(dirtyState, 26, composerImpl)
                } else {
                    rememberedCancel
                }
                composerImpl.endReplaceableGroup()
                val cancelModifier = androidx.compose.foundation.a_2.m(cancelArea, false, onCancel as Function0<Unit>, 7)
                composerImpl.startReplaceableGroup(733328855)
                val cancelPolicy = b0.s_2.c(center, false, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                val cancelHash = composerImpl.compoundKeyHash
                val cancelLocals = composerImpl.currentCompositionLocalMap
                val cancelContent = androidx.compose.ui.layout.r_2.o(cancelModifier)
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
                sa.a_2.q0(composer, cancelPolicy, setMeasurePolicy)
                sa.a_2.q0(composer, cancelLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != cancelHash) {
                    ee.o_2.q(cancelHash, composerImpl, cancelHash, setHash)
                }
                b.a_2.t(0, cancelContent, q0.r2_2(composer), composer, composerImpl, 2058660585)
                z8_2.b(
                    sa.a_2.u0(R.string.Common_Alert_Cancel, composer).uppercase(Locale.ROOT),
                    null,
                    AppTheme.colors(composer).H(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    h2.k_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    AppTheme.typography(composer).g(),
                    composer,
                    0,
                    0,
                    65018,
                )
                ee.o_2.y(composerImpl, false, true, false, false)
                // This second consecutive call brings the ee.o_2.y calls in this branch to five,
                // equal to the layouts started: the column and the title, save, reset and cancel
                // boxes.
                ee.o_2.y(composerImpl, false, true, false, false)
            }
            else -> {
                // Rounded surface that hosts the dialog body.
                if ((changed and 0xb) == 2) {
                    // The cast to androidx.compose.runtime.Composer happens only after the 0xb test passes, with the same
                    // rule as variant 0.
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val shape = i0.g.a(16f)
                val background = AppTheme.colors(composer).t()
                // The surface takes the 16f shape and colors().t() as background; its content
                // comes from ya.a_2.B with key -672947410 and a new RenameDialogContent carrying
                // every field unchanged except variant, which is 0, so body and caller share the
                // same name, confirm and dirty state objects.
                db.d.o(
                    androidx.compose.foundation.layout.a_2.k(modifier, IntrinsicSize.Min),
                    shape,
                    background,
                    0L,
                    null,
                    0.0f,
                    ya.a_2.B(
                        composer,
                        -672947410,
                        RenameDialogContent(nameState, position, confirmState, selection, onConfirm, dirtyState, onReset, 0),
                    ),
                    composer,
                    1572870,
                    56,
                )
            }
        }
    }
}
