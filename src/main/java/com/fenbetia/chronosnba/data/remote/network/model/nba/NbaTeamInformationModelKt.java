/*
 * Converts a team's standing information between the network model NbaTeamInformationModel and the
 * parcel NbaTeamInformation, in both directions. Most values are copied unchanged. The playoff
 * status is the only value that changes form: the model holds it as a backend value, and the
 * parcel holds it as a PlayoffStatus entry.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba;

import com.fenbetia.chronosnba.domain.model.nba.PlayoffStatus;

import java.util.Iterator;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import app.nba.parcel.NbaTeamInformation;

public final class NbaTeamInformationModelKt {

    public static final NbaTeamInformation convert(NbaTeamInformationModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        UUID teamId = model.getTeamId();
        String alias = model.getAlias();
        String name = model.getName();
        Integer conferenceWins = model.getConferenceWins();
        Integer conferenceLosses = model.getConferenceLosses();
        Integer confRank = model.getConfRank();
        Integer divisionWins = model.getDivisionWins();
        Integer divisionLosses = model.getDivisionLosses();
        Integer divRank = model.getDivRank();
        // Stays null when no entry's backend value equals the model's value, so an unrecognised
        // status gives a null status rather than an error.
        PlayoffStatus playoffStatus = null;
        Iterator<PlayoffStatus> iterator = PlayoffStatus.getEntries().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            // areEqual handles null on either side without throwing, and the loop stops at the
            // first match in entry order.
            if (Intrinsics.areEqual(((PlayoffStatus) next).getBackendValue(), model.getPlayoffStatus())) {
                playoffStatus = (PlayoffStatus) next;
                break;
            }
        }
        return new NbaTeamInformation(teamId, alias, name, conferenceWins, conferenceLosses, confRank, divisionWins, divisionLosses, divRank, playoffStatus);
    }

    /**
     * Reverse of convert: the status goes back to its backend value, and a null status stays null.
     */
    public static final NbaTeamInformationModel convertModel(NbaTeamInformation nbaTeamInformation) {
        Intrinsics.checkNotNullParameter(nbaTeamInformation, "<this>");
        return new NbaTeamInformationModel(
                nbaTeamInformation.teamId,
                nbaTeamInformation.alias,
                nbaTeamInformation.name,
                nbaTeamInformation.conferenceWins,
                nbaTeamInformation.conferenceLosses,
                nbaTeamInformation.confRank,
                nbaTeamInformation.divisionWins,
                nbaTeamInformation.divisionLosses,
                nbaTeamInformation.divRank,
                nbaTeamInformation.playoffStatus != null ? nbaTeamInformation.playoffStatus.getBackendValue() : null
        );
    }
}
