package app.onboarding

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory

class DefaultViewModelFactoryProvider(
    val fragment: Fragment,
    val ownerProducer: Lazy<ViewModelStoreOwner>,
    val index: Int
) : () -> ViewModelProvider.Factory {
    // Prefers the owner's default factory and falls back to the fragment's own.
    fun resolveViewModelFactory(): ViewModelProvider.Factory {
        // A safe cast gives null when the owner is not a HasDefaultViewModelProviderFactory, so the fragment's own factory is
        // used.
        val owner = ownerProducer.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
    override fun invoke(): ViewModelProvider.Factory {
        return resolveViewModelFactory()
    }
}
