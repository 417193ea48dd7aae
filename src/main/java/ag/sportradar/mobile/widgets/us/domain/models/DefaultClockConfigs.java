/*
 * Holds two fixed lookup tables built once in the static initializer: twelve match statuses mapped
 * to ClockStatus values, and four sports mapped to default ClockConfig values. The status table is
 * built first because the Soccer config takes it as an argument, while the other three sports pass
 * null in that slot. Callers reach both maps through the getters on INSTANCE.
 */
package ag.sportradar.mobile.widgets.us.domain.models;

import ag.sportradar.mobile.widgets.us.data.model.enums.MatchStatusId;
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class DefaultClockConfigs {

    /**
     * Only Soccer, NBA, NCAAB and NHL have entries, so get on any other SportType returns null.
     */
    private static final Map<SportType, ClockConfig> defaultClockConfigs;
    private static final Map<MatchStatusId, ClockStatus> statuses;

    public static final DefaultClockConfigs INSTANCE;

    private DefaultClockConfigs() {
    }

    public final Map<SportType, ClockConfig> getDefaultClockConfigs() {
        return defaultClockConfigs;
    }

    public final Map<MatchStatusId, ClockStatus> getStatuses() {
        return statuses;
    }

    static {
        DefaultClockConfigs instance = new DefaultClockConfigs();
        INSTANCE = instance;

        // The last two constructor arguments are the Kotlin default-argument mask and marker.
        Pair[] statusPairs = new Pair[12];
        // Mask 48 is binary 110000, so the fifth and sixth arguments take their defaults and the
        // nulls passed there are ignored. Mask 60 (111100) defaults the third through sixth
        // arguments, so Halftime sets only 1 and false.
        statusPairs[0] = new Pair(MatchStatusId.NotStarted, new ClockStatus(0, true, 30, true, null, null, 48, null));
        statusPairs[1] = new Pair(MatchStatusId.MatchAboutToStart, new ClockStatus(0, true, 30, true, null, null, 48, null));
        statusPairs[2] = new Pair(MatchStatusId.FirstHalf, new ClockStatus(0, true, null, null, null, null, 60, null));
        statusPairs[3] = new Pair(MatchStatusId.Halftime, new ClockStatus(1, false, null, null, null, null, 60, null));
        statusPairs[4] = new Pair(MatchStatusId.SecondHalf, new ClockStatus(1, true, null, null, null, null, 60, null));
        statusPairs[5] = new Pair(MatchStatusId.AwaitingExtraTime, new ClockStatus(2, false, null, null, null, null, 60, null));
        // Mask 44 (101100) defaults the third, fourth and sixth arguments but keeps the fifth, so
        // this true is used. Masks 28 (011100) and 12 (001100) below leave the sixth bit clear, so
        // the 1 or 2 passed there is kept.
        statusPairs[6] = new Pair(MatchStatusId.FirstExtra, new ClockStatus(2, true, null, null, true, null, 44, null));
        statusPairs[7] = new Pair(MatchStatusId.ExtraTimeHalftime, new ClockStatus(2, false, null, null, null, 1, 28, null));
        statusPairs[8] = new Pair(MatchStatusId.SecondExtra, new ClockStatus(2, true, null, null, true, 1, 12, null));
        statusPairs[9] = new Pair(MatchStatusId.AwaitingPenalties, new ClockStatus(2, false, null, null, null, 2, 28, null));
        statusPairs[10] = new Pair(MatchStatusId.Ended, new ClockStatus(2, false, null, null, null, null, 60, null));
        statusPairs[11] = new Pair(MatchStatusId.AET, new ClockStatus(2, false, null, null, null, 2, 28, null));
        // Must be assigned before the configs are built, because the Soccer entry reads statuses.
        statuses = MapsKt.mapOf(statusPairs);

        Pair[] configPairs = new Pair[4];
        // Mask 128 defaults only the eighth argument, so Soccer sets everything else. Mask 252
        // (11111100) defaults the third through eighth arguments for NBA and NCAAB, leaving only
        // the two strings. NHL's 124 (01111100) clears the eighth bit, so its true is kept.
        configPairs[0] = new Pair(SportType.Soccer, new ClockConfig("mm:ss{I} +ii:ll{/I}", "soccer", 45, 30, 15L, MatchStatusId.Ended, statuses, false, 128, null));
        configPairs[1] = new Pair(SportType.NBA, new ClockConfig("mm:ss", "stoppable_countdown", 0, 0, 0L, null, null, false, 252, null));
        configPairs[2] = new Pair(SportType.NCAAB, new ClockConfig("mm:ss", "stoppable_countdown", 0, 0, 0L, null, null, false, 252, null));
        configPairs[3] = new Pair(SportType.NHL, new ClockConfig("mm:ss", "stoppable_countdown", 0, 0, 0L, null, null, true, 124, null));
        defaultClockConfigs = MapsKt.mapOf(configPairs);
    }
}
