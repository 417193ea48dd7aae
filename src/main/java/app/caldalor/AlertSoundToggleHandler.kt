package app.caldalor

import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorFragment
import kotlinx.coroutines.launch

internal class AlertSoundToggleHandler(
    private val fragment: CaldaLorFragment,
    private val key: Int
) : (Boolean) -> Unit {
    override fun invoke(boolean: Boolean) {
        applyToggle(boolean)
    }

    fun applyToggle(boolean: Boolean) {
        val vm = fragment.viewModel()
        // key picks the setting to save: 0 to 3 each map to their own block, and any other key
        // falls back to SaveOffOnNumberSettingAlt.
        val lambda = if (key == 0) {
            app.caldalor.SaveOffOnBooleanSetting(boolean)
        } else if (key == 1) {
            app.caldalor.SaveOffOnBooleanSettingJ(boolean)
        } else if (key == 2) {
            app.caldalor.SaveOffOnBooleanSettingI(boolean)
        } else if (key == 3) {
            app.caldalor.SaveOffOnNumberSetting(boolean)
        } else {
            app.caldalor.SaveOffOnNumberSettingAlt(boolean)
        }
        // viewModelScope lets the save outlive recomposition, ending when the view model is
        // cleared.
        vm.viewModelScope.launch(block = lambda)
    }
}
