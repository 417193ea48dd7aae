/*
 * Navigation action that carries one chrono identifier, which may be null, to the destination of a
 * fixed action id; a navigator reads getActionId for the route and getArguments for the data.
 * Equality and hashing depend only on chronoId, so two actions with the same id compare equal, and
 * so do two with null ids.
 */
package app.chrono.history;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;


public final class ActionChronoHistoryToChronoList implements NavDirections {
    public final String chronoId;

    public ActionChronoHistoryToChronoList(String str) {
        this.chronoId = str;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null chronoId is still stored under the key "chronoId", as a null value.
        bundle.putString("chronoId", this.chronoId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_chronoHistoryFragment_to_chronoListFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionChronoHistoryToChronoList)) {
            return false;
        }
        return Intrinsics.areEqual(this.chronoId, ((ActionChronoHistoryToChronoList) obj).chronoId);
    }

    @Override
    public final int hashCode() {
        String str = this.chronoId;
        // A null id hashes to 0, which agrees with equals treating two null ids as equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendWithSuffix(new StringBuilder("ActionChronoHistoryFragmentToChronoListFragment(chronoId="), this.chronoId, ")");
    }
}
