/*
 * Takes an int and ignores it; invoking it changes nothing.
 */
package app.ui2

object IgnoreIntCallback : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
