/*
 * Maps a row index to the value the bottom sheet should show, then opens the sheet. Indexes 0 to
 * 10 each store a unit picker seeded with a fixed constant rather than the currently saved
 * setting. Index 11 and every other index store a MelteRexType document. The class is itself a ()
 * -> Unit, so an instance can be handed over directly as a click callback. StateReloader undoes
 * this by hiding the sheet and setting the state to NoUnitPicker.
 */
package app.settings.units

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexType

/**
 * index is fixed at construction, so one instance always opens the same entry.
 */
class UnitSelectionAction(
    private val state: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val store: ModalBottomSheetState,
    private val index: Int,
): () -> Unit {

    /**
     * Every branch writes the state before launching show(), so whatever composes the sheet
     * already sees the new value when it starts opening; invoke itself returns without waiting for
     * the sheet.
     */
    override fun invoke() {
        when (index) {
            0 -> {
                state.value = DateFormatPicker(DateFormat.DD_MM_YY)
                // show() is a suspending call, so it runs in a new coroutine on the given scope;
                // if that scope is cancelled, the state is still changed but the sheet stays
                // closed.
                scope.launch {
                    store.show()
                }
            }
            1 -> {
                state.value = TimeFormatPicker(TimeFormat.H12)
                scope.launch {
                    store.show()
                }
            }

            2 -> {
                state.value = FirstDayOfWeekPicker(FirstDayOfWeekFormat.Monday)
                scope.launch {
                    store.show()
                }
            }

            3 -> {
                state.value = WeightPicker(WeightUnit.KILOGRAMS)
                scope.launch {
                    store.show()
                }
            }

            4 -> {
                state.value = HeightPicker(HeightUnit.CENTIMETERS)
                scope.launch {
                    store.show()
                }
            }

            5 -> {
                state.value = DistancePicker(DistanceUnit.KILOMETERS)
                scope.launch {
                    store.show()
                }
            }

            6 -> {
                state.value = TemperaturePicker(TemperatureUnit.CELSIUS)
                scope.launch {
                    store.show()
                }
            }

            7 -> {
                state.value = SpeedPicker(HorizontalSpeedUnit.MILES_PER_HOUR)
                scope.launch {
                    store.show()
                }
            }

            8 -> {
                state.value = VerticalSpeedPicker(VerticalSpeedUnit.METERS_PER_MIN)
                scope.launch {
                    store.show()
                }
            }

            9 -> {
                state.value = ElevationPicker(ElevationUnit.METERS)
                scope.launch {
                    store.show()
                }
            }

            10 -> {
                state.value = PressurePicker(PressureUnit.MILLIBAR)
                scope.launch {
                    store.show()
                }
            }

            11 -> {
                // state receives a MelteRexType here, not a picker, so it can hold either
                // kind of value.
                state.value = MelteRexType.PRIVACY_POLICY
                scope.launch {
                    store.show()
                }
            } else -> {
                state.value = MelteRexType.TERMS_AND_CONDITIONS
                scope.launch {
                    store.show()
                }
            }
        }
    }
}
