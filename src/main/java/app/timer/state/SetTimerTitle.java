/*
 * Timer action carrying a new timer title; equality and hash follow the title string's own
 * equality and hash.
 */
package app.timer.state;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class SetTimerTitle implements TimerAction {
    public final String title;

    public SetTimerTitle(String title) {
        // Null titles are rejected here; an empty title passes the check and is stored as is.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetTimerTitle)) {
            return false;
        }
        // Only the title is compared, so two actions with equal text are interchangeable.
        return Intrinsics.areEqual(this.title, ((SetTimerTitle) obj).title);
    }

    public final int hashCode() {
        return this.title.hashCode();
    }

    public final String toString() {
        return HashCombiner.appendStringClose(new StringBuilder("SetTimerTitle(title="), this.title, ")");
    }
}
