package callbacks

import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view.UserSettingsFragment.BottomSheetPicker

/** The user-settings screen's picker callbacks, each over the state of the picker the sheet shows. */
object PickerCallbacks {

    /**
     * id 15: a profile row opens its picker (the picker given becomes the one shown); id 16: the
     * sheet is done, whatever picker is given, and shows nothing any more.
     */
    fun create(pickerState: MutableState<BottomSheetPicker>, id: Int): (BottomSheetPicker) -> Unit = when (id) {
        15 -> { picker -> pickerState.value = picker }
        else -> { _ -> pickerState.value = BottomSheetPicker.UNKNOW }
    }
}
