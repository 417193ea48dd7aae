package format

import app.alarm2.Timer2
import java.util.Locale

/** Texts of the timer list. */
object TimerFormatter {
    /** The timer's duration as hh:mm:ss, two digits each. */
    @JvmStatic
    fun formatTime(timer: Timer2): String =
        String.format(Locale.ROOT, "%02d:%02d:%02d", timer.hours, timer.minutes, timer.seconds)
}
