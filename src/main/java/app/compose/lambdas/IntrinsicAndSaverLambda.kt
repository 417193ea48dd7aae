/*
 * Bundles thirty two-argument function bodies into one Lambda, where the kind field fixed at
 * construction picks the branch that invoke runs. Eight branches take a SaverScope and turn a
 * state object into a list, a map, a single value or null. Kinds 3 to 18 forward to intrinsicSize,
 * and kinds 25 and 26 forward to emptyContent. The rest build a spring spec, a grid span or a
 * joined string. The companion holds one ready instance per kind, so callers choose a branch by
 * choosing an instance.
 */
package app.compose.lambdas

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.IntrinsicMeasurable as n_2
import androidx.compose.ui.unit.LayoutDirection
import animation.VisibilityThresholds
import animspec.SpringSpecs
import collections.ListFactory
import f0.h0_2
import androidx.compose.foundation.lazy.grid.GridItemSpan as GridSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope as ScrollStateList
import app.ui.ScrollableStateImpl
import kotlin.jvm.internal.Lambda
import app.ui.compose.ScrollableController
import maps.MapCopier
import androidx.compose.ui.Modifier.Element as ModifierElement
import androidx.compose.foundation.text.TextFieldScrollerPosition as OrientationState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolderImpl as RangeValue
import androidx.compose.runtime.saveable.SaveableStateHolderImpl.RegistryHolder as SaveableEntry
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.foundation.ScrollState
import statestore.MapCopierHolder
import androidx.compose.ui.unit.IntSize as PackedSize

