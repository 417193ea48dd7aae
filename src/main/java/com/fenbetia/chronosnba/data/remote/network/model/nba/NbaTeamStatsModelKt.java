/*
 * Converts season-long team statistics between NbaTeamStatsModel and the parcel NbaTeamStats.
 * Every value passes through unchanged except the season, which NbaSeasonModelKt converts in the
 * matching direction. Both constructors take the same thirty-one values in the same order, so
 * adding or moving a statistic means changing both methods at the same position.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba;

import kotlin.jvm.internal.Intrinsics;

import app.nba.parcel.NbaTeamStats;

public final class NbaTeamStatsModelKt {

    public static final NbaTeamStats convert(NbaTeamStatsModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        // Holds the season so the getter is called only once for both the null check and the
        // conversion; a missing season becomes a null season in the parcel.
        NbaSeasonModel season;
        // Percentages and per-game figures are copied as given, and none is recomputed here.
        // winPct, for example, is not derived from wins and losses, so it matches them only if the
        // source does.
        return new NbaTeamStats(
                model.getTeamId(),
                model.getName(),
                model.getMarket(),
                (season = model.getSeason()) != null ? NbaSeasonModelKt.convert(season) : null,
                model.getWins(),
                model.getLosses(),
                model.getWinPct(),
                model.getPointsPerGame(),
                model.getFieldGoalsPerGame(),
                model.getFreeThrowsPerGame(),
                model.getAssistsPerGame(),
                model.getReboundsPerGame(),
                model.getFieldGoalsPct(),
                model.getFreeThrowsPct(),
                model.getTwoPointsPct(),
                model.getThreePointsPct(),
                model.getOpponentsPointsPerGame(),
                model.getTurnoversPerGame(),
                model.getStealsPerGame(),
                model.getBlocksPerGame(),
                model.getPersonalFouls(),
                model.getReboundsTotal(),
                model.getAssistsTotal(),
                model.getDivRank(),
                model.getConfRank(),
                model.getConferenceWins(),
                model.getConferenceLosses(),
                model.getConferenceWinPct(),
                model.getDivisionWins(),
                model.getDivisionLosses(),
                model.getDivisionWinPct()
        );
    }

    public static final NbaTeamStatsModel convertModel(NbaTeamStats nbaTeamStats) {
        Intrinsics.checkNotNullParameter(nbaTeamStats, "<this>");
        // Mirror of convert; NbaSeasonModelKt.convertModel runs only when a season is present, and
        // a missing season stays null.
        return new NbaTeamStatsModel(
                nbaTeamStats.teamId,
                nbaTeamStats.name,
                nbaTeamStats.market,
                nbaTeamStats.season != null ? NbaSeasonModelKt.convertModel(nbaTeamStats.season) : null,
                nbaTeamStats.wins,
                nbaTeamStats.losses,
                nbaTeamStats.winPct,
                nbaTeamStats.pointsPerGame,
                nbaTeamStats.fieldGoalsPerGame,
                nbaTeamStats.freeThrowsPerGame,
                nbaTeamStats.assistsPerGame,
                nbaTeamStats.reboundsPerGame,
                nbaTeamStats.fieldGoalsPct,
                nbaTeamStats.freeThrowsPct,
                nbaTeamStats.twoPointsPct,
                nbaTeamStats.threePointsPct,
                nbaTeamStats.opponentsPointsPerGame,
                nbaTeamStats.turnoversPerGame,
                nbaTeamStats.stealsPerGame,
                nbaTeamStats.blocksPerGame,
                nbaTeamStats.personalFouls,
                nbaTeamStats.reboundsTotal,
                nbaTeamStats.assistsTotal,
                nbaTeamStats.divRank,
                nbaTeamStats.confRank,
                nbaTeamStats.conferenceWins,
                nbaTeamStats.conferenceLosses,
                nbaTeamStats.conferenceWinPct,
                nbaTeamStats.divisionWins,
                nbaTeamStats.divisionLosses,
                nbaTeamStats.divisionWinPct
        );
    }
}
