/*
 * Receives a string and discards it; invoking it has no effect.
 */
package app.ui2

object IgnoreTextCallback : (String) -> Unit {
    override fun invoke(text: String) {
    }
}
