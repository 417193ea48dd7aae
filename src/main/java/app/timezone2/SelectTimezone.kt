/*
 * Records an analytics event, then compares the picked row with every saved timezone by name and
 * IANA identifier. A new pick is rebuilt from its matching search result as a locked timezone
 * placed after the saved ones. It is saved in the app scope, followed by a state update and
 * onDone. A duplicate only updates state.
 */
package app.timezone2

import app.presentation.lambdas2.ActionReducer
import kotlinx.coroutines.launch

/**
 * Adds the selected timezone if it isn't saved yet, then calls [onDone].
 */
internal suspend inline fun SelectTimezone(
    this_SelectTimezone: AddTimezoneViewModel,
    onDone: () -> kotlin.Unit,
    selected: NewTimeZoneModel
) {
    this_SelectTimezone.analyticsTracker.trackEvent("timezone_created", emptyMap<String, Any?>())
    this_SelectTimezone.timezoneRepository.loadAllTimezones()
        .toMutableList()
        .run {
            // A saved entry matches on defaultName, not name, together with the IANA identifier.
            val existingTz = firstOrNull {
                it.defaultName == selected.name && it.ianaIdentifier == selected.ianaIdentifier
            }
            // The position is the count of saved timezones, for example three saved → 3, which
            // places the new one last.
            if (existingTz == null) {
                // A selection absent from supportedLanguages, which holds the latest search
                // results, adds nothing.
                val timezone = (this_SelectTimezone.supportedLanguages as List<app.alarm2.Timezone>).firstOrNull {
                    (it.name == selected.name || it.defaultName == selected.name) && it.ianaIdentifier == selected.ianaIdentifier
                }?.let { t -> app.alarm2.Timezone(t.id, t.name, t.defaultName, t.countryName,
                    /* isLocked = */ true, t.canBeRenamed, t.type, t.userId, t.timestamp, t.ianaIdentifier, t.utcOffsetSec,
                    /* position = */ size, t.dstLastYearOfRule, t.dstOffsetSec, t.dstStartMonth, t.dstStartWeek, t.dstStartDayOfWeek,
                    t.dstStartHour, t.dstEndMonth, t.dstEndWeek, t.dstEndDayOfWeek, t.dstEndHour)
                } ?: return
                // The save is launched in appScope and not awaited, so onDone can run before it
                // finishes and the save does not depend on the caller's coroutine.
                this_SelectTimezone.appScope.launch {
                    SaveTimezone(this_SelectTimezone, timezone)
                }
                this_SelectTimezone.updateState(ActionReducer.instance16)
                onDone()
            } else {
                // A duplicate skips both the save and onDone.
                this_SelectTimezone.updateState(ActionReducer.instance17)
            }
        }
}
