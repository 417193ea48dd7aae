/*
 * Empty no-argument callback; invoking it does nothing and returns Unit.
 */
package app.permissions

internal object EmptyAction : Function0<Unit> {

    override fun invoke() {}
}
