/*
 * Packs many unrelated single-argument callbacks into one class. The constructor's kind picks a
 * behaviour and items supplies the only data. invoke casts its argument to the type that kind
 * expects, then hands it to a helper method or handles it inline. The helpers place Compose
 * placeables in a placement scope, register lazy list and grid items, write track elements through
 * an XmlSerializer, or return copies of UI state objects that carry items. Some kinds build
 * further ListFunction instances (10 for track points, 24 for per-entry mapping) and pass them on
 * as callbacks. Only kind 9 changes anything, and it does so by appending to items itself.
 */
package app.compose.lambdas

import androidx.compose.ui.layout.Placeable.PlacementScope as v0_2
import androidx.compose.ui.layout.Placeable as w0_2
import app.activity2.LocationDevEntity
import app.activity2.WayPointEntity
import app.chrono.history.ChronoHistoryUIState
import app.connection.ConnectionUiState
import app.dashboard.DashboardUiState
import app.timezone2.AddTimezoneUIState
import kotlin.Unit as CoreUnit
import app.nba.parcel.StandingHeader
import activitylist.ui.ActivityStateSelector
import activitylist.ui.IndexedItemMapper
import alarm.list.ui.AlarmListUIState
import app.compose.lambda.PlacementAnimationNode
import app.compose.lambda.StateCollector
import kotlin.Pair
import app.zip.CoroutineLauncher
import app.jobs.ApiConstants
import app.animation2.SizeUtils
import app.ui.compose3.MutableStateFlowFactory
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem as GridMeasuredItem
import androidx.compose.foundation.lazy.grid.LazyGridScope as GridScope
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent as GridScopeImpl
import androidx.compose.foundation.lazy.LazyListScope as ListScope
import androidx.compose.foundation.lazy.LazyListIntervalContent as ListScopeImpl
import app.list.RowItemSelector
import app.pushtag.ComposableLambdas
import dailysteps.ItemContentLambda
import app.xml.ByteUtils
import app.collections.x_2
import kotlin.jvm.internal.Lambda
import org.xmlpull.v1.XmlSerializer

/**
 * Single-argument lambda over [items]; [kind] selects what it does with its argument.
 */
