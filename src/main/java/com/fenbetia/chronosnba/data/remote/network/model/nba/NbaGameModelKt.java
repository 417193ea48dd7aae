/*
 * Converts a scheduled game between its network model and its parcel form. Season, venue, both
 * teams and series are each optional. Each one goes through its own converter only when present
 * and otherwise stays null, so a game with missing details still converts. Status goes through
 * GameStatus in both directions, and id, schedule and points are copied.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba;

import com.fenbetia.chronosnba.domain.model.nba.GameStatus;

import dl.b_2;

import java.util.UUID;

import app.nba.parcel.NbaGame;

public final class NbaGameModelKt {
    public static final NbaGame convert(NbaGameModel nbaGameModel) {
        b_2.m(nbaGameModel, "<this>");
        UUID gameId = nbaGameModel.getGameId();
        String scheduled = nbaGameModel.getScheduled();
        // The raw status is passed to fromRemoteValue even when it is absent, and whatever comes
        // back is stored.
        GameStatus fromRemoteValue = GameStatus.Companion.fromRemoteValue(nbaGameModel.getStatus());
        NbaSeasonModel season = nbaGameModel.getSeason();
        NbaVenueModel venue = nbaGameModel.getVenue();
        NbaTeamModel home = nbaGameModel.getHome();
        NbaTeamModel away = nbaGameModel.getAway();
        // The model's getter is getSerie while the parcel field is series; both carry the same
        // series data.
        NbaSeriesModel serie = nbaGameModel.getSerie();

        return new NbaGame(
                gameId,
                scheduled,
                fromRemoteValue,
                season != null ? NbaSeasonModelKt.convert(season) : null,
                venue != null ? NbaVenueModelKt.convert(venue) : null,
                home != null ? NbaTeamModelKt.convert(home) : null,
                away != null ? NbaTeamModelKt.convert(away) : null,
                serie != null ? NbaSeriesModelKt.convert(serie) : null,
                nbaGameModel.getHomePoints(),
                nbaGameModel.getAwayPoints()
        );
    }

    public static final NbaGameModel convertModel(NbaGame nbaGame) {
        b_2.m(nbaGame, "<this>");
        // A null parcel status stays null in the model, the counterpart of the inbound lookup.
        return new NbaGameModel(nbaGame.gameId,
                nbaGame.scheduled,
                nbaGame.status != null ? nbaGame.status.getRemoteValue() : null,
                nbaGame.season != null ? NbaSeasonModelKt.convertModel(nbaGame.season) : null,
                nbaGame.venue != null ? NbaVenueModelKt.convertModel(nbaGame.venue) : null,
                nbaGame.home != null ? NbaTeamModelKt.convertModel(nbaGame.home) : null,
                nbaGame.away != null ? NbaTeamModelKt.convertModel(nbaGame.away) : null,
                nbaGame.series != null ? NbaSeriesModelKt.convertModel(nbaGame.series) : null,
                nbaGame.homePoints,
                nbaGame.awayPoints
        );
    }
}
