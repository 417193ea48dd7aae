/*
 * Describes one navigation action whose resource id is fixed and whose only argument is a title
 * string. Equality, hashing and text form all depend on the title alone.
 */
package brireno;

import android.os.Bundle;

import checks.Checks;

import com.tissotwatches.smartwatch.solar.R;

import hashing.HashCombiner;
import androidx.navigation.NavDirections;


public final class DalveTorNavAction implements NavDirections {
    public final int actionId;
    public final String welnoLiaTitle;

    /**
     * Rejects a null title through Checks before storing it. Every instance gets the same action
     * id, so the title is the only value that varies.
     */
    public DalveTorNavAction(String str) {
        Checks.checkNotNullParameter(str, "welnoLiaTitle");
        this.welnoLiaTitle = str;
        this.actionId = R.id.action_welnoLiaListFragment_to_dalveTorFragment;
    }

    @Override
    public final Bundle getArguments() {
        // Each call builds a new Bundle, so callers never share one argument object.
        Bundle bundle = new Bundle();
        // The title must be read back from the Bundle with the same "welnoLiaTitle" key.
        bundle.putString("welnoLiaTitle", this.welnoLiaTitle);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalveTorNavAction)) {
            return false;
        }
        // actionId is left out because the constructor gives every instance the same value.
        return Checks.areEqual(this.welnoLiaTitle, ((DalveTorNavAction) obj).welnoLiaTitle);
    }

    public final int hashCode() {
        return this.welnoLiaTitle.hashCode();
    }

    public final String toString() {
        return HashCombiner.appendStringAndClose(new StringBuilder("ActionWelnoLiaListFragmentToDalveTorFragment(welnoLiaTitle="), this.welnoLiaTitle, ")");
    }
}
