/*
 * Zero-argument action that does nothing; INSTANCE offers one shared object.
 */
package app.ui2

class NoOpAction : () -> Unit {
    override fun invoke() {}

    companion object {
        val INSTANCE = NoOpAction()
    }
}
