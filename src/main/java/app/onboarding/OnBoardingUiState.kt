package app.onboarding

import com.fenbetia.chronosnba.presentation.feature.onboarding.PredefinedGoal

import accountcreation.BaseParcelable
import accountcreation.FlagParcelable
import app.auth3.PreferenceHolder
import app.review.DateBounds
import com.fenbetia.chronosnba.data.remote.network.enumeration.AppGalleryConfig
import android.os.Parcel
import android.os.Parcelable
import app.nba.parcel.TypedParcelCreator
import com.fenbetia.chronosnba.domain.model.enumeration.Gender
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import com.fenbetia.chronosnba.presentation.feature.onboarding.EditedValue
import java.time.LocalDate

/**
 * Parcelable onboarding form state. Every reference field is required, and the parcel layout is
 * fixed by writeToParcel.
 */
data class OnBoardingUiState(
    @JvmField val gender: Gender,
    @JvmField val height: Float,
    @JvmField val heightUnit: HeightUnit,
    @JvmField val weight: Float,
    @JvmField val weightUnit: WeightUnit,
    @JvmField val birthDay: LocalDate,
    @JvmField val steps: Int,
    @JvmField val isStepGoalSelected: Boolean,
    @JvmField val isPredefinedGoalSelected: Boolean,
    @JvmField val valueEdited: List<Any?>,
    @JvmField val accountCreationState: BaseParcelable,
) : Parcelable {

    /** The goals of the onboarding's predefined goal selector (not parcelled: always the same). */
    @JvmField
    val goalOptions: List<PredefinedGoal> = PredefinedGoal.OPTIONS

    /** The selector's goal that is picked: the one equal to [steps] once a predefined goal was chosen. */
    @JvmField
    val selectedGoal: PredefinedGoal? = if (isPredefinedGoalSelected) goalOptions.firstOrNull { it.steps == steps } else null

    /** The daily steps goal in force, shown by the selector's own-value chip. */
    @JvmField
    val goalValue: Int = steps

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        gender.writeToParcel(out, i)
        out.writeFloat(height)
        heightUnit.writeToParcel(out, i)
        out.writeFloat(weight)
        weightUnit.writeToParcel(out, i)
        // birthDay travels as a Serializable, not as separate date fields.
        out.writeSerializable(birthDay)
        out.writeInt(steps)
        // Booleans are written as 1 or 0 ints, so the reader must turn them back the same way.
        out.writeInt(if (isStepGoalSelected) 1 else 0)
        out.writeInt(if (isPredefinedGoalSelected) 1 else 0)
        // The count is written before the elements so the reader knows how many EditedValue
        // entries follow. An empty list writes only 0.
        out.writeInt(valueEdited.size)
        // Any element that is not an EditedValue fails this cast with ClassCastException.
        for (editedValue in valueEdited) {
            (editedValue as EditedValue).writeToParcel(out, i)
        }
        out.writeParcelable(accountCreationState, i)
    }

    companion object {
        /**
         * The form's first state: the stored gender (male when none or unknown), 180 cm, 80 kg, the
         * latest allowed birth date, a 5,000-step goal, nothing selected or edited, and the account
         * creation pending (FlagParcelable, shown as loading).
         */
        @JvmStatic
        fun initial(preferences: PreferenceHolder): OnBoardingUiState {
            val gender = when (preferences.preferences.secureStorage.getInt(AppGalleryConfig.GENDER, -1)) {
                0 -> Gender.MALE
                1 -> Gender.FEMALE
                2 -> Gender.OTHER
                else -> Gender.MALE
            }
            return OnBoardingUiState(
                gender, 180.0f, HeightUnit.CENTIMETERS, 80.0f, WeightUnit.KILOGRAMS,
                DateBounds.MAX_BIRTH_DATE, 5_000, false, false, emptyList(), FlagParcelable.INSTANCE,
            )
        }

        /**
         * The reader must consume fields in exactly the order writeToParcel writes them.
         */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<OnBoardingUiState> = TypedParcelCreator(17) as Parcelable.Creator<OnBoardingUiState>

        // Bits of i2 select the fields that are taken over from onBoardingUiState. There is no
        // argument for isPredefinedGoalSelected: it is copied only when bit 256 is set, otherwise
        // it becomes false.
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(onBoardingUiState: OnBoardingUiState, gender: Gender?, f: Float, heightUnit: HeightUnit?, f2: Float, weightUnit: WeightUnit?, localDate: LocalDate?, i: Int, z: Boolean, arrayList: List<Any?>?, baseParcelable: BaseParcelable?, i2: Int): OnBoardingUiState =
            OnBoardingUiState(
                (if ((i2 and 1) != 0) onBoardingUiState.gender else gender)!!,
                if ((i2 and 2) != 0) onBoardingUiState.height else f,
                (if ((i2 and 4) != 0) onBoardingUiState.heightUnit else heightUnit)!!,
                if ((i2 and 8) != 0) onBoardingUiState.weight else f2,
                (if ((i2 and 16) != 0) onBoardingUiState.weightUnit else weightUnit)!!,
                (if ((i2 and 32) != 0) onBoardingUiState.birthDay else localDate)!!,
                if ((i2 and 64) != 0) onBoardingUiState.steps else i,
                if ((i2 and 128) != 0) onBoardingUiState.isStepGoalSelected else z,
                if ((i2 and 256) != 0) onBoardingUiState.isPredefinedGoalSelected else false,
                (if ((i2 and 512) != 0) onBoardingUiState.valueEdited else arrayList)!!,
                (if ((i2 and 1024) != 0) onBoardingUiState.accountCreationState else baseParcelable)!!,
            )
    }
}
