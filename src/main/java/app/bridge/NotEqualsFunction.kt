/*
 * Reports whether two nullable values differ, using Kotlin's equals-based != comparison.
 */
package app.bridge

object NotEqualsFunction : (Any?, Any?) -> Boolean {
    override fun invoke(left: Any?, right: Any?): Boolean = left != right
}
