/*
 * Turns a toggle switch's Boolean into a saved setting: the key picks which save job to build, and
 * that job runs in the view model's coroutine scope.
 */
package app.caldalor

import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorFragment
import kotlinx.coroutines.launch

internal class AlertSoundToggleHandler(
    private val fragment: CaldaLorFragment,
    private val key: Int
) : (Boolean) -> Unit {
    /**
     * The toggle callback and a direct call to applyToggle behave the same way.
     */
    override fun invoke(boolean: Boolean) {
        applyToggle(boolean)
    }

    fun applyToggle(boolean: Boolean) {
        val vm = fragment.viewModel()
        // Keys 0 to 3 each map to their own save job; any other key, including negatives, falls to
        // the alternate number setting.
        val lambda: suspend () -> Unit = if (key == 0) {
            app.caldalor.SaveOffOnBooleanSetting(vm, boolean)::invoke
        } else if (key == 1) {
            app.caldalor.SaveGoalAlertSetting(vm, boolean)::invoke
        } else if (key == 2) {
            app.caldalor.SaveMoveAlertSetting(vm, boolean)::invoke
        } else if (key == 3) {
            app.caldalor.SaveOffOnNumberSetting(vm, boolean)::invoke
        } else {
            app.caldalor.SaveOffOnNumberSettingAlt(vm, boolean)::invoke
        }
        vm.viewModelScope.launch { lambda() }
    }
}
