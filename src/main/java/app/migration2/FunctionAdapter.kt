package app.migration2

/**
 * Forwards to one of [DataMigrator]'s suspend migration steps, selected by [index].
 */
internal class FunctionAdapter(private val migrator: DataMigrator, private val index: Int) {

    /**
     * Indexes 0 to 2 pick a step; any other index, negative included, runs the DST fix.
     */
    suspend fun dispatch(): Any? = when (index) {
        0 -> migrator.fixTimeFormatValue()
        1 -> migrator.fixPhoneTimezoneIanaEmptyValue()
        2 -> migrator.limitNumberTimezone()
        else -> migrator.fixTimezoneIncorrectRulesDst()
    }

    suspend operator fun invoke(): Any? = dispatch()
}
