/*
 * Immutable model of a single titled button with button text, a Function0 action and a
 * description. Equality and hashing cover all three fields. The parcel layout follows the
 * constructor order of text, action and description, and the creator with code 28 reads it back.
 */
package app.timezone.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.nba.parcel.TypedParcelCreator;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import util.Checks;

import hashing.HashCombiner;

public final class TitleButton extends ButtonModel {
    /**
     * Code 28 selects this type in the shared TypedParcelCreator.
     */
    public static final Parcelable.Creator<TitleButton> CREATOR = new TypedParcelCreator(28);
    public final Function0 action;
    public final String buttonText;
    public final String description;

    /**
     * All three arguments must be non-null.
     */
    public TitleButton(String buttonText, Function0 action, String description) {
        super();
        Checks.checkNotNullParameter(buttonText, "buttonText");
        Checks.checkNotNullParameter(action, "action");
        Checks.checkNotNullParameter(description, "description");
        this.buttonText = buttonText;
        this.action = action;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleButton)) {
            return false;
        }
        TitleButton titleButton = (TitleButton) obj;
        // The action is compared by its own equals, so separate lambda instances make two models
        // unequal.
        if (!Checks.areEqual(this.buttonText, titleButton.buttonText) || !Checks.areEqual(this.action, titleButton.action) || !Checks.areEqual(this.description, titleButton.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is description + 31 × (action + 31 × buttonText). For example, with hashes 1, 2
        // and 3, that gives 3 + 31 × (2 + 31) = 1026.
        return this.description.hashCode() + ((this.action.hashCode() + (this.buttonText.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TitleButton(buttonText=");
        sb.append(this.buttonText);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", description=");
        return HashCombiner.appendAndBuild(sb, this.description, ")");
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.buttonText);
        // The action must be Serializable, or this cast throws ClassCastException after the button
        // text has been written.
        parcel.writeSerializable((Serializable) this.action);
        parcel.writeString(this.description);
    }
}
