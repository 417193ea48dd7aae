/*
 * A single-argument function object whose behaviour is chosen by `tag`, with `arg`, `owner` and
 * `index` reused as the inputs of the chosen branch. Tag 0 places a child at a clamped scroll
 * offset, tag 1 runs a nested pre-scroll, own scroll and post-scroll pass, tag 2 records
 * snapshot-state reads for a derived value, and tag 3 prunes a scope's tracked reads. Tag 4 checks
 * a focus destination, tags 5 and 6 rewrite an NbaState through applyState, and every other tag
 * fills a lazy list. The objects in `arg` and `owner` must match the casts of the chosen tag, or a
 * ClassCastException is thrown.
 */
package app.ui.compose3

import android.content.res.Resources
import androidx.compose.material.i7_2
import androidx.compose.ui.focus.CustomDestinationResult
import androidx.compose.ui.layout.Placeable.PlacementScope as v0_2
import androidx.compose.ui.layout.Placeable as w0_2
import androidx.compose.ui.node.LayoutNode as c0_2
import androidx.compose.ui.node.DelegatingNode as k_2
import com.fenbetia.chronosnba.presentation.feature.nba.CardType
import com.fenbetia.chronosnba.presentation.feature.nba.NbaViewModel
import com.tissotwatches.smartwatch.solar.R
import androidx.compose.runtime.internal.ComposableLambda as ComposableFunction
import androidx.compose.runtime.collection.MutableVector as NodeStack
import containers.SortedArrayMap
import containers.TokenedObjects
import androidx.compose.ui.focus.FocusTargetNode as FocusElement
import formatting.StatFormat
import androidx.compose.ui.geometry.Offset as PackedOffset
import itemcontent.ItemContentLambda
import itemtypes.ItemContentType
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.min
import app.pushtag.ComposableLambdas
import androidx.compose.foundation.lazy.LazyListScope as ListContentScope
import androidx.compose.foundation.lazy.LazyListIntervalContent as ListContentScopeImpl
import androidx.compose.ui.Modifier.Node as ModifierNode
import nbaitems.NbaItemType
import nbaitems.NbaListItems
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher as ScrollDispatcher
import nodes.NodeUtils
import region.CountryInfo
import androidx.compose.runtime.Composition as CompositionHandle
import androidx.compose.runtime.DerivedState as DerivedValue
import runtime.NestingLevel
import androidx.compose.runtime.RecomposeScopeImpl as ObservationScope
import androidx.compose.runtime.State as StateValue
import androidx.compose.runtime.CompositionImpl as TrackingComposition
import screen.NbaState
import androidx.compose.foundation.gestures.ScrollingLogic as ScrollHandler
import androidx.compose.foundation.gestures.ScrollScope as ScrollPerformer
import androidx.compose.runtime.snapshots.StateObject as TrackedState
import stats.SeasonStats
import stats.SeasonStatsUi

/**
 * Extends Lambda with arity 1 and implements the one-argument function type, so one instance can
 * be passed wherever a `(Any?) -> Any?` is expected.
 */
