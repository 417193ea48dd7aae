/*
 * Creates a new MutableState, wrapped by WidgetComposables.stateOf, each time it is invoked,
 * reading from the holder's stored preferences. The name branch reads two stored strings. The
 * details branch reads only the stored gender and fills every other field with fixed values.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import app.review.DateBounds
import app.config.ConfigReader
import app.goals.DefaultGoalPreset
import app.auth3.PreferenceHolder
import app.profile.NameUiState
import app.alarm.ui.WidgetComposables
import com.fenbetia.chronosnba.data.remote.network.enumeration.AppGalleryConfig
import com.fenbetia.chronosnba.domain.model.enumeration.Gender
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit

/**
 * Builds the initial state: kind 0 gives the stored name, any other kind the default user details.
 */
class DefaultStateSupplier(
    val source: PreferenceHolder,
    val kind: Int
) : () -> MutableState<*> {
    override operator fun invoke(): MutableState<*> =
        when (kind) {
            0 -> {
                // A missing name becomes an empty string rather than null. For example, if only a
                // first name is stored, the state holds (firstName, "").
                val firstName =
                    ConfigReader.readString(source.preferences.storage, AppGalleryConfig.FIRST_NAME) ?: ""
                val lastName =
                    ConfigReader.readString(source.preferences.storage, AppGalleryConfig.LAST_NAME) ?: ""
                // The third field starts as null and the fourth as an empty list.
                WidgetComposables.stateOf(NameUiState(firstName, lastName, null, emptyList()))
            }
            else -> {
                val prefs = source.preferences
                // Stored codes 0, 1 and 2 map to MALE, FEMALE and OTHER. The -1 returned for an
                // absent key and any other code both fall back to MALE.
                val gender =
                    when (prefs.storage.readInt(AppGalleryConfig.GENDER, -1)) {
                        0 -> Gender.MALE
                        1 -> Gender.FEMALE
                        2 -> Gender.OTHER
                        else -> Gender.MALE
                    }
                // These defaults (180 cm, 80 kg, MAX_BIRTH_DATE, a 5,000 steps goal, both goal
                // flags false) are the same values StepActionRunnable writes when a step is
                // skipped.
                WidgetComposables.stateOf(
                    ScreenState(
                        gender = gender,
                        height = 180.0f,
                        heightUnit =
                        HeightUnit
                            .CENTIMETERS,
                        weight = 80.0f,
                        weightUnit =
                        WeightUnit
                            .KILOGRAMS,
                        birthDay = DateBounds.MAX_BIRTH_DATE,
                        stepsGoal = 5_000,
                        isStepGoalSelected = false,
                        isPredefinedGoalSelected = false,
                        valueEdited = emptyList(),
                        goalPreset = DefaultGoalPreset
                    )
                )
            }
        }
}
