/*
 * Converts season data between the network model and the parcel form. On the way in, the type
 * arrives as a back-end string and is matched against the NbaSeasonType entries by their back-end
 * value. On the way out, the chosen type's back-end value is written back. Year and dates are
 * copied unchanged.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba;

import com.fenbetia.chronosnba.domain.model.nba.NbaSeasonType;

import dl.b_2;

import java.util.Iterator;

import app.nba.parcel.NbaSeason;

public final class NbaSeasonModelKt {
    public static final NbaSeason convert(NbaSeasonModel nbaSeasonModel) {
        // Stays null when the model has no type, because the lookup is skipped.
        NbaSeasonType nbaSeasonType = null;
        b_2.m(nbaSeasonModel, "<this>");
        Integer year = nbaSeasonModel.getYear();

        // Looks up the season type whose back-end value matches the model's type
        if (nbaSeasonModel.getType() != null) {
            Iterator it = NbaSeasonType.getEntries().iterator();
            while (true) {
                // Reaching the end without a match leaves the type null, so a string that no entry
                // carries becomes a null type and is lost on the way back.
                if (!it.hasNext()) {
                    nbaSeasonType = null;
                    break;
                }
                Object element = it.next();
                // Entries are tried in getEntries order, and the first one for which b_2.e holds
                // against the model's type wins.
                if (b_2.e(((NbaSeasonType) element).getBackEndValue(), nbaSeasonModel.getType())) {
                    nbaSeasonType = (NbaSeasonType) element;
                    break;
                }
            }
        }

        String startDate = nbaSeasonModel.getStartDate();
        String endDate = nbaSeasonModel.getEndDate();

        return new NbaSeason(
                year,
                nbaSeasonType,
                startDate,
                endDate
        );
    }

    public static final NbaSeasonModel convertModel(NbaSeason nbaSeason) {
        b_2.m(nbaSeason, "<this>");
        NbaSeasonType nbaSeasonType = nbaSeason.type;

        // A null type becomes a null string, the inverse of the lookup in convert.
        String str = nbaSeasonType != null ? nbaSeasonType.getBackEndValue() : null;
        Integer num = nbaSeason.year;
        String str2 = nbaSeason.startDate;
        String str3 = nbaSeason.endDate;
        return   new NbaSeasonModel(
                num,
                str,
                str2,
                str3);
    }
}