class ComposeLambda2 : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Selects the branch in both invoke and applyState; any value outside 0 to 6 falls through to
     * the list-building branch.
     */
    val tag: Int
    /**
     * Its meaning depends on tag: the scroll maximum in 0, the scroll source in 1, a level offset
     * in 2, the expected token in 3, the value passed to a_2.y in 4, the season start year in 5,
     * and the selected index in 6 and in the list branch.
     */
    val index: Int
    val arg: Any?
    val owner: Any?

    constructor(arg: Any?, owner: Any?, index: Int, tag: Int) : super(1) {
        this.tag = tag
        this.arg = arg
        this.index = index
        this.owner = owner
    }

    /**
     * Sets the same four fields as the first constructor; only the parameter order of owner and
     * index differs.
     */
    constructor(arg: Any?, index: Int, owner: Any?, tag: Int) : super(1) {
        this.tag = tag
        this.arg = arg
        this.index = index
        this.owner = owner
    }

    /**
     * Fixes tag 6, storing the card id in arg and the card type in owner, which is the shape the
     * non-5 branch of applyState casts to.
     */
    constructor(index: Int, cardType: CardType, str: String) : super(1) {
        this.tag = 6
        this.index = index
        this.arg = str
        this.owner = cardType
    }

    /**
     * Returns a modified copy and never mutates the input. Tag 5 fills the season label and stats,
     * and any other tag sets the three selected-card fields.
     */
    fun applyState(state: NbaState): NbaState {
        return when (tag) {
            5 -> {
                val stats = arg as SeasonStats
                // Each raw stat becomes display text: counts for games and doubles, a record
                // format for the record, averages for per-game values and percentages for shooting
                // splits.
                val statsUi = SeasonStatsUi(
                    StatFormat.formatCount(stats.gamesPlayed), StatFormat.formatCount(stats.gamesStarted),
                    StatFormat.formatRecord(stats.record), StatFormat.formatAverage(stats.points),
                    StatFormat.formatAverage(stats.rebounds), StatFormat.formatAverage(stats.assists),
                    StatFormat.formatAverage(stats.steals), StatFormat.formatAverage(stats.blocks),
                    StatFormat.formatPercentage(stats.fieldGoalPct), StatFormat.formatPercentage(stats.threePointPct),
                    StatFormat.formatPercentage(stats.freeThrowPct), StatFormat.formatPercentage(stats.trueShootingPct),
                    StatFormat.formatAverage(stats.offensiveRebounds), StatFormat.formatAverage(stats.defensiveRebounds),
                    StatFormat.formatAverage(stats.turnovers), StatFormat.formatAverage(stats.fouls),
                    StatFormat.formatAverage(stats.minutes), StatFormat.formatCount(stats.doubleDoubles),
                    StatFormat.formatCount(stats.tripleDoubles)
                )
                // In tag 5, owner must be the NbaViewModel, whose context resources supply the
                // localised season label.
                val resources = (owner as NbaViewModel).context.resources
                // For index 2023 the format arguments are "2023" and "24". For 2099 the second
                // argument is (2100 % 100) = 0, padded to "00".
                val season = index
                // Start year followed by the short form of the next year
                val seasonLabel = resources.getString(
                    R.string.NBAScreen_Label_Season,
                    season.toString(),
                    ((season + 1) % 100).toString().padStart(2, '0')
                )
                // The copy leaves all other state fields unchanged.
                state.copy(seasonLabel = seasonLabel, seasonStats = statsUi)
            }
            else -> state.copy(
                selectedCardIndex = index,
                selectedCardId = arg as String,
                selectedCardType = owner as CardType
            )
        }
    }

    /**
     * Returns Unit for the side-effect branches, a PackedOffset for tag 1, a Boolean for tag 4 and
     * an NbaState for tags 5 and 6.
     */
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> {
                // Here p1 is the scope placing the layout, arg holds the scroll configuration and
                // owner is the child placeable.
                val placementScope = p1 as v0_2
                val layout = arg as ScrollingLayout
                // Clamps the scroll value to the range 0 to index. For example, a value of 500
                // with index 300 gives 300, and a negative value gives 0.
                val offset = layout.state.currentValue().coerceIn(0, index)
                // The content moves against the scroll. With index 300 and offset 100, reverse
                // gives -200 and the normal direction gives -100.
                val position = if (layout.reverse) offset - index else -offset
                val vertical = layout.vertical
                // Only the scroll axis gets the offset; the cross axis stays at 0.
                val x = if (vertical) 0 else position
                val y = if (vertical) position else 0
                with(placementScope) { (owner as w0_2).placeRelativeWithLayer(x, y) }
                Unit
            }
            1 -> {
                // The available delta arrives as a packed Offset, whose Long packedValue carries
                // both axes.
                val available = (p1 as PackedOffset).packedValue
                val handler = arg as ScrollHandler
                val dispatcher = handler.dispatcherState.value as ScrollDispatcher
                // The parent connection gets first claim through preScroll with index as the
                // source; without a parent, nothing is pre-consumed.
                val parent = dispatcher.parentConnection()
                val consumedByParent = if (parent != null) {
                    parent.preScroll(index, available)
                } else {
                    PackedOffset.ZERO
                }
                // What is left after the parent's pre-consumption is what this scroller may use.
                val remaining = PackedOffset.minus(available, consumedByParent)
                val performer = owner as ScrollPerformer
                val reverse = handler.reverse
                // In reverse mode the delta is negated before scrollBy and the consumed amount is
                // negated back. So remaining (0,30) becomes scrollBy(-30), and consuming -30
                // reports (0,30).
                var consumed = handler.toOffset(
                    performer.scrollBy(handler.singleAxis(if (reverse) PackedOffset.times(remaining, -1.0f) else remaining))
                )
                if (reverse) {
                    consumed = PackedOffset.times(consumed, -1.0f)
                }
                // The part neither the parent nor this scroller used is offered to the parent in
                // postScroll, together with the amount consumed here.
                val left = PackedOffset.minus(remaining, consumed)
                val consumedAfter = dispatcher.postScroll(index, consumed, left)
                // The result is the sum of the parent's pre-consumption, this scroller's
                // consumption and the parent's post-consumption.
                val total = PackedOffset.plus(PackedOffset.plus(consumedByParent, consumed), consumedAfter)
                PackedOffset(total)
            }
            2 -> {
                // arg is the derived state being computed. If it reads itself, error() throws an
                // IllegalStateException instead of recursing.
                if (p1 === arg as DerivedValue) {
                    error("A derived state calculation cannot read itself")
                }
                // Only snapshot state objects are recorded; any other read is ignored.
                if (p1 is TrackedState) {
                    // NestingLevel.current must hold a value here, because the !! throws a
                    // NullPointerException otherwise.
                    val level = NestingLevel.current.get()!!
                    val intValue = (level as Number).toInt()
                    val readSet = owner as SortedArrayMap
                    // Keeps the smallest relative level seen for each object. With level 5 and
                    // index 3 the entry becomes 2, but an existing entry of 1 stays 1; a first
                    // read stores 2 because of the Int.MAX_VALUE fallback.
                    val previous = readSet.get(p1) as Int?
                    readSet.set(p1, min(intValue - index, previous ?: Int.MAX_VALUE))
                }
                Unit
            }
            3 -> {
                val composition = p1 as CompositionHandle
                val scope = arg as ObservationScope
                // Acts only while the scope's current token still equals index; a call carrying an
                // older token does nothing.
                if (scope.currentToken == index) {
                    val instances = owner as TokenedObjects
                    // Also requires owner to equal the scope's live tracked set and the
                    // composition to be a CompositionImpl; otherwise nothing is pruned.
                    if (instances == scope.trackedInstances && composition is TrackingComposition) {
                        val items = instances.items
                        val tokens = instances.tokens
                        val size = instances.size
                        var kept = 0
                        // Compacts the parallel items and tokens arrays in place. Survivors move
                        // down in order and kept counts them.
                        for (i in 0 until size) {
                            val obj = items[i] as Any
                            val token = tokens[i]
                            // Entries not read with the current token are dropped
                            val remove = token != index
                            if (remove) {
                                // Removes this scope from the observers of the dropped object.
                                val observations = composition.observations
                                observations.remove(obj, scope)
                                val derived = obj as? DerivedValue
                                if (derived != null) {
                                    // When no scope observes the derived state any more, the
                                    // composition stops tracking it as a derived observer.
                                    if (!observations.contains(derived)) {
                                        composition.derivedObservers.remove(derived)
                                    }
                                    val values = scope.derivedValues
                                    if (values != null) {
                                        // Removes the derived key from the scope's derivedValues
                                        // by shifting later key and value pairs one slot left and
                                        // clearing the last slot. With count 3 and position 0,
                                        // slots 1 and 2 move to 0 and 1, slot 2 is nulled and
                                        // count becomes 2.
                                        val position = values.indexOf(derived)
                                        if (position >= 0) {
                                            val valueArray = values.valueArray as Array<Any?>
                                            val removed = valueArray[position]
                                            val count = values.count
                                            val keyArray = values.keyArray as Array<Any?>
                                            val next = position + 1
                                            keyArray.copyInto(keyArray, position, next, count)
                                            valueArray.copyInto(valueArray, position, next, count)
                                            val last = count - 1
                                            keyArray[last] = null
                                            valueArray[last] = null
                                            values.count = last
                                        }
                                        // An emptied map is replaced by null.
                                        if (values.count == 0) {
                                            scope.derivedValues = null
                                        }
                                    }
                                }
                            }
                            if (!remove) {
                                if (kept != i) {
                                    items[kept] = obj
                                    tokens[kept] = token
                                }
                                kept++
                            }
                        }
                        // Clears the tail so dropped objects are no longer referenced. With size 4
                        // and kept 2, slots 2 and 3 are nulled.
                        for (i in kept until size) {
                            items[i] = null
                        }
                        instances.size = kept
                        // When every entry was dropped, the scope's tracked set is cleared
                        // entirely.
                        if (kept == 0) {
                            scope.trackedInstances = null
                        }
                    }
                }
                Unit
            }
            4 -> {
                // p1 is the candidate destination and arg is the requesting focus node. A
                // destination equal to arg returns false without any search.
                val destination = p1 as FocusElement
                if (destination != arg as FocusElement) {
                    val start = destination.node
                    // The ancestor walk needs an attached node; otherwise error() throws.
                    if (!start.isAttached) {
                        error("visitAncestors called on an unattached node")
                    }
                    var current: ModifierNode? = start.parent
                    var layoutNode: c0_2? = NodeUtils.requireLayoutNode(destination)
                    var found: ModifierNode? = null
                    // Walk up the ancestors looking for the nearest node of kind 0x400
                    search@ while (true) {
                        if (layoutNode == null) {
                            found = null
                            break
                        }
                        // Skips a layout node whose M.e.childKindSet lacks bit 0x400 without
                        // visiting its modifier nodes one by one.
                        if ((layoutNode.M.e.childKindSet and 0x400) != 0) {
                            while (current != null) {
                                // A matching node is examined depth-first, and the search stops at
                                // the first FocusElement reached.
                                if ((current.kindSet and 0x400) != 0) {
                                    found = current
                                    var stack: NodeStack? = null
                                    while (found != null) {
                                        if (found is FocusElement) {
                                            break@search
                                        }
                                        // Collects a delegating node's delegates that carry bit
                                        // 0x400. A single match replaces found and is examined
                                        // next through continue. Two or more matches are all
                                        // pushed onto the stack, found is cleared, and they are
                                        // popped in turn.
                                        if ((found.kindSet and 0x400) != 0 && found is k_2) {
                                            var delegate: ModifierNode? = found.o
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = NodeStack(arrayOfNulls<ModifierNode>(16))
                                                        }
                                                        if (found != null) {
                                                            stack.add(found)
                                                            found = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // Takes the next candidate from the stack; the inner loop
                                        // ends when this yields null.
                                        found = NodeUtils.popOrNull(stack)
                                    }
                                }
                                // Moves on to the parent modifier node within the same layout
                                // node.
                                current = current.parent
                            }
                        }
                        // Continues with layoutNode.s(), starting from its M.d node. If either is
                        // null, current is cleared, and a null layoutNode ends the search with
                        // found still null.
                        layoutNode = layoutNode.s()
                        if (layoutNode != null) {
                            val nodes = layoutNode.M
                            if (nodes != null) {
                                current = nodes.d
                                continue
                            }
                        }
                        current = null
                    }
                    // No FocusElement ancestor was found, so error() throws.
                    if (found == null) {
                        error("Focus search landed at the root.")
                    }
                    // The result of a_2.y decides the return value: Redirected returns true,
                    // either cancelled result sets the owner flag and returns true, and None
                    // returns the result of a_2.z for the destination.
                    val result = androidx.compose.ui.focus.a_2.y(destination, index)
                    when (result) {
                        CustomDestinationResult.Redirected -> true
                        CustomDestinationResult.Cancelled, CustomDestinationResult.RedirectCancelled -> {
                            (owner as Ref.BooleanRef).element = true
                            true
                        }
                        CustomDestinationResult.None -> androidx.compose.ui.focus.a_2.z(destination)
                    }
                } else {
                    false
                }
            }
            // Tags 5 and 6 both delegate to applyState, which tells them apart by tag.
            5 -> applyState(p1 as NbaState)
            6 -> applyState(p1 as NbaState)
            else -> {
                val listScope = p1 as ListContentScope
                // Uses the first system locale and falls back to the JVM default when none is set.
                var locale = Resources.getSystem().configuration.locales.get(0)
                if (locale == null) {
                    locale = Locale.getDefault()
                }
                val country = locale.country
                val displayCountry = locale.displayCountry
                val countryInfo = CountryInfo(country, displayCountry)
                // The region header and the region item are added only when the country code is
                // not "RU"; the list header and season items are added in every case.
                if (countryInfo.code != "RU") {
                    ListContentScope.item(listScope, NbaListItems.regionHeader)
                    val onSelect = owner as (Any?) -> Any?
                    ListContentScope.item(
                        listScope,
                        ComposableLambdas.create(i7_2(countryInfo, onSelect, index, 3), true, 208508700)
                    )
                }
                ListContentScope.item(listScope, NbaListItems.listHeader)
                // arg is a State whose value is the season list, read while the list content is
                // being built.
                val seasons = (arg as StateValue).value as List<*>
                val onSelect = owner as (Any?) -> Any?
                val itemType = NbaItemType.DEFAULT
                val size = seasons.size
                val contentType = ItemContentType(itemType, seasons, 17)
                val content: ComposableFunction =
                    ComposableLambdas.create(ItemContentLambda(index, 1, onSelect, seasons), true, -632812321)
                (listScope as ListContentScopeImpl).items(size, null, contentType, content)
                Unit
            }
        }
    }
}
