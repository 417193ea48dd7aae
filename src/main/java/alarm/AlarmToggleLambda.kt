/*
 * Callback from the alarm fragment's UI that writes a boolean MutableState and starts view-model
 * work. Both constructors take the same two types in opposite order, and the chosen constructor
 * alone fixes the kind.
 */
package alarm

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmFragment
import kotlinx.coroutines.launch

class AlarmToggleLambda : (Any?) -> Any {

    private lateinit var fragment: AlarmFragment
    private lateinit var state: MutableState<Boolean>
    private var kind: Int = 0

    constructor(fragment: AlarmFragment, state: MutableState<Boolean>) {
        this.kind = 0
        this.fragment = fragment
        this.state = state
    }

    constructor(state: MutableState<Boolean>, fragment: AlarmFragment) {
        this.kind = 1
        this.state = state
        this.fragment = fragment
    }

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                // Kind 0 expects a Boolean. It launches AlarmCollectSuspend in viewModelScope
                // before storing the value, and any other argument type throws ClassCastException.
                val newValue = p1 as Boolean
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(block = AlarmCollectSuspend(viewModel))
                state.value = newValue
                Unit
            }
            else -> {
                // Kind 1 expects the entered name. It resets the state to false, then launches
                // AlarmNameUpdateCoroutine with that name.
                val it = p1 as String
                state.value = false
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(block = AlarmNameUpdateCoroutine(viewModel, it))
                Unit
            }
        }
    }

}
