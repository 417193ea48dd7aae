/*
 * Immutable value holding four buttons, each with a text, an icon id and a Function0 action, for
 * twelve fields in all. Equality, hashing, the string form and parceling all walk the buttons in
 * order from first to fourth, taking text, icon and then action within each button. The creator
 * with code 26 rebuilds instances from that layout, so any change to the field order has to be
 * made in writeToParcel and on the reading side together.
 */
package app.timezone.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.nba.parcel.TypedParcelCreator;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import util.Checks;

import hashing.HashCombiner;

public final class QuadrupleButton extends ButtonModel {
    /**
     * Code 26 selects this type in the shared TypedParcelCreator.
     */
    public static final Parcelable.Creator<QuadrupleButton> CREATOR = new TypedParcelCreator(26);
    /**
     * Fields are declared alphabetically here, but every method orders them by button number.
     */
    public final Function0 firstAction;
    public final String firstText;
    public final int firstIcon;
    public final Function0 fourthAction;
    public final String fourthText;
    public final int fourthIcon;
    public final Function0 secondAction;
    public final String secondText;
    public final int secondIcon;
    public final Function0 thirdAction;
    public final String thirdText;
    public final int thirdIcon;

    /**
     * Parameters come in triples of text, icon and action for buttons one to four. All texts and
     * actions must be non-null; icons are unchecked.
     */
    public QuadrupleButton(String text1, int icon1, Function0 action1, String text2, int icon2, Function0 action2, String text3, int icon3, Function0 action3, String text4, int icon4, Function0 action4) {
        super();
        Checks.checkNotNullParameter(text1, "text1");
        Checks.checkNotNullParameter(action1, "action1");
        Checks.checkNotNullParameter(text2, "text2");
        Checks.checkNotNullParameter(action2, "action2");
        Checks.checkNotNullParameter(text3, "text3");
        Checks.checkNotNullParameter(action3, "action3");
        Checks.checkNotNullParameter(text4, "text4");
        Checks.checkNotNullParameter(action4, "action4");
        this.firstText = text1;
        this.firstIcon = icon1;
        this.firstAction = action1;
        this.secondText = text2;
        this.secondIcon = icon2;
        this.secondAction = action2;
        this.thirdText = text3;
        this.thirdIcon = icon3;
        this.thirdAction = action3;
        this.fourthText = text4;
        this.fourthIcon = icon4;
        this.fourthAction = action4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadrupleButton)) {
            return false;
        }
        QuadrupleButton quadrupleButton = (QuadrupleButton) obj;
        // Compares all twelve fields and stops at the first mismatch. Actions use their own
        // equals, so distinct but identical lambdas make two buttons unequal.
        if (!Checks.areEqual(this.firstText, quadrupleButton.firstText) || this.firstIcon != quadrupleButton.firstIcon || !Checks.areEqual(this.firstAction, quadrupleButton.firstAction) || !Checks.areEqual(this.secondText, quadrupleButton.secondText) || this.secondIcon != quadrupleButton.secondIcon || !Checks.areEqual(this.secondAction, quadrupleButton.secondAction) || !Checks.areEqual(this.thirdText, quadrupleButton.thirdText) || this.thirdIcon != quadrupleButton.thirdIcon || !Checks.areEqual(this.thirdAction, quadrupleButton.thirdAction) || !Checks.areEqual(this.fourthText, quadrupleButton.fourthText) || this.fourthIcon != quadrupleButton.fourthIcon || !Checks.areEqual(this.fourthAction, quadrupleButton.fourthAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds one hash by folding each button's text, icon and action in turn, from the first
        // button outward, with 31 as the multiplier at every step. The innermost call starts from
        // the first text's hash times 31.
        return this.fourthAction.hashCode() + HashCombiner.addInt(this.fourthIcon, HashCombiner.addString(this.fourthText, (this.thirdAction.hashCode() + HashCombiner.addInt(this.thirdIcon, HashCombiner.addString(this.thirdText, (this.secondAction.hashCode() + HashCombiner.addInt(this.secondIcon, HashCombiner.addString(this.secondText, (this.firstAction.hashCode() + HashCombiner.addInt(this.firstIcon, this.firstText.hashCode() * 31, 31)) * 31, 31), 31)) * 31, 31), 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The labels use the constructor parameter names text1 to action4, not the field names.
        StringBuilder sb = new StringBuilder("QuadrupleButton(text1=");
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
        sb.append(this.secondAction);
        sb.append(", text3=");
        sb.append(this.thirdText);
        sb.append(", icon3=");
        sb.append(this.thirdIcon);
        sb.append(", action3=");
        sb.append(this.thirdAction);
        sb.append(", text4=");
        sb.append(this.fourthText);
        sb.append(", icon4=");
        sb.append(this.fourthIcon);
        sb.append(", action4=");
        return sb.append(this.fourthAction).append(")").toString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes twelve values: a string, an int and a serialized action for each button in turn.
        Checks.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.firstText);
        parcel.writeInt(this.firstIcon);
        // Every action must be Serializable, or this cast throws ClassCastException partway
        // through writing the parcel.
        parcel.writeSerializable((Serializable) this.firstAction);
        parcel.writeString(this.secondText);
        parcel.writeInt(this.secondIcon);
        parcel.writeSerializable((Serializable) this.secondAction);
        parcel.writeString(this.thirdText);
        parcel.writeInt(this.thirdIcon);
        parcel.writeSerializable((Serializable) this.thirdAction);
        parcel.writeString(this.fourthText);
        parcel.writeInt(this.fourthIcon);
        parcel.writeSerializable((Serializable) this.fourthAction);
    }
}
