package feature.languagesfonts

import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the ViewModelStoreOwner from the given producer. */
internal class DelegatingStoreSupplier(private val supplier: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer each time instead of caching, so the owner is resolved lazily.
     */
    override fun invoke(): ViewModelStoreOwner = supplier()
}

/** Forwards the call to the wrapped action. */
internal class DelegatingAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
