/*
 * Holds the arguments for action R.id.action_myWatchFragment_to_languagesAndFonts: watchId and
 * watchType. a() writes both strings into a new Bundle under the keys "watchId" and "watchType",
 * and b() returns the fixed action id.
 */
package app.mywatch;

import android.os.Bundle;

import hashing.HashCombiner;
import com.tissotwatches.smartwatch.solar.R;

public final class ActionToLanguagesAndFonts implements f4.d0_2 {
    public final int actionId;
    public final String watchId;
    public final String watchType;

    public ActionToLanguagesAndFonts(String str, String str2) {
        this.watchId = str;
        this.watchType = str2;
        this.actionId = R.id.action_myWatchFragment_to_languagesAndFonts;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("watchId", this.watchId);
        bundle.putString("watchType", this.watchType);
        return bundle;
    }

    @Override
    public final int b() {
        return actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToLanguagesAndFonts)) {
            return false;
        }
        ActionToLanguagesAndFonts actionMyWatchFragmentToLanguagesAndFonts = (ActionToLanguagesAndFonts) obj;
        // Compares watchId first, then watchType; both must match, and actionId is left out since
        // every instance shares it.
        if (!dl.b_2.e(this.watchId, actionMyWatchFragmentToLanguagesAndFonts.watchId)) {
            return false;
        }
        if (!dl.b_2.e(this.watchType, actionMyWatchFragmentToLanguagesAndFonts.watchType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: watchId hash 10 and watchType hash 3 give 10*31 + 3 = 313.
        int hashCode = this.watchId.hashCode() * 31;
        String str = this.watchType;
        return hashCode + str.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionMyWatchFragmentToLanguagesAndFonts(watchId=");
        sb.append(this.watchId);
        sb.append(", watchType=");
        return HashCombiner.finishString(sb, this.watchType, ")");
    }
}
