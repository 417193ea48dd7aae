package keys

/** Identifies an entry by its numeric id; two keys with the same id are equal. */
data class IdKey(val id: Int)
