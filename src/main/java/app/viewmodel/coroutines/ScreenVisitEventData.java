/*
 * Holder with final fields that pairs a Manipulation value with a destination screen name, and
 * builds equality, hash and text form from both.
 */
package app.viewmodel.coroutines;

import com.fenbetia.tissotble.models.ScreenVisitEventDataWatch.Manipulation;
import dl.b_2;

public final class ScreenVisitEventData {
    public final Manipulation manipulation;
    public final String destinationScreenName;

    public ScreenVisitEventData(Manipulation manipulation, String destinationScreenName) {
        b_2.m(manipulation, "manipulation");
        this.manipulation = manipulation;
        this.destinationScreenName = destinationScreenName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenVisitEventData)) {
            return false;
        }
        ScreenVisitEventData other = (ScreenVisitEventData)obj;
        // The manipulation is compared by reference, and the name is compared through b_2.e.
        if (this.manipulation != other.manipulation) {
            return false;
        }
        return b_2.e(this.destinationScreenName, other.destinationScreenName);
    }

    public int hashCode() {
        int result = this.manipulation.hashCode();
        // This calls hashCode on destinationScreenName, so hashing requires a non-null name, while
        // the constructor accepts any value for it.
        return result * 31 + this.destinationScreenName.hashCode();
    }

    public String toString() {
        return "ScreenVisitEventDataWatch(manipulation=" + this.manipulation + ", destinationScreenName=" + this.destinationScreenName + ")";
    }
}
