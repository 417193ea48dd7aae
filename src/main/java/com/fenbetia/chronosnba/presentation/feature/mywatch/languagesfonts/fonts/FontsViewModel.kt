/*
 * Holds the font screen's state for the watch named by the watchId argument. The first init
 * validates that argument. The second finds the matching watch and runs loadFonts, which publishes
 * the current font through fontsFlow and then copies each fonts emission into _uiState. The
 * fragment renders _uiState and calls findWatch, setFontUseCase and setToggleEnabled around each
 * upload.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.fonts

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.sync.FontFileRepository
import app.sync7.SetFontUseCase
import fontsettings.nav.FontsFragmentArgs
import fontsettings.nav.FontsUiState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.device.DeviceSession
import app.ble2.FenbetiaBleService as WatchManager

@HiltViewModel
class FontsViewModel @Inject constructor(
    state: SavedStateHandle,
    defaultDispatcher: CoroutineDispatcher,
    val applicationDispatcher: CoroutineDispatcher,
    private val watchManager: WatchManager,
    val fontRepository: FontFileRepository,
    val setFontUseCase: SetFontUseCase
    ) : BaseViewModel() {

    val scope = CoroutineScope(defaultDispatcher)
    private val watchIdArg: FontsFragmentArgs

    /**
     * Throws while the view model is built if watchId is absent or null, so later findWatch calls
     * can rely on watchIdArg.
     */
    init {
        if (!state.contains("watchId")) {
            throw IllegalArgumentException("Required argument \"watchId\" is missing and does not have an android:defaultValue")
        }
        val watchId = state.get<String>("watchId")
            ?: throw IllegalArgumentException("Argument \"watchId\" is marked as non-null but was passed a null value")
        watchIdArg = FontsFragmentArgs(watchId)
    }

    val fontsFlow = MutableStateFlow<Enum<*>?>(null)
    val _uiState: MutableState<FontsUiState> =
        mutableStateOf(FontsUiState())

    /** Static forms of the calls, for the Java continuations that name them so. */
    companion object {
        @JvmStatic suspend fun findWatch(viewModel: FontsViewModel): DeviceSession? = viewModel.findWatch()
    }

    suspend fun findWatch(): DeviceSession?
    {
       // first() takes only the first list emitted. A null list, or no serial equal to watchId,
       // gives null; for example, watchId "X" against serials "A" and "X" returns the second
       // session.
       return watchManager.watches.first()?.find {
           it.serialNumber == watchIdArg.watchId }
    }

    init {
        // Initializers run top to bottom, so watchIdArg, fontsFlow and _uiState are set before
        // this starts; if no watch matches, the state keeps its defaults.
        viewModelScope.launch(defaultDispatcher) {
            val watch = findWatch() ?: return@launch
            loadFonts(watch)
        }
    }


    suspend fun loadFonts(watch: DeviceSession)
    {
        fontsFlow.value = setFontUseCase.getLanguageFont(watch)
        // The state's fontFlow is this flow, which the fonts list reads for its check mark.
        _uiState.value = _uiState.value.copy(fontFlow = fontsFlow)
        // collect returns only when observeFonts completes, so fonts keep updating while
        // viewModelScope is active.
        setFontUseCase.observeFonts(watch).collect { fonts ->
            _uiState.value = _uiState.value.copy(watchId = watch.serialNumber, fonts = fonts)
        }
    }



    fun setToggleEnabled(enable: Boolean)
    {
        _uiState.value = _uiState.value.copy(loading = enable)
    }
}
