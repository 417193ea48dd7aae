package app.timezone2

import com.fenbetia.chronosnba.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the help text of the time zone screens: the template and the text built from it
 * ([HelpTextUiState]).
 */
class HelpViewModel : BaseViewModel() {
    val uiState: MutableStateFlow<HelpTextUiState> = MutableStateFlow(HelpTextUiState())
}
