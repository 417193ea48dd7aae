/*
 * Stateless Function0 singleton with no effect that returns Unit.
 */
package app.mywatch

internal object UnitNoOpLambdaThird : kotlin.Function0<Unit> {
    override fun invoke(): Unit = Unit
}
