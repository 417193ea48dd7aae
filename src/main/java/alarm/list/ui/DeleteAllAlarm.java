/*
 * Value type for the delete-all action. It holds the button text, the callback to run and a
 * description, and compares and hashes over all three.
 */
package alarm.list.ui;

import kotlin.jvm.functions.Function0;

import hashing.HashCombiner;
import util.Checks;

public final class DeleteAllAlarm extends AlarmListAction {
    public final String buttonText;
    /**
     * Typed as Function0, so the DeleteAllAlarmsAction given to the constructor is stored as a
     * plain no-argument callback. Equality on it is whatever that object's equals gives.
     */
    public final Function0 action;
    public final String description;

    public DeleteAllAlarm(String buttonText, DeleteAllAlarmsAction action, String description) {
        this.buttonText = buttonText;
        this.action = action;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAllAlarm)) {
            return false;
        }
        DeleteAllAlarm deleteAllAlarm = (DeleteAllAlarm) obj;
        return Checks.areEqual(this.buttonText, deleteAllAlarm.buttonText) && Checks.areEqual(this.action, deleteAllAlarm.action) && Checks.areEqual(this.description, deleteAllAlarm.description);
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes as (buttonText * 31 + action) * 31 + description. If all three
        // hash to 1, the result is 32 * 31 + 1 = 993. Each field must be non-null for this to run.
        return this.description.hashCode() + ((this.action.hashCode() + (this.buttonText.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteAllAlarm(buttonText=");
        sb.append(this.buttonText);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", description=");
        return HashCombiner.appendAndBuild(sb, this.description, ")");
    }
}
