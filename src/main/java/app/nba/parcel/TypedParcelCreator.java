/*
 * Rebuilds any of thirty Parcelable types from a Parcel, choosing the type by the int given at
 * construction; NbaTiles and NbaVenue, for example, keep instances with indexes 0 and 1 as their
 * CREATOR. createFromParcel reads fields in the order that type's writer put them, and newArray
 * returns a typed array for the same index. Indexes 0 to 28 are matched explicitly, and every
 * other value, negatives included, falls through to Alarm in both switches. The two switches must
 * therefore keep identical mappings.
 */
package app.nba.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.functions.Function0;
import app.alarm2.Alarm;
import app.onboarding.OnBoardingUiState;
import app.reportissue.ReportAnIssueUiState;
import app.settings.Backlight;
import app.timezone.ui.CancelButton;
import app.timezone.ui.DoubleButton;
import app.timezone.ui.OkButton;
import app.timezone.ui.QuadrupleButton;
import app.timezone.ui.SingleButton;
import app.timezone.ui.TitleButton;
import app.watch.Country;
import accountcreation.BaseParcelable;
import accountcreation.CountParcelable;
import accountcreation.FlagParcelable;
import accountcreation.UnitParcelable;
import kotlin.jvm.internal.Intrinsics;
import onboarding.lambdas.CountrySelection;

import com.fenbetia.chronosnba.domain.model.enumeration.Gender;
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit;
import com.fenbetia.chronosnba.domain.model.nba.PlayoffStatus;
import com.fenbetia.chronosnba.domain.model.settings.AlarmLevel;
import com.fenbetia.chronosnba.domain.model.settings.AlarmMelody;
import com.fenbetia.chronosnba.domain.model.settings.BacklightIntensity;
import com.fenbetia.chronosnba.domain.model.settings.Language;
import com.fenbetia.chronosnba.domain.model.settings.LanguageFont;
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean;
import com.fenbetia.chronosnba.domain.model.settings.OffOnNumber;
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation;
import com.fenbetia.chronosnba.domain.model.settings.SettingMode;
import com.fenbetia.chronosnba.domain.model.settings.SupportedAppLanguage;
import com.fenbetia.chronosnba.domain.model.settings.VibrationPattern;
import com.fenbetia.chronosnba.presentation.feature.onboarding.EditedValue;
import app.alarm2.Alarm.AlarmStatus;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.UUID;

