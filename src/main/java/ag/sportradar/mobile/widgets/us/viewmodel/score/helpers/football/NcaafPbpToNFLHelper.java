/*
 * Builds the football GameInfo for an NCAAF match from the schedule Match, optional play-by-play
 * data, a period map and the season. The match status and status id come from the play-by-play
 * match when its status maps, otherwise from the schedule match. The period number, game clock,
 * current drive and situation come from the converted play-by-play drives when play-by-play
 * exists; otherwise the period comes from the period field, the status id and the period maps.
 * Venue, title, week, broadcast and halftime flags are then added to the result. The singleton
 * holds only constants, so calls share no mutable state.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.football;

import ag.sportradar.mobile.widgets.us.data.model.MatchPbpData;
import ag.sportradar.mobile.widgets.us.data.model.PbpDrive;
import ag.sportradar.mobile.widgets.us.data.model.common.ExtraInfo;
import ag.sportradar.mobile.widgets.us.data.model.common.Match;
import ag.sportradar.mobile.widgets.us.data.model.common.Period;
import ag.sportradar.mobile.widgets.us.data.model.common.PeriodScore;
import ag.sportradar.mobile.widgets.us.data.model.common.Result;
import ag.sportradar.mobile.widgets.us.data.model.common.RoundName;
import ag.sportradar.mobile.widgets.us.data.model.common.Season;
import ag.sportradar.mobile.widgets.us.data.model.common.Time;
import ag.sportradar.mobile.widgets.us.data.model.common.Tournament;
import ag.sportradar.mobile.widgets.us.data.model.common.Venue;
import ag.sportradar.mobile.widgets.us.data.model.enums.MatchStatusId;
import ag.sportradar.mobile.widgets.us.data.model.enums.SeasonType;
import ag.sportradar.mobile.widgets.us.data.model.ncaaf.AmFootballPlayItem;
import ag.sportradar.mobile.widgets.us.domain.models.MatchStatusTranslation;
import ag.sportradar.mobile.widgets.us.domain.models.MatchTitle;
import ag.sportradar.mobile.widgets.us.domain.models.StadiumData;
import ag.sportradar.mobile.widgets.us.domain.models.WeatherData;
import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus;
import ag.sportradar.mobile.widgets.us.domain.models.enums.PeriodType;
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType;
import ag.sportradar.mobile.widgets.us.domain.models.enums.mapping.SportTypeMappingKt;
import ag.sportradar.mobile.widgets.us.domain.models.football.Drive;
import ag.sportradar.mobile.widgets.us.domain.models.football.GameInfo;
import ag.sportradar.mobile.widgets.us.domain.models.football.Play;
import ag.sportradar.mobile.widgets.us.domain.models.football.Situation;
import ag.sportradar.mobile.widgets.us.domain.models.mapping.MatchStatusMapping;
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.MatchStatusHelper;
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.StadiumDataHelper;

import strings.StringBuilderHelper;

import dateformat.TimeUtils;

import checks.Equality;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.zip.CoroutineLauncher;

import kotlin.Pair;

public final class NcaafPbpToNFLHelper {
    /**
     * Single stateless instance; the constructor is private so callers use this.
     */
    public static final NcaafPbpToNFLHelper INSTANCE = new NcaafPbpToNFLHelper();
    /**
     * 900 seconds is one 15-minute quarter, returned when no play carries a usable clock.
     */
    private static final int MAX_NCAAF_GAME_CLOCK_SECONDS_15_MINUTES = 900;

    private NcaafPbpToNFLHelper() {
    }

    // Returns the clock of the latest play that carries one, or a full quarter when none does.
    private final int findNcaafGameClock(List<PbpDrive> drives) {
        // Walks drives newest first and, inside each drive, plays newest first, so the first
        // usable clock found is the most recent one.
        List<PbpDrive> list = drives;
        if (!(list == null || list.isEmpty())) {
            Iterator<PbpDrive> driveIterator = CollectionsKt.reversed(drives).iterator();
            while (driveIterator.hasNext()) {
                List<AmFootballPlayItem> children = ((PbpDrive) driveIterator.next()).getChildren();
                if (!(children == null || children.isEmpty())) {
                    Iterator<AmFootballPlayItem> playIterator = CollectionsKt.reversed(children).iterator();
                    while (playIterator.hasNext()) {
                        AmFootballPlayItem amFootballPlayItem = (AmFootballPlayItem) playIterator.next();
                        AmFootballPlayItem.Situation endSituation = amFootballPlayItem.getEndSituation();
                        int gameClockToSeconds = NcaafPBPHelperKt.gameClockToSeconds(endSituation != null ? endSituation.getClock() : null);
                        // A converted clock of 0 or less counts as absent, so a play ending at
                        // 0:00 falls through to its start clock and then to earlier plays.
                        if (gameClockToSeconds > 0) {
                            return gameClockToSeconds;
                        }
                        AmFootballPlayItem.Situation startSituation = amFootballPlayItem.getStartSituation();
                        int startClockToSeconds = NcaafPBPHelperKt.gameClockToSeconds(startSituation != null ? startSituation.getClock() : null);
                        if (startClockToSeconds > 0) {
                            return startClockToSeconds;
                        }
                    }
                }
            }
        }
        // Also reached when drives is null or empty, or when every drive has no plays.
        return MAX_NCAAF_GAME_CLOCK_SECONDS_15_MINUTES;
    }

    /**
     * Counts consecutive overtime keys in the period map, built from the overtime abbreviation
     * plus 1, 2, 3 and so on. A null or empty map gives 5. A non-empty map with no first overtime
     * key gives 1 + 3 = 4.
     */
    private final int fishnetOTPeriod(Map<String, Period> periods_2) {
        if (periods_2 == null || periods_2.isEmpty()) {
            return 5;
        }
        int overtime = 1;
        // Stops at the first missing index, so a gap ends the count: with keys for overtimes 1, 2
        // and 4, overtime ends at 3 and the result is 6.
        while (periods_2.get(PeriodType.Overtime.getAbbr() + overtime) != null) {
            overtime++;
        }
        // period number of the last overtime played, counted after the four quarters
        return overtime + 3;
    }

    /**
     * Searches periods and drives from last to first. The latest drive that has any plays becomes
     * the current drive. The situation is the end situation of the latest play that has one, or
     * else its start situation, and it may come from an earlier drive than the one returned.
     */
    private final Pair getCurrentDriveWithSituation(List<? extends List<Drive>> drives) {
        Drive currentDrive = null;
        Iterator<? extends List<Drive>> periodIterator = CollectionsKt.reversed(drives).iterator();
        while (periodIterator.hasNext()) {
            Iterator<Drive> driveIterator = CollectionsKt.reversed((List<Drive>) periodIterator.next()).iterator();
            while (driveIterator.hasNext()) {
                Drive drive = (Drive) driveIterator.next();
                List<Play> pbpPlays = drive.getPbpPlays();
                List<Play> list = pbpPlays;
                if (!(list == null || list.isEmpty())) {
                    // Set only once, so the search for a situation can move on to older drives
                    // without replacing the current drive.
                    if (currentDrive == null) {
                        currentDrive = drive;
                    }
                    Iterator<Play> playIterator = CollectionsKt.reversed(pbpPlays).iterator();
                    while (playIterator.hasNext()) {
                        Play play = (Play) playIterator.next();
                        Situation endSituation = play.getEndSituation();
                        if (endSituation == null) {
                            endSituation = play.getStartSituation();
                        }
                        if (endSituation != null) {
                            return new Pair(currentDrive, endSituation);
                        }
                    }
                }
            }
        }
        // Null when no play in any drive has a start or end situation, even if some drive has
        // plays.
        return null;
    }

    /**
     * A cup-round name takes priority; otherwise a cup-season tournament name is used. Either one
     * goes into the fourth slot of MatchTitle, and null means the match has no special title.
     */
    private final MatchTitle getMatchTitle(Match match) {
        RoundName roundname = match.getRoundname();
        if (Equality.areEqual(roundname != null ? roundname.getDoc() : null, "cupround")) {
            RoundName roundname2 = match.getRoundname();
            if ((roundname2 != null ? roundname2.getName() : null) != null) {
                RoundName roundname3 = match.getRoundname();
                return new MatchTitle(null, null, null, roundname3 != null ? roundname3.getName() : null, null);
            }
        }
        Tournament tournament = match.getTournament();
        if (tournament != null && tournament.getSeasonType() == SeasonType.Cup && tournament.getName() != null) {
            return new MatchTitle(null, null, null, tournament.getName(), null);
        }
        return null;
    }

    private final int getMatchWeek(Long uts, Long seasonStartUts) {
        // 604800 is the number of seconds in a week, and the division truncates. A null time
        // counts as 0. For example, 10 days after the week start gives 864000 / 604800 + 1 = 2, and 15
        // days gives 3.
        int week = (int) (((uts != null ? uts.longValue() : 0L) - (seasonStartUts != null ? seasonStartUts.longValue() : 0L)) / 604800) + 1;
        // Starts before the season all clamp to week 1. Days 0 to 6 are week 1.
        if (week < 1) {
            return 1;
        }
        return week;
    }

    /**
     * Moves a season start timestamp, in seconds, back to the start of a day whose computed
     * weekday index is 3, then adds a fixed 28800 seconds. A null start gives null, which
     * getMatchWeek counts as 0.
     */
    private final Long getSeasonWeekStartUts(Long uts) {
        if (uts == null) {
            return null;
        }
        // Truncates to a multiple of 86400, the start of the day in UTC seconds.
        long dayStart = uts.longValue() - (uts.longValue() % 86400);
        // positiveMod keeps the index in 0 to 6, even when the adjusted day count is negative.
        int dayOfWeek = CoroutineLauncher.positiveMod(TimeUtils.adjustMillis(1000 * dayStart) / 86400000 + 1, 7);
        // An index below 3 goes back (index + 4) days. For example, index 0 goes back 4 days and
        // index 2 goes back 6, and both land on index 3. The next line does not subtract again
        // because it checks the original index against 3.
        if (dayOfWeek < 3) {
            dayStart -= (long) ((dayOfWeek + 4) * 86400);
        }
        // An index above 3 goes back (index − 3) days, so index 5 goes back 2 days. Index 3 stays
        // on its own day.
        return Long.valueOf((dayOfWeek > 3 ? dayStart - (dayOfWeek - 3) * 86400 : dayStart) + 28800);
    }

    /**
     * True when the match is canceled, postponed or abandoned, judged first by the play-by-play
     * result and then by the mapped status.
     */
    private final boolean matchWontBePlayed(Match match, MatchPbpData pbp) {
        Match pbpMatch = pbp != null ? pbp.getMatch() : null;
        Result result = pbpMatch != null ? pbpMatch.getResult() : null;
        // The schedule match's canceled and postponed flags are read only when the play-by-play
        // has no result. A result that exists overrides them even when its own flags are false.
        if (result == null) {
            if (match.getCanceled() || match.getPostponed()) {
                return true;
            }
        } else if (result.getCanceled() || result.getPostponed()) {
            return true;
        }
        // The play-by-play match's status wins, and the schedule match's status is used only when
        // there is no play-by-play match or its status maps to null.
        MatchStatus matchStatus = pbpMatch != null ? MatchStatusMapping.INSTANCE.getMatchStatus(pbpMatch) : null;
        if (matchStatus == null) {
            matchStatus = MatchStatusMapping.INSTANCE.getMatchStatus(match);
        }
        return matchStatus == MatchStatus.Postponed || matchStatus == MatchStatus.Cancelled || matchStatus == MatchStatus.Abandoned;
    }

    // Picks the latest period present in the match's own periods.
    private final int periodFromMatchPeriods(Match match, Map<String, Period> periods) {
        // Presence checks use the match's own period map, while the overtime count uses the
        // periods argument, so the two maps can disagree.
        Map periods_2 = match.getPeriods_2();
        if (periods_2 == null) {
            periods_2 = MapsKt.emptyMap();
        }
        // A bare overtime abbreviation, with no number after it, is the key that marks overtime
        // here.
        if (periods_2.get(PeriodType.Overtime.getAbbr()) != null) {
            return fishnetOTPeriod(periods);
        }
        if (periods_2.get("p4") != null) {
            return 4;
        }
        return periods_2.get("p3") != null ? 3 : periods_2.get("p2") != null ? 2 : 1;
    }

    public final GameInfo createNcaafGameInfo(Match match, MatchPbpData pbp, Map<String, Period> periods, Season season) {
        Match pbpMatch = pbp != null ? pbp.getMatch() : null;
        // A null status id from the play-by-play match also makes the status and status id fall
        // back to the schedule match.
        MatchStatusId pbpStatusId = pbpMatch != null ? MatchStatusId.Companion.mapStatusId(pbpMatch) : null;
        MatchStatus matchStatus = MatchStatusMapping.INSTANCE.simpleNCAAFMatchStatus(pbpStatusId != null ? pbp.getMatch() : match);
        MatchStatusId statusId = pbpStatusId == null ? MatchStatusId.Companion.mapStatusId(match) : pbpStatusId;
        Map graphPbp = null;
        Situation situation = null;
        Drive drive = null;
        int gameClock = 0;
        int periodNumber;
        // With play-by-play, the period number starts from the current period number. If that is
        // null it becomes the number of period scores, or 1 when there are none. Non-empty
        // converted drives then override it with the number of drive groups.
        if (pbp != null) {
            // The boolean tells the converter whether the match is live. The pair holds the drives
            // grouped by period first and the graph data second.
            Pair convertedPbp = NcaafPBPHelper.INSTANCE.convertGraphPbp(pbp, matchStatus == MatchStatus.Live);
            graphPbp = (Map) convertedPbp.getSecond();
            Match match3 = pbp.getMatch();
            PeriodScore current_period = match3 != null ? match3.getCurrent_period() : null;
            Integer number = current_period != null ? current_period.getNumber() : null;
            periodNumber = number != null ? number.intValue() : 1;
            if (number == null) {
                List<PeriodScore> period_scores = match3 != null ? match3.getPeriod_scores() : null;
                if (period_scores != null) {
                    periodNumber = period_scores.size();
                }
            }
            List drivesByPeriod = (List) convertedPbp.getFirst();
            if (!(drivesByPeriod == null || drivesByPeriod.isEmpty())) {
                Pair currentDriveWithSituation = getCurrentDriveWithSituation(drivesByPeriod);
                drive = currentDriveWithSituation != null ? (Drive) currentDriveWithSituation.getFirst() : null;
                situation = currentDriveWithSituation != null ? (Situation) currentDriveWithSituation.getSecond() : null;
                periodNumber = drivesByPeriod.size();
            }
            // The clock is looked up only for live regulation periods, so in overtime or when not
            // live it stays 0.
            if (matchStatus == MatchStatus.Live && periodNumber <= 4) {
                gameClock = findNcaafGameClock(pbp.getDrives());
            }
        } else if (matchStatus == MatchStatus.Live) {
            String p2 = match.getP();
            // Integer.parseInt throws NumberFormatException when the period field is not numeric.
            // Null defaults to 1.
            periodNumber = p2 != null ? Integer.parseInt(p2) : 1;
            // A missing value, 0 or 30 and above is treated as unusable, and the period is derived
            // from the status id. A null status id uses the period maps instead.
            if (match.getP() == null || periodNumber == 0 || periodNumber >= 30) {
                if (statusId == null) {
                    periodNumber = periodFromMatchPeriods(match, periods);
                } else {
                    switch (statusId) {
                        case FirstPeriod:
                        case FirstQuarter:
                        case Started:
                            periodNumber = 1;
                            break;
                        case SecondPeriod:
                        case SecondQuarter:
                        case Halftime:
                            periodNumber = 2;
                            break;
                        case ThirdPeriod:
                        case ThirdQuarter:
                            periodNumber = 3;
                            break;
                        case FourthPeriod:
                        case FourthQuarter:
                            periodNumber = 4;
                            break;
                        case AwaitingExtraTime:
                        case Overtime:
                            periodNumber = fishnetOTPeriod(periods);
                            break;
                        default:
                            periodNumber = periodFromMatchPeriods(match, periods);
                            break;
                    }
                }
            }
        } else if (matchStatus == MatchStatus.Post) {
            // A finished match whose status id is numerically above Ended is counted as ending in
            // overtime. For example, with two overtime keys in periods the result is 6; otherwise
            // it is 4.
            periodNumber = statusId != null && statusId.getId() > MatchStatusId.Ended.getId() ? fishnetOTPeriod(periods) : 4;
        } else {
            // Matches that are neither live nor finished are shown as period 1.
            periodNumber = 1;
        }
        Map<String, Period> periods_22 = match.getPeriods_2();
        boolean wontBePlayed = matchWontBePlayed(match, pbp);
        StadiumDataHelper stadiumDataHelper = StadiumDataHelper.INSTANCE;
        WeatherData weatherData = stadiumDataHelper.getWeatherData(match, matchStatus);
        Venue venue = match.getVenue();
        String capacity = venue != null ? venue.getCapacity() : null;
        Venue venue1 = match.getVenue();
        String venueName = venue1 != null ? venue1.getName() : null;
        Venue venue2 = match.getVenue();
        String cityName = venue2 != null ? venue2.getCity_name() : null;
        if (cityName == null) {
            cityName = "";
        }
        String stateAbbreviation = "";
        Venue venue3 = match.getVenue();
        if (venue3 != null && venue3.getState_abbreviation() != null) {
            stateAbbreviation = venue3.getState_abbreviation();
        }
        // City and state are always joined with ", ", even when either one is empty; for example,
        // a missing state gives "City, ".
        StadiumData stadiumData = new StadiumData(SportType.NCAAF, capacity, venueName, StringBuilderHelper.concat(cityName, ", ", stateAbbreviation), null, null, weatherData);
        boolean isNcaafPlayoffs = SportTypeMappingKt.isNcaafPlayoffs(match.getUtid());
        MatchTitle matchTitle = getMatchTitle(match);
        // True only for non-playoff matches that have neither a cup-round nor a cup-season title.
        boolean hasNoSpecialTitle = !isNcaafPlayoffs && matchTitle == null;
        Time startTime = match.getStartTime();
        Long uts = startTime != null ? startTime.getUts() : null;
        Time start = season != null ? season.getStart() : null;
        // The match week is counted from the adjusted season week start, not from the raw season
        // start.
        int matchWeek = getMatchWeek(uts, getSeasonWeekStartUts(start != null ? start.getUts() : null));
        ExtraInfo extra_info = match.getExtra_info();
        List<String> broadcasts = extra_info != null ? extra_info.getBroadcasts() : null;
        // Only the first broadcast is shown; an empty list gives null.
        String broadcast = broadcasts != null ? (String) CollectionsKt.firstOrNull(broadcasts) : null;
        Time startTime2 = match.getStartTime();
        Long uts2 = startTime2 != null ? startTime2.getUts() : null;
        // Stadium data is passed on only when it reports available data; otherwise GameInfo gets
        // null.
        StadiumData availableStadiumData = stadiumData.dataAvailable$shared_release() ? stadiumData : null;
        // The period, status, clock and status id chosen above drive the status text, so the clock
        // is 0 whenever it was not looked up.
        MatchStatusTranslation ncaafMatchStatusTranslations = MatchStatusHelper.INSTANCE.getNcaafMatchStatusTranslations(periodNumber, matchStatus, gameClock, statusId);
        // Halftime needs the second period present, the third period absent, and a Pause or
        // Halftime status id. A null period map makes it false.
        boolean isHalftime = (periods_22 != null ? periods_22.get("p2") : null) != null && periods_22.get("p3") == null && (statusId == MatchStatusId.Pause || statusId == MatchStatusId.Halftime);
        boolean isDelayedOrInterrupted = statusId == MatchStatusId.StartDelayed || statusId == MatchStatusId.Interrupted;
        return new GameInfo(matchTitle, broadcast, uts2, Integer.valueOf(gameClock), Integer.valueOf(periodNumber), matchStatus, ncaafMatchStatusTranslations, wontBePlayed, isHalftime, isDelayedOrInterrupted, false, match.getAttendance(), situation, drive, null, hasNoSpecialTitle, Integer.valueOf(matchWeek), graphPbp, availableStadiumData);
    }
}
