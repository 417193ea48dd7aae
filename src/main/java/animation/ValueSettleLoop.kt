/*
 * Loops forever, awaiting each frame through a FrameStep that shares a scale ref starting at 1.
 * Whenever the ref reads 0 after a frame, the loop first collects a data flow built from this
 * scope before waiting for the next frame.
 */
package animation

import androidx.compose.runtime.MutableState
import app.alarm.ui.AlarmComposables
import app.compose.text.FlowUtils
import app.frame.FrameUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

private suspend fun CoroutineScope.ValueSettleLoop(node: MutableState<Any?>, state: DfuStateHolder) {
    val scale = Ref.FloatRef()
    scale.element = 1f

    while (true) {
        FrameUtils.awaitFrame(FrameStep(node, state, scale, this, 1))
        // A zero scale pauses the loop until the flow condition is met
        if (scale.element == 0f) {
            val flow = AlarmComposables.createDataFlow(ScopeReader(this, 0))
            FlowUtils.collectFlow(flow, ResumeCondition(null))
        }
    }
}
