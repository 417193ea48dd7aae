/*
 * Bundles one-argument function bodies that all read the same captured int, value, with kind
 * choosing what invoke does. Depending on kind, it queries an intrinsic size, subtracts or
 * compares against value, copies a UI state with it, writes it into settings or a graphics layer,
 * or throws.
 */
package app.compose.lambdas

import alarm.list.ui.AlarmListUIState
import androidx.compose.ui.layout.IntrinsicMeasurable as n_2
import com.mapbox.maps.plugin.attribution.generated.AttributionSettings
import com.mapbox.maps.plugin.logo.generated.LogoSettings
import androidx.compose.ui.graphics.GraphicsLayerScope
import grid.OutrackSize
import kotlin.jvm.internal.Lambda
import app.main.MutableMainActivityUiState
import app.watch.PhoneNotificationData

// One class carries several one-argument lambdas over an int value; kind selects which one runs.
class IntrinsicOrSettingsLambda(@JvmField val value: Int, @JvmField val kind: Int) :
  Lambda<Any?>(1), Function1<Any?, Any?> {

  /**
   * Kinds 0 and 4 call b, 1 and 5 call u, 2 and 6 call S, and all other kinds call p, always
   * passing value as the size.
   */
  fun intrinsicSize(measurable: n_2): Int = when (kind) {
    0 -> measurable.b(value)
    1 -> measurable.u(value)
    2 -> measurable.S(value)
    3 -> measurable.p(value)
    4 -> measurable.b(value)
    5 -> measurable.u(value)
    6 -> measurable.S(value)
    else -> measurable.p(value)
  }

  override fun invoke(p1: Any?): Any? = when (kind) {
    0, 1, 2, 3, 4, 5, 6, 7 -> intrinsicSize(p1 as n_2)
    8 -> {
      val pair = (p1 as OutrackSize)
      // Returns position minus value, so position 7 with value 3 gives 4.
      pair.position - value
    }
    10 -> {
      val data = p1 as PhoneNotificationData
      // Acts as a predicate that is true only for data whose id equals value.
      data.id == value
    }
    11 -> {
      val addStateFlowValue = p1 as AlarmListUIState
      // Returns the state produced by AlarmListUIState.copy, with value and true in their argument
      // slots and null in the others.
      AlarmListUIState.copy(addStateFlowValue, null, null, value, null, null, null, null, null, true, 507)
    }
    12 -> {
      val mainActivityUiState = p1 as MutableMainActivityUiState
      // Returns the state produced by MutableMainActivityUiState.copy, with value placed first and
      // fixed false and null arguments in the other slots.
      MutableMainActivityUiState.copy(mainActivityUiState, value, false, null, false, false, null, null, 126)
    }
    13 -> {
      val logoSettings = p1 as LogoSettings
      logoSettings.position = value
      Unit
    }
    14 -> {
      val attributionSettings = p1 as AttributionSettings
      attributionSettings.position = value
      Unit
    }
    15 -> {
      val graphicsLayer = p1 as GraphicsLayerScope
      val num = this.value
      // Values below 300 scale proportionally; anything larger uses 1.
      val newScale: Int? = if (num >= 300) null else num
      // For example, value 150 gives 0.5, and a value of 300 or more gives 1.0.
      graphicsLayer.c = if (newScale != null) newScale / 300.0f else 1.0f
      Unit
    }
    else -> {
      (p1 as Number).toInt()
      // Kind 9 and every kind above 15 reach this branch, and it always throws, naming value as
      // the index.
      throw IndexOutOfBoundsException("Collection doesn't contain element at index $value.")
    }
  }
}
