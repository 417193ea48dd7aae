// Argument checks of the activity detail's lambdas.
package activitydetail

object SettingChecks {
    /** Throws NullPointerException when [value] is null. */
    @JvmStatic
    fun verify(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
