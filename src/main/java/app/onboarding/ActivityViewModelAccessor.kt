/*
 * Gives the activity's default ViewModel factory or its ViewModelStore, picked by kind, through a
 * no-argument function that returns Any.
 */
package app.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStore

class ActivityViewModelAccessor(val activity: ComponentActivity, val kind: Int) : () -> Any {

    fun viewModelFactory(): Factory {
        val value: Factory = activity.defaultViewModelProviderFactory
        return value
    }

    fun viewModelStore(): ViewModelStore {
        val value: ViewModelStore = activity.viewModelStore
        return value
    }

    override fun invoke(): Any {
        return when (kind) {
            // Kinds 0, 2, 4, 6 and 8 give the factory. Every other value, such as 1 or 10, gives
            // the store.
            0, 2, 4, 6, 8 -> viewModelFactory()
            else -> viewModelStore()
        }
    }
}
