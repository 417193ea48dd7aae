/*
 * Hosts four composable bodies behind one Function3, picked by caseIndex, each reading its
 * captured arguments through casts. Case 0 registers a disposable effect, records the visibility
 * scope's size in the root scope's map, remembers a content scope and invokes the captured
 * content. Case 1 remembers an item content factory, a subcompose layout state and a measure
 * policy, optionally wires prefetch, then lays out. Case 2 unpacks a detail UI state into a
 * fragment's screen, and the rest lays out a padded, spaced item list. The four captured slots
 * mean different things in each case, so callers must fill them in the order that case casts.
 */
package app.compose.lambdas

import app.internal.asComposable

import activitydetail.ActivityDetailUiState
import androidx.compose.material.m7_2
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.r_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement as SheetDefaults
import app.callbacks.BranchingLambda
import app.compose.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compose.effects.EffectHelpers
import androidx.compose.runtime.saveable.SaveableStateHolder as SaveableState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory as ItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutItemReusePolicy as ItemSubcomposePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState as PrefetchState
import app.compose.measure.MeasureLambda
import app.compose.slots.Sentinels
import androidx.compose.runtime.snapshots.SnapshotStateList as StateList
import app.compose.state.StateReaderLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as Modifiers
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailFragment
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListFragment

/**
 * Each case turns _flags into its child's changed flags by shifting and masking, so the values
 * depend on that case's argument order.
 */
