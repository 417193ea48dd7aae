/*
 * Passes the current height and a second float value, both read from Compose states, to a
 * two-argument callback when it is invoked with no arguments. The constructor used sets the mode.
 * Mode 0, whose parameters start with the height state, also writes a debug log line before
 * reporting.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

class BottomSheetHeightCallback : Function0<Unit> {
    // 0 logs the accepted height before reporting it, 1 only reports it
    private val kind: Int
    private val heightState: MutableState<Float>
    private val onHeightChanged: Function2<Float, Float, Unit>
    private val valueState: MutableState<Float>

    /**
     * Mode 0 constructor, with parameters in height, callback, value order.
     */
    constructor(
        heightState: MutableState<Float>,
        onHeightChanged: Function2<Float, Float, Unit>,
        valueState: MutableState<Float>,
    ) {
        kind = 0
        this.heightState = heightState
        this.onHeightChanged = onHeightChanged
        this.valueState = valueState
    }

    /**
     * Mode 1 constructor, with the callback first. It reports the same pair but writes no log
     * line.
     */
    constructor(
        onHeightChanged: Function2<Float, Float, Unit>,
        heightState: MutableState<Float>,
        valueState: MutableState<Float>,
    ) {
        kind = 1
        this.onHeightChanged = onHeightChanged
        this.heightState = heightState
        this.valueState = valueState
    }

    /**
     * Both states are read when the callback runs, so it gets their latest values rather than the
     * values at construction.
     */
    override fun invoke() {
        if (kind == 0) {
            TogLogger.logDebug(TogPrivacy.N, "accept bottomsheetHeight : " + heightState.value)
            onHeightChanged.invoke(heightState.value, valueState.value)
        } else onHeightChanged.invoke(heightState.value, valueState.value)
    }
}
