// R8-merged holder of empty click lambdas: rows that show a value without acting on a tap.
package ee

object EmptyClickActions {
    @JvmField
    val n: () -> Unit = {}
}
