/*
 * Shared stateless function that returns its argument unchanged, including null.
 */
package app.compose.lambdas

object IdentityLambda : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = value
}
