/*
 * Immutable model of one button with an icon id, a text and a Function0 action. It has value
 * equality over all three fields and a string form. The parcel layout is text, icon, action, read
 * back through the creator with code 27.
 */
package app.timezone.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.nba.parcel.TypedParcelCreator;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import util.Checks;

import hashing.HashCombiner;

public final class SingleButton extends ButtonModel {
    /**
     * Code 27 selects this type in the shared TypedParcelCreator.
     */
    public static final Parcelable.Creator<SingleButton> CREATOR = new TypedParcelCreator(27);
    public final Function0 action;
    public final int icon;
    public final String text;

    /**
     * The constructor takes icon first, but the parcel writes text first. Any reader has to follow
     * writeToParcel, not this parameter order.
     */
    public SingleButton(int icon, String text, Function0 action) {
        super();
        Checks.checkNotNullParameter(text, "text");
        Checks.checkNotNullParameter(action, "action");
        this.text = text;
        this.icon = icon;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleButton)) {
            return false;
        }
        SingleButton singleButton = (SingleButton) obj;
        // The action is compared by its own equals, so two buttons built with separate lambda
        // instances usually differ.
        if (!Checks.areEqual(this.text, singleButton.text) || this.icon != singleButton.icon || !Checks.areEqual(this.action, singleButton.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the text hash times 31 with the icon, passing 31 again, then adds the action's
        // hash.
        return this.action.hashCode() + HashCombiner.addInt(this.icon, this.text.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SingleButton(text=");
        sb.append(this.text);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", action=");
        return sb.append(this.action).append(")").toString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.text);
        parcel.writeInt(this.icon);
        // The action must be Serializable, or this cast throws ClassCastException after text and
        // icon are written.
        parcel.writeSerializable((Serializable) this.action);
    }
}
