package app.nba.mapper

import app.data.entity.TeamEntity
import app.nba.parcel.NbaTeam

/** The stored team as the NBA screens show it. */
fun TeamEntity.entityToSummary(): NbaTeam = NbaTeam(teamId, name, market, alias)
