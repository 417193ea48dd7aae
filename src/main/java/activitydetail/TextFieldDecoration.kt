/*
 * Decorates a text field by drawing a padded box node that holds an optional placeholder, followed
 * by the inner text field lambda it receives. The placeholder appears only while the value state
 * is empty and the focused state is false. Both MutableState fields are read during composition,
 * so a change to either one recomposes the decoration. kind picks one of three near-identical
 * branches that differ in group key, padding, and whether value must hold a String or any
 * CharSequence. The four-argument constructor always selects kind 1, and invoke forwards straight
 * to drawInnerTextField.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package activitydetail

import outline.LayoutOutline as ComposeNodeOutlines
import androidx.compose.material.z8_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import theme.AppTheme
import outline.LayoutOutline as LayoutOutlines

class TextFieldDecoration : Function3<(Composer, Int) -> Unit, Composer, Int, Unit> {
    val kind: Int
    /**
     * Must hold a String for kinds other than 1 and a CharSequence for kind 1, since each branch
     * casts it before checking its length.
     */
    val value: MutableState<*>
    /**
     * Must hold a Boolean, since each branch casts it when deciding whether to show the
     * placeholder.
     */
    val focused: MutableState<*>
    val placeholder: String
    /**
     * Only the bits under 0x380 reach the placeholder text: shifting right by 6 and masking with
     * 14 turns 0x180 into 6.
     */
    val styleFlags: Int

    constructor(
        placeholder: String,
        styleFlags: Int,
        value: MutableState<*>,
        focused: MutableState<*>,
        kind: Int
    ) {
        this.kind = kind
        this.placeholder = placeholder
        this.styleFlags = styleFlags
        this.value = value
        this.focused = focused
    }

    /**
     * Always selects kind 1, the branch that accepts any CharSequence in value.
     */
    constructor(
        value: MutableState<*>,
        focused: MutableState<*>,
        placeholder: String,
        styleFlags: Int
    ) {
        this.kind = 1
        this.value = value
        this.focused = focused
        this.placeholder = placeholder
        this.styleFlags = styleFlags
    }

    /**
     * changed starts as the caller's flags and is completed here before the skip check, and its
     * low bits are later handed on with the inner text field.
     */
    fun drawInnerTextField(innerTextField: (Composer, Int) -> Unit, composer: Composer, flags: Int) {
        val topStart = mq.a_2.s
        val modifierCompanion = androidx.compose.ui.Modifier
        var changed = flags
        when (kind) {
            0 -> {
                // When the caller left the low bits unset, the branch sets them itself: 4 if
                // innerTextField is a different instance from last time, 2 otherwise.
                if ((changed and 0xe) == 0) {
                    changed = changed or if ((composer as Composer).changedInstance(innerTextField)) 4 else 2
                }
                // Skipping needs the masked bits to equal 18. For example, flags 0x10 with an
                // unchanged lambda becomes 0x12, and 0x12 and 0x5b = 18, so a skipping composer
                // ends the group. A changed lambda gives 0x14, which masks to 16 and draws again.
                if ((changed and 0x5b) == 18) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Kinds 0 and 1 pass 12f and 16f to a_2.q, while the fallback branch builds its
                // modifier differently.
                val modifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, 12f, 16f)
                val text = placeholder
                val composerImpl = composer as Composer
                // Box node holding the placeholder and the inner text field
                val measurePolicy = LayoutOutlines.startBoxMeasurePolicy(
                    composerImpl, 733328855, topStart, false, composerImpl, -1323940314
                )
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.g.b
                val materializer = androidx.compose.ui.layout.r_2.o(modifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    jo.e0_2.L()
                }
                composerImpl.startReusableNode()
                // A node is created only while the composer is inserting; on recomposition the
                // node already in place is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, measurePolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composerImpl, localMap, androidx.compose.ui.node.g.e)
                val setCompositeKeyHash = androidx.compose.ui.node.g.i
                // The key hash is written only for a new node or a hash that no longer matches the
                // remembered one.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeNodeOutlines.updateCompositeKeyHash(
                        compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash
                    )
                }
                LayoutOutlines.invokeMaterializer(composerImpl, materializer, composerImpl, 0, 2058660585)
                // The placeholder sits in its own replaceable group, so showing or hiding it
                // changes only this group and leaves the inner text field's slots where they were.
                composerImpl.startReplaceableGroup(1917286731)
                // Placeholder is shown only while the field is empty and unfocused
                if ((value.value as String).length == 0 && !(focused.value as Boolean)) {
                    z8_2.b(
                        text, null, AppTheme.colors(composerImpl).placeholderColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, AppTheme.typography(composerImpl).bodyStyle, composerImpl,
                        ((styleFlags shr 6) and 14), 0, 65530
                    )
                }
                composerImpl.endReplaceableGroup()
                // Hands on only changed and 0xe, for example 4 after a new innerTextField
                // instance, so the inner field gets the same bits used for the skip check.
                LayoutOutlines.invokeContentAndEnd(changed and 0xe, innerTextField, composerImpl, false, true, false)
                // This branch ends one more replaceable group than it starts directly, so this
                // call pairs with a group opened by the helper calls above; the start and end
                // calls must stay balanced.
                composerImpl.endReplaceableGroup()
            }
            // Repeats kind 0 step for step, apart from the group key 232481122 and the
            // CharSequence cast on value.
            1 -> {
                if ((changed and 0xe) == 0) {
                    changed = changed or if ((composer as Composer).changedInstance(innerTextField)) 4 else 2
                }
                if ((changed and 0x5b) == 18) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, 12f, 16f)
                val text = placeholder
                val composerImpl = composer as Composer
                val measurePolicy = LayoutOutlines.startBoxMeasurePolicy(
                    composerImpl, 733328855, topStart, false, composerImpl, -1323940314
                )
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.g.b
                val materializer = androidx.compose.ui.layout.r_2.o(modifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    jo.e0_2.L()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, measurePolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composerImpl, localMap, androidx.compose.ui.node.g.e)
                val setCompositeKeyHash = androidx.compose.ui.node.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeNodeOutlines.updateCompositeKeyHash(
                        compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash
                    )
                }
                LayoutOutlines.invokeMaterializer(composerImpl, materializer, composerImpl, 0, 2058660585)
                composerImpl.startReplaceableGroup(232481122)
                // Casting to CharSequence lets a String or any other CharSequence state pass this
                // length check.
                if ((value.value as CharSequence).length == 0 && !(focused.value as Boolean)) {
                    z8_2.b(
                        text, null, AppTheme.colors(composerImpl).placeholderColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, AppTheme.typography(composerImpl).bodyStyle, composerImpl,
                        ((styleFlags shr 6) and 14), 0, 65530
                    )
                }
                composerImpl.endReplaceableGroup()
                LayoutOutlines.invokeContentAndEnd(changed and 0xe, innerTextField, composerImpl, false, true, false)
                composerImpl.endReplaceableGroup()
            }
            else -> {
                if ((changed and 0xe) == 0) {
                    changed = changed or if ((composer as Composer).changedInstance(innerTextField)) 4 else 2
                }
                if ((changed and 0x5b) == 18) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // The fallback passes 12f three times and 0f once to a_2.t, unlike the two
                // arguments used by kinds 0 and 1.
                val padding = 12f
                val modifier = androidx.compose.foundation.layout.a_2.t(
                    modifierCompanion, padding, padding, padding, 0.0f, 8
                )
                val text = placeholder
                val composerImpl = composer as Composer
                val measurePolicy = LayoutOutlines.startBoxMeasurePolicy(
                    composerImpl, 733328855, topStart, false, composerImpl, -1323940314
                )
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.g.b
                val materializer = androidx.compose.ui.layout.r_2.o(modifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    jo.e0_2.L()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, measurePolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composerImpl, localMap, androidx.compose.ui.node.g.e)
                val setCompositeKeyHash = androidx.compose.ui.node.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeNodeOutlines.updateCompositeKeyHash(
                        compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash
                    )
                }
                LayoutOutlines.invokeMaterializer(composerImpl, materializer, composerImpl, 0, 2058660585)
                // Each branch uses its own group key, so the composer treats the placeholder group
                // of each kind as a different group.
                composerImpl.startReplaceableGroup(-1404687673)
                if ((value.value as String).length == 0 && !(focused.value as Boolean)) {
                    z8_2.b(
                        text, null, AppTheme.colors(composerImpl).placeholderColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, AppTheme.typography(composerImpl).bodyStyle, composerImpl,
                        ((styleFlags shr 6) and 14), 0, 65530
                    )
                }
                composerImpl.endReplaceableGroup()
                LayoutOutlines.invokeContentAndEnd(changed and 0xe, innerTextField, composerImpl, false, true, false)
                composerImpl.endReplaceableGroup()
            }
        }
    }

    /**
     * Forwards the inner text field lambda, the composer and the flags unchanged.
     */
    override fun invoke(p1: (Composer, Int) -> Unit, p2: Composer, p3: Int) {
        drawInnerTextField(p1, p2, p3)
    }
}
