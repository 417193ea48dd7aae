/*
 * Holds four captured values and a switchId, and acts as a three-argument composable body whose
 * code is picked by switchId. invoke casts its arguments and routes them by id. Id 0 draws a
 * blinking text cursor. Id 1 animates a snackbar in or out by scale and opacity around its
 * children. Id 2 resolves movable content state. Ids 3, 4 and every id outside 0 to 6 go to
 * bottomSheetContent, and ids 5 and 6 go to animatedContent. What each captured value must be
 * depends on the id, and a wrong type throws at the cast where it is first used.
 */
package app.compose.text

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.material.`SnackbarHostKt$FadeInFadeOutWithScale$1$1$1$1` as f6_2
import androidx.compose.material.FadeInFadeOutState as i3_2
import androidx.compose.material.`SnackbarHostKt$animatedOpacity$2$1` as i6_2
import androidx.compose.material.`SnackbarHostKt$animatedScale$1$1` as j6_2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarData
import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.blob.AlleTroDevFragment
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchFragment
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexActivity
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexType
import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes
import androidx.compose.foundation.text.LegacyTextFieldState as c2_2
import app.compose.text.f1_2
import androidx.compose.foundation.text.`TextFieldCursorKt$cursor$1$1$1` as j1_2
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import app.compose.r2_2
import androidx.compose.runtime.SlotWriter as w2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Every field is typed Any?, so nothing is checked at construction. The casts inside each branch
 * enforce the types, and the same field means different things per switchId: for example,
 * firstValue is cast to h1.n_2 for id 0 but to ChronoListFragment for id 3.
 */
