package indexing

/** Values read by their position, as a list or an array of the caller's holds them. */
fun interface IndexedValues {

    /** The value at [index]; an index outside the values throws IndexOutOfBoundsException. */
    fun valueAt(index: Int): Any?
}
