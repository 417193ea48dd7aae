/*
 * Converts favourite team records between FavoriteTeamModel, which holds the timestamp in seconds,
 * and the parcel FavoriteTeam, which holds it in milliseconds. It also parses the model from JSON.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import app.nba.parcel.FavoriteTeam;

public final class FavoriteTeamModelKt {

    public static final FavoriteTeam convert(FavoriteTeamModel favoriteTeamModel) {
        Intrinsics.checkNotNullParameter(favoriteTeamModel, "<this>");
        Long timestampInSecond;
        // A missing timestamp becomes 0 before scaling; for example, 1700 seconds becomes 1700000
        // milliseconds.
        return new FavoriteTeam(favoriteTeamModel.getId(), favoriteTeamModel.getUserId(), favoriteTeamModel.getTeamId(),
                ((timestampInSecond = favoriteTeamModel.getTimestampInSecond()) != null ? timestampInSecond.longValue() : 0L) * 1000);
    }

    public static final FavoriteTeamModel convertModel(FavoriteTeam favoriteTeam) {
        Intrinsics.checkNotNullParameter(favoriteTeam, "<this>");
        // The fourth argument is always null.
        return new FavoriteTeamModel(
                favoriteTeam.id,
                favoriteTeam.userId,
                favoriteTeam.teamId,
                null,
                Long.valueOf(favoriteTeam.timestamp / 1000)
        );
    }

    public static final FavoriteTeamModel toFavoriteTeamModel(JsonObject jsonObject, Gson gson) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(gson, "gson");
        return gson.fromJson(jsonObject, FavoriteTeamModel.class);
    }
}
