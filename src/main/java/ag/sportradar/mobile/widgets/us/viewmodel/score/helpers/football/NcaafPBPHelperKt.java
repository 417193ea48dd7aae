/*
 * Parses a game clock string into a total number of seconds.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.football;

import java.util.List;

import kotlin.text.StringsKt;

public final class NcaafPBPHelperKt {
    // Converts an "mm:ss" game clock to seconds; 0 when it cannot be read.
    public static final int gameClockToSeconds(String gameClock) {
        if (gameClock == null || StringsKt.isBlank(gameClock)) {
            return 0;
        }
        List<String> parts = StringsKt.split(gameClock, new String[]{":"}, false, 0);
        // Any value without exactly one colon, such as "5" or "1:02:03", yields 0.
        if (parts.size() != 2) {
            return 0;
        }
        // A part that is not an integer counts as 0, so "12:05" gives 725 and "x:05" gives 5.
        Integer minutes = StringsKt.toIntOrNull(parts.get(0));
        int minuteSeconds = (minutes != null ? minutes.intValue() : 0) * 60;
        Integer seconds = StringsKt.toIntOrNull(parts.get(1));
        return minuteSeconds + (seconds != null ? seconds.intValue() : 0);
    }
}
