/*
 * Holds three composable or callback bodies in one Function3, chosen by slot, each reading the
 * shared MutableState with a different expected type. Slot 0 renders bottom-sheet content from a
 * menu state: a two-button sheet for ActionMenu, a separate composable call for EmptyMenu, nothing
 * otherwise. Slot 1 replaces a DateTime state with the result of its updated call. Any other slot
 * lays out a padded box that shows the dashboard background image while the Boolean state is true.
 */
package dailysteps

import b0.s_2
import androidx.compose.foundation.layout.PaddingValues as x0_2
import app.ui2.DoubleButtonsBottomSheetInfo
import com.tissotwatches.smartwatch.solar.R
import app.compose.ComposeUtils
import org.joda.time.DateTime as DateTimeValue
import androidx.compose.runtime.MutableState
import app.compose.r2_2
import androidx.compose.runtime.Composer

class DailyStepsContent(
    private val stateHolder: MutableState<Any?>,
    private val slot: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierCompanion = androidx.compose.ui.Modifier
        // Slot 1 and the last slot cast stateHolder.value to DateTime and Boolean, so sharing the
        // holder with the wrong slot throws at the cast.
        return when (slot) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip the sheet content when nothing changed since the last composition
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Each branch wraps its work in its own replaceable group, so Compose can tell the
                // branches apart when the state switches between menu kinds.
                when (val value = stateHolder.value) {
                    is ActionMenu -> {
                        composer.startReplaceableGroup(-133049465)
                        ComposeUtils.DoubleButtonsBottomSheet(
                            DoubleButtonsBottomSheetInfo(
                                value.firstText, value.firstIcon, value.firstAction,
                                value.secondText, value.secondIcon, value.secondAction
                            ),
                            0L,
                            ComposeUtils.colors(composer).sheetColor(),
                            composer, 0, 2
                        )
                        composer.endReplaceableGroup()
                    }
                    EmptyMenu.INSTANCE -> {
                        composer.startReplaceableGroup(-133048760)
                        s_2.a(androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0f), composer, 6)
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        composer.startReplaceableGroup(-133048704)
                        composer.endReplaceableGroup()
                    }
                }
                Unit
            }
            1 -> {
                // Slot 1 takes its two arguments as Ints and ignores p3.
                val index = p1 as Int
                val other = p2 as Int
                // The new DateTime is assigned back into the holder, so readers of the state see
                // the updated value.
                stateHolder.value = (stateHolder.value as DateTimeValue).updated(index, other)
                Unit
            }
            else -> {
                val padding = p1 as x0_2
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Record whether the content padding changed since the last composition
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val modifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, padding)
                composer.startReplaceableGroup(733328855)
                val measurePolicy = s_2.c(mq.a_2.s, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.g.b
                val content = androidx.compose.ui.layout.r_2.o(modifier)
                if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                    jo.e0_2.L()
                }
                composer.startReusableNode()
                // Create the layout node on first insertion, reuse it afterwards
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                sa.a_2.q0(composer, measurePolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composer, localMap, androidx.compose.ui.node.g.e)
                val setCompositeKeyHash = androidx.compose.ui.node.g.i
                // The composite key hash is written only on first insertion or when it differs
                // from the remembered one, avoiding a redundant update on every recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ee.o_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                ee.o_2.r(0, content, r2_2(composer), composer, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                composer.startReplaceableGroup(1041617449)
                // False leaves the box empty; only true draws the background image.
                if (stateHolder.value as Boolean) {
                    androidx.compose.foundation.a_2.c(
                        com.bumptech.glide.c.L(R.drawable.dashboard_bg, composer),
                        "",
                        androidx.compose.foundation.layout.d.f(boxScope.a(modifierCompanion, mq.a_2.w)),
                        null,
                        mq.a_2.i,
                        0.0f,
                        null,
                        composer,
                        24632,
                        104
                    )
                }
                ee.o_2.y(composer, false, false, true, false)
                // Closes the replaceable group opened just before the Boolean check.
                composer.endReplaceableGroup()
                Unit
            }
        }
    }
}
