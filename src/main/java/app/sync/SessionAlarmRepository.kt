package app.sync

/** Sends the automatic compass data to every watch in the automatic mode; [enabled] turns the mode on. */
interface SessionAlarmRepository {
    suspend operator fun invoke(enabled: Boolean)
}
