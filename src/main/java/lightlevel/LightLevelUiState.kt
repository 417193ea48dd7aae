package lightlevel

import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState
import com.fenbetia.chronosnba.presentation.feature.widgets.lightLevel.Status

/**
 * state and widgetStatus must be non-null, or the constructor throws. isSelected has no null case.
 */
data class LightLevelUiState(
    @JvmField val state: WidgetState,
    @JvmField val isSelected: Boolean,
    @JvmField val widgetStatus: Status,
) {
    companion object {
        /** Copies the state; each bit of the mask keeps the matching value of the source instead of the argument. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(lightLevelUiState: LightLevelUiState, widgetState: WidgetState?, z: Boolean, status: Status?, i: Int): LightLevelUiState =
            LightLevelUiState(
                (if ((i and 1) != 0) lightLevelUiState.state else widgetState)!!,
                if ((i and 2) != 0) lightLevelUiState.isSelected else z,
                (if ((i and 4) != 0) lightLevelUiState.widgetStatus else status)!!,
            )
    }
}
