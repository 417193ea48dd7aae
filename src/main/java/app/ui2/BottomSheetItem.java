/*
 * Immutable value for one bottom-sheet entry, holding an icon id, its text and the action to run,
 * with equality and hashing over all three fields.
 */
package app.ui2;

import hashing.HashCombiner;
public final class BottomSheetItem {

    public final int icon;
    public final String text;
    public final kotlin.jvm.functions.Function0 action;


    /**
     * text and action go through dl.b_2.m with their parameter names before any field is set. icon
     * is a plain int and is stored as given.
     */
    public BottomSheetItem(final int icon, String text, kotlin.jvm.functions.Function0 action) {
        dl.b_2.m(text, "text");
        dl.b_2.m(action, "action");

        this.text = text;
        this.icon = icon;
        this.action = action;

        return;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomSheetItem)) {
            return false;
        }
        BottomSheetItem backingField = (BottomSheetItem) other;
        String text = backingField.text;

        // Fields are compared in the order text, icon, action, and the first mismatch returns
        // false.
        if (!dl.b_2.e(this.text, text)) {
            return false;
        }
        if (this.icon != backingField.icon) {
            return false;
        }
        if (!dl.b_2.e(this.action, backingField.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal items hash alike. A field added to one of
        // the two methods must be added to the other.
        return this.action.hashCode() + HashCombiner.combineInts(this.icon, this.text.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder context = new StringBuilder("BottomSheetItem(text=");
        context.append(this.text);
        context.append(", icon=");
        context.append(this.icon);
        context.append(", action=");
        context.append(this.action);
        context.append(')');
        return context.toString();
    }
}
