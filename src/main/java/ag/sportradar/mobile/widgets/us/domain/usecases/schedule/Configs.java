/*
 * Holds one fixed, shared table of schedule settings keyed by sport id. Each entry pairs a list of
 * unique tournament ids with a boolean flag. The table is built once in the static initializer,
 * and callers reach it only through the INSTANCE singleton's getter. The sport ids and tournament
 * ids come from the SportType and UniqueTournament enums, so changing either enum changes the
 * table.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule;

import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType;
import ag.sportradar.mobile.widgets.us.domain.models.enums.UniqueTournament;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

/**
 * Static schedule configurations per sport id.
 */
public final class Configs {
    /**
     * Five entries. Built with mapOf, so iteration follows declaration order, and a repeated sport
     * id would keep only the last pair.
     */
    private static final Map<Long, ScheduleConfigData> tournamentConfigs;
    public static final Configs INSTANCE = new Configs();

    private Configs() {
    }

    /**
     * Returns the same map instance on every call; no copy is made.
     */
    public final Map<Long, ScheduleConfigData> getTournamentConfigs() {
        return tournamentConfigs;
    }

    static {
        // The first three sports get the flag true and the last two get false. Within each list,
        // tournament ids stay in declaration order, for example preseason before the regular
        // tournament.
        tournamentConfigs = MapsKt.mapOf(new Pair[]{new Pair(SportType.NBA.getSportId(), new ScheduleConfigData(CollectionsKt.listOf(new Long[]{UniqueTournament.NBA_PRESEASON.getUtid(),
                UniqueTournament.NBA_SUMMER_LEAGUE.getUtid(), UniqueTournament.NBA.getUtid()}), true)), new Pair(SportType.NHL.getSportId(), new ScheduleConfigData(CollectionsKt.listOf(new Long[]{UniqueTournament.NHL_PRESEASON.getUtid(),
                UniqueTournament.NHL.getUtid()}), true)), new Pair(SportType.MLB.getSportId(), new ScheduleConfigData(CollectionsKt.listOf(new Long[]{UniqueTournament.MLB_SPRING_TRAINING.getUtid(),
                UniqueTournament.MLB.getUtid()}), true)), new Pair(SportType.NCAAF.getSportId(), new ScheduleConfigData(CollectionsKt.listOf(new Long[]{UniqueTournament.NCAAF.getUtid(),
                UniqueTournament.NCAAF_PLAYOFFS.getUtid()}), false)), new Pair(SportType.NCAAB.getSportId(), new ScheduleConfigData(CollectionsKt.listOf(new Long[]{UniqueTournament.NCAAB.getUtid(),
                UniqueTournament.NCAAB_PLAYOFFS_NCAA.getUtid(), UniqueTournament.NCAAB_PLAYOFFS_NIT.getUtid(),
                UniqueTournament.NCAAB_PLAYOFFS_CBI.getUtid(), UniqueTournament.NCAAB_PLAYOFFS_CIT.getUtid()}), false))});
    }
}
