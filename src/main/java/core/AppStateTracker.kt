package core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the app is in the foreground, for code that must behave differently in the background.
 * Fed by the process lifecycle (the application adds it as an observer).
 */
class AppStateTracker : DefaultLifecycleObserver {
    private val foreground = MutableStateFlow(false)
    val isInForeground: StateFlow<Boolean> = foreground.asStateFlow()

    override fun onStart(owner: LifecycleOwner) {
        foreground.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        foreground.value = false
    }
}
