package component

import android.content.Context

/**
 * A helper that lives with a context and works for one owner (app.ble.OperationQueue works for the
 * app's GATT server): the owner attaches itself once it is set up.
 */
abstract class ContextBoundComponent(@JvmField val context: Context) {
    /** The owner this component works for, once attached. */
    var owner: Any? = null
        private set

    fun attach(owner: Any) {
        this.owner = owner
    }
}
