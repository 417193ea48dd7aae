/*
 * Turns a raw NFL drive feed into a Drive domain object with summary stats, and a raw play into a
 * Play whose yardage comes from its highlights. processDrive runs each play through processPlay,
 * adds the result to the drive's play list, and fills one DriveStats and one AdditionalData as it
 * goes. Rush and pass counts and each side's points always come from the plays. Gain, penalty
 * yards, first downs, duration and end reason are either rebuilt from the plays or copied from the
 * drive feed, depending on whether the play clocks match the drive's stated duration. The lookup
 * tables are fixed static lists and maps used by both methods.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.football;

import ag.sportradar.mobile.widgets.us.data.model.enums.TeamType;
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLDrive;
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLPbp;
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLSituation;
import ag.sportradar.mobile.widgets.us.data.model.nfl.Teams;
import ag.sportradar.mobile.widgets.us.domain.models.football.AdditionalData;
import ag.sportradar.mobile.widgets.us.domain.models.football.Drive;
import ag.sportradar.mobile.widgets.us.domain.models.football.DriveStats;
import ag.sportradar.mobile.widgets.us.domain.models.football.Play;
import ag.sportradar.mobile.widgets.us.domain.models.football.Situation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

public final class PlayByPlay {
    public static final PlayByPlay INSTANCE = new PlayByPlay();
    
    /**
     * Highlights that mark a play's yardage as not a gain; processPlay sets the play's noGainEvent
     * flag once any highlight is in this list.
     */
    private static final List<String> noGainEvents = CollectionsKt.listOf(new String[] { "kickoff", "punt", "field_goal", "missed_field_goal", "extra_point", "missed_extra_point", "failed_conversion_2pt", "conversion_2pt" });
    
    /**
     * Maps a play type to highlights, at least one of which must be present for the play to count
     * as a rush or pass; a pass play counts when highlighted as pass or sack. Play types absent
     * from the map are never counted.
     */
    private static final Map<String, List<String>> countablePlayTypesRequiredHighlights = MapsKt.mutableMapOf(new Pair("pass", CollectionsKt.listOf(new String[] { "pass", "sack" })), new Pair("rush", CollectionsKt.listOf("rush")));
    
    /**
     * Play types whose yards and penalty yards are left out of the rebuilt drive gain.
     */
    private static final List<String> noGainPlayTypes = CollectionsKt.listOf(new String[] { "conversion", "extra_point" });
    
    /**
     * Down values (0 and 1) at the end of a play that make it a first-down candidate.
     */
    private static final List<Integer> countableFirstDowns = CollectionsKt.listOf(new Integer[] { 0, 1 });
    
    /**
     * Play types for which a penalty-only play from first down with under ten penalty yards earns
     * no first down.
     */
    private static final List<String> noEarnFirstDownPlayTypesIfPenaltyOnly = CollectionsKt.listOf(new String[] { "rush", "pass" });
    
    /**
     * Per play type, highlights that cancel a first down; an empty list means that type never
     * earns one, and types absent from the map are not restricted.
     */
    private static final Map<String, List<String>> noEarnFirstDownPlayTypesHighlights = MapsKt.mapOf(new Pair("kickoff", EmptyList.INSTANCE), new Pair("punt", EmptyList.INSTANCE), new Pair("rush", CollectionsKt.listOf(new String[] { "fumble", "sack", "interception", "safety" })), new Pair("pass", CollectionsKt.listOf(new String[] { "fumble", "sack", "interception", "safety" })), new Pair("field_goal", EmptyList.INSTANCE), new Pair("conversion", EmptyList.INSTANCE), new Pair("extra_point", EmptyList.INSTANCE));
    
    /**
     * Lowercased drive end reasons that are kept as given even when the last play is not an actual
     * play.
     */
    private static final List<String> allowedEventEndReasons = CollectionsKt.listOf(new String[] { "end of game", "end of half", "end of quarter" });
    
    private PlayByPlay() {
    }
    
    /**
     * With no plays, the Drive is returned as the constructor built it, and no part or additional
     * data is set here.
     */
    public final Drive processDrive(final NFLDrive nflDrive, final String homeTeamId) {
        final Drive drive = new Drive(nflDrive);
        final NFLPbp plays = nflDrive.getPbp();
        List<NFLPbp.NFLPlay> playList;
        if (plays != null) {
            playList = plays.getPlays();
        }
        else {
            playList = null;
        }
        if (playList == null || playList.isEmpty()) {
            return drive;
        }
        Integer clock;
        // Both clocks default to 0 when missing, so missing clocks can still pass the duration
        // check; for example, both missing matches a duration of 0.
        int startDriveClock = 0;
        int endDriveClock = 0;
        final NFLPbp.NFLPlay firstPlay = CollectionsKt.firstOrNull(playList);
        NFLSituation nFLSituation;
        if (firstPlay != null) {
            nFLSituation = firstPlay.getStart_situation();
        }
        else {
            nFLSituation = null;
        }
        final NFLSituation firstPlayStartSituation = nFLSituation;
        if (firstPlayStartSituation != null) {
            clock = firstPlayStartSituation.getClock();
        }
        else {
            clock = null;
        }
        if (clock != null) {
            startDriveClock = clock;
        }
        // The last play is converted to a Play so its end situation and play clock can be read;
        // PlayEvents.isAPlay later uses it to pick the end reason.
        final NFLPbp.NFLPlay lastPlay = CollectionsKt.lastOrNull(playList);
        Play lastPlayData;
        if (lastPlay != null) {
            lastPlayData = Play.Companion.from$shared_release(lastPlay);
        }
        else {
            lastPlayData = null;
        }
        Situation situation2;
        if (lastPlayData != null) {
            situation2 = lastPlayData.getEndSituation();
        }
        else {
            situation2 = null;
        }
        Integer clock2;
        if (situation2 != null) {
            clock2 = situation2.getClock();
        }
        else {
            clock2 = null;
        }
        // Fall back to the play clock when the end situation has no clock
        if (clock2 == null && lastPlayData != null) {
            clock2 = lastPlayData.getClock();
        }
        if (clock2 == null) {
            endDriveClock = 0;
        }
        else {
            endDriveClock = clock2;
        }
        // Stats are rebuilt from the plays only when the play clocks add up to the drive's duration
        final Integer driveDuration = nflDrive.getDuration();
        int duration;
        // For example, a first play starting at clock 900 and a last play ending at 720 match a
        // duration of 180, which selects rebuild mode; a null duration always selects copy mode.
        if (driveDuration != null && startDriveClock - endDriveClock == driveDuration) {
            duration = 1;
        }
        else {
            duration = 0;
        }
        final AdditionalData additionalData = new AdditionalData();
        final NFLSituation startDriveSituation = nflDrive.getStart_situation();
        Teams.NFLTeam team;
        if (startDriveSituation != null) {
            team = startDriveSituation.getPossession();
        }
        else {
            team = null;
        }
        // The offense side is Home only when the drive's starting possession id equals homeTeamId;
        // a missing possession yields Away.
        additionalData.setOffenseSide(Intrinsics.areEqual((team == null) ? null : team.getId(), homeTeamId) ? TeamType.Home.getType() : TeamType.Away.getType());
        // part accumulates across all plays; the per-play steps below either add to its fields or
        // overwrite them.
        final DriveStats part = new DriveStats();
        for (final NFLPbp.NFLPlay play : playList) {
            final Play processPlay = INSTANCE.processPlay(play);
            final String playType = play.getPlay_type();
            // Types missing from the map give null here, so those plays are never counted as rush
            // or pass.
            final List<String> countablePlayHighlights = PlayByPlay.countablePlayTypesRequiredHighlights.get(playType);
            final List<String> playHighlights = processPlay.getHighlights();
            if (countablePlayHighlights != null) {
                boolean countable = false;
                for (final String highlight : countablePlayHighlights) {
                    if (playHighlights != null && playHighlights.contains(highlight)) {
                        countable = true;
                        break;
                    }
                }
                if (countable) {
                    // Only pass and rush are keys of the map, so any counted play that is not a
                    // rush is a pass.
                    if (Intrinsics.areEqual(playType, "rush")) {
                        part.setRush_count(part.getRush_count() + 1);
                    }
                    else {
                        part.setPass_count(part.getPass_count() + 1);
                    }
                }
            }
            // Scoring plays also need highlights, because the safety check below reads them.
            if (play.getScore() != null && playHighlights != null) {
                final NFLSituation nextPlayStartData = play.getEnd_situation();
                Teams.NFLTeam team2;
                if (nextPlayStartData != null) {
                    team2 = nextPlayStartData.getPossession();
                }
                else {
                    team2 = null;
                }
                String id;
                if (team2 != null) {
                    id = team2.getId();
                }
                else {
                    id = null;
                }
                // A safety scores for the team without possession
                if (Intrinsics.areEqual(id, homeTeamId) == !playHighlights.contains("safety")) {
                    // Reached when the end possession is home without a safety (true == true), or
                    // is not home with a safety (false == false); home possession with a safety
                    // gives true == false and sends the points to away. A null points value adds
                    // 0.
                    final Integer points = play.getScore().getPoints();
                    part.setTeam1points(part.getTeam1points() + (points != null ? points : 0));
                    // scoringSide ends up as the side of the last scoring play in the drive.
                    additionalData.setScoringSide(TeamType.Home.getType());
                }
                else {
                    final Integer points = play.getScore().getPoints();
                    part.setTeam2points(part.getTeam2points() + (points != null ? points : 0));
                    additionalData.setScoringSide(TeamType.Away.getType());
                }
                // The flag is set true only when the feed says null or false; a feed value of true
                // leaves additionalData's flag as it was.
                if (nflDrive.getScoring_drive() == null || Intrinsics.areEqual(nflDrive.getScoring_drive(), false)) {
                    additionalData.setScoring_drive(true);
                }
            }
            // Rebuild mode: stats come from the processed plays.
            if (duration != 0) {
                // Plays whose processed type is conversion or extra_point, or that are marked as
                // no-gain events, add neither yards nor penalty yards.
                if (!CollectionsKt.contains(PlayByPlay.noGainPlayTypes, processPlay.getPlay_type()) && !processPlay.getNoGainEvent()) {
                    part.setGain(part.getGain() + processPlay.getYards());
                    part.setPenalty_yards(part.getPenalty_yards() + processPlay.getPenaltyYards());
                }
                // A missing end situation or down gives null, which is not in the list, so no
                // first down is counted.
                if (CollectionsKt.contains(PlayByPlay.countableFirstDowns, (play.getEnd_situation() != null) ? play.getEnd_situation().getDown() : null)) {
                    boolean firstDownEarned = true;
                    // A short penalty on first down alone does not earn a first down
                    if (playHighlights != null && playHighlights.size() == 1 && playHighlights.contains("penalty")) {
                        final NFLSituation nflsituation = play.getStart_situation();
                        Integer startDown;
                        if (nflsituation != null) {
                            startDown = nflsituation.getDown();
                        }
                        else {
                            startDown = null;
                        }
                        final boolean startedOnFirstDown = startDown != null && startDown.intValue() == 1;
                        // For example, a first-and-10 rush highlighted only as penalty with 5
                        // penalty yards earns no first down, while 10 or more still can. Negated
                        // penalty yards from processPlay are also under 10.
                        if (startedOnFirstDown && CollectionsKt.contains(PlayByPlay.noEarnFirstDownPlayTypesIfPenaltyOnly, playType) && processPlay.getPenaltyYards() < 10) {
                            firstDownEarned = false;
                        }
                    }
                    if (firstDownEarned) {
                        // Play types not in the map keep the first down.
                        final List<String> list = PlayByPlay.noEarnFirstDownPlayTypesHighlights.get(playType);
                        if (list != null) {
                            // An empty list means the play type never earns a first down
                            if (list.isEmpty()) {
                                firstDownEarned = false;
                            }
                            else {
                                for (final String highlight : list) {
                                    if (playHighlights != null && playHighlights.contains(highlight)) {
                                        firstDownEarned = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (firstDownEarned) {
                        part.setFirst_downs(part.getFirst_downs() + 1);
                    }
                }
                // End reason and duration are reassigned on every play, but they depend only on
                // the drive and its last play, so each pass gives the same values.
                final String end_reason = nflDrive.getEnd_reason();
                if (end_reason != null) {
                    final String lowerCase = end_reason.toLowerCase(Locale.ROOT);
                    // A reason outside the allowed list is kept only when the drive's last play is
                    // an actual play; otherwise it becomes End of Quarter.
                    part.setEnd_reason(PlayByPlay.allowedEventEndReasons.contains(lowerCase) ? end_reason : (PlayEvents.INSTANCE.isAPlay(lastPlayData) ? end_reason : "End of Quarter"));
                }
                part.setDuration(startDriveClock - endDriveClock);
            }
            else {
                // Copy mode: totals come straight from the drive feed, with nulls read as 0, and
                // the end reason is copied as is, null included.
                Integer gain;
                if ((gain = nflDrive.getGain()) == null) {
                    gain = 0;
                }
                part.setGain(gain);
                Integer penalty_yards;
                if ((penalty_yards = nflDrive.getPenalty_yards()) == null) {
                    penalty_yards = 0;
                }
                part.setPenalty_yards(penalty_yards);
                Integer first_downs;
                if ((first_downs = nflDrive.getFirst_downs()) == null) {
                    first_downs = 0;
                }
                part.setFirst_downs(first_downs);
                Integer duration2;
                if ((duration2 = nflDrive.getDuration()) == null) {
                    duration2 = 0;
                }
                part.setDuration(duration2);
                part.setEnd_reason(nflDrive.getEnd_reason());
            }
            // Every play is added in feed order, whether or not it counted toward the stats.
            drive.getPbpPlays().add(processPlay);
        }
        drive.setPart(part);
        drive.setAdditionalData(additionalData);
        return drive;
    }
    
    /**
     * Builds a Play from the raw play. Only when the play has highlights and PlayEvents.isAPlay
     * accepts it are its events, highlights, yards, penalty yards, negative flag and no-gain flag
     * replaced with values derived here; otherwise the converted Play is returned unchanged.
     */
    public final Play processPlay(final NFLPbp.NFLPlay nflPlay) {
        List<String> highlights = nflPlay.getHighlights();
        if (highlights == null) {
            highlights = (List) EmptyList.INSTANCE;
        }
        final Play play = Play.Companion.from$shared_release(nflPlay);
        if (!highlights.isEmpty()) {
            final PlayEvents playEvents = PlayEvents.INSTANCE;
            if (playEvents.isAPlay(play)) {
                final Map<String, Play.PlayEvent> playStatEvents = playEvents.getPlayStatEvents(nflPlay);
                final List<String> highlightBreakdown = new ArrayList<String>();
                int penaltyYards = 0;
                boolean validNoPlayHighlight = false;
                int yards = 0;
                boolean anyNegative = false;
                // Each highlight is looked up in the stat events map, and only events whose origin
                // is statistics add yards.
                for (final String highlight : highlights) {
                    highlightBreakdown.add(highlight);
                    // validNoPlayHighlight turns true at the first highlight found in noGainEvents
                    // and stays true for the rest of the loop.
                    if (!validNoPlayHighlight && !PlayByPlay.noGainEvents.contains(highlight)) {
                        validNoPlayHighlight = false;
                    }
                    else {
                        validNoPlayHighlight = true;
                    }
                    final Play.PlayEvent event = playStatEvents.get(highlight);
                    if (event != null && Intrinsics.areEqual(event.getOrigin(), "statistics")) {
                        final Integer yards1 = event.getYards();
                        // Any negative statistics event except a return sets anyNegative, but
                        // negative yards are never added to the totals.
                        if (((yards1 != null) ? yards1 : 0) < 0 && !Intrinsics.areEqual(highlight, "return")) {
                            anyNegative = true;
                        }
                        final Integer yards2 = event.getYards();
                        // Positive yards go to penaltyYards for a penalty highlight and to yards
                        // for any other highlight; for example, pass 12 and penalty 5 give yards
                        // 12 and penaltyYards 5.
                        if (((yards2 != null) ? yards2 : 0) > 0) {
                            if (Intrinsics.areEqual(highlight, "penalty")) {
                                final Integer yards3 = event.getYards();
                                penaltyYards += ((yards3 != null) ? yards3 : 0);
                            }
                            else {
                                final Integer yards4 = event.getYards();
                                yards += ((yards4 != null) ? yards4 : 0);
                            }
                        }
                    }
                }
                // Penalty yards count as negative when the field position change doesn't include them
                if (penaltyYards > 0) {
                    final Situation.Companion companion = Situation.Companion;
                    // Example: a rush of 4 with a 10-yard penalty keeps +10 when field position
                    // moved 14; if it moved -6, the sum of 14 does not match and penaltyYards
                    // becomes -10.
                    if (playEvents.situationDeltaYards(companion.from$shared_release(nflPlay.getStart_situation()), companion.from$shared_release(nflPlay.getEnd_situation())) != yards + penaltyYards) {
                        penaltyYards = -penaltyYards;
                    }
                }
                play.setEvents(playStatEvents);
                play.setHighlights(highlightBreakdown);
                play.setYards(yards);
                play.setPenaltyYards(penaltyYards);
                play.setAnyNegative(anyNegative);
                play.setNoGainEvent(validNoPlayHighlight);
            }
        }
        return play;
    }
}
