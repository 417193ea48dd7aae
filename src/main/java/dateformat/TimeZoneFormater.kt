package dateformat

/** Time spans as milliseconds. */
object TimeZoneFormater {
    /** The given number of minutes in milliseconds. */
    @JvmStatic
    fun UTCInMilis(minutes: Int): Long = minutes * 60_000L
}
