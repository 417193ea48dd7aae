/*
 * Singleton no-argument callback that returns Unit explicitly and does nothing else.
 */
package app.ui2

object UnitAction : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit {
        return kotlin.Unit
    }
}
