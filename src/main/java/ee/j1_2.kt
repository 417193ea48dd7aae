// R8-merged holder of empty click lambdas: rows that show a value without acting on a tap.
package ee

object j1_2 {
    @JvmField
    val n: () -> Unit = {}
}
