package app.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.i0_2
import androidx.lifecycle.l1_2
import androidx.lifecycle.p1_2
import androidx.lifecycle.q_2

class DefaultViewModelFactoryProvider(
    val fragment: Fragment,
    val ownerProducer: Lazy<p1_2>,
    val index: Int
) : () -> l1_2 {
    // Prefers the owner's default factory and falls back to the fragment's own.
    fun resolveViewModelFactory(): l1_2 {
        // A safe cast gives null when the owner is not a q_2, so the fragment's own factory is
        // used.
        val owner = i0_2.a(ownerProducer) as? q_2
        return owner?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
    override fun invoke(): l1_2 {
        return resolveViewModelFactory()
    }
}
