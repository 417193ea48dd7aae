package dailysteps

import androidx.lifecycle.ViewModelStoreOwner

class DelegatingThunk(
    private val kind: Int,
    private val block: () -> Any?
) : () -> Any? {
    // Some kinds hand back what the block produces, the others only run it.
    override fun invoke(): Any? {
        // Kinds 14, 16, 17 and 19–28 return Unit. Every other kind, including unlisted ones, casts
        // the result to ViewModelStoreOwner.
        when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15, 18 -> {
                val vm = this.block() as ViewModelStoreOwner
                return vm
            }
            14, 16, 17, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 -> {
                this.block()
                return Unit
            }
            else -> {
                val vm = this.block() as ViewModelStoreOwner
                return vm
            }
        }
    }
}
