package app.mywatch

import androidx.lifecycle.viewModelScope
import app.login.UiMutator
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchFragment
import kotlinx.coroutines.launch

/**
 * Handles name change events and toggle events from the MyWatch screen.
 *
 * When [mode] is 0, `invoke` receives a [NameEvent][app.mywatch.NameEvent]:
 * [WatchNameChangeOnDone][app.mywatch.WatchNameChangeOnDone] launches the name save,
 * [WatchNameChangeDismissed][app.mywatch.WatchNameChangeDismissed] resets the UI state.
 *
 * When [mode] != 0, `invoke` receives a [Boolean]
 * and delegates to [onWatchToggled], which launches the setting save
 * that belongs to [mode].
 */
internal class MyWatchToggleHandler(
    private val fragment: MyWatchFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    /**
     * The cast below throws ClassCastException when the value is not a NameEvent; in non-zero
     * modes a non-Boolean value fails the same way.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val event = value as WatchNameChangeEvent
                with(fragment) {
                    val model = viewModel
                    when (event) {
                        is WatchNameChangeOnDone -> {
                            // Launched on the view model's scope, so the save is not tied to this
                            // handler and is cancelled when the view model is cleared.
                            model.viewModelScope.launch(model.dispatcher) { watchNameUpdateCoroutine(model, event) }
                        }
                        WatchNameChangeDismissed.INSTANCE -> {
                            model.updateUiState(UiMutator.stopLoading)
                        }
                        else -> {}
                    }
                }
            }
            else -> onWatchToggled(value as Boolean)
        }
    }

    private fun onWatchToggled(enabled: Boolean) {
        with(fragment) {
            val model = viewModel
            // Only mode 1 uses SaveWatchSettingByName; every other non-zero mode saves through
            // OffOnSettingSaver.
            if (mode == 1) {
                model.viewModelScope.launch(
                    model.dispatcher,
                    block = SaveWatchSettingByName(model, watchId = args.watchId, enabled),
                )
                // Without this return both savers would be launched for one toggle.
                return
            }
            model.viewModelScope.launch(
                model.dispatcher,
                block = OffOnSettingSaver(model, watchId = args.watchId, enabled),
            )
        }
    }
}
