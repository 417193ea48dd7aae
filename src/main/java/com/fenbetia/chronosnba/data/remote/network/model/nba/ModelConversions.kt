@file:JvmName("ModelConversions")

package com.fenbetia.chronosnba.data.remote.network.model.nba

import app.nba.parcel.NbaConference
import app.nba.parcel.NbaDivision
import app.nba.parcel.NbaGame
import app.nba.parcel.NbaGameLiveStats
import app.nba.parcel.NbaSchedules
import app.nba.parcel.NbaSeason
import app.nba.parcel.NbaSeries
import app.nba.parcel.NbaSeriesTeam
import app.nba.parcel.NbaStandingData
import app.nba.parcel.NbaStandings
import app.nba.parcel.NbaTeam
import app.nba.parcel.NbaTeamInformation
import app.nba.parcel.NbaTeamLiveStats
import app.nba.parcel.NbaTeamStats
import app.nba.parcel.NbaTiles
import app.nba.parcel.NbaVenue

// Extension forms of the static converters in this package's *Kt classes, as Kotlin callers
// write them (model.convert(), jsonObject.toSettingsModel(gson)...).

/** Hands on to [NbaConferenceModelKt.convert]. */
fun NbaConferenceModel.convert() = NbaConferenceModelKt.convert(this)

/** Hands on to [NbaConferenceModelKt.convertModel]. */
fun NbaConference.convertModel() = NbaConferenceModelKt.convertModel(this)

/** Hands on to [NbaDivisionModelKt.convert]. */
fun NbaDivisionModel.convert() = NbaDivisionModelKt.convert(this)

/** Hands on to [NbaDivisionModelKt.convertModel]. */
fun NbaDivision.convertModel() = NbaDivisionModelKt.convertModel(this)

/** Hands on to [NbaGameLiveStatsModelKt.convert]. */
fun NbaGameLiveStatsModel.convert() = NbaGameLiveStatsModelKt.convert(this)

/** Hands on to [NbaGameLiveStatsModelKt.convertModel]. */
fun NbaGameLiveStats.convertModel() = NbaGameLiveStatsModelKt.convertModel(this)

/** Hands on to [NbaGameModelKt.convert]. */
fun NbaGameModel.convert() = NbaGameModelKt.convert(this)

/** Hands on to [NbaGameModelKt.convertModel]. */
fun NbaGame.convertModel() = NbaGameModelKt.convertModel(this)

/** Hands on to [NbaSchedulesModelKt.convert]. */
fun NbaSchedulesModel.convert() = NbaSchedulesModelKt.convert(this)

/** Hands on to [NbaSchedulesModelKt.convertModel]. */
fun NbaSchedules.convertModel() = NbaSchedulesModelKt.convertModel(this)

/** Hands on to [NbaSeasonModelKt.convert]. */
fun NbaSeasonModel.convert() = NbaSeasonModelKt.convert(this)

/** Hands on to [NbaSeasonModelKt.convertModel]. */
fun NbaSeason.convertModel() = NbaSeasonModelKt.convertModel(this)

/** Hands on to [NbaSeriesModelKt.convert]. */
fun NbaSeriesModel.convert() = NbaSeriesModelKt.convert(this)

/** Hands on to [NbaSeriesModelKt.convertModel]. */
fun NbaSeries.convertModel() = NbaSeriesModelKt.convertModel(this)

/** Hands on to [NbaSeriesTeamModelKt.convert]. */
fun NbaSeriesTeamModel.convert() = NbaSeriesTeamModelKt.convert(this)

/** Hands on to [NbaSeriesTeamModelKt.convertModel]. */
fun NbaSeriesTeam.convertModel() = NbaSeriesTeamModelKt.convertModel(this)

/** Hands on to [NbaStandingDataModelKt.convert]. */
fun NbaStandingDataModel.convert() = NbaStandingDataModelKt.convert(this)

/** Hands on to [NbaStandingDataModelKt.convertModel]. */
fun NbaStandingData.convertModel() = NbaStandingDataModelKt.convertModel(this)

/** Hands on to [NbaStandingsModelKt.convert]. */
fun NbaStandingsModel.convert() = NbaStandingsModelKt.convert(this)

/** Hands on to [NbaStandingsModelKt.convertModel]. */
fun NbaStandings.convertModel() = NbaStandingsModelKt.convertModel(this)

/** Hands on to [NbaTeamInformationModelKt.convert]. */
fun NbaTeamInformationModel.convert() = NbaTeamInformationModelKt.convert(this)

/** Hands on to [NbaTeamInformationModelKt.convertModel]. */
fun NbaTeamInformation.convertModel() = NbaTeamInformationModelKt.convertModel(this)

/** Hands on to [NbaTeamLiveStatsModelKt.convert]. */
fun NbaTeamLiveStatsModel.convert() = NbaTeamLiveStatsModelKt.convert(this)

/** Hands on to [NbaTeamLiveStatsModelKt.convertModel]. */
fun NbaTeamLiveStats.convertModel() = NbaTeamLiveStatsModelKt.convertModel(this)

/** Hands on to [NbaTeamModelKt.convert]. */
fun NbaTeamModel.convert() = NbaTeamModelKt.convert(this)

/** Hands on to [NbaTeamModelKt.convertModel]. */
fun NbaTeam.convertModel() = NbaTeamModelKt.convertModel(this)

/** Hands on to [NbaTeamStatsModelKt.convert]. */
fun NbaTeamStatsModel.convert() = NbaTeamStatsModelKt.convert(this)

/** Hands on to [NbaTeamStatsModelKt.convertModel]. */
fun NbaTeamStats.convertModel() = NbaTeamStatsModelKt.convertModel(this)

/** Hands on to [NbaTilesModelKt.convert]. */
fun NbaTilesModel.convert() = NbaTilesModelKt.convert(this)

/** Hands on to [NbaTilesModelKt.convertModel]. */
fun NbaTiles.convertModel() = NbaTilesModelKt.convertModel(this)

/** Hands on to [NbaVenueModelKt.convert]. */
fun NbaVenueModel.convert() = NbaVenueModelKt.convert(this)

/** Hands on to [NbaVenueModelKt.convertModel]. */
fun NbaVenue.convertModel() = NbaVenueModelKt.convertModel(this)
