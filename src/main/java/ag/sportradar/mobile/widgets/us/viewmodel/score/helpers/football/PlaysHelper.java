/*
 * Converts a drive's processed plays into PlayViewData rows for display, one row per play or event
 * document, in input order. Play documents get a full row with possession, field position, down
 * and distance, the highest-priority highlight, a penalty flag and the combined yardage. Event
 * documents get a short row with type and description, and other document types are dropped. An
 * empty or null input gives a single empty row with the translated no-plays text.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.football;

import ag.sportradar.mobile.widgets.us.data.model.nfl.Teams;
import ag.sportradar.mobile.widgets.us.domain.models.football.Location;
import ag.sportradar.mobile.widgets.us.domain.models.football.Play;
import ag.sportradar.mobile.widgets.us.domain.models.football.PlayViewData;
import ag.sportradar.mobile.widgets.us.domain.models.football.Situation;
import ag.sportradar.mobile.widgets.us.strings.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.comparisons.ComparisonsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class PlaysHelper {
    public static final PlaysHelper INSTANCE = new PlaysHelper();
    
    /**
     * Ranks highlights for prioritizeHighlights, where higher values win: touchdown (5) beats
     * penalty (3), which beats rush (1). Highlights not listed have no rank.
     */
    static final Map<String, Float> eventTypePriorityList = MapsKt.mapOf(new Pair("kickoff", Float.valueOf(8.0f)), new Pair("failed_conversion_2pt", Float.valueOf(7.0f)), new Pair("conversion_2pt", Float.valueOf(7.0f)), new Pair("missed_extra_point", Float.valueOf(6.0f)), new Pair("extra_point", Float.valueOf(6.0f)), new Pair("touchdown", Float.valueOf(5.0f)), new Pair("missed_field_goal", Float.valueOf(4.0f)), new Pair("field_goal", Float.valueOf(4.0f)), new Pair("safety", Float.valueOf(4.0f)), new Pair("penalty", Float.valueOf(3.0f)), new Pair("interception", Float.valueOf(2.0f)), new Pair("fumble", Float.valueOf(2.0f)), new Pair("sack", Float.valueOf(2.0f)), new Pair("complete", Float.valueOf(1.5f)), new Pair("incomplete", Float.valueOf(1.5f)), new Pair("pass", Float.valueOf(1.0f)), new Pair("rush", Float.valueOf(1.0f)), new Pair("punt", Float.valueOf(1.0f)), new Pair("return", Float.valueOf(0.0f)));
    
    private PlaysHelper() {
    }
    
    /**
     * True when any highlight equals penalty; a null or empty list gives false.
     */
    private final boolean penaltyHighlights(final List<String> highlights) {
        boolean hasPenalty = false;
        if (!(highlights == null || highlights.isEmpty())) {
            for (final String it : CollectionsKt.toMutableList(highlights)) {
                if (Intrinsics.areEqual(it, "penalty")) {
                    hasPenalty = true;
                    break;
                }
            }
        }
        return hasPenalty;
    }
    
    /**
     * Unranked highlights get a null priority, which compareValues orders below any number, so
     * they come last. The sort is stable, so ties keep list order: [rush, penalty, touchdown]
     * yields touchdown, and [pass, rush] yields pass.
     */
    private final String prioritizeHighlights(final List<String> highlights) {
        if (highlights == null || highlights.isEmpty()) {
            return null;
        }
        // Highest priority highlight first
        return CollectionsKt.sortedWith(highlights, (first, second) -> ComparisonsKt.compareValues(eventTypePriorityList.get(second), eventTypePriorityList.get(first))).get(0);
    }
    
    /**
     * Each row carries the play's position in the full input list, so skipped documents leave gaps
     * in the indexes.
     */
    public final List<PlayViewData> processPlays(final List<Play> playData) {
        final List<PlayViewData> finalList = new ArrayList<PlayViewData>();
        if (playData != null && !playData.isEmpty()) {
            for (final IndexedValue<Play> indexedValue : CollectionsKt.withIndex(playData)) {
                final int currentIndex = indexedValue.getIndex();
                final Play playData2 = indexedValue.getValue();
                if (Intrinsics.areEqual(playData2.get_doc(), "play")) {
                    final Situation startSituation = playData2.getStartSituation();
                    final Situation endSituation = playData2.getEndSituation();
                    final Location startLocation = (startSituation == null) ? null : startSituation.getLocation();
                    final String docType = playData2.get_doc();
                    final String playType = playData2.getPlay_type();
                    final PlaysHelper instance = INSTANCE;
                    final List<String> highlights = playData2.getHighlights();
                    final String prioritized = instance.prioritizeHighlights(highlights);
                    final Boolean scoringPlay = playData2.getScoringPlay();
                    String startPossessionId;
                    final Teams.NFLTeam possession;
                    if (startSituation != null && (possession = startSituation.getPossession()) != null) {
                        startPossessionId = possession.getId();
                    }
                    else {
                        startPossessionId = null;
                    }
                    String endPossessionId;
                    final Teams.NFLTeam possession2;
                    if (endSituation != null && (possession2 = endSituation.getPossession()) != null) {
                        endPossessionId = possession2.getId();
                    }
                    else {
                        endPossessionId = null;
                    }
                    String alias;
                    if (startLocation != null) {
                        alias = startLocation.getAlias();
                    }
                    else {
                        alias = null;
                    }
                    // Field position, down and distance come from the start situation and are null
                    // when it is missing.
                    final Integer yardline = (startLocation == null) ? null : startLocation.getYardline();
                    final Integer down = (startSituation == null) ? null : startSituation.getDown();
                    final Integer yfd = (startSituation == null) ? null : startSituation.getYfd();
                    final String description = playData2.getDescription();
                    final boolean penaltyHighlights = instance.penaltyHighlights(highlights);
                    // This row field receives the play's anyNegative flag.
                    final boolean noNegativeCount = playData2.getAnyNegative();
                    // Gain stays null for plays marked as no-gain events; otherwise it is yards
                    // plus signed penalty yards, so 4 and -10 give -6.
                    Integer gain = null;
                    if (!playData2.getNoGainEvent()) {
                        gain = playData2.getYards() + playData2.getPenaltyYards();
                    }
                    // A null scoringPlay is shown as not scoring.
                    finalList.add(new PlayViewData(docType, description, false, currentIndex, playType, prioritized, scoringPlay != null && scoringPlay, startPossessionId, endPossessionId, alias, yardline, down, yfd, penaltyHighlights, noNegativeCount, gain));
                }
                else {
                    // Documents that are neither play nor event produce no row.
                    if (!Intrinsics.areEqual(playData2.get_doc(), "event")) {
                        continue;
                    }
                    final String docType2 = playData2.get_doc();
                    final String playType2 = playData2.getPlay_type();
                    final String description2 = playData2.getDescription();
                    finalList.add(new PlayViewData(docType2, description2, false, currentIndex, playType2));
                }
            }
        }
        else {
            finalList.add(new PlayViewData("empty", Language.INSTANCE.getTranslation().getNfl_no_plays()));
        }
        return finalList;
    }
}
