/*
 * Suspends until the view model's timezone repository has stored the given timezone.
 */
package app.timezone2

import app.alarm2.Timezone

/**
 * Saves the given timezone.
 */
internal suspend inline fun SaveTimezone(
    viewModel: AddTimezoneViewModel,
    timezone: Timezone
) {
    viewModel.timezoneRepository.saveTimezone(timezone)
}