// Shared Parcelable.Creator; the type index selects which class is read and which array is created.
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and never changed, so each creator instance produces only one
     * type.
     */
    public final int type;

    public TypedParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Java evaluates constructor arguments left to right, so where reads are written inline,
        // argument position equals parcel order. Where a constructor takes its values in a
        // different order, the values are read into locals first.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Mirrors NbaTiles.writeToParcel. The season is read without a flag, then the
                // team, last game and next game each sit behind a 0/1 int. The next game is read
                // last, inside the constructor call.
                NbaSeason createFromParcel = NbaSeason.CREATOR.createFromParcel(parcel);
                NbaTeamInformation createFromParcel2 = parcel.readInt() == 0 ? null : NbaTeamInformation.CREATOR.createFromParcel(parcel);
                NbaGame createFromParcel3 = parcel.readInt() == 0 ? null : NbaGame.CREATOR.createFromParcel(parcel);
                return new NbaTiles(createFromParcel, createFromParcel2, createFromParcel3, parcel.readInt() == 0 ? null : NbaGame.CREATOR.createFromParcel(parcel));
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The id comes back through Java deserialization and is cast to UUID, then the
                // name and city are read in the order they were written.
                return new NbaVenue((UUID) parcel.readSerializable(), parcel.readString(), parcel.readString());
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Enums travel by name, as in the other valueOf cases. valueOf throws
                // IllegalArgumentException for a name the enum lacks and NullPointerException for
                // a null string.
                return PlayoffStatus.valueOf(parcel.readString());
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Nineteen strings are read in constructor order. The reads are purely positional,
                // so one missing or extra write on the other side shifts every later field.
                return new StatisticsTeam(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return AlarmLevel.valueOf(parcel.readString());
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return AlarmMelody.valueOf(parcel.readString());
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The intensity is rebuilt through BacklightIntensity's own creator. A boolean
                // follows, stored as an int where any nonzero value means true.
                return new Backlight(BacklightIntensity.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return BacklightIntensity.valueOf(parcel.readString());
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return Language.valueOf(parcel.readString());
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return LanguageFont.valueOf(parcel.readString());
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return OffOnBoolean.valueOf(parcel.readString());
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return OffOnNumber.valueOf(parcel.readString());
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return OffOnWithValidation.valueOf(parcel.readString());
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return SettingMode.valueOf(parcel.readString());
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return SupportedAppLanguage.valueOf(parcel.readString());
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return VibrationPattern.valueOf(parcel.readString());
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return EditedValue.valueOf(parcel.readString());
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The fixed-order head of the onboarding state is gender, a float, height unit, a
                // float, weight unit, a serialized LocalDate, an int and two int-coded booleans;
                // the list and a nested Parcelable come after it.
                Gender createFromParcel4 = Gender.CREATOR.createFromParcel(parcel);
                float readFloat = parcel.readFloat();
                HeightUnit createFromParcel5 = HeightUnit.CREATOR.createFromParcel(parcel);
                float readFloat2 = parcel.readFloat();
                WeightUnit createFromParcel6 = WeightUnit.CREATOR.createFromParcel(parcel);
                LocalDate localDate = (LocalDate) parcel.readSerializable();
                int readInt = parcel.readInt();
                boolean z = parcel.readInt() != 0;
                boolean z2 = parcel.readInt() != 0;
                // A count precedes the EditedValue items. A count of 0 yields an empty list, and a
                // negative count makes the ArrayList constructor throw IllegalArgumentException
                // before the loop runs.
                int readInt2 = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt2);
                int i = 0;
                while (i != readInt2) {
                    arrayList.add(EditedValue.CREATOR.createFromParcel(parcel));
                    i++;
                }
                // The trailing nested Parcelable is resolved with OnBoardingUiState's class loader
                // and cast to BaseParcelable.
                return new OnBoardingUiState(createFromParcel4, readFloat, createFromParcel5, readFloat2, createFromParcel6, localDate, readInt, z, z2, arrayList, (BaseParcelable) parcel.readParcelable(OnBoardingUiState.class.getClassLoader()));
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                // The selected country is optional and sits behind a 0/1 flag. The list after it
                // is counted the same way as in case 17, so a count of 2 reads exactly two Country
                // records.
                Country createFromParcel7 = parcel.readInt() == 0 ? null : Country.CREATOR.createFromParcel(parcel);
                int readInt3 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt3);
                int i2 = 0;
                while (i2 != readInt3) {
                    arrayList2.add(Country.CREATOR.createFromParcel(parcel));
                    i2++;
                }
                return new CountrySelection(readString, readString2, createFromParcel7, arrayList2);
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The one int read here is discarded, and the shared INSTANCE is returned instead
                // of a new object. Cases 20, 21, 23 and 24 follow the same pattern.
                parcel.readInt();
                return UnitParcelable.INSTANCE;
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return FlagParcelable.INSTANCE;
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return CountParcelable.INSTANCE;
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The fourth argument is a nullable Boolean sent as up to two ints. A 0 gives null
                // and skips the second read; 1 then 0 gives FALSE; 1 then 1 gives TRUE. The last
                // two arguments are plain int-coded booleans.
                return new ReportAnIssueUiState(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() != 0, parcel.readInt() != 0);
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return OkButton.INSTANCE;
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return CancelButton.INSTANCE;
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Each button is read as a label string, an int and a Function0 callback restored
                // by deserialization, so the callbacks must be written as Serializable objects.
                // QuadrupleButton repeats this three-field group four times.
                return new DoubleButton(parcel.readString(), parcel.readInt(), (Function0) parcel.readSerializable(), parcel.readString(), parcel.readInt(), (Function0) parcel.readSerializable());
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new QuadrupleButton(parcel.readString(), parcel.readInt(), (Function0) parcel.readSerializable(), parcel.readString(), parcel.readInt(), (Function0) parcel.readSerializable(), parcel.readString(), parcel.readInt(), (Function0) parcel.readSerializable(), parcel.readString(), parcel.readInt(), (Function0) parcel.readSerializable());
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The label is read before the int, but SingleButton takes the int first, so
                // locals keep the reads in parcel order.
                String readString3 = parcel.readString();
                int readInt4 = parcel.readInt();
                return new SingleButton(readInt4, readString3, (Function0) parcel.readSerializable());
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // TitleButton is read as a string, a deserialized callback, then a second string.
                return new TitleButton(parcel.readString(), (Function0) parcel.readSerializable(), parcel.readString());
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Any index outside 0 to 28 lands here and reads an Alarm. The status is an enum
                // passed by name, and the final field is an optional Integer behind a 0/1 flag.
                return new Alarm(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), AlarmStatus.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // This switch must map each index to the same class as createFromParcel. i is the
        // requested array length, and the default branch again covers every unmatched index with
        // Alarm.
        switch (this.type) {
            case 0:
                return new NbaTiles[i];
            case 1:
                return new NbaVenue[i];
            case 2:
                return new PlayoffStatus[i];
            case 3:
                return new StatisticsTeam[i];
            case 4:
                return new AlarmLevel[i];
            case 5:
                return new AlarmMelody[i];
            case 6:
                return new Backlight[i];
            case 7:
                return new BacklightIntensity[i];
            case 8:
                return new Language[i];
            case 9:
                return new LanguageFont[i];
            case 10:
                return new OffOnBoolean[i];
            case 11:
                return new OffOnNumber[i];
            case 12:
                return new OffOnWithValidation[i];
            case 13:
                return new SettingMode[i];
            case 14:
                return new SupportedAppLanguage[i];
            case 15:
                return new VibrationPattern[i];
            case 16:
                return new EditedValue[i];
            case 17:
                return new OnBoardingUiState[i];
            case 18:
                return new CountrySelection[i];
            case 19:
                return new UnitParcelable[i];
            case 20:
                return new FlagParcelable[i];
            case 21:
                return new CountParcelable[i];
            case 22:
                return new ReportAnIssueUiState[i];
            case 23:
                return new OkButton[i];
            case 24:
                return new CancelButton[i];
            case 25:
                return new DoubleButton[i];
            case 26:
                return new QuadrupleButton[i];
            case 27:
                return new SingleButton[i];
            case 28:
                return new TitleButton[i];
            default:
                return new Alarm[i];
        }
    }
}
