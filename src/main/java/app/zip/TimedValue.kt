package app.zip

/** A value with the time it was set. Its copy keeps the old value or time for each argument left out. */
data class TimedValue<T>(@JvmField var timeMillis: Long, @JvmField val value: T) {

    /**
     * Truncates toward zero. 1999 ms gives 1 and -1500 ms gives -1.
     */
    fun toSeconds(): Int {
        return (timeMillis / 1000).toInt()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TimedValue<*>) {
            return false
        }
        val timedItemData = other
        return dl.b_2.areEqual(this.value, timedItemData.value) && this.timeMillis == timedItemData.timeMillis
    }

    override fun hashCode(): Int {
        val obj: Any? = this.value
        // Uses both fields, like equals. timeMillis is mutable, so changing it after insertion
        // into a hash collection changes the hash.
        return java.lang.Long.hashCode(this.timeMillis) + ((obj?.hashCode() ?: 0) * 31)
    }

    override fun toString(): String {
        return "${this.value} ${this.timeMillis}"
    }
}
