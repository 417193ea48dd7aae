package options

/** The flags an entry is loaded with, as one bit set. */
data class Options(val flags: Int)
