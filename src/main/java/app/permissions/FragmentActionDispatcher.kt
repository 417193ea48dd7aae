package app.permissions

import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentActionDispatcher(
    @JvmField val action: Function0<Any?>?,
    private val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            // Listed kinds return Unit; any other kind returns the action's result cast to ViewModelStoreOwner.
            0, 1, 3, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 21, 22, 23, 27, 28 -> {
                invokeAction()
                Unit
            }
            else -> createStore()
        }
    }

    fun createStore(): ViewModelStoreOwner {
        // Throws when action is null or returns something else.
        return action!!.invoke() as ViewModelStoreOwner
    }

    private fun invokeAction() {
        when (kind) {
            // Only this kind may be created without an action.
            27 -> { action?.invoke() }
            else -> action!!.invoke()
        }
    }
}
