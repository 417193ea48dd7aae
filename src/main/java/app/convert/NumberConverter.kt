package app.convert

/** The watch's unsigned fields, read by app.watch.outdoor.OutdoorActivityParser: the value is kept as is. */
object NumberConverter {
    fun toInteger(value: Int): Int = value
}
