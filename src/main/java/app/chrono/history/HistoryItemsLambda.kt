/*
 * Composable body of each older entry in the history lazy list, called with the item scope and the
 * index. It first fills the change bits for both parameters from the composer and may skip.
 * Otherwise it emits a layout node by hand: it opens replaceable groups, gets a measure policy
 * from b0.s_2.c, creates the node on insert or reuses it, and sets the policy, the local map and
 * the key hash on it. Inside that node it draws Screens.ChronoLogItem for items[index] with a
 * navigate action of kind 1, followed by a divider unless the entry equals the last element of
 * selected.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.chrono.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import app.ui.Screens
import theme.AppTheme as UiKit
import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryFragment
import kotlin.jvm.internal.Lambda

class HistoryItemsLambda(
    val items: List<ChronoLogUi>,
    val selected: List<ChronoLogUi>,
    val content: Function1<ChronoLogUi, Unit>,
    val flags: Int,
    val fragment: ChronoHistoryFragment
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        val lazyItem = p1
        val index = p2
        val composable = p3
        var i = p4
        // The bits for lazyItem get 4 if composer.h(lazyItem) returns true and 2 otherwise; the
        // next check fills bits 4 to 6 for index with 32 or 16 in the same way through f.
        if ((i and 14) == 0) {
            i = i or (if ((composable as Composer).h(lazyItem)) 4 else 2)
        }
        if ((i and 112) == 0) {
            i = i or (if ((composable as Composer).f(index)) 32 else 16)
        }
        // 731 masks the bits of both parameters. Example: i = 2 or 16 = 18 gives 18 and 731 = 18,
        // which is not 146, so the entry is drawn; skipping needs exactly 146.
        if ((i and 731) == 146) {
            val impl = composable as Composer
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        // index comes from the lazy list, which HistoryLazyColumnContent sizes to items.size, so
        // it stays inside items.
        val chronoLog = items.get(index)
        // No divider under the last entry.
        val isLast = chronoLog == app.collections.x_2.B0(selected)
        val impl = composable as Composer
        impl.startReplaceableGroup(733328855)
        val modifier = Modifier
        val boxPolicy = b0.s_2.c(mq.a_2.s, false, composable)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val nodeFactory = androidx.compose.ui.node.g.b
        val materializer = androidx.compose.ui.layout.r_2.o(modifier)
        if (impl.applier !is Applier<*>) {
            jo.e0_2.L()
            throw NullPointerException()
        }
        impl.startReusableNode()
        // A new node is created only while inserting; on recomposition the existing node is reused
        // and only its properties are set again.
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        sa.a_2.q0(composable, boxPolicy, androidx.compose.ui.node.g.f)
        sa.a_2.q0(composable, localMap, androidx.compose.ui.node.g.e)
        val setKeyHash = androidx.compose.ui.node.g.i
        // The key hash is written only on insert, or when the remembered value differs from the
        // current compoundKeyHash.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ee.o_2.q(keyHash, impl, keyHash, setKeyHash)
        }
        materializer.invoke(SkippableUpdater(composable), composable, 0)
        impl.startReplaceableGroup(2058660585)

        val onItemClicked = HistoryNavigateAction(fragment, chronoLog, 1)
        // Example: flags 0x400 gives (0x400 shr 6) and 0x70 = 0x10, and 0x10 or 8 = 0x18.
        val itemFlags = (flags shr 6 and 0x70) or 8
        Screens.ChronoLogItem(chronoLog, content, onItemClicked, composable, itemFlags)

        impl.startReplaceableGroup(1537361987)
        // Entries are compared with ChronoLogUi equality, so an entry equal to the final one also
        // loses its divider.
        if (!isLast) {
            val dividerColor = UiKit.colors(composable).divider
            db.d.i(androidx.compose.foundation.layout.d.g(modifier, 1.0f), dividerColor, 1, 0.0f, composable, 390, 8)
        }
        ee.o_2.y(impl, false, false, true, false)
        impl.endReplaceableGroup()
    }
}
