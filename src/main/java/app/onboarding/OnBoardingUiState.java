package app.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import accountcreation.BaseParcelable;
import ag.sportradar.mobile.widgets.us.data.model.ModelTextUtils;
import com.fenbetia.chronosnba.domain.model.enumeration.Gender;
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit;
import com.fenbetia.chronosnba.presentation.feature.onboarding.EditedValue;
import hashing.HashCombiner;
import strings.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import app.nba.parcel.TypedParcelCreator;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable onboarding form state. Every reference field is required, and the parcel layout is
 * fixed by writeToParcel.
 */
public final class OnBoardingUiState implements Parcelable {

    /**
     * The reader must consume fields in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<OnBoardingUiState> CREATOR = new TypedParcelCreator(17);

    public final Gender gender;

    public final float height;

    public final HeightUnit heightUnit;

    public final float weight;

    public final WeightUnit weightUnit;

    public final LocalDate birthDay;

    public final int steps;

    public final boolean isStepGoalSelected;

    public final boolean isPredefinedGoalSelected;

    public final List valueEdited;

    public final BaseParcelable accountCreationState;

    public OnBoardingUiState(Gender gender, float height, HeightUnit heightUnit, float weight, WeightUnit weightUnit,
            LocalDate birthDay, int steps, boolean z, boolean z2, List list, BaseParcelable accountCreationState) {
        // All reference fields must be non-null; only the floats, steps and the two flags are
        // primitives.
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(heightUnit, "heightUnit");
        Intrinsics.checkNotNullParameter(weightUnit, "weightUnit");
        Intrinsics.checkNotNullParameter(birthDay, "birthDay");
        Intrinsics.checkNotNullParameter(list, "valueEdited");
        Intrinsics.checkNotNullParameter(accountCreationState, "accountCreationState");

        this.gender = gender;
        this.height = height;
        this.heightUnit = heightUnit;
        this.weight = weight;
        this.weightUnit = weightUnit;
        this.birthDay = birthDay;
        this.steps = steps;
        this.isStepGoalSelected = z;
        this.isPredefinedGoalSelected = z2;
        this.valueEdited = list;
        this.accountCreationState = accountCreationState;
    }

    // Bits of i2 select the fields that are taken over from onBoardingUiState.
    public static OnBoardingUiState copy$default(OnBoardingUiState onBoardingUiState, Gender gender, float f, HeightUnit heightUnit, float f2, WeightUnit weightUnit, LocalDate localDate, int i, boolean z, ArrayList arrayList, BaseParcelable baseParcelable, int i2) {
        Gender gender2 = (i2 & 1) != 0 ? onBoardingUiState.gender : gender;
        float f3 = (i2 & 2) != 0 ? onBoardingUiState.height : f;
        HeightUnit heightUnit2 = (i2 & 4) != 0 ? onBoardingUiState.heightUnit : heightUnit;
        float f4 = (i2 & 8) != 0 ? onBoardingUiState.weight : f2;
        WeightUnit weightUnit2 = (i2 & 16) != 0 ? onBoardingUiState.weightUnit : weightUnit;
        LocalDate localDate2 = (i2 & 32) != 0 ? onBoardingUiState.birthDay : localDate;
        int i3 = (i2 & 64) != 0 ? onBoardingUiState.steps : i;
        boolean z2 = (i2 & 128) != 0 ? onBoardingUiState.isStepGoalSelected : z;
        // There is no argument for this flag. It is copied only when bit 256 is set; otherwise it
        // becomes false.
        boolean z3 = (i2 & 256) != 0 ? onBoardingUiState.isPredefinedGoalSelected : false;
        List editedValues = (i2 & 512) != 0 ? onBoardingUiState.valueEdited : arrayList;
        BaseParcelable baseParcelable2 = (i2 & 1024) != 0 ? onBoardingUiState.accountCreationState : baseParcelable;

        // Throws NullPointerException on a null source even when no bit asks for its fields.
        onBoardingUiState.getClass();
        // The merged values are checked here, so a null argument passes only when its bit takes
        // the source's value.
        Intrinsics.checkNotNullParameter(gender2, "gender");
        Intrinsics.checkNotNullParameter(heightUnit2, "heightUnit");
        Intrinsics.checkNotNullParameter(weightUnit2, "weightUnit");
        Intrinsics.checkNotNullParameter(localDate2, "birthDay");
        Intrinsics.checkNotNullParameter(editedValues, "valueEdited");
        Intrinsics.checkNotNullParameter(baseParcelable2, "accountCreationState");

        return new OnBoardingUiState(gender2, f3, heightUnit2, f4, weightUnit2, localDate2, i3, z2, z3, editedValues, baseParcelable2);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBoardingUiState)) {
            return false;
        }
        OnBoardingUiState onBoardingUiState = (OnBoardingUiState) obj;
        // Float.compare makes NaN equal to NaN but keeps 0.0f and -0.0f distinct, unlike ==.
        if (this.gender != onBoardingUiState.gender || Float.compare(this.height, onBoardingUiState.height) != 0 || this.heightUnit != onBoardingUiState.heightUnit || Float.compare(this.weight, onBoardingUiState.weight) != 0 || this.weightUnit != onBoardingUiState.weightUnit || !Intrinsics.areEqual(this.birthDay, onBoardingUiState.birthDay) || this.steps != onBoardingUiState.steps || this.isStepGoalSelected != onBoardingUiState.isStepGoalSelected || this.isPredefinedGoalSelected != onBoardingUiState.isPredefinedGoalSelected) {
            return false;
        }
        return Intrinsics.areEqual(this.valueEdited, onBoardingUiState.valueEdited) && Intrinsics.areEqual(this.accountCreationState, onBoardingUiState.accountCreationState);
    }

    public final int hashCode() {
        int result = this.gender.hashCode() * 31;
        result = StringBuilderHelper.hashFloat(this.height, result, 31);
        result = (this.heightUnit.hashCode() + result) * 31;
        result = StringBuilderHelper.hashFloat(this.weight, result, 31);
        result = (this.weightUnit.hashCode() + result) * 31;
        result = (this.birthDay.hashCode() + result) * 31;
        result = HashCombiner.hashCombineInt(this.steps, result, 31);
        result = (result + (this.isStepGoalSelected ? 1 : 0)) * 31;
        result = (result + (this.isPredefinedGoalSelected ? 1 : 0)) * 31;
        result = ModelTextUtils.hashCombine(this.valueEdited, result, 31);
        // The last field is added without a further multiply by 31.
        return this.accountCreationState.hashCode() + result;
    }

    public final String toString() {
        return "OnBoardingUiState(gender=" + this.gender + ", height=" + this.height + ", heightUnit=" + this.heightUnit + ", weight=" + this.weight + ", weightUnit=" + this.weightUnit + ", birthDay=" + this.birthDay + ", steps=" + this.steps + ", isStepGoalSelected=" + this.isStepGoalSelected + ", isPredefinedGoalSelected=" + this.isPredefinedGoalSelected + ", valueEdited=" + this.valueEdited + ", accountCreationState=" + this.accountCreationState + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.gender.writeToParcel(out, i);
        out.writeFloat(this.height);
        this.heightUnit.writeToParcel(out, i);
        out.writeFloat(this.weight);
        this.weightUnit.writeToParcel(out, i);
        // birthDay travels as a Serializable, not as separate date fields.
        out.writeSerializable(this.birthDay);
        out.writeInt(this.steps);
        // Booleans are written as 1 or 0 ints, so the reader must turn them back the same way.
        out.writeInt(this.isStepGoalSelected ? 1 : 0);
        out.writeInt(this.isPredefinedGoalSelected ? 1 : 0);
        // The count is written before the elements so the reader knows how many EditedValue
        // entries follow. An empty list writes only 0.
        out.writeInt(this.valueEdited.size());
        // Any element that is not an EditedValue fails this cast with ClassCastException.
        for (EditedValue editedValue : (List<EditedValue>) this.valueEdited) {
            editedValue.writeToParcel(out, i);
        }
        out.writeParcelable(this.accountCreationState, i);
    }
}
