/*
 * Converts the tile data (current season, favourite team information, last game and next game)
 * between NbaTilesModel and the parcel NbaTiles. Each part is handed to its own converter in the
 * matching direction.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba;

import kotlin.jvm.internal.Intrinsics;

import app.nba.parcel.NbaTiles;

public final class NbaTilesModelKt {

    public static final NbaTiles convert(NbaTilesModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        NbaTeamInformationModel favTeamInformation;
        NbaGameModel lastGame;
        NbaGameModel nextGame;
        // Only the three optional parts are null-checked and become null when absent; the current
        // season is always passed to NbaSeasonModelKt.convert.
        return new NbaTiles(
                NbaSeasonModelKt.convert(model.getCurrentSeason()),
                (favTeamInformation = model.getFavTeamInformation()) != null ? NbaTeamInformationModelKt.convert(favTeamInformation) : null,
                (lastGame = model.getLastGame()) != null ? NbaGameModelKt.convert(lastGame) : null,
                (nextGame = model.getNextGame()) != null ? NbaGameModelKt.convert(nextGame) : null
        );
    }

    public static final NbaTilesModel convertModel(NbaTiles nbaTiles) {
        Intrinsics.checkNotNullParameter(nbaTiles, "<this>");
        // Same split in reverse: the current season is always converted, and the other three parts
        // only when set.
        return new NbaTilesModel(
                NbaSeasonModelKt.convertModel(nbaTiles.currentSeason),
                nbaTiles.favTeamInformation != null ? NbaTeamInformationModelKt.convertModel(nbaTiles.favTeamInformation) : null,
                nbaTiles.lastGame != null ? NbaGameModelKt.convertModel(nbaTiles.lastGame) : null,
                nbaTiles.nextGame != null ? NbaGameModelKt.convertModel(nbaTiles.nextGame) : null
        );
    }
}
