/*
 * Copies a team's id, name, market and alias between the network model NbaTeamModel and the parcel
 * NbaTeam. convert builds the parcel and convertModel builds the model, and each rejects a null
 * receiver through checkNotNullParameter.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba;

import kotlin.jvm.internal.Intrinsics;

import app.nba.parcel.NbaTeam;

public final class NbaTeamModelKt {

    public static final NbaTeam convert(NbaTeamModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        return new NbaTeam(
                model.getTeamId(),
                model.getName(),
                model.getMarket(),
                model.getAlias()
        );
    }

    public static final NbaTeamModel convertModel(NbaTeam nbaTeam) {
        Intrinsics.checkNotNullParameter(nbaTeam, "<this>");
        return new NbaTeamModel(
                nbaTeam.teamId,
                nbaTeam.name,
                nbaTeam.market,
                nbaTeam.alias
        );
    }
}
