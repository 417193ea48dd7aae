/*
 * Immutable value holding two buttons, each with a text, an icon id and a Function0 action.
 * Equality, hash and string form cover all six fields in the same first-then-second order. The
 * fields are written to a parcel in that same order, and the creator with code 25 reads them back.
 */
package app.timezone.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.nba.parcel.TypedParcelCreator;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import util.Checks;

import hashing.HashCombiner;

public final class DoubleButton extends ButtonModel {
    /**
     * Code 25 selects this type in the shared creator. Whatever reads the parcel must follow the
     * field order used in writeToParcel.
     */
    public static final Parcelable.Creator<DoubleButton> CREATOR = new TypedParcelCreator(25);
    public final Function0 firstAction;
    public final String firstText;
    public final int firstIcon;
    public final Function0 secondAction;
    public final String secondText;
    public final int secondIcon;

    /**
     * Texts and actions must be non-null; icon ids may be any int, including 0.
     */
    public DoubleButton(String text1, int icon1, Function0 action1, String text2, int icon2, Function0 action2) {
        super();
        Checks.checkNotNullParameter(text1, "text1");
        Checks.checkNotNullParameter(action1, "action1");
        Checks.checkNotNullParameter(text2, "text2");
        Checks.checkNotNullParameter(action2, "action2");
        this.firstText = text1;
        this.firstIcon = icon1;
        this.firstAction = action1;
        this.secondText = text2;
        this.secondIcon = icon2;
        this.secondAction = action2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleButton)) {
            return false;
        }
        DoubleButton doubleButton = (DoubleButton) obj;
        // Actions are compared through areEqual, so two buttons match only if their action objects
        // are equal by their own equals, which for most lambdas means the same instance.
        if (!Checks.areEqual(this.firstText, doubleButton.firstText) || this.firstIcon != doubleButton.firstIcon || !Checks.areEqual(this.firstAction, doubleButton.firstAction) || !Checks.areEqual(this.secondText, doubleButton.secondText) || this.secondIcon != doubleButton.secondIcon || !Checks.areEqual(this.secondAction, doubleButton.secondAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into one hash in the order text1, icon1, action1, text2, icon2,
        // action2, passing 31 as the multiplier at each step. The nested calls read from the
        // inside out.
        return this.secondAction.hashCode() + HashCombiner.addInt(this.secondIcon, HashCombiner.addString(this.secondText, (this.firstAction.hashCode() + HashCombiner.addInt(this.firstIcon, this.firstText.hashCode() * 31, 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DoubleButton(text1=");
        sb.append(this.firstText);
        sb.append(", icon1=");
        sb.append(this.firstIcon);
        sb.append(", action1=");
        sb.append(this.firstAction);
        sb.append(", text2=");
        sb.append(this.secondText);
        sb.append(", icon2=");
        sb.append(this.secondIcon);
        sb.append(", action2=");
        return sb.append(this.secondAction).append(")").toString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.firstText);
        parcel.writeInt(this.firstIcon);
        // Each action must implement Serializable, or this cast throws ClassCastException before
        // anything more is written.
        parcel.writeSerializable((Serializable) this.firstAction);
        parcel.writeString(this.secondText);
        parcel.writeInt(this.secondIcon);
        parcel.writeSerializable((Serializable) this.secondAction);
    }
}
