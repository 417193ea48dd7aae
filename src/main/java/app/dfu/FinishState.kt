/*
 * Singleton ConnectionState; it equals any FinishState, keeps a fixed hash and prints as Finish.
 */
package app.dfu

object FinishState : ConnectionState() {
    override fun equals(other: Any?): Boolean = this === other || other is FinishState

    override fun hashCode(): Int = 2042224314

    override fun toString(): String = "Finish"
}
