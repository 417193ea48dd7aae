/*
 * Searches cities in the resolved app language and turns each hit into a display row with a UTC
 * offset label and the zone's current time. State changes go through updateState reducers in
 * order: one before the search, one on success, then a reducer for a null list or a too-many flag
 * plus the new rows. A failed search gets its own reducer. A list longer than 50 leaves the rows
 * and stored results unchanged.
 */
package app.timezone2

import app.presentation.lambdas2.ActionReducer
import org.joda.time.DateTime as DateTimeValue
import app.network.SuccessResult
import app.alarm.ui.WidgetComposables as TimeZoneUtils
import java.util.Locale
import kotlin.math.floor
import app.sync7.AppLanguageResolver

/**
 * Loads timezones filtered by name search term.
 * @param query The search term to filter timezones by name.
 */
internal suspend inline fun LoadTimezones(
    this_LoadTimezones: AddTimezoneViewModel,
    query: String
) {
    this_LoadTimezones.updateState(ActionReducer.instance20)
    when (val result = this_LoadTimezones.timezoneCitySearch.searchCities(AppLanguageResolver.resolve().locale.language, query)) {
        is SuccessResult<*> -> {
            // This is an unchecked cast: the success value is taken as a flag saying more results
            // exist, paired with a nullable list.
            val (moreAvailable, newTimezones) = result.value as Pair<Boolean, List<app.alarm2.Timezone>?>
            this_LoadTimezones.updateState(ActionReducer.instance21)
            if (newTimezones == null) {
                this_LoadTimezones.updateState(ActionReducer.instance22)
            } else {
                // The too-many flag is true only when exactly 50 results came back and the search
                // reports more; for example, 50 with more gives true and 49 gives false.
                this_LoadTimezones.updateState({ state: Any? -> (state as AddTimezoneUIState).copy(isTooManyResultVisible =
                    newTimezones.size == 50 && moreAvailable,
                    ) }
                )
                if (newTimezones.size <= 50) {
                    // The raw results are kept so that SelectTimezone can match a picked row back
                    // to its full Timezone.
                    this_LoadTimezones.supportedLanguages = newTimezones
                    val addTimezoneList =
                        
                        newTimezones.map { timezone ->
                        val this_it = timezone
                        val name = this_it.name
                        val iana = this_it.ianaIdentifier
                        val countryName = this_it.countryName
                        // The offset is turned from seconds into fractional hours, for example
                        // 19800 → 5.5.
                        val ianaOffset = TimeZoneUtils.offsetSeconds(iana) / 3600.0
                        val r2dInt = ianaOffset.toInt()
                        // toInt truncates toward zero while floor rounds down, so -3.5 gives -3
                        // whole hours and a 0.5 fraction.
                        val ianaOffsetHr = ianaOffset - floor(ianaOffset)
                        // The fraction becomes minutes, for example 0.5 → ":30"; whole-hour
                        // offsets get no suffix.
                        val ianaOffsetHrStr = if (ianaOffsetHr > 0.0) ":${(ianaOffsetHr * 60).toInt()}" else ""
                        // Negative hours already carry their minus sign, so only the others get
                        // "+"; for example 5.5 → "UTC +5:30", -3.5 → "UTC -3:30" and 0 → "UTC +0".
                        val zone = if (r2dInt < 0) "UTC $r2dInt$ianaOffsetHrStr" else "UTC +$r2dInt$ianaOffsetHrStr"
                        // The current time in the zone is formatted with the view model's
                        // timeFormatter and uppercased with Locale.ROOT, so the casing does not
                        // depend on the device locale.
                        val formattedTime = DateTimeValue().withZone(TimeZoneUtils.resolveTimeZone(this_it)).toString(this_LoadTimezones.timeFormatter).uppercase(
                            locale = Locale.ROOT)
                        NewTimeZoneModel(
                            name,
                            iana,
                            countryName,
                            zone,
                            formattedTime
                        )
                    }
                    this_LoadTimezones.updateState({ state: Any? -> (state as AddTimezoneUIState).copy(addTimezoneList = addTimezoneList) })
                }
            }
        }
        else -> this_LoadTimezones.updateState(ActionReducer.instance23)
    }
}