class ListFunction(
    @JvmField val kind: Int,
    @JvmField val items: List<Any?>?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /** Reads the item at [index]; the value itself is not used. */
    fun readItem(index: Int): Any? {
        val list = items
        // Every branch does the same thing: it indexes the list and then returns null whatever the
        // element is. A null items throws NullPointerException, and an index outside 0 until size
        // throws IndexOutOfBoundsException.
        when (kind) {
            14 -> {
                list!![index]
                return null
            }

            15 -> {
                list!![index]
                return null
            }

            24 -> {
                list!![index]
                return null
            }

            else -> {
                list!![index]
                return null
            }
        }
    }

    fun updateAlarmListState(state: AlarmListUIState): AlarmListUIState {
        // Kind 12 puts items in the slot right after state and leaves the rest null, zero or
        // false. Every other kind passes null there and fills the next slot with x_2.X0 applied to
        // x_2.d1(items) and the two ActivityStateSelector entries, so items must be non-null for
        // that cast. The trailing number also differs between branches (1021 versus 1022).
        when (kind) {
            12 -> return AlarmListUIState.copy(state, null, items, 0, null, null, null, null, null, false, 1021)
            else -> return AlarmListUIState.copy(
                state,
                x_2.X0(
                    x_2.d1(items as Iterable<Any?>) as Iterable<Any?>,
                    ApiConstants.collectionOf(ActivityStateSelector.leadingEntry, ActivityStateSelector.trailingEntry)
                ),
                null,
                0,
                null,
                null,
                null,
                null,
                null,
                false,
                1022
            )
        }
    }

    fun updateChronoHistoryState(state: ChronoHistoryUIState): ChronoHistoryUIState {
        // Kind 16 passes items as the first value after state and null as the second. Kind 17, and
        // any other kind, swaps them, and the trailing number follows the branch (30 versus 29).
        when (kind) {
            16 -> return ChronoHistoryUIState.copy(state, items, null, null, null, 30)
            else -> return ChronoHistoryUIState.copy(state, null, items, null, null, 29)
        }
    }

    fun updateDashboardState(state: DashboardUiState): DashboardUiState {
        // All three branches build the same copy: five false flags, null, then items, with
        // trailing 63. Kinds 20, 21 and 22 therefore behave identically.
        when (kind) {
            20 -> return DashboardUiState.copy(state, false, false, false, false, false, null, items, 63)
            21 -> return DashboardUiState.copy(state, false, false, false, false, false, null, items, 63)
            else -> return DashboardUiState.copy(state, false, false, false, false, false, null, items, 63)
        }
    }

    fun place(scope: v0_2) {
        var i = 0
        val list = items
        when (kind) {
            // Kinds 0 and 4 are identical: each placeable goes through v0_2.b with zero offsets
            // and 0f, and neither branch uses scope.
            0 -> {
                val size = list!!.size
                for (i1 in 0 until size) {
                    v0_2.b(list[i1] as w0_2, 0, 0, 0.0f)
                }
                return
            }

            // Places every placeable of every LazyGridMeasuredItem in items. i walks the items and
            // i1 walks one item's placeables.
            1 -> {
                val size = list!!.size
                var i1 = 0
                while (i < size) {
                    val item = list[i] as GridMeasuredItem
                    // An item whose mainAxisLayoutSize still equals Int.MIN_VALUE has not been
                    // positioned. The whole placement then fails rather than using an unset size.
                    if (item.mainAxisLayoutSize == Int.MIN_VALUE) {
                        throw IllegalArgumentException("position() should be called first")
                    }
                    val count = item.placeablesCount()
                    while (i1 < count) {
                        val placeable = item.placeables[i1] as w0_2
                        val minOffset = item.minMainAxisOffset
                        val isVertical = item.isVertical
                        // startLimit is minMainAxisOffset minus the placeable's main-axis extent
                        // (placeable.b when vertical, placeable.a otherwise). For
                        // minMainAxisOffset 0 and extent 40, startLimit is -40.
                        val startLimit = minOffset - (if (isVertical) placeable.b else placeable.a)
                        val maxOffset = item.maxMainAxisOffset
                        var offset = item.offset
                        // With an animation node, the packed offset is shifted by the node's
                        // current placementDelta. The x halves (upper 32 bits) are summed here,
                        // and the offset's y is handed to addOffset together with the delta.
                        val node = item.getParentData(i1) as? PlacementAnimationNode
                        if (node != null) {
                            val delta = (node.placementDelta.value as SizeUtils).packedValue
                            val moved = PlayerView.addOffset(
                                delta,
                                SizeUtils.y(offset),
                                (offset shr 32).toInt() + (delta shr 32).toInt()
                            )
                            // A StateCollector for the node is launched in the node's coroutine
                            // scope when isRunning is true and the item sits at or before
                            // startLimit, or at or after maxMainAxisOffset, both before and after
                            // the shift. Either way, the shifted offset is used from here on.
                            if ((item.mainAxis(offset) <= startLimit && item.mainAxis(moved) <= startLimit ||
                                    item.mainAxis(offset) >= maxOffset && item.mainAxis(moved) >= maxOffset) &&
                                node.isRunning.value as Boolean
                            ) {
                                CoroutineLauncher.launch(node.coroutineScope(), null, null, StateCollector(node, null), 3)
                            }
                            offset = moved
                        }
                        // For reversed items the main-axis coordinate is mirrored inside the
                        // layout as new = mainAxisLayoutSize - old - extent. With size 1000, old
                        // 100 and extent 50, the placeable starts at 850; the cross-axis
                        // coordinate is kept.
                        if (item.isReversed) {
                            var flippedX = (offset shr 32).toInt()
                            if (!isVertical) {
                                flippedX = item.mainAxisLayoutSize - flippedX - (if (isVertical) placeable.b else placeable.a)
                            }
                            val flippedY: Int
                            if (isVertical) {
                                val oldY = SizeUtils.y(offset)
                                flippedY = item.mainAxisLayoutSize - oldY - (if (isVertical) placeable.b else placeable.a)
                            } else {
                                flippedY = SizeUtils.y(offset)
                            }
                            offset = ApiConstants.packOffset(flippedX, flippedY)
                        }
                        // visualOffset is added last, after any animation shift and mirroring.
                        // Vertical items then go through v0_2.j and horizontal ones through
                        // v0_2.f.
                        val x = (offset shr 32).toInt()
                        val visualOffset = item.visualOffset
                        val position = PlayerView.addOffset(
                            visualOffset,
                            SizeUtils.y(offset),
                            x + (visualOffset shr 32).toInt()
                        )
                        if (isVertical) {
                            v0_2.j(scope, placeable, position)
                        } else {
                            v0_2.f(scope, placeable, position)
                        }
                        i1++
                    }
                    // i1 is declared outside the item loop, so it must return to 0 here or every
                    // later item would skip its first placeables.
                    i++
                    i1 = 0
                }
                return
            }

            // Kinds 2 and 7 are identical: each placeable is placed in scope through v0_2.d at
            // offset (0, 0).
            2 -> {
                val size = list!!.size
                for (i1 in 0 until size) {
                    v0_2.d(scope, list[i1] as w0_2, 0, 0)
                }
                return
            }

            // Kind 3 is the only branch that skips a null items. Each element is a Pair whose
            // first is placed at the position packed in its second.
            3 -> {
                if (list != null) {
                    val size = list.size
                    while (i < size) {
                        val entry = list[i] as Pair<Any?, Any?>
                        v0_2.c(entry.first as w0_2, (entry.second as SizeUtils).packedValue, 0.0f)
                        i++
                    }
                }
                return
            }

            4 -> {
                val size = list!!.size
                for (i1 in 0 until size) {
                    v0_2.b(list[i1] as w0_2, 0, 0, 0.0f)
                }
                return
            }

            // Kind 6 places each placeable in scope through v0_2.e at offset (0, 0).
            6 -> {
                val size = list!!.size
                for (i1 in 0 until size) {
                    v0_2.e(scope, list[i1] as w0_2, 0, 0)
                }
                return
            }

            7 -> {
                val size = list!!.size
                for (i1 in 0 until size) {
                    v0_2.d(scope, list[i1] as w0_2, 0, 0)
                }
                return
            }

            else -> {
                // Reached by kind 8 from invoke. An empty list gives a last index of -1 and places
                // nothing; otherwise indices 0 through last go through v0_2.d at (0, 0).
                val last = CoroutineLauncher.lastIndex(list)
                if (last >= 0) {
                    var i1 = 0
                    while (true) {
                        v0_2.d(scope, list!![i1] as w0_2, 0, 0)
                        if (i1 == last) {
                            return
                        }
                        i1++
                    }
                }
                return
            }
        }
    }

    fun addListContent(scope: ListScope) {
        val list = items
        // Each branch registers items by casting scope to LazyListIntervalContent, so scope must
        // be that implementation.
        when (kind) {
            // Kind 23 registers one item per element. It uses an IndexedItemMapper over
            // ActivityStateSelector.columnItem as the per-index function and ItemContentLambda(1,
            // list) as the content.
            23 -> {
                val selector = ActivityStateSelector.columnItem
                val size = list!!.size
                val mapper = IndexedItemMapper(selector, list, 13)
                val content = ComposableLambdas.composableLambda(ItemContentLambda(1, list), true, -632812321)
                (scope as ListScopeImpl).items(size, null, mapper, content)
                return
            }

            // For each StandingHeader, one header item comes first, followed by one item per entry
            // of that header, so headers and their entries interleave in list order.
            // ListFunction(24, entries) serves as the per-index function and, through readItem,
            // yields null for each index.
            25 -> {
                for (entry in list!!) {
                    val section = entry as StandingHeader
                    ListScope.item(
                        scope,
                        ComposableLambdas.composableLambda(SectionHeaderContent(section, 22), true, 2122616051)
                    )
                    val entries = section.entries
                    val size = entries.size
                    val entryFunction = ListFunction(24, entries)
                    val content = ComposableLambdas.composableLambda(ItemContentLambda(2, entries), true, -1091073711)
                    (scope as ListScopeImpl).items(size, null, entryFunction, content)
                }
                return
            }

            else -> {
                // Kind 26 and any other kind use RowItemSelector.rowItem with ItemContentLambda(3,
                // list).
                val rowItem = RowItemSelector.rowItem
                val size = list!!.size
                val mapper = IndexedItemMapper(rowItem, list, 19)
                val content = ComposableLambdas.composableLambda(ItemContentLambda(3, list), true, -632812321)
                (scope as ListScopeImpl).items(size, null, mapper, content)
                return
            }
        }
    }

    fun writeTrack(serializer: XmlSerializer) {
        val list = items
        // Kind 11 writes one trkseg element whose content is a kind-10 ListFunction over the same
        // list. Kind 10 writes one trkpt element per LocationDevEntity, so a track comes out as
        // one segment holding all points in list order.
        when (kind) {
            10 -> {
                for (point in list!!) {
                    ByteUtils.element(
                        serializer,
                        "trkpt",
                        androidx.compose.ui.node.v0_2(point as LocationDevEntity, 20)
                    )
                }
                return
            }

            else -> {
                ByteUtils.element(serializer, "trkseg", ListFunction(10, list))
                return
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        val unit = CoreUnit
        var i = 0
        val list = items

        // Returns Unit for the side-effect kinds, null for the index-reading kinds (14, 15, 24,
        // 27) and a state copy for the state kinds. A p1 of the wrong type fails its cast.
        when (kind) {
            0, 1, 2, 3, 4 -> {
                place(p1 as v0_2)
                return unit
            }

            // Kind 5 treats items as a list of functions and calls each one with p1 in order,
            // discarding the results.
            5 -> {
                val size = list!!.size
                while (i < size) {
                    (list[i] as (Any?) -> Any?).invoke(p1)
                    i++
                }
                return unit
            }

            6, 7, 8 -> {
                place(p1 as v0_2)
                return unit
            }

            // Kind 9 appends the waypoint to items in place, so items must be mutable. Anyone
            // holding that same list sees the new point.
            9 -> {
                val point = p1 as WayPointEntity
                (list as MutableList<Any?>).add(point)
                return unit
            }

            10, 11 -> {
                writeTrack(p1 as XmlSerializer)
                return unit
            }

            12, 13 -> return updateAlarmListState(p1 as AlarmListUIState)

            14, 15 -> {
                readItem((p1 as Number).toInt())
                return null
            }

            16, 17 -> return updateChronoHistoryState(p1 as ChronoHistoryUIState)

            18 -> {
                val state = p1 as ConnectionUiState
                // isMoreThanOne is true only for two or more entries. A single entry gives false,
                // false, and an empty list gives false, true.
                val isMoreThanOne = list!!.size > 1
                val isEmpty = list.isEmpty()
                return ConnectionUiState.copy(
                    state,
                    MutableStateFlowFactory.fromList(list),
                    isMoreThanOne,
                    isEmpty,
                    null,
                    false,
                    56
                )
            }

            // Kind 19 does for a lazy grid what addListContent does for a list, using
            // ActivityStateSelector.gridItem and ItemContentLambda(0, list).
            19 -> {
                val scope = p1 as GridScope
                val selector = ActivityStateSelector.gridItem
                val size = list!!.size
                val mapper = IndexedItemMapper(selector, list, 6)
                val content = ComposableLambdas.composableLambda(ItemContentLambda(0, list), true, 699646206)
                (scope as GridScopeImpl).items(size, null, mapper, content)
                return unit
            }

            20, 21, 22 -> return updateDashboardState(p1 as DashboardUiState)

            23 -> {
                addListContent(p1 as ListScope)
                return unit
            }

            24 -> {
                readItem((p1 as Number).toInt())
                return null
            }

            25, 26 -> {
                // Kind 26 reaches the row-item branch of addListContent.
                addListContent(p1 as ListScope)
                return unit
            }

            27 -> {
                readItem((p1 as Number).toInt())
                return null
            }

            else -> {
                // Kinds 0 through 27 all have branches above, so only a kind outside that range
                // lands here. It is treated as an AddTimezoneUIState update that stores items.
                val state = p1 as AddTimezoneUIState
                return AddTimezoneUIState.copy(state, null, null, false, false, null, items, 31)
            }
        }
    }
}
