/*
 * WatchNameChangeEvent carrying the entered name text; two events are equal when dl.b_2.e accepts
 * their nameText, hashCode uses the text's own hash, and toString prints the text in parentheses.
 */
package app.mywatch;

import hashing.HashCombiner;
public final class WatchNameChangeOnDone implements WatchNameChangeEvent {
    public final String nameText;

    public WatchNameChangeOnDone(String nameText) {
        this.nameText = nameText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchNameChangeOnDone)) {
            return false;
        }
        return dl.b_2.e(this.nameText, ((WatchNameChangeOnDone) obj).nameText);
    }

    @Override
    public final int hashCode() {
        // nameText must be non-null for hashCode to work.
        return this.nameText.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendField(new StringBuilder("WatchNameChangeOnDone(nameText="), this.nameText, ")");
    }
}
