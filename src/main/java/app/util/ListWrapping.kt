package app.util

/** A one-element list holding this value. */
fun <T> T.wrapInList(): List<T> = listOf(this)
