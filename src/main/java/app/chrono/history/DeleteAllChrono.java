/*
 * One DateRangeState case describing a delete-all prompt: button text, description, and the action
 * to run as a no-argument function. equals compares all three fields, and hashCode combines them
 * in the order button text, action, description.
 */
package app.chrono.history;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class DeleteAllChrono extends DateRangeState {
    public final String buttonText;
    public final Function0 action;
    public final String description;

    /**
     * Parameters run button text, action, description. No field is null-checked, but hashCode
     * calls hashCode on every field, so a null in any field makes hashCode throw
     * NullPointerException.
     */
    public DeleteAllChrono(String str, DeleteAllAlertAction alertAction, String str2) {
        this.buttonText = str;
        this.action = alertAction;
        this.description = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAllChrono)) {
            return false;
        }
        DeleteAllChrono deleteAllChrono = (DeleteAllChrono) obj;
        if (!Intrinsics.areEqual(this.buttonText, deleteAllChrono.buttonText)) {
            return false;
        }
        // The action is compared with its own equals, so two prompts match only when their action
        // objects are equal by that type's rule.
        if (!Intrinsics.areEqual(this.action, deleteAllChrono.action)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, deleteAllChrono.description);
    }

    @Override
    public final int hashCode() {
        // Computed as ((buttonText * 31 + action) * 31) + description. For example, hashes 1, 2
        // and 3 give (31 + 2) * 31 + 3 = 1026.
        return this.description.hashCode() + ((this.action.hashCode() + (this.buttonText.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendWithSuffix(new StringBuilder("DeleteAllChrono(buttonText=").append(this.buttonText).append(", action=").append(this.action).append(", description="), this.description, ")");
    }
}