// One class carries many two-argument lambda bodies; kind selects which one runs.
class IntrinsicAndSaverLambda(@JvmField val kind: Int) :
  Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  /**
   * Kinds 7 and 15 call S, kinds 9 and 17 call p, and kinds 4, 5, 8, 12, 13 and 16 call u. Every
   * other kind, 18 included, calls b. Each call passes the given size and returns the Int result.
   */
  fun intrinsicSize(measurable: n_2, size: Int): Int = when (kind) {
    3 -> measurable.b(size)
    4 -> measurable.u(size)
    5 -> measurable.u(size)
    6 -> measurable.b(size)
    7 -> measurable.S(size)
    8 -> measurable.u(size)
    9 -> measurable.p(size)
    10 -> measurable.b(size)
    11 -> measurable.b(size)
    12 -> measurable.u(size)
    13 -> measurable.u(size)
    14 -> measurable.b(size)
    15 -> measurable.S(size)
    16 -> measurable.u(size)
    17 -> measurable.p(size)
    else -> measurable.b(size)
  }

  /**
   * Skips the group only when the masked changed bits equal 2 and the composer reports skipping;
   * otherwise nothing is emitted. For example, changed 2 gives 2 and 0xb equal to 2, so a skip is
   * tried, while changed 3 gives 3 and nothing is skipped.
   */
  fun emptyContent(composer: Composer, changed: Int) {
    when (kind) {
      25 -> if ((changed and 0xb) == 2) {
        val composerImpl = composer as Composer
        if (composerImpl.skipping) {
          composerImpl.skipToGroupEnd()
        }
      }
      else -> if ((changed and 0xb) == 2) {
        val composerImpl = composer as Composer
        if (composerImpl.skipping) {
          composerImpl.skipToGroupEnd()
        }
      }
    }
  }

  /**
   * Each branch casts its arguments to the types it expects, so passing an instance other argument
   * types throws ClassCastException.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    0 -> {
      p1 as PackedSize
      p2 as PackedSize
      VisibilityThresholds.thresholdMap
      // Both sizes are ignored, and every call returns a spring spec built from the same fixed
      // arguments.
      SpringSpecs.spring(400.0f, 1, PackedSize(com.bumptech.glide.c.e(1, 1)))
    }
    1 -> {
      p1 as SaverScope
      val scrollState = p2 as ScrollState
      // A scroll state is saved as just its current value.
      scrollState.value
    }
    2 -> {
      val container = (p1 as Number).toInt()
      val layoutDirection = (p2 as LayoutDirection)
      // Passes 0, the integer size and the layout direction to mq.a_2.Y.a and returns its result.
      mq.a_2.Y.a(0, container, layoutDirection)
    }
    3, 4, 5, 6, 8, 10, 11, 12, 13, 15, 16, 18 ->
      intrinsicSize(p1 as n_2, (p2 as Number).toInt())
    9, 17 ->
      intrinsicSize(p1 as n_2, (p2 as Number).toInt())
    7, 14 ->
      intrinsicSize(p1 as n_2, (p2 as Number).toInt())
    19 -> {
      p1 as SaverScope
      val offset = p2 as ScrollableController
      // Saves the first visible index and then its offset as a two-element list, so whatever reads
      // it back must use that order.
      ListFactory.listOf(offset.firstVisibleIndex(), offset.firstVisibleOffset())
    }
    20 -> {
      p1 as ScrollStateList
      (p2 as Number).toInt()
      // Every item index gets a span of 1, so each grid item takes a single cell.
      GridSpan(1)
    }
    21 -> {
      p1 as SaverScope
      val pair = p2 as ScrollableStateImpl
      val position = pair.position
      val index = position.currentIndex()
      val mode = position.mode
      val offsetState = position.offsetState
      // Both mode branches read offsetState.intValue, so the saved offset is the same whatever the
      // mode.
      val offset = when (mode) {
        0 -> offsetState.intValue()
        else -> offsetState.intValue()
      }
      ListFactory.listOf(index, offset)
    }
    22 -> {
      p1 as SaverScope
      val holder = p2 as MapCopierHolder
      val map = holder.toMap()
      // An empty map yields null, so nothing is saved for an empty holder.
      if (!map.isEmpty()) map else null
    }
    23 -> {
      p1 as SaverScope
      val range = p2 as h0_2
      // The three values are saved by position, in the order j, k, o.
      ListFactory.listOf(range.j(), range.k(), range.o())
    }
    24 -> {
      p1 as SaverScope
      val pair = p2 as OrientationState
      // The second element is true only for a vertical orientation; any other orientation saves
      // false.
      ListFactory.listOf(pair.currentValue(), (pair.orientation.value as Orientation) == Orientation.Vertical)
    }
    25 -> {
      emptyContent(p1 as Composer, (p2 as Number).toInt())
      Unit
    }
    26 -> {
      emptyContent(p1 as Composer, (p2 as Number).toInt())
      Unit
    }
    27 -> {
      p1 as SaverScope
      val map = p2 as RangeValue
      // The map is built from savedValues first, and then every provider calls saveInto on it, so
      // provider output is added after the saved values. An empty result becomes null.
      val mutableMap = MapCopier.copyOf(map.savedValues)
      for (item in map.providers.values as Collection<SaveableEntry>) {
        item.saveInto(mutableMap)
      }
      if (!mutableMap.isEmpty()) mutableMap else null
    }
    28 -> {
      p1 as SaverScope
      // Identity saver: the value itself is saved unchanged.
      p2
    }
    else -> {
      val acc = p1 as String
      val element = p2 as ModifierElement
      // Folds modifier elements into one comma-separated string. With acc empty, the element's
      // text starts the string; otherwise it is appended after a comma and a space, so A followed
      // by B gives "A, B".
      if (acc.length == 0) element.toString() else "$acc, $element"
    }
  }

  companion object {
    /**
     * One shared instance exists per kind from 0 to 29. An instance holds nothing but its kind, so
     * the same object serves every call.
     */
    @JvmField val KIND_0 = IntrinsicAndSaverLambda(0)
    @JvmField val KIND_1 = IntrinsicAndSaverLambda(1)
    @JvmField val KIND_2 = IntrinsicAndSaverLambda(2)
    @JvmField val KIND_3 = IntrinsicAndSaverLambda(3)
    @JvmField val KIND_4 = IntrinsicAndSaverLambda(4)
    @JvmField val KIND_5 = IntrinsicAndSaverLambda(5)
    @JvmField val KIND_6 = IntrinsicAndSaverLambda(6)
    @JvmField val KIND_7 = IntrinsicAndSaverLambda(7)
    @JvmField val KIND_8 = IntrinsicAndSaverLambda(8)
    @JvmField val KIND_9 = IntrinsicAndSaverLambda(9)
    @JvmField val KIND_10 = IntrinsicAndSaverLambda(10)
    @JvmField val KIND_11 = IntrinsicAndSaverLambda(11)
    @JvmField val KIND_12 = IntrinsicAndSaverLambda(12)
    @JvmField val KIND_13 = IntrinsicAndSaverLambda(13)
    @JvmField val KIND_14 = IntrinsicAndSaverLambda(14)
    @JvmField val KIND_15 = IntrinsicAndSaverLambda(15)
    @JvmField val KIND_16 = IntrinsicAndSaverLambda(16)
    @JvmField val KIND_17 = IntrinsicAndSaverLambda(17)
    @JvmField val KIND_18 = IntrinsicAndSaverLambda(18)
    @JvmField val KIND_19 = IntrinsicAndSaverLambda(19)
    @JvmField val KIND_20 = IntrinsicAndSaverLambda(20)
    @JvmField val KIND_21 = IntrinsicAndSaverLambda(21)
    @JvmField val KIND_22 = IntrinsicAndSaverLambda(22)
    @JvmField val KIND_23 = IntrinsicAndSaverLambda(23)
    @JvmField val KIND_24 = IntrinsicAndSaverLambda(24)
    @JvmField val KIND_25 = IntrinsicAndSaverLambda(25)
    @JvmField val KIND_26 = IntrinsicAndSaverLambda(26)
    @JvmField val KIND_27 = IntrinsicAndSaverLambda(27)
    @JvmField val KIND_28 = IntrinsicAndSaverLambda(28)
    @JvmField val KIND_29 = IntrinsicAndSaverLambda(29)
  }
}