@Suppress("UNCHECKED_CAST")
class ScaffoldContentLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val _flags: Int,
    val caseIndex: Int,
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Builds case 1 with the prefetch state first, modifier second, content third and state
     * fourth, matching the casts in that case.
     */
    constructor(
        prefetchState: PrefetchState?,
        modifier: Modifier,
        content: Function2<Any?, Any?, Any?>,
        flags: Int,
        state: MutableState<Any?>,
    ) : this(prefetchState, modifier, content, state, flags, 1)

    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        // Remembered slots hold this sentinel until first written, so each remember block below
        // compares against it by identity.
        val empty = Sentinels.EMPTY

        when (caseIndex) {
            0 -> {
                val scope = receiver as AnimatedVisibilityScope
                // If the low three bits of changed are clear, the scope is checked: 4 marks it
                // changed, 2 unchanged; with changed 0 and an unchanged scope, dirty is 2.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as Composer).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                // The mask 0x5b gives 18 only with bits 2 and 16 set and bits 1, 8 and 64 clear;
                // dirty 18 can skip, while 20 (4 plus 16) masks to 16 and runs.
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val rootScope = firstArg as RootTransitionScope
                EffectHelpers.disposableEffect(
                    scope,
                    BranchingLambda(1, thirdArg as StateList<Any?>, secondArg, rootScope),
                    composer,
                )
                // Runs on every composition of this case, storing the scope's size under secondArg
                // in the root scope's sizeByState.
                rootScope.sizeByState.put(secondArg, (scope as VisibilityScopeImpl).size)
                val impl = composer as Composer
                // Remembers one content scope per visibility scope.
                impl.startReplaceableGroup(-492369756)
                var contentScope = impl.rememberedValue()
                if (contentScope === empty) {
                    contentScope = ContentScope(scope)
                    impl.updateRememberedValue(contentScope)
                }
                impl.endReplaceableGroup()
                // fourthArg must be non-null; the child gets (_flags shr 9) and 0x380, so _flags
                // 0x40000 yields 0x200.
                asComposable<Function4<Any?, Any?, Any?, Any?, Any?>>(fourthArg!!).invoke(
                    contentScope as ContentScope,
                    secondArg,
                    composer,
                    (_flags shr 9) and 0x380,
                )
            }
            1 -> {
                val saveableState = receiver as SaveableState
                val state = fourthArg as State<Any?>
                val impl = composer as Composer
                // The factory is built once with no keys checked, so later changes to the receiver
                // or the state do not rebuild it.
                impl.startReplaceableGroup(-492369756)
                var factory = impl.rememberedValue()
                if (factory === empty) {
                    factory = ItemContentFactory(saveableState, StateReaderLambda(state, 5))
                    impl.updateRememberedValue(factory)
                }
                impl.endReplaceableGroup()
                val itemFactory = factory as ItemContentFactory
                // The layout state is remembered once from the factory just above, so these two
                // blocks must stay in this order.
                impl.startReplaceableGroup(-492369756)
                var layoutState = impl.rememberedValue()
                if (layoutState === empty) {
                    layoutState = SubcomposeLayoutState(ItemSubcomposePolicy(itemFactory))
                    impl.updateRememberedValue(layoutState)
                }
                impl.endReplaceableGroup()
                val subcomposeState = layoutState as SubcomposeLayoutState
                val prefetchState = firstArg as PrefetchState?
                impl.startReplaceableGroup(-1523808190)
                if (prefetchState != null) {
                    // Flags are ((_flags shr 6) and 0xe) or 0x40 or 0x200; _flags 0x80 gives
                    // 0x242.
                    com.bumptech.glide.c.i(
                        prefetchState,
                        itemFactory,
                        subcomposeState,
                        composer,
                        ((_flags shr 6) and 0xe) or 0x40 or 0x200,
                    )
                }
                impl.endReplaceableGroup()
                val modifier = secondArg as Modifier
                val content = thirdArg as Function2<Any?, Any?, Any?>
                // The measure policy is recreated when the factory or the content changes.
                impl.startReplaceableGroup(511388516)
                // Kotlin's or on Booleans does not short-circuit, so both changed checks run on
                // every pass.
                val inputsChanged = impl.changed(itemFactory) or impl.changed(content)
                var measurePolicy = impl.rememberedValue()
                if (inputsChanged || measurePolicy === empty) {
                    measurePolicy = MeasureLambda(3, itemFactory, content)
                    impl.updateRememberedValue(measurePolicy)
                }
                impl.endReplaceableGroup()
                // Changed flags are (_flags and 0x70) or 8; _flags 0x30 gives 0x38.
                r_2.c(
                    subcomposeState,
                    modifier,
                    measurePolicy as Function2<Any?, Any?, Any?>,
                    composer,
                    (_flags and 0x70) or 8,
                    0,
                )
            }
            2 -> {
                // Skips only when changed masked with 0x51 is 16 and the composer is skipping;
                // changed 16 may skip, changed 17 masks to 17 and runs.
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = firstArg as ActivityDetailFragment
                val uiState = secondArg as ActivityDetailUiState
                val screenState = uiState.screenState
                val summary = uiState.summary
                val graph = uiState.graph
                val info = uiState.info
                val items = uiState.items
                val enabled = uiState.enabled
                val onFirst = thirdArg as Function0<Unit>
                val onSecond = fourthArg as Function0<Unit>
                // Caller bits move up 15 places and are masked into two ranges; _flags 0x10 shifts
                // to 0x80000, so the flags become 0x8088240.
                val shifted = _flags shl 15
                fragment.ScreenContent(
                    screenState,
                    summary,
                    graph,
                    info,
                    items,
                    enabled,
                    onFirst,
                    onSecond,
                    composer,
                    (0x380000 and shifted) or 0x8008240 or (shifted and 0x1c00000),
                )
            }
            else -> {
                val notifySmaller = receiver as Function0<Unit>
                // Same dirty scheme as case 0, but the receiver callback is compared with
                // changedInstance; the resulting dirty is also handed to m7_2.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as Composer).changedInstance(notifySmaller)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.d.e(Modifiers, 1.0f)
                // verticalMargin sets both top and bottom padding and is also the spacing passed
                // to spacedBy.
                val startMargin = 16f
                val verticalMargin = 10f
                ComposeUtils.ItemList(
                    modifier,
                    null,
                    PaddingValues(startMargin, verticalMargin, startMargin, verticalMargin),
                    false,
                    SheetDefaults.spacedBy(verticalMargin),
                    null,
                    null,
                    false,
                    m7_2(
                        firstArg as Function0<Unit>,
                        secondArg as Function0<Unit>,
                        notifySmaller,
                        dirty,
                        thirdArg as ActivityListFragment,
                        fourthArg as String,
                        _flags,
                    ),
                    composer,
                    24966,
                    234,
                )
            }
        }
    }
}