class ComposeContentLambda(
    val firstValue: Any?,
    val secondValue: Any?,
    val thirdValue: Any?,
    val fourthValue: Any?,
    val switchId: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * One skip check is shared by three branches. Id 3 shows the ChronoListFragment sheet. Id 4
     * builds a file type picker for AlleTroDevFragment. Every other id shows an agreement screen
     * chosen by a MelteRexType state. scope is never read.
     */
    fun bottomSheetContent(scope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        when (switchId) {
            3 -> {
                // Skips only when changed masked by 0x51 equals 16 and the composer is skipping.
                // For example, changed = 0x10 gives 0x10 and 0x51 = 16 and may skip, while changed
                // = 0x11 gives 17 and always runs the body.
                if (changed and 0x51 == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = firstValue as ChronoListFragment
                // The action passed to SheetContent is built anew by w.m0 on every run of this
                // body, from secondValue, the fragment, the scope and the sheet state.
                ChronoListFragment.SheetContent(
                    fragment,
                    w.m0(secondValue as me.p_2, fragment, thirdValue as CoroutineScope, fourthValue as ModalBottomSheetState, 7),
                    composer,
                    64
                )
            }

            4 -> {
                if (changed and 0x51 == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = firstValue as AlleTroDevFragment
                // Read on every run, but it only seeds the remembered selection below, so a later
                // change to this value does not reset a selection already made.
                val initialFileType: AlleTroFileTypes = fragment.viewModel.i().c
                val coroutineScope = secondValue as CoroutineScope
                val sheetState = thirdValue as ModalBottomSheetState
                val sheetVisible = fourthValue as androidx.compose.runtime.MutableState<*>
                // Both sheet actions capture the same fragment, scope, sheet state and visibility
                // state. They differ only in the builder (w.a_2 for confirm, w.m0 for cancel) and
                // the id passed to it.
                val confirmAction = w.a_2(fragment, coroutineScope, sheetState, sheetVisible, 8)
                val cancelAction = w.m0(fragment, coroutineScope, sheetState, sheetVisible, 9)
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-1312135203)
                // Nothing is excluded, so fileTypes holds every AlleTroFileTypes constant in
                // declaration order, which is also the picker order.
                val excludedTypes = emptySet<AlleTroFileTypes>()
                composerImpl.startReplaceableGroup(-492369756)
                var remembered: Any? = composerImpl.rememberedValue()
                // Only when the slot still holds m6.s_2.e_2 is a new selection state made from
                // initialFileType and stored. Every later composition gets the stored state back.
                if (remembered === m6.s_2.e_2) {
                    remembered = do_.p_2.n1(initialFileType)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endReplaceableGroup()
                val selectedFileType = remembered as androidx.compose.runtime.MutableState<*>
                // The picker gets fileTypeNames and an index into it, while ff.t0_2 gets
                // fileTypes, so the two lists must keep the same order. Any filter or sort has to
                // be applied to fileTypes before the names are mapped from it.
                val fileTypes = ArrayList<AlleTroFileTypes>()
                for (type in AlleTroFileTypes.values()) {
                    if (!excludedTypes.contains(type)) {
                        fileTypes.add(type)
                    }
                }
                val fileTypeNames = fileTypes.map { it.toString() }
                val modifier = androidx.compose.foundation.layout.d.g(androidx.compose.ui.Modifier, 1.0f)
                val alignment = mq.a_2.Z
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = b0.y_2.a(b0.k_2.c, alignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeConstructor = androidx.compose.ui.node.g.b
                val skippableUpdate = androidx.compose.ui.layout.r_2.o(modifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    jo.e0_2.L()
                    throw NullPointerException()
                }
                // On the first composition a node is created from nodeConstructor, and on later
                // ones the existing node is reused. In both cases measurePolicy and localMap are
                // then handed to sa.a_2.q0 for that node.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, measurePolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composerImpl, localMap, androidx.compose.ui.node.g.e)
                val setCompositeKeyHash = androidx.compose.ui.node.g.i
                // The key hash is written only on insert or when the remembered value differs from
                // it, so an unchanged hash is not rewritten on each recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ee.o_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ee.o_2.r(0, skippableUpdate, r2_2(composerImpl), composerImpl, 2058660585)
                // Locale.ROOT keeps the upper-casing the same on every device, whatever its
                // default locale.
                val title = "File Type".uppercase(Locale.ROOT)
                // Header row: its cancel handler wraps cancelAction, and its confirm handler wraps
                // confirmAction together with the selection state.
                cq.a_2.x(
                    title,
                    bh.f_2(cancelAction, 11),
                    ee.t_2(confirmAction, selectedFileType, 14),
                    0,
                    null,
                    false,
                    composerImpl,
                    0,
                    56
                )
                // The selected index is found by the selection's string name. indexOf returns the
                // first match, or -1 if the name is not in fileTypeNames.
                cq.a_2.F(
                    null, do_.p_2.q(350, 128),
                    fileTypeNames.indexOf((cq.a_2.I(selectedFileType) as AlleTroFileTypes).toString()),
                    fileTypeNames,
                    0, null, null, 0L, true, null,
                    0L, null, ff.t0_2(fileTypes, selectedFileType, 2),
                    composerImpl,
                    100667440,
                    0,
                    3825
                )
                ee.o_2.y(composerImpl, false, true, false, false)
                composerImpl.endReplaceableGroup()
            }

            else -> {
                if (changed and 0x51 == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The state's value must be a non-null MelteRexType. Null or any other type
                // throws from the cast.
                when ((firstValue as androidx.compose.runtime.MutableState<*>).value as MelteRexType) {
                    // Each branch opens its own replaceable group key. When the state switches to
                    // another type, the old and new content are kept as different groups instead
                    // of sharing slots.
                    MelteRexType.TERMS_AND_CONDITIONS -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceableGroup(1630157174)
                        (secondValue as MelteRexActivity).AgreementScreen(
                            thirdValue as CoroutineScope,
                            fourthValue as ModalBottomSheetState,
                            MelteRexType.TERMS_AND_CONDITIONS,
                            composerImpl,
                            4552
                        )
                        composerImpl.endReplaceableGroup()
                    }

                    MelteRexType.PRIVACY_POLICY -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceableGroup(1630157459)
                        (secondValue as MelteRexActivity).AgreementScreen(
                            thirdValue as CoroutineScope,
                            fourthValue as ModalBottomSheetState,
                            MelteRexType.PRIVACY_POLICY,
                            composerImpl,
                            4552
                        )
                        composerImpl.endReplaceableGroup()
                    }

                    else -> {
                        // Any other MelteRexType draws nothing but still opens and closes its own
                        // keyed group.
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceableGroup(1630157697)
                        composerImpl.endReplaceableGroup()
                    }
                }
            }
        }
    }

    /**
     * Id 5 shows the login form. Every other id, 6 included, draws a surface for MyWatchFragment.
     * scope is never read.
     */
    fun animatedContent(scope: v.g0_2, composer: androidx.compose.runtime.Composer) {
        when (switchId) {
            5 -> {
                val activity = firstValue as LoginActivity
                val firstState = secondValue as androidx.compose.runtime.MutableState<*>
                val secondState = thirdValue as androidx.compose.runtime.MutableState<*>
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(511388516)
                // Uses or instead of || so that both changed calls always run, since each reads
                // and updates its own slot. changed compares state objects, not their values, so
                // the callback from cf.j_2 is rebuilt only on the first run or when a different
                // state instance is passed in.
                val changed = composerImpl.changed(firstState) or composerImpl.changed(secondState)
                var remembered: Any? = composerImpl.rememberedValue()
                if (changed || remembered === m6.s_2.e_2) {
                    remembered = cf.j_2(firstState, secondState, 1)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                val onAction = remembered as () -> Any?
                val uiState = fourthValue as cf.b0_2
                // Only fields a and e of the b0_2 UI state reach the form.
                LoginActivity.LoginForm(activity, onAction, uiState.a, uiState.e, composerImpl, 4096)
            }

            else -> {
                // The content lambda from le.d captures the fragment, a state and two other
                // values. It is wrapped by ya.a_2.B under a fixed key before db.d.f draws it with
                // the modifier, shape and color built here.
                val modifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.ui.Modifier, 16)
                val color = (cq.a_2.k0(composer).C.value as h1.r_2).a
                val shape = i0.g.a(22)
                val content = le.d(
                    firstValue as MyWatchFragment,
                    secondValue as androidx.compose.runtime.MutableState<*>,
                    thirdValue as q0.g1_2,
                    fourthValue as ff.h_2,
                    1
                )
                db.d.f(modifier, shape, color, null, 8, ya.a_2.B(composer, -741802996, content), composer, 1769478, 24)
            }
        }
    }

    /**
     * Arguments are cast here even where a branch does not use them, so a call whose argument
     * types do not fit the id throws before anything is drawn.
     */
    override fun invoke(firstArg: Any?, secondArg: Any?, thirdArg: Any?): Any? = when (switchId) {
        0 -> {
            val modifier = firstArg as androidx.compose.ui.Modifier
            val composer = secondArg as androidx.compose.runtime.Composer
            (thirdArg as Number).toInt()
            // The changed flags cast above are never read, so this branch never skips.
            val composerImpl = composer as androidx.compose.runtime.Composer
            // The cursor alpha Animatable starts at 1.0 and, once stored, is reused across
            // compositions.
            var remembered: Any? = v.h_2.m(composerImpl, 1634330012, -492369756)
            if (remembered === m6.s_2.e_2) {
                remembered = cq.a_2.f(1.0f)
                composerImpl.updateRememberedValue(remembered)
            }
            composerImpl.endReplaceableGroup()
            val cursorAlpha = remembered as Animatable<Float, AnimationVector1D>
            val brush = firstValue as h1.n_2
            // A solid brush of the unspecified color draws no cursor animation
            var animateCursor = true
            if (brush is h1.p0_2 && brush.b == h1.r_2.l) {
                animateCursor = false
            }
            var result: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
            val textFieldState = secondValue as c2_2
            // A cursor is drawn only when the field has focus, animateCursor is true and f0_2.b
            // accepts the selection value fieldValue.b. In every other case result stays the bare
            // Modifier.
            if (textFieldState.hasFocus) {
                val fieldValue = thirdValue as androidx.compose.ui.text.input.d0_2
                if (androidx.compose.ui.text.f0_2.b(fieldValue.b) && animateCursor) {
                    val selection = androidx.compose.ui.text.f0_2(fieldValue.b)
                    // jo.e0_2.e receives the text fieldValue.a, the selection and the blink effect
                    // built on cursorAlpha.
                    val blinkEffect = j1_2(cursorAlpha, null)
                    jo.e0_2.e(fieldValue.a, selection, blinkEffect, composerImpl)
                    // The draw modifier is attached to modifier. It is built from the same
                    // cursorAlpha the effect uses, plus fourthValue, the field value, the field
                    // state and the brush.
                    result = androidx.compose.ui.draw.a_2.f(
                        modifier,
                        i.c(
                            cursorAlpha,
                            fourthValue as androidx.compose.ui.text.input.p_2,
                            fieldValue,
                            textFieldState,
                            brush,
                            1
                        )
                    )
                }
            }
            composerImpl.endReplaceableGroup()
            result
        }

        // firstValue is the snackbar this item is for and secondValue is the current one. The item
        // animates toward shown when they are equal and toward hidden otherwise, then places
        // children in one layout node whose modifier applies the animated scale and opacity.
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val children = firstArg as (androidx.compose.runtime.Composer, Int) -> Any?
            val composer = secondArg as androidx.compose.runtime.Composer
            val changed = (thirdArg as Number).toInt()
            // Example: changed = 0 with children the same instance as last time gives dirty = 0 or
            // 2 = 2, and a new instance gives 4. If the bits in 0xe are already set, changed is
            // used as is.
            val dirty = if (changed and 0xe == 0) {
                changed or (if ((composer as androidx.compose.runtime.Composer).changedInstance(children)) 4 else 2)
            } else {
                changed
            }
            // With dirty = 0x12 (18), 18 and 0x5b = 18, so a skipping composer skips to the group
            // end and returns Unit. dirty = 2 gives 2 and never skips.
            if (dirty and 0x5b == 18) {
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
            }
            val key = firstValue as SnackbarData?
            val visible = key == (secondValue as SnackbarData?)
            var delay = 75
            // Timing example: a shown item gets duration 150 and delay 75, unless x0 of thirdValue
            // has size 1, which drops the delay to 0. A hidden item always gets duration 75 and
            // delay 0.
            val duration: Int = if (visible) {
                150
            } else {
                75
            }
            if (!visible || app.collections.x_2.x0(thirdValue as List<*>).size == 1) {
                delay = 0
            }
            val alphaSpec = cq.a_2.H0(duration, delay, LinearEasing)
            // onAnimationFinish captures the key and the FadeInFadeOutState and is handed only to
            // the opacity effect, not to the scale one.
            val onAnimationFinish = androidx.compose.material.u_2(5, key, fourthValue as i3_2)
            val composerImpl = composer as androidx.compose.runtime.Composer
            var alphaRemembered: Any? = v.h_2.m(composerImpl, 1016418159, -492369756)
            if (alphaRemembered === m6.s_2.e_2) {
                // A shown item starts at alpha 0.0 and a hidden one at 1.0. The Animatable is
                // stored once, so these start values apply only on the first composition, and
                // later changes of visible reach it only through the effect passed to jo.e0_2.f
                // with visible.
                alphaRemembered = cq.a_2.f(if (!visible) 1.0f else 0.0f)
                composerImpl.updateRememberedValue(alphaRemembered)
            }
            composerImpl.endReplaceableGroup()
            val alpha = alphaRemembered as Animatable<Float, AnimationVector1D>
            jo.e0_2.f(visible, i6_2(alpha, visible, alphaSpec, onAnimationFinish, null), composerImpl)
            // asState gives a State view of the Animatable, which is read below when building the
            // modifier.
            val alphaValue = alpha.asState()
            composerImpl.endReplaceableGroup()
            val scaleSpec = cq.a_2.H0(duration, delay, FastOutSlowInEasing)
            composerImpl.startReplaceableGroup(2003504988)
            composerImpl.startReplaceableGroup(-492369756)
            var scaleRemembered: Any? = composerImpl.rememberedValue()
            if (scaleRemembered === m6.s_2.e_2) {
                // Scale starts at 0.8 for a shown item and 1.0 for a hidden one, with the same
                // once-only rule as alpha. It eases with FastOutSlowInEasing, while alpha uses
                // LinearEasing.
                scaleRemembered = cq.a_2.f(if (!visible) 1.0f else 0.8f)
                composerImpl.updateRememberedValue(scaleRemembered)
            }
            composerImpl.endReplaceableGroup()
            val scale = scaleRemembered as Animatable<Float, AnimationVector1D>
            jo.e0_2.f(visible, j6_2(scale, visible, scaleSpec, null), composerImpl)
            val scaleValue = scale.asState()
            composerImpl.endReplaceableGroup()
            // The scale value is passed twice, once per axis, and alpha third, to
            // androidx.compose.ui.graphics.a_2.o. That result goes to x1.l_2.a with false and f6_2
            // built from the key.
            val modifier = x1.l_2.a(
                androidx.compose.ui.graphics.a_2.o(
                    androidx.compose.ui.Modifier,
                    (scaleValue.value as Number).toFloat(),
                    (scaleValue.value as Number).toFloat(),
                    (alphaValue.value as Number).toFloat(),
                    0.0f,
                    null,
                    false,
                    131064
                ),
                false,
                f6_2(key)
            )
            composerImpl.startReplaceableGroup(733328855)
            val measurePolicy = b0.s_2.c(mq.a_2.s, false, composer)
            composerImpl.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeConstructor = androidx.compose.ui.node.g.b
            val skippableUpdate = androidx.compose.ui.layout.r_2.o(modifier)
            if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                jo.e0_2.L()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // Inserts a new node on the first composition and reuses the existing one afterward,
            // the same way as the id 4 column.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            sa.a_2.q0(composer, measurePolicy, androidx.compose.ui.node.g.f)
            sa.a_2.q0(composer, localMap, androidx.compose.ui.node.g.e)
            val setCompositeKeyHash = androidx.compose.ui.node.g.i
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                ee.o_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            b.a_2.t(0, skippableUpdate, r2_2(composer), composer, composerImpl, 2058660585)
            // children gets only dirty and 0xe, the bits for its own parameter. For example, dirty
            // = 0x14 passes 4.
            children.invoke(composer, dirty and 0xe)
            composerImpl.endReplaceableGroup()
            // This endNode pairs with startReusableNode above. The group ends around it must stay
            // balanced with the group starts.
            composerImpl.endNode()
            composerImpl.endReplaceableGroup()
            composerImpl.endReplaceableGroup()
            Unit
        }

        2 -> {
            firstArg as androidx.compose.runtime.Applier<*>
            val slots = secondArg as w2_2
            thirdArg as q0.c0_2
            // Uses firstValue as the movable content state when it is present. Otherwise it looks
            // the state up with thirdValue through field b of the composer in secondValue, and if
            // that also gives null it calls f1_2.A with a message and throws NullPointerException.
            var movableContentState = firstValue as q0.d1_2?
            if (movableContentState == null) {
                movableContentState = (secondValue as androidx.compose.runtime.Composer).b.h(thirdValue as q0.e1_2)
                if (movableContentState == null) {
                    f1_2.A("Could not resolve state for movable content")
                    throw NullPointerException()
                }
            }
            // The slot table handed on here is null, so this check always throws
            Intrinsics.checkNotNullParameter(null, "table")
            f1_2.z0(slots.m <= 0 && slots.o(slots.r + 1) == 1)
            slots.a(1)
            slots.J()
            slots.e()
            throw NullPointerException()
        }

        3 -> {
            // Ids 3 and 4 and the else branch all call bottomSheetContent, which picks its own
            // branch from switchId again.
            bottomSheetContent(firstArg as androidx.compose.foundation.layout.ColumnScope, secondArg as androidx.compose.runtime.Composer, (thirdArg as Number).toInt())
            Unit
        }

        4 -> {
            bottomSheetContent(firstArg as androidx.compose.foundation.layout.ColumnScope, secondArg as androidx.compose.runtime.Composer, (thirdArg as Number).toInt())
            Unit
        }

        5 -> {
            val scope = firstArg as v.g0_2
            val composer = secondArg as androidx.compose.runtime.Composer
            (thirdArg as Number).toInt()
            // Ids 5 and 6 both land in animatedContent, which tells them apart by switchId.
            animatedContent(scope, composer)
            Unit
        }

        6 -> {
            val scope = firstArg as v.g0_2
            val composer = secondArg as androidx.compose.runtime.Composer
            (thirdArg as Number).toInt()
            animatedContent(scope, composer)
            Unit
        }

        else -> {
            bottomSheetContent(firstArg as androidx.compose.foundation.layout.ColumnScope, secondArg as androidx.compose.runtime.Composer, (thirdArg as Number).toInt())
            Unit
        }
    }
}
