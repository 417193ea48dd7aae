/*
 * Draws either lazy list items or pager pages, chosen by kind: invoke sends kinds 1 and 4 to
 * renderPage with a pager scope and every other kind to renderItem with a LazyItemScope. The items
 * and owner fields are untyped and are cast in each branch. items is a DorviRixUiState for kind 1
 * and a List for every other kind, and owner must be the fragment or activity that the branch
 * calls. List branches run the changed-bit merge and skip test before reading items[index], but
 * page branches draw on every call. ChronoListBuilder uses kind 0.
 */
package app.chrono

import actions.ActionLambda
import androidx.compose.foundation.lazy.LazyItemScope
import clicks.ClickLambda
import com.fenbetia.chronosnba.domain.model.Feature
import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListFragment
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.meldalor.MeldaLorFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.logFiles.LogFilesFragment
import com.fenbetia.chronosnba.presentation.feature.dfu.DfuFragment
import com.fenbetia.chronosnba.presentation.feature.releasenote.ReleaseNoteActivity
import components.SettingRows
import dfupages.DfuPage
import featureflags.FeatureFlag
import java.io.File
import java.util.Locale
import app.dorvirix.DorviRixUiState

// Item and pager page content for several screens; kind selects the screen.
class ScreenItemsLambda(val kind: Int, val items: Any?, val owner: Any?) : (Any, Int, androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * Only kind picks the route, so a scope of the wrong type for that kind fails at the cast.
     */
    override fun invoke(scope: Any, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            1, 4 -> renderPage(scope as f0.x_2, index, composer)
            else -> renderItem(scope as LazyItemScope, index, composer, changed)
        }
    }

    /**
     * Handles kinds 0, 2 and 3 here; the else branch takes every other kind that invoke routes to
     * this method.
     */
    fun renderItem(scope: LazyItemScope, index: Int, composer: androidx.compose.runtime.Composer, flags: Int) {
        val baseModifier = androidx.compose.ui.Modifier
        when (kind) {
            0 -> {
                var dirty = flags
                // If the caller set none of the 0xe bits, the composer compares the scope and adds
                // 4 when it changed or 2 when it did not; bits the caller did set pass through
                // unchanged.
                if ((flags and 0xe) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).changed(scope)) 4 else 2) or flags
                }
                // The same pattern applies to the index under 0x70: 32 when f(index) returns true,
                // 16 otherwise.
                if ((flags and 0x70) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).f(index)) 32 else 16)
                }
                // Skip when the inputs are unchanged and the composer allows it.
                if ((dirty and 0x2db) == 146) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 0 turns each number into an Int; c1_2 receives the index, that value and
                // the fragment, and ya.a_2.B wraps the result under key -825786958 before
                // renderRow draws it.
                val id = ((items as List<*>)[index] as Number).toInt()
                val fragment = owner as ChronoListFragment
                val rowContent = ya.a_2.B(composer, -825786958, androidx.compose.material.c1_2(index, id, fragment))
                fragment.renderRow(null, rowContent, composer, 560, 1)
                // db.d.i is called after every row, the last one included, with the color from
                // q().
                val dividerColor = cq.a_2.k0(composer).q()
                db.d.i(androidx.compose.foundation.layout.d.g(baseModifier, 1.0f), dividerColor, 1f, 0.0f, composer, 390, 8)
            }
            2 -> {
                var dirty = flags
                if ((flags and 0xe) == 0) {
                    // The operands of or are in the other order from kind 0, but the merged value
                    // is the same.
                    dirty = flags or (if ((composer as androidx.compose.runtime.Composer).changed(scope)) 4 else 2)
                }
                if ((flags and 0x70) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).f(index)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // For kind 2, owner must be the MeldaLorFragment. It is cast again for the
                // badge and for the toggle action.
                val currentItem = (items as List<*>)[index] as FeatureFlag
                // The alignment from mq.a_2.V and the arrangement from b0.k_2.g(10f) both feed the
                // measure policy built at the next step.
                val verticalAlignment = mq.a_2.V
                val arrangement = b0.k_2.g(10f)
                val impl = composer as androidx.compose.runtime.Composer
                // Inline Row layout.
                impl.startReplaceableGroup(693286680)
                val measurePolicy = b0.e1_2.a(arrangement, verticalAlignment, composer)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.g.b
                val materializer = androidx.compose.ui.layout.r_2.o(baseModifier)
                if (impl.applier !is androidx.compose.runtime.Applier<*>) {
                    jo.e0_2.L()
                }
                impl.startReusableNode()
                // A node is built from constructor only while the composer is inserting; on
                // recomposition the existing node is used instead.
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                sa.a_2.q0(composer, measurePolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composer, locals, androidx.compose.ui.node.g.e)
                val setKeyHash = androidx.compose.ui.node.g.i
                // ee.o_2.q runs only on first insertion or when the remembered value differs from
                // keyHash, so an unchanged position skips that call.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ee.o_2.q(keyHash, impl, keyHash, setKeyHash)
                }
                materializer.invoke(q0.r2_2(composer), composer, 0)
                impl.startReplaceableGroup(2058660585)
                // This inner group holds only the optional badge, so it is started and ended
                // whether or not hasIndicator is true, and both cases keep the same group
                // structure.
                impl.startReplaceableGroup(-776670896)
                if (currentItem.hasIndicator) {
                    (owner as MeldaLorFragment).renderBadge(composer, 8)
                }
                impl.endReplaceableGroup()
                val rowPadding = androidx.compose.foundation.layout.a_2.r(baseModifier, 0.0f, 12f, 1)
                // The switch is enabled only when the flag is not locked, shows isChecked, and
                // carries ActionLambda kind 20 with the fragment and this flag.
                SettingRows.SwitchRow(
                    currentItem.title,
                    !currentItem.isLocked,
                    null,
                    rowPadding,
                    currentItem.isChecked,
                    ActionLambda(20, owner as MeldaLorFragment, currentItem),
                    composer,
                    3072,
                    4
                )
                ee.o_2.y(impl, false, true, false, false)
            }
            3 -> {
                var dirty = flags
                if ((flags and 0xe) == 0) {
                    dirty = flags or (if ((composer as androidx.compose.runtime.Composer).changed(scope)) 4 else 2)
                }
                if ((flags and 0x70) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).f(index)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 3 reads File elements. ClickLambda kind 2, holding the LogFilesFragment and
                // this file, is attached to baseModifier through a_2.m with false and 7.
                val currentItem = (items as List<*>)[index] as File
                val clickModifier = androidx.compose.foundation.a_2.m(
                    baseModifier,
                    false,
                    ClickLambda(2, owner as LogFilesFragment, currentItem),
                    7
                )
                val impl = composer as androidx.compose.runtime.Composer
                // Inline Column layout.
                impl.startReplaceableGroup(-483455358)
                // The column's materializer is built from clickModifier, not from baseModifier, so
                // the name and the call after it both sit inside the modified column.
                val measurePolicy = b0.y_2.a(b0.k_2.c, mq.a_2.Y, composer)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.g.b
                val materializer = androidx.compose.ui.layout.r_2.o(clickModifier)
                if (impl.applier !is androidx.compose.runtime.Applier<*>) {
                    jo.e0_2.L()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                sa.a_2.q0(composer, measurePolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composer, locals, androidx.compose.ui.node.g.e)
                val setKeyHash = androidx.compose.ui.node.g.i
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ee.o_2.q(keyHash, impl, keyHash, setKeyHash)
                }
                materializer.invoke(q0.r2_2(composer), composer, 0)
                impl.startReplaceableGroup(2058660585)
                // Locale.ROOT keeps the case mapping independent of the device locale, so
                // "log.txt" becomes "LOG.TXT" even under a Turkish locale, where i would otherwise
                // become a dotted capital.
                val filename = currentItem.name.uppercase(Locale.ROOT)
                val textStyle = cq.a_2.r0(composer).h()
                val textColor = cq.a_2.k0(composer).H()
                // The name gets the modifier from a_2.p with 8f, the color from H() and the style
                // from h(); the other optional arguments are zero, false or null.
                androidx.compose.material.z8_2.b(
                    filename,
                    androidx.compose.foundation.layout.a_2.p(baseModifier, 8f),
                    textColor,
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
                    textStyle,
                    composer,
                    48,
                    0,
                    65528
                )
                // db.d.i follows the name with a null modifier and the color from p().
                db.d.i(null, cq.a_2.k0(composer).p(), 0.0f, 0.0f, composer, 0, 13)
                ee.o_2.y(impl, false, true, false, false)
            }
            else -> {
                var dirty = flags
                if ((flags and 0xe) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).changed(scope)) 4 else 2) or flags
                }
                if ((flags and 0x70) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).f(index)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The else branch needs Feature elements and a ReleaseNoteActivity as owner.
                val currentItem = (items as List<*>)[index] as Feature
                ReleaseNoteActivity.FeatureItem(
                    owner as ReleaseNoteActivity,
                    currentItem,
                    composer,
                    (dirty and 0xe) shr 3 and 0xe or 0x40
                )
            }
        }
    }

    /**
     * Kind 1 reads a DorviRixUiState from items; every other kind, in practice 4 from invoke,
     * reads a list of DfuPage.
     */
    fun renderPage(pager: f0.x_2, index: Int, composer: androidx.compose.runtime.Composer) {
        when (kind) {
            1 -> {
                // An index outside days draws nothing for that page rather than throwing; for
                // example, index 7 with seven days is skipped.
                if (index >= 0 && index < (items as DorviRixUiState).days.size) {
                    val state = items as DorviRixUiState
                    val day = state.days[index]
                    val fragment = owner as DorviRixFragment
                    val stepCount = day.stepCount
                    val distance = day.distance
                    val calories = day.calories
                    // The fragment's own format methods turn progress and period into text, and
                    // the raw period is passed as well, next to the day's steps, distance,
                    // calories and date.
                    fragment.renderDay(
                        stepCount,
                        distance,
                        calories,
                        fragment.formatProgress(day.progress),
                        fragment.formatPeriod(state.period),
                        day.date,
                        state.period,
                        composer,
                        16777216
                    )
                }
            }
            else -> {
                // This branch has no bounds check, so index must be below the size of the page
                // list or the read throws.
                val currentPage = (items as List<*>)[index] as DfuPage
                (owner as DfuFragment).showInfoContent(
                    currentPage.title,
                    currentPage.content,
                    currentPage.asset,
                    null,
                    false,
                    composer,
                    262144,
                    24
                )
            }
        }
    }
}
