package app.ui.compose3

import kotlin.jvm.internal.Ref

class DisposableEffectNode : androidx.compose.ui.Modifier.Node(), androidx.compose.ui.node.i_2, androidx.compose.ui.node.e1_2 {
    @JvmField
    var refreshPending: Boolean = false

    @JvmField
    var disposable: e0.e0_2? = null

    // Reads the current handle again; while pending, releases the old one and keeps the new one.
    override fun l0() {
        val found = Ref.ObjectRef<e0.e0_2?>()
        oa.a_2.R0(this, ObserveReadsLambda(0, found, this))
        val handle = found.element
        // Without a pending refresh, the handle just read is dropped and the stored one stays.
        if (refreshPending) {
            disposable?.c()
            handle?.b()
            disposable = handle
        }
    }

    /**
     * Clearing the field keeps a later l0 from calling c() on this handle again.
     */
    override fun onDetach() {
        disposable?.c()
        disposable = null
    }
}
