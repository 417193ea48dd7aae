/*
 * Builds a live baseball scoreboard snapshot (inning, half, balls, strikes, outs, base occupancy,
 * pitcher, hitter, on-deck player and a break label) from play-by-play match data.
 * getLiveMatchStatus first fills fields from the match's delta status, using findSupEvent to find
 * the plate appearance's event for pitcher and batter ids. Unless skipDeck is set, and only when
 * more than one inning exists, it then replays the pitches of the latest non-empty half of the
 * last inning, adjusting those fields, and picks the on-deck player from batting order.
 * getBreakStatusTransFromPBP then reads the last pitch and out count to decide whether a
 * mid-inning or end-of-inning label applies. The helper keeps no state of its own beyond one
 * shared instance, so calls do not affect each other.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.mlb;

import ag.sportradar.mobile.widgets.us.Extensions;
import ag.sportradar.mobile.widgets.us.data.model.Batter;
import ag.sportradar.mobile.widgets.us.data.model.Challenge;
import ag.sportradar.mobile.widgets.us.data.model.Half;
import ag.sportradar.mobile.widgets.us.data.model.HalfEvent;
import ag.sportradar.mobile.widgets.us.data.model.MatchPbpData;
import ag.sportradar.mobile.widgets.us.data.model.Outs;
import ag.sportradar.mobile.widgets.us.data.model.PbpInning;
import ag.sportradar.mobile.widgets.us.data.model.Pitch;
import ag.sportradar.mobile.widgets.us.data.model.Pitcher;
import ag.sportradar.mobile.widgets.us.data.model.StatusFlags;
import ag.sportradar.mobile.widgets.us.data.model.common.Count;
import ag.sportradar.mobile.widgets.us.data.model.common.DeltaStatus;
import ag.sportradar.mobile.widgets.us.data.model.common.HalfInning;
import ag.sportradar.mobile.widgets.us.data.model.common.Inning;
import ag.sportradar.mobile.widgets.us.data.model.common.Match;
import ag.sportradar.mobile.widgets.us.data.model.common.PitchLevelEvent;
import ag.sportradar.mobile.widgets.us.data.model.common.PlateAppearance;
import ag.sportradar.mobile.widgets.us.data.model.common.Runner;
import ag.sportradar.mobile.widgets.us.domain.models.MLBPbPLiveMatchStatus;
import ag.sportradar.mobile.widgets.us.domain.models.MatchStatusTranslation;
import ag.sportradar.mobile.widgets.us.domain.models.enums.BaseballEvent;
import ag.sportradar.mobile.widgets.us.domain.models.enums.InningHalf;
import ag.sportradar.mobile.widgets.us.strings.Language;
import ag.sportradar.mobile.widgets.us.strings.StringFormatterKt;
import ag.sportradar.mobile.widgets.us.strings.StringResource;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class MLBLiveMatchStatusHelper {
    /**
     * Single shared instance, created in the static initializer; the constructor is private, so
     * callers go through this field.
     */
    public static final MLBLiveMatchStatusHelper INSTANCE;

    // Walks the innings from the last one backwards, checking the half at index 1 before the one at index 0,
    // and returns the event whose graph id matches the given id.
    private final HalfEvent findSupEvent(String id, List<PbpInning> pbpInnings) {
        // A null or empty innings list returns null before any search.
        Collection<?> collection = pbpInnings;
        if (collection == null || collection.isEmpty()) {
            return null;
        }
        int size = pbpInnings.size();
        // Runs from the last inning down to index 0, so the most recent matching event is found
        // first.
        for (int index = size - 1; -1 < index; index--) {
            PbpInning inning = pbpInnings.get(index);
            List<Half> halves = inning.getChildren();
            Collection<?> halvesCollection = halves;
            // Innings with no halves are skipped rather than ending the search.
            if (halvesCollection == null || halvesCollection.isEmpty()) {
                continue;
            }
            // Element 1 is checked before element 0; getOrNull gives null when the inning has only
            // one half, and that half is then covered by the fallback below.
            Half firstHalf = (Half) CollectionsKt.getOrNull(halves, 1);
            if (firstHalf != null) {
                List<HalfEvent> firstEvents = firstHalf.getChildren();
                if (firstEvents != null) {
                    HalfEvent result = null;
                    // Searches a reversed copy so the latest event in the half is checked first;
                    // the loop stops at the first graph id equal to the given id.
                    Iterator<?> it = ((Iterable<?>) CollectionsKt.reversed(firstEvents)).iterator();
                    while (it.hasNext()) {
                        HalfEvent element = (HalfEvent) it.next();
                        if (Intrinsics.areEqual(element.getGraph_id(), id)) {
                            result = element;
                            break;
                        }
                    }
                    if (result != null) {
                        return result;
                    }
                }
            }
            // Element 0 is searched only when element 1 is missing, has no event list or has no
            // match.
            Half secondHalf = (Half) CollectionsKt.getOrNull(halves, 0);
            if (secondHalf != null) {
                List<HalfEvent> secondEvents = secondHalf.getChildren();
                if (secondEvents != null) {
                    HalfEvent result = null;
                    Iterator<?> it = ((Iterable<?>) CollectionsKt.reversed(secondEvents)).iterator();
                    while (it.hasNext()) {
                        HalfEvent element = (HalfEvent) it.next();
                        if (Intrinsics.areEqual(element.getGraph_id(), id)) {
                            result = element;
                            break;
                        }
                    }
                    if (result != null) {
                        return result;
                    }
                }
            }
        }
        // Reached when no event in any inning carries the id, which leaves pitcher and hitter
        // unset in the caller.
        return null;
    }

    private MLBLiveMatchStatusHelper() {
    }

    static {
        MLBLiveMatchStatusHelper mLBLiveMatchStatusHelper = new MLBLiveMatchStatusHelper();
        INSTANCE = mLBLiveMatchStatusHelper;
    }

    /**
     * Returns null only for null input; otherwise it always returns a status object, even when
     * every field stays unset. With skipDeck true the pitch replay and deck lookup are skipped, so
     * only delta fields and the break status are filled.
     */
    public final MLBPbPLiveMatchStatus getLiveMatchStatus(MatchPbpData pbp, boolean skipDeck) {
        if (pbp == null) {
            return null;
        }
        Match match = pbp.getMatch();
        DeltaStatus status = match != null ? match.getDeltastatus() : null;
        List<PbpInning> pbpInnings = pbp.getInnings();
        MLBPbPLiveMatchStatus liveStatus = new MLBPbPLiveMatchStatus();
        if (status != null) {
            Inning deltaInning = status.getInning();
            Integer inning_number = deltaInning != null ? deltaInning.getNumber() : null;
            // The inning is stored as translated ordinal text, or null when the delta status has
            // no inning number.
            liveStatus.setInning(inning_number != null ? Extensions.INSTANCE.translateOrdinal(inning_number) : null);
            HalfInning half_inning = status.getHalf_inning();
            // A half type of "BOTTOM" maps to Bottom, any other non-null type maps to Top, and a
            // missing type leaves the half null.
            liveStatus.setHalf((half_inning != null ? half_inning.getType() : null) != null ? Intrinsics.areEqual(status.getHalf_inning().getType(), "BOTTOM") ? InningHalf.Bottom : InningHalf.Top : null);
            if (status.getPitch_level_event() != null) {
                PitchLevelEvent pitch_level_event = status.getPitch_level_event();
                // Balls and strikes are set only when a count exists, each defaulting to 0 when
                // its value is null, while outs are set whenever a pitch-level event exists.
                if (pitch_level_event.getCount() != null) {
                    Integer balls = pitch_level_event.getCount().getBalls();
                    liveStatus.setBalls(balls != null ? balls.intValue() : 0);
                    Integer strikes = pitch_level_event.getCount().getStrikes();
                    liveStatus.setStrikes(strikes != null ? strikes.intValue() : 0);
                }
                Integer outs = pitch_level_event.getOuts();
                liveStatus.setOuts(outs != null ? outs.intValue() : 0);
                List<Runner> runners = pitch_level_event.getRunners();
                if (runners != null) {
                    Iterator<Runner> it = runners.iterator();
                    while (it.hasNext()) {
                        Runner runner = it.next();
                        Integer base = runner.getBase();
                        // A runner's base is marked only if that base is already a key in the
                        // bases map, so this loop never adds keys.
                        if (base != null && liveStatus.getBases().containsKey(base)) {
                            liveStatus.getBases().put(base, 1);
                        }
                    }
                }
            }
            PlateAppearance plate_appearance = status.getPlate_appearance();
            if (plate_appearance != null) {
                String id = plate_appearance.getId();
                if (id != null) {
                    // The plate appearance id is matched against event graph ids across the
                    // innings to recover that at-bat's pitcher and batter.
                    HalfEvent supEvent = INSTANCE.findSupEvent(id, pbpInnings);
                    if (supEvent != null) {
                        Pitcher pitcher = supEvent.getPitcher();
                        if (pitcher != null) {
                            liveStatus.setPitcher(pitcher.get_id());
                        }
                        Batter batter = supEvent.getBatter();
                        if (batter != null) {
                            liveStatus.setHitter(batter.get_id());
                        }
                    }
                }
            }
        }
        // With a single inning or fewer, the replay and deck lookup are skipped and the delta
        // values stand.
        if (!skipDeck && pbpInnings != null && pbpInnings.size() > 1) {
            PbpInning lastInning = (PbpInning) CollectionsKt.last(pbpInnings);
            List<Half> halfInnings = lastInning.getChildren();
            Half currentHalf = null;
            if (halfInnings != null) {
                // Prefers the half at index 1 when it has events, otherwise the half at index 0
                // when it has events; a half with an empty event list is never chosen.
                Half laterHalf = (Half) CollectionsKt.getOrNull(halfInnings, 1);
                if (laterHalf != null) {
                    List<HalfEvent> events = laterHalf.getChildren();
                    if (!(events == null || events.isEmpty())) {
                        currentHalf = halfInnings.get(1);
                    }
                }
                if (currentHalf == null) {
                    Half earlierHalf = (Half) CollectionsKt.getOrNull(halfInnings, 0);
                    if (earlierHalf != null) {
                        List<HalfEvent> events2 = earlierHalf.getChildren();
                        if (!(events2 == null || events2.isEmpty())) {
                            currentHalf = halfInnings.get(0);
                        }
                    }
                }
            }
            List<HalfEvent> currentEvents = currentHalf != null ? currentHalf.getChildren() : null;
            Collection<?> collection = currentEvents;
            if (collection == null || collection.isEmpty()) {
                // This early return skips the break status computation at the end, so breakStatus
                // stays unset on this path.
                return liveStatus;
            }
            // Overrides the delta half with the chosen half's label; any label other than
            // "BOTTOM", null included, becomes Top.
            liveStatus.setHalf(Intrinsics.areEqual(currentHalf != null ? currentHalf.getHalf() : null, "BOTTOM") ? InningHalf.Bottom : InningHalf.Top);
            for (HalfEvent eventItem : currentEvents) {
                // Only at-bat events with at least one pitch are replayed, and each one overwrites
                // the hitter, so the last such event in list order decides it.
                if (Intrinsics.areEqual(eventItem.getType(), BaseballEvent.AtBat.getEventName())) {
                    List<Pitch> pitches = eventItem.getChildren();
                    Collection<?> pitchesCollection = pitches;
                    if (pitchesCollection == null || pitchesCollection.isEmpty()) {
                        continue;
                    }
                    Batter batter2 = eventItem.getBatter();
                    if (batter2 != null) {
                        liveStatus.setHitter(batter2.get_id());
                    }
                    List<Pitch> pitchList = eventItem.getChildren();
                    if (pitchList == null) {
                        pitchList = EmptyList.INSTANCE;
                    }
                    // Every pitch overwrites count, outs and pitcher, so the final values come
                    // from the last pitch processed.
                    for (Pitch pitchItem : pitchList) {
                        Count count = pitchItem.getCount();
                        if (count != null) {
                            Integer balls2 = count.getBalls();
                            liveStatus.setBalls(balls2 != null ? balls2.intValue() : 0);
                            Integer strikes2 = count.getStrikes();
                            liveStatus.setStrikes(strikes2 != null ? strikes2.intValue() : 0);
                        }
                        Outs pitchOuts = pitchItem.getOuts();
                        if (pitchOuts != null) {
                            int enteringOuts = 0;
                            Integer entering = pitchOuts.getEntering();
                            if (entering != null) {
                                enteringOuts = entering.intValue();
                            }
                            int recordedOuts = 0;
                            Integer recorded = pitchOuts.getRecorded();
                            if (recorded != null) {
                                recordedOuts = recorded.intValue();
                            }
                            // Outs are entering plus recorded outs, e.g. 1 entering and 1 recorded
                            // gives 2; a null part counts as 0.
                            liveStatus.setOuts(enteringOuts + recordedOuts);
                        }
                        List<Runner> pitchRunners = pitchItem.getRunners();
                        if (pitchRunners != null) {
                            for (Runner pitchRunner : pitchRunners) {
                                // A runner leaves his starting base and occupies his ending base
                                if (!(pitchRunner.getStarting_base() == null || liveStatus.getBases().get(pitchRunner.getStarting_base()) == null)) {
                                    // Counts are adjusted on top of the values set from the delta
                                    // runners, not reset first; e.g. a runner from base 1 to base
                                    // 3 takes base 1 from 1 to 0 and base 3 from 0 to 1, when both
                                    // are keys.
                                    Integer currentCount = liveStatus.getBases().get(pitchRunner.getStarting_base());
                                    if (currentCount != null) {
                                        liveStatus.getBases().put(pitchRunner.getStarting_base(), currentCount.intValue() - 1);
                                    }
                                }
                                // An ending base with no key in the map is not recorded, so that
                                // runner simply leaves his starting base.
                                if (pitchRunner.getEnding_base() != null) {
                                    Integer endingCount = liveStatus.getBases().get(pitchRunner.getEnding_base());
                                    if (endingCount != null) {
                                        liveStatus.getBases().put(pitchRunner.getEnding_base(), endingCount.intValue() + 1);
                                    }
                                }
                            }
                        }
                        Pitcher pitcher2 = pitchItem.getPitcher();
                        if (pitcher2 != null) {
                            liveStatus.setPitcher(pitcher2.get_id());
                        }
                    }
                }
            }
            // The on-deck player is looked up only once a hitter is known, and both halves of the
            // first inning in the list must hold events.
            if (liveStatus.getHitter() != null) {
                List<Half> children = pbpInnings.get(0).getChildren();
                Half lastHalfInning = children != null ? (Half) CollectionsKt.firstOrNull(children) : null;
                Half firstHalfInning = children != null ? (Half) CollectionsKt.getOrNull(children, 1) : null;
                if (lastHalfInning != null && firstHalfInning != null) {
                    Collection<?> children2 = lastHalfInning.getChildren();
                    if (!(children2 == null || children2.isEmpty())) {
                        Collection<?> children3 = firstHalfInning.getChildren();
                        if (!(children3 == null || children3.isEmpty())) {
                            // Takes the half whose label equals the current half's label,
                            // otherwise the other one; note the half at index 0 is held in
                            // lastHalfInning and index 1 in firstHalfInning.
                            List<HalfEvent> halfEvents = Intrinsics.areEqual(lastHalfInning.getHalf(), currentHalf != null ? currentHalf.getHalf() : null) ? lastHalfInning.getChildren() : firstHalfInning.getChildren();
                            if (halfEvents != null) {
                                // Sorted ascending by order; compareValues places events with a
                                // null order first.
                                List<HalfEvent> sortedEvents = CollectionsKt.sortedWith(halfEvents, new Comparator<HalfEvent>() {
                                    @Override
                                    public final int compare(HalfEvent a, HalfEvent b) {
                                        return ComparisonsKt.compareValues(a.getOrder(), b.getOrder());
                                    }
                                });
                                // The player batting after the current hitter is on deck
                                int index = sortedEvents.size() - 2;
                                while (true) {
                                    if (-1 >= index) {
                                        break;
                                    }
                                    if (!Intrinsics.areEqual(sortedEvents.get(index).getPlayerid(), liveStatus.getHitter())) {
                                        index--;
                                    } else {
                                        liveStatus.setDeck(sortedEvents.get(index + 1).getPlayerid());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Computed for every path that reaches here, whether or not skipDeck was set.
        liveStatus.setBreakStatus(getBreakStatusTransFromPBP(pbpInnings, status));
        return liveStatus;
    }

    /**
     * Returns null unless the last inning, its last half, that half's last event and that event's
     * last pitch all exist.
     */
    private final MatchStatusTranslation getBreakStatusTransFromPBP(List<PbpInning> pbpInnings, DeltaStatus status) {
        PbpInning latestInning = pbpInnings == null ? null : (PbpInning) CollectionsKt.lastOrNull(pbpInnings);
        if (latestInning == null) {
            return null;
        }
        List<Half> halfInnings = latestInning.getChildren();
        Half latestHalf = halfInnings == null ? null : (Half) CollectionsKt.lastOrNull(halfInnings);
        if (latestHalf == null) {
            return null;
        }
        List<HalfEvent> events = latestHalf.getChildren();
        HalfEvent latestEvent = events == null ? null : (HalfEvent) CollectionsKt.lastOrNull(events);
        if (latestEvent == null) {
            return null;
        }
        List<Pitch> pitches = latestEvent.getChildren();
        Pitch latestPitch = pitches == null ? null : (Pitch) CollectionsKt.lastOrNull(pitches);
        if (latestPitch == null) {
            return null;
        }
        MatchStatusTranslation breakStatus = null;
        Inning inning = status != null ? status.getInning() : null;
        Integer deltaInning = inning != null ? inning.getNumber() : null;
        Integer pbpInning = latestInning.getNumber();
        // Delta status values win over play-by-play values; the inning falls back to the last
        // inning's number and the half below to the last half's label.
        Integer currentInning = deltaInning == null ? pbpInning : deltaInning;
        HalfInning half_inning = status != null ? status.getHalf_inning() : null;
        String deltaHalf = half_inning != null ? half_inning.getType() : null;
        String currentHalf = deltaHalf == null ? latestHalf.getHalf() : deltaHalf;
        PitchLevelEvent pitchLevelEvent = status != null ? status.getPitch_level_event() : null;
        // Outs come from the delta pitch-level event, falling back to the outs_after of the last
        // pitch.
        Integer outsInt = pitchLevelEvent != null ? pitchLevelEvent.getOuts() : null;
        if (outsInt == null) {
            Outs outs = latestPitch.getOuts();
            outsInt = outs != null ? outs.getOuts_after() : null;
        }
        StatusFlags status_flags = latestPitch.getStatus_flags();
        // A pitch without status flags counts as not challenged.
        boolean is_challenged = status_flags != null ? status_flags.is_challenged() : false;
        Challenge challenge = latestPitch.getChallenge();
        String outcome = challenge != null ? challenge.getOutcome() : null;
        boolean isBreak = false;
        // After the top half the break is mid inning, otherwise it is the end of the inning
        boolean isMidInning = Intrinsics.areEqual(currentHalf, "TOP");
        // Three outs mean a break, unless the challenge check below returns first.
        if (outsInt != null && outsInt.intValue() == 3) {
            // A third out under a pending or overturned challenge does not start a break yet
            if (is_challenged && (outcome == null || Intrinsics.areEqual(outcome, "OVERTURNED"))) {
                return null;
            }
            // When the delta inning is ahead of the last play-by-play inning, the label uses the
            // play-by-play number, e.g. delta 6 and play-by-play 5 gives the 5th.
            if (currentInning != null && pbpInning != null && currentInning.intValue() > pbpInning.intValue()) {
                currentInning = pbpInning;
            }
            isBreak = true;
        }
        // Two outs with an overturned challenge on the last pitch also count as a break.
        if (outsInt != null && outsInt.intValue() == 2 && is_challenged && Intrinsics.areEqual(outcome, "OVERTURNED")) {
            isBreak = true;
        }
        if (isBreak) {
            StringResource translation = Language.INSTANCE.getTranslation();
            String template;
            // The mid-inning template is used after a top half, the end-of-inning template for any
            // other half label.
            if (isMidInning) {
                template = translation.getMatch_status_mlb_mid_of_nth();
            } else {
                template = translation.getMatch_status_end_of_nth();
            }
            // The template is filled with the ordinal of the inning; a null inning passes null as
            // the argument.
            String text = StringFormatterKt.format(template, new Object[]{currentInning != null ? Extensions.INSTANCE.translateOrdinal(currentInning) : null});
            // The same text is passed as both of the first two constructor arguments, with null as
            // the third.
            breakStatus = new MatchStatusTranslation(text, text, null);
        }
        return breakStatus;
    }
}
