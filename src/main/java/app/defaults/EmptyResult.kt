package app.defaults

/**
 * A result that carries no value: emitted where only the fact that something happened matters.
 */
object EmptyResult {
    override fun toString(): String = "EmptyResult"
}
