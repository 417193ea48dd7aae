/*
 * Converts a football field location into a single yard count measured from team 1's side,
 * flipping the reading whenever the location belongs to the other team.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.football;

import ag.sportradar.mobile.widgets.us.domain.models.football.Location;

import kotlin.jvm.internal.Intrinsics;

public final class EventDefsKt {
    // Yard line measured from team 1's side of the field (0..100).
    public static final int flatYards(Location location, String team1Alias) {
        if (location == null) {
            return 0;
        }
        if (Intrinsics.areEqual(location.getAlias(), team1Alias)) {
            Integer yardline = location.getYardline();
            return yardline != null ? yardline.intValue() : 0;
        }
        // The other side is mirrored, so team 2's 30 becomes 70; a missing yardline gives 100.
        Integer yardline = location.getYardline();
        return 100 - (yardline != null ? yardline.intValue() : 0);
    }
}
