/*
 * Navigation action carrying one watchId, bound to the languages action id. getArguments returns a
 * new Bundle holding "watchId" each time it is called. The action id is constant, so equals and
 * hashCode look only at watchId.
 */
package feature.languagesfonts;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tissotwatches.smartwatch.solar.R;

public final class ActionLanguagesAndFontsFragmentToLanguages implements NavDirections {
    public final int actionId;

    public final String watchId;

    public ActionLanguagesAndFontsFragmentToLanguages(String watchId) {
        // This generated id selects the languages route, and it is the only difference from the
        // fonts action class.
        this.actionId = R.id.action_languagesAndFontsFragment_to_languages;
        this.watchId = watchId;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle per call; putString also accepts a null watchId.
        Bundle __result = new Bundle();
        __result.putString("watchId", this.watchId);
        return __result;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionLanguagesAndFontsFragmentToLanguages)) {
            return false;
        }
        ActionLanguagesAndFontsFragmentToLanguages that = (ActionLanguagesAndFontsFragmentToLanguages) object;
        if (!dl.b_2.e(this.watchId, that.watchId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses watchId alone, in line with equals, which ignores actionId.
        return this.watchId.hashCode();
    }

    @Override
    public final String toString() {
        // The closing parenthesis is passed to HashCombiner.appendAndBuild along with watchId.
        return hashing.HashCombiner.appendAndBuild(new StringBuilder("ActionLanguagesAndFontsFragmentToLanguages(watchId="), this.watchId, ")");
    }
}
