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
    this_SelectTimezone.analytics.logEvent("timezone_created", emptyMap())
    this_SelectTimezone.timezoneRepository.loadAllTimezones()
        .toMutableList()
        .run {
            // A match needs both the name and the IANA id to be equal.
            val existingTz = firstOrNull {
                it.defaultName == selected.name && it.ianaIdentifier == selected.ianaIdentifier
            }
            if (existingTz == null) {
                // first throws if the selection is absent from supportedLanguages, which holds the
                // latest search results.
                val timezone = this_SelectTimezone.supportedLanguages.first {
                    it.defaultName == selected.name && it.ianaIdentifier == selected.ianaIdentifier
                }.copy(
                    isLocked = true,
                    position = size
                )
                // The save is not awaited, so the state update and onDone run before it completes.
                this_SelectTimezone.scope.launch {
                    SaveTimezone(this_SelectTimezone, timezone)
                }
                this_SelectTimezone.updateState(ActionReducer.timezoneAdded)
                onDone()
            } else {
                this_SelectTimezone.updateState(ActionReducer.timezoneAlreadyAdded)
            }
        }
}
