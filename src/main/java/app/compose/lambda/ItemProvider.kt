package app.compose.lambda

/** A list's items, read by index. */
interface ItemProvider {
    fun itemCount(): Int

    fun itemAt(index: Int): Any?
}
