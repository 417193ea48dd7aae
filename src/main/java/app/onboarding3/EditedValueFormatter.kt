/*
 * Builds the display text for one onboarding profile value, chosen by kind: 0 is birthday, 1 is
 * height and any other value is weight; each yields an empty string until that value appears in
 * valueEdited.
 */
package app.onboarding3

import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import com.fenbetia.chronosnba.presentation.feature.onboarding.EditedValue
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import app.onboarding.OnBoardingUiState
import crypto.chacha.r_2

class EditedValueFormatter(
    private val profile: OnBoardingUiState,
    private val kind: Int,
) : () -> String {
    /**
     * Every branch checks valueEdited first, so a field the user has not touched shows blank
     * instead of its default.
     */
    override fun invoke() = when (kind) {
        0 -> if (profile.valueEdited.contains(EditedValue.BIRTHDAY)) {
            // The medium localized style follows the default locale.
            profile.birthDay.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
        } else ""
        1 -> if (profile.valueEdited.contains(EditedValue.HEIGHT)) {
            // Example: 180 cm with a non-centimetre unit becomes 180 / 2.54 ≈ 70.87 before r_2.p
            // and the unit's own formatting.
            val h = profile.height; val u = profile.heightUnit
            // height is held in centimetres; other units are shown in inches
            if (u == HeightUnit.CENTIMETERS) u.toStringWithValue(r_2.p(h)) else u.toStringWithValue(r_2.p(h / 2.54f))
        } else ""
        else -> if (profile.valueEdited.contains(EditedValue.WEIGHT)) {
            // Example: 70 kg with a non-kilogram unit becomes 70 * 2.205 = 154.35 before r_2.p.
            val w = profile.weight; val u = profile.weightUnit
            // weight is held in kilograms; other units are shown in pounds
            if (u == WeightUnit.KILOGRAMS) u.toStringWithValue(r_2.p(w)) else u.toStringWithValue(r_2.p(w * 2.205f))
        } else ""
    }
}
