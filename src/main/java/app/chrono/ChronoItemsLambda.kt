/*
 * Supplies per-item composable content by switching on the fixed kind: invoke sends kind 2 down a
 * grid-scope path and hands every other kind to renderItem, which branches on 0, 1, 3 and a
 * fallback. Each branch first merges the caller's changed bits with its own checks on scope and
 * index and may return early. Otherwise it reads items[index] as the type its screen expects and
 * passes it, with owner and extra cast per kind, to a fragment or widget. Nothing checks that kind
 * matches the types of owner, extra or items, so a mismatch shows up as a ClassCastException while
 * drawing.
 */
package app.chrono

import androidx.compose.foundation.lazy.LazyItemScope
import callbacks.CallbackLambda
import clicks.ClickLambda
import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListFragment
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment
import com.fenbetia.chronosnba.presentation.feature.nba.NbaSelectionFragment
import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsFragment
import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsFragment
import content.ContentLambda
import nba.Item
import app.notifications.NotificationUiData
import app.notifications.NotificationsUiState
import selection.TeamSelection
import app.alarm2.SortableWatch
import widgets.WatchWidgets

// Item content for the lazy lists and grids of several screens; kind selects the screen.
class ChronoItemsLambda(val kind: Int, val owner: Any?, val extra: Any?, val items: List<*>) :
    (Any, Int, androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * The scope is untyped because kind 2 runs in a grid scope while every other kind uses
     * LazyItemScope; a scope of the wrong type for the kind fails at the cast.
     */
    override fun invoke(scope: Any, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            2 -> {
                val gridScope = scope as d0.s_2
                var dirty = changed
                // Bits under 0xe come from the caller when any of them is set; only when all are
                // zero does the composer compare the scope, adding 4 if it changed and 2 if it did
                // not.
                if ((changed and 0xe) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).changed(gridScope)) 4 else 2) or changed
                }
                // The index is handled the same way under 0x70, adding 32 when f(index) returns
                // true and 16 otherwise.
                if ((changed and 0x70) == 0) {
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
                // An index outside items throws before anything is drawn.
                val currentItem = items[index] as Item
                NbaSelectionFragment.teamItem(
                    owner as NbaSelectionFragment,
                    currentItem,
                    extra as TeamSelection,
                    composer,
                    (dirty and 0xe) shr 3 and 0xe or 0x240
                )
            }
            else -> renderItem(scope as LazyItemScope, index, composer, changed)
        }
    }

    /**
     * Serves kinds 0, 1 and 3, and through its else branch every other kind; invoke never sends
     * kind 2 here, but a direct call with kind 2 would take the notification branch.
     */
    fun renderItem(scope: LazyItemScope, index: Int, composer: androidx.compose.runtime.Composer, flags: Int) {
        val baseModifier = androidx.compose.ui.Modifier
        when (kind) {
            0 -> {
                // Every branch below repeats the flag merge and the 146 skip test from invoke's
                // grid path.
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
                // Kind 0 narrows each number to an Int; c0.m_2 receives it with the index, the
                // fragment and extra as ChronoListUiState, and ya.a_2.B wraps the result under its
                // own key before renderRow gets it.
                val duration = (items[index] as Number).toInt()
                val fragment = owner as ChronoListFragment
                val rowContent = ya.a_2.B(composer, -1404923503, c0.m_2(duration, index, fragment, extra as ChronoListUiState))
                fragment.renderRow(null, rowContent, composer, 560, 1)
                // db.d.i is called after every row, the last one included, with the color from
                // q().
                val dividerColor = cq.a_2.k0(composer).q()
                db.d.i(androidx.compose.foundation.layout.d.g(baseModifier, 1.0f), dividerColor, 1f, 0.0f, composer, 390, 8)
            }
            1 -> {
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
                // Kind 1 needs owner to be a list, which is read only for its size: the flag is
                // true only when it holds exactly one element. extra must be the DashboardFragment
                // that ClickLambda kind 0 receives with this watch.
                val currentItem = items[index] as SortableWatch
                WatchWidgets.ItemConnectionStateRow(
                    currentItem,
                    (owner as List<*>).size == 1,
                    ClickLambda(0, extra as DashboardFragment, currentItem),
                    composer,
                    8,
                    0
                )
            }
            3 -> {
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
                // Kind 3 uses a different size test: the flag is true only for two or more
                // elements, so a list of one or zero gives false. The MainSettingsFragment from
                // extra goes to CallbackLambda kind 5.
                val currentItem = items[index] as SortableWatch
                WatchWidgets.ItemFavoriteItemRow(
                    currentItem,
                    (owner as List<*>).size > 1,
                    CallbackLambda(5, extra as MainSettingsFragment, currentItem),
                    composer,
                    8,
                    0
                )
            }
            else -> {
                // Any kind other than 0, 1 and 3 arrives here, so owner must be a
                // NotificationsUiState and extra a NotificationsFragment.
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
                val currentItem = items[index] as NotificationUiData
                // The index is compared with what uk.e.y returns for the state's entries; if that
                // result is 2, only the third item matches.
                val isSelected = uk.e.y((owner as NotificationsUiState).entries) == index
                val cardColor = cq.a_2.k0(composer).r()
                val noRadius = 0f
                // Only the matching entry gets rounded bottom corners.
                val shape: androidx.compose.foundation.shape.RoundedCornerShape = if (isSelected) {
                    val radius = 14f
                    // The matching item passes 0, 0, 14, 14 and 3 to i0.g.c, and every other item
                    // gets i0.g.a with a zero radius.
                    i0.g.c(0.0f, 0.0f, radius, radius, 3)
                } else {
                    i0.g.a(noRadius)
                }
                // The card content is ContentLambda kind 4 with this item and the fragment,
                // wrapped by ya.a_2.B, and noRadius is passed again as the fifth argument.
                db.d.f(
                    androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a_2.r(baseModifier, 16f, 0.0f, 2)),
                    shape,
                    cardColor,
                    null,
                    noRadius,
                    ya.a_2.B(composer, 69827981, ContentLambda(4, currentItem, extra as NotificationsFragment)),
                    composer,
                    1769478,
                    24
                )
            }
        }
    }
}
