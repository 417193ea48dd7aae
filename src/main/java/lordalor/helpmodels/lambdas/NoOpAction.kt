/*
 * Shared singleton callback that does nothing when invoked.
 */
package lordalor.helpmodels.lambdas

object NoOpAction : () -> Unit {
    override fun invoke() {
        // Does nothing.
    }
}
