/*
 * Decides whether a match should be dropped because it appears on a season's list of canceled
 * matches. getExcludedSeasonMatches looks up a season id and returns a pair of cut-off start time
 * and canceled ids, or null for an unknown season. The caller must check for null before passing
 * the pair to getMatchFilterFn, which returns true for matches to keep. A match is dropped only if
 * its start time is known, is at or after the cut-off, and its id is on the list.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule.helpers.canceled.matches;

import ag.sportradar.mobile.widgets.us.data.model.common.Match;
import ag.sportradar.mobile.widgets.us.data.model.common.Time;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Pair;

/**
 * Filters out matches listed as canceled for known seasons, starting from each season's cut-off time.
 */
public final class CovidCanceledMatches {
    public static final CovidCanceledMatches INSTANCE = new CovidCanceledMatches();

    private CovidCanceledMatches() {
    }

    /**
     * Takes the time from getStartTime when present and otherwise from getTime. If getStartTime
     * exists but has no uts, the result is 0, and getTime is not consulted.
     */
    private final boolean isMatchExcluded(Match $this$isMatchExcluded, long startUts, List<Long> excludedMatchIds) {
        long matchUts;
        if ($this$isMatchExcluded.getStartTime() != null) {
            Time startTime = $this$isMatchExcluded.getStartTime();
            Long uts = startTime != null ? startTime.getUts() : null;
            matchUts = uts != null ? uts.longValue() : 0L;
        } else if ($this$isMatchExcluded.getTime() != null) {
            Long uts = $this$isMatchExcluded.getTime().getUts();
            matchUts = uts != null ? uts.longValue() : 0L;
        } else {
            matchUts = 0L;
        }
        // A missing or zero time never excludes a match. For example, with a match time of 1000, a
        // cut-off of 900 and the id listed, the match is excluded; with a match time of 800 it is
        // kept.
        return matchUts > 0L && matchUts >= startUts && excludedMatchIds.contains($this$isMatchExcluded.getId());
    }

    /** Returns the cut-off start time and canceled match ids of the season, or null if none are known. */
    public final Pair getExcludedSeasonMatches(long seasonId) {
        // Checks the four known seasons in order, and the first matching id wins. The cut-off is
        // boxed as a Long so that getMatchFilterFn can read it as a Number.
        return seasonId == MLBCanceledMatchesKt.getMLB_SPRING_TRAINING_2021_SEASONID() ? new Pair(Long.valueOf(MLBCanceledMatchesKt.getMLB_SPRING_TRAINING_2021_START_UTS()), MLBCanceledMatchesKt.getMLB_SPRING_TRAINING_2021_CANCELED_MATCHES()) : seasonId == MLBCanceledMatchesKt.getMLB_CANCELED_SEASONID() ? new Pair(Long.valueOf(MLBCanceledMatchesKt.getMLB_CANCELED_START_UTS()), MLBCanceledMatchesKt.getMLB_CANCELED_MATCHES()) : seasonId == NHLCanceledMatchesKt.getNHL_CANCELED_SEASONID() ? new Pair(Long.valueOf(NHLCanceledMatchesKt.getNHL_CANCELED_START_UTS()), NHLCanceledMatchesKt.getNHL_CANCELED_MATCHES()) : seasonId == SoccerCanceledMatchesKt.getSOCCER_CANCELED_SEASONID() ? new Pair(Long.valueOf(SoccerCanceledMatchesKt.getSOCCER_CANCELED_START_UTS()), SoccerCanceledMatchesKt.getSOCCER_CANCELED_MATCHES()) : null;
    }

    /**
     * Meant as a filter predicate. Passing null for either argument, including a null result from
     * getExcludedSeasonMatches, throws before any check runs.
     */
    public final boolean getMatchFilterFn(Match $this$matchFilterFn, Pair excludedMatches) {
        Intrinsics.checkNotNullParameter($this$matchFilterFn, "<this>");
        Intrinsics.checkNotNullParameter(excludedMatches, "excludedMatches");
        // Casts the pair's first element to Number and its second to List, so a pair of another
        // shape throws ClassCastException.
        return !isMatchExcluded($this$matchFilterFn, ((Number) excludedMatches.getFirst()).longValue(), (List) excludedMatches.getSecond());
    }
}
