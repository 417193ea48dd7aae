/*
 * Copies a venue's id, name and city between NbaVenueModel and the parcel NbaVenue. The model's
 * getId, getName and getCity map to the parcel fields venueId, venueName and venueCity, in that
 * order both ways.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba;

import kotlin.jvm.internal.Intrinsics;

import app.nba.parcel.NbaVenue;

public final class NbaVenueModelKt {

    public static final NbaVenue convert(NbaVenueModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        return new NbaVenue(
                model.getId(),
                model.getName(),
                model.getCity()
        );
    }

    public static final NbaVenueModel convertModel(NbaVenue nbaVenue) {
        Intrinsics.checkNotNullParameter(nbaVenue, "<this>");
        return new NbaVenueModel(
                nbaVenue.venueId,
                nbaVenue.venueName,
                nbaVenue.venueCity
        );
    }
}
