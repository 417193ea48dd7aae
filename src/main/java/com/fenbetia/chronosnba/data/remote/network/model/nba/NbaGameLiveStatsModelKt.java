/*
 * Converts live game statistics between the network model and the parcel form. Status is mapped
 * through GameStatus.fromRemoteValue on the way in and getRemoteValue on the way out. Both teams'
 * live figures go through NbaTeamLiveStatsModelKt. Game id, quarter, schedule and game number are
 * copied unchanged.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba;

import com.fenbetia.chronosnba.domain.model.nba.GameStatus;

import dl.b_2;

import app.nba.parcel.NbaGameLiveStats;

public final class NbaGameLiveStatsModelKt {

    public static final NbaGameLiveStats convert(NbaGameLiveStatsModel nbaGameLiveStatsModel) {
        b_2.m(nbaGameLiveStatsModel, "<this>");
        String gameId = nbaGameLiveStatsModel.getGameId();
        GameStatus fromRemoteValue = GameStatus.Companion.fromRemoteValue(nbaGameLiveStatsModel.getStatus());
        int quarter = nbaGameLiveStatsModel.getQuarter();
        String scheduled = nbaGameLiveStatsModel.getScheduled();
        // Both teams are passed straight to the team converter without a null check here, unlike
        // the optional parts in NbaGameModelKt.
        NbaTeamLiveStatsModel homeTeam = nbaGameLiveStatsModel.getHomeTeam();

        return new NbaGameLiveStats(
                gameId,
                fromRemoteValue,
                quarter,
                scheduled,
                NbaTeamLiveStatsModelKt.convert(homeTeam),
                NbaTeamLiveStatsModelKt.convert(nbaGameLiveStatsModel.getAwayTeam()),
                nbaGameLiveStatsModel.getGameNumber()
        );
    }

    public static final NbaGameLiveStatsModel convertModel(NbaGameLiveStats nbaGameLiveStats) {
        b_2.m(nbaGameLiveStats, "<this>");
        String str = nbaGameLiveStats.gameId;
        // The status must be set, because getRemoteValue is called on it directly; NbaGameModelKt
        // guards this case instead.
        GameStatus status = nbaGameLiveStats.status;
        return new NbaGameLiveStatsModel(
                str,
                status.getRemoteValue(),
                nbaGameLiveStats.quarter,
                nbaGameLiveStats.scheduled,
                NbaTeamLiveStatsModelKt.convertModel(nbaGameLiveStats.homeTeam),
                NbaTeamLiveStatsModelKt.convertModel(nbaGameLiveStats.awayTeam),
                nbaGameLiveStats.gameNumber);
    }
}
