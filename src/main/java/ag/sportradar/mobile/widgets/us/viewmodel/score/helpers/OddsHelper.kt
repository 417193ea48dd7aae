/*
 * Fetches a match's odds through OddsUseCase and reduces them to at most one OddsData summary that
 * holds a spread and an over/under value. prepareOdds calls matchOddsImplementation, which prefers
 * the keyed odds map of a successful result. When that map is null or empty, it falls back to
 * eOdds for Soccer and graphEOdds for other sports, and turns them into the same Map<OddsTypeId,
 * Bet> shape. getSpread and getOverUnder then read the handicap values out of that map. The only
 * shared state is the lazily created use case held by this singleton.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers

import ag.sportradar.mobile.widgets.us.Extensions.filterNotNull
import ag.sportradar.mobile.widgets.us.data.model.Bet
import ag.sportradar.mobile.widgets.us.data.model.HCP
import ag.sportradar.mobile.widgets.us.data.model.MatchIseOddsData
import ag.sportradar.mobile.widgets.us.data.model.Odd
import ag.sportradar.mobile.widgets.us.data.model.Outcome
import ag.sportradar.mobile.widgets.us.data.model.enums.TeamType
import ag.sportradar.mobile.widgets.us.domain.models.OddsData
import ag.sportradar.mobile.widgets.us.domain.models.ScoreTeamData
import ag.sportradar.mobile.widgets.us.domain.models.enums.OddsTypeId
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.score.OddsUseCase
import ag.sportradar.mobile.widgets.us.strings.Language

object OddsHelper {

    /**
     * Created on the first call to prepareOdds and reused for every later request, because the
     * object holds one instance for the whole process.
     */
    private val oddsUseCase: OddsUseCase by lazy { OddsUseCase() }

    /**
     * Returns a list of zero or one element. If a spread exists, the over/under value is written
     * onto it, even when that value is null. If only the over/under exists, a fresh OddsData
     * carries it. For example, no spread and a total of 45.5 gives [OddsData(ouValue = 45.5)], and
     * neither value gives an empty list.
     */
    suspend fun prepareOdds(type: SportType, id: Long, home: ScoreTeamData?, away: ScoreTeamData?): List<OddsData> {
        return matchOddsImplementation(type, id)?.let { odds ->
            val spred = getSpread(odds, home, away)
            val ou = getOverUnder(odds)
            // `also` changes the OddsData that getSpread just built, so no copy is made before
            // ouValue is assigned.
            spred?.let { spred.also { it.ouValue = ou } } ?: ou?.let { OddsData(ouValue = ou) }
        }?.let {
            listOf(it)
        } ?: emptyList()
    }

    /**
     * Returns null when the use case result is not Result.OnSuccess or carries a null payload.
     */
    private suspend fun matchOddsImplementation(type: SportType, matchId: Long): Map<OddsTypeId, Bet>? {
        val result = oddsUseCase.run(OddsUseCase.RequestValues(matchId, type))
        (result as? Result.OnSuccess)?.result?.let {
            // Keys are turned into OddsTypeId via getType on the key as a Long, then passed
            // through the project's filterNotNull extension before the emptiness check.
            val odds = it.odds?.mapKeys { OddsTypeId.getType(it.key.toLong()) }?.filterNotNull()
            // The fallback runs only when the primary map is null or empty, and the fallback may
            // itself yield null.
            if (odds.isNullOrEmpty()) {
                return when(type) {
                    SportType.Soccer -> it.eOdds?.let { iseOdds2odds(it) }
                    else             -> it.graphEOdds?.let { graphIseOdds2odds(it) }
                }
            }
            return odds
        }
        return null
    }

    /**
     * Turns the keyed eOdds payload into Bets. The outcome ids and map positions match those that
     * parseOutcomes produces for the graph payload, so getSpread and getOverUnder see the same
     * shape from either source. Empty input returns null, but input without any of the known keys
     * returns an empty map.
     */
    private fun iseOdds2odds(eOdds: Map<String, MatchIseOddsData.eOdds>): Map<OddsTypeId, Bet>? {
        if (eOdds.isEmpty()) return null
        // parsing
        val map = mutableMapOf<OddsTypeId, Bet>()
        if (eOdds["3way"] != null) {
            val ea = eOdds["3way"]
            val key = OddsTypeId.ThreeWay
            val value = Bet(
                oddsId = key.id.toString(),
                outcomes = mapOf(
                    1 to Outcome(id = "21", type = "1", eu = ea?.home?.odds),
                    2 to Outcome(id = "22", type = "2", eu = ea?.away?.odds),
                    3 to Outcome(id = "23", type = "3", eu = ea?.draw?.odds)
                ),
                suspended = false,
                active = true,
                status = "",
                confirmed = true,
                live = false,
                name = "3way",
                banner = "1 X 2"
            )
            map[key] = value
        }
        // When both are present, "2way" wins over "2wayotpen".
        if (eOdds["2way"] != null || eOdds["2wayotpen"] != null) {
            val ea = eOdds["2way"] ?: eOdds["2wayotpen"]
            val key = OddsTypeId.TwoWay
            val value = Bet(
                oddsId = key.id.toString(),
                outcomes = mapOf(
                    1 to Outcome(id = "1", type = "1", eu = ea?.home?.odds),
                    2 to Outcome(id = "2", type = "2", eu = ea?.away?.odds)
                ),
                suspended = false,
                active = true,
                status = "",
                confirmed = true,
                live = false,
                name = "2way",
                banner = "1 2"
            )
            map[key] = value
        }
        // Unlike the other entries, oddsId comes from the payload's oddstypeid, and the handicap
        // value is the raw extra string, which getOverUnder later parses.
        if (eOdds["total"] != null) {
            val ea = eOdds["total"]
            val key = OddsTypeId.OverUnder
            val value = Bet(
                oddsId = ea?.oddstypeid?.toString(),
                hcp = HCP(name = "Total", ID = 6, value = ea?.extra),
                outcomes = mapOf(
                    2 to Outcome(id = "7", type = "Over", eu = ea?.over?.odds),
                    3 to Outcome(id = "8", type = "Under", eu = ea?.under?.odds)
                ),
                suspended = false,
                active = true,
                status = "",
                confirmed = true,
                live = false,
                name = ea?.type,
                banner = "Total"
            )
            map[key] = value
        }
        // "spread" wins over "ahc". The whole entry is skipped when extra does not parse as a
        // float.
        if (eOdds["spread"] != null || eOdds["ahc"] != null) {
            val ea = eOdds["spread"] ?: eOdds["ahc"]
            val value = ea?.extra?.toFloatOrNull()
            if (value != null) {
                val key = OddsTypeId.Spread
                // Makes the stored value non-positive and records the side in the name. For
                // example, "3.5" becomes ("Spread away", -3.5), "-2.5" becomes ("Spread home",
                // -2.5) and "0" becomes ("Spread home", 0.0).
                val (t, v) = if (value > 0.0f) {
                    Pair("Spread away", value * -1)
                } else {
                    Pair("Spread home", value)
                }
               map[key] = Bet(
                   oddsId = key.id.toString(),
                   hcp = HCP(name = t, ID = 9, value = v.toString()),
                   outcomes = mapOf(
                       2 to Outcome(id = "10", type = "Odds home", eu = ea?.home?.odds),
                       4 to Outcome(id = "12", type = "Odds away", eu = ea?.away?.odds)
                   ),
                   suspended = false,
                   active = true,
                   status = "",
                   confirmed = true,
                   live = false,
                   name = "Spread",
                   banner = "Spread"
               )
            }
        }
        // result
        return map
    }

    /**
     * Walks the list in order, builds each entry's Bet in its own map m and merges it into the
     * result. A later entry with the same key therefore overwrites an earlier one. Entries whose
     * name is not listed, or whose outcomes fail parseOutcomes, add nothing.
     */
    private fun graphIseOdds2odds(eOdds: List<Odd>): Map<OddsTypeId, Bet>? {
        if (eOdds.isEmpty()) return null
        var map = mutableMapOf<OddsTypeId, Bet>()
        eOdds.forEach {
            val m = mutableMapOf<OddsTypeId, Bet>()
            when (it.name) {
                "spread" -> {
                    val outcomes = parseOutcomes(it.outcomes, OddsTypeId.Spread)
                    if (!outcomes.isNullOrEmpty()) {
                        val key = OddsTypeId.Spread
                        // Uses the same sign rule as iseOdds2odds. A null extra falls through both
                        // checks, because -1 is not above 0, and becomes ("Spread home", 0.0),
                        // which getSpread then reports as even.
                        val (t, v) = when {
                            (it.extra ?: -1.0f) > 0.0f -> Pair("Spread away", it.extra!! * -1.0f)
                            (it.extra != null)         -> Pair("Spread home", it.extra)
                            else                       -> Pair("Spread home", 0.0f)
                        }
                        m[key] = Bet(
                            oddsId = key.id.toString(),
                            hcp = HCP(name = t, ID = 9, value = v.toString()),
                            outcomes = outcomes,
                            suspended = false,
                            active = true,
                            status = "",
                            confirmed = true,
                            live = false,
                            name = "Spread",
                            banner = "Spread"
                        )
                    }
                }
                "ahc"    -> if (map[OddsTypeId.Spread] == null) {
                    // "ahc" is used only if no spread has been merged from an earlier list entry.
                    // A "spread" entry that comes later in the list still overwrites it.
                    parseOutcomes(it.outcomes, OddsTypeId.Spread)?.let { outcomes ->
                        val key = OddsTypeId.Spread
                        val (t, v) = when {
                            (it.extra ?: -1f) > 0f -> Pair("Spread away", it.extra!! * -1)
                            (it.extra != null)     -> Pair("Spread home", it.extra)
                            else                   -> Pair("Spread home", 0.0f)
                        }
                        m[key] = Bet(
                            oddsId = key.id.toString(),
                            hcp = HCP(name = t, ID = 9, value = v.toString()),
                            outcomes = outcomes,
                            suspended = false,
                            active = true,
                            status = "",
                            confirmed = true,
                            live = false,
                            name = "Spread",
                            banner = "Spread"
                        )
                    }
                }
                "total"  -> {
                    val outcomes = parseOutcomes(it.outcomes, OddsTypeId.OverUnder)
                    if (!outcomes.isNullOrEmpty()) {
                        val key = OddsTypeId.OverUnder
                        // The handicap value is null when extra is null, and getOverUnder then
                        // reports no over/under.
                        m[key] = Bet(
                            oddsId = key.id.toString(),
                            hcp = HCP(name = "Total", ID = 6, value = it.extra?.toString()),
                            outcomes = outcomes,
                            suspended = false,
                            active = true,
                            status = "",
                            confirmed = true,
                            live = false,
                            name = "Over/Under",
                            banner = "Total"
                        )
                    }
                }
                "2way"   -> {
                    val outcomes = parseOutcomes(it.outcomes, OddsTypeId.TwoWay)
                    if (!outcomes.isNullOrEmpty()) {
                        val key = OddsTypeId.TwoWay
                        // For TwoWay, parseOutcomes only fills keys 1 and 2, and it needs two
                        // distinct keys to succeed, so both lookups find a value here.
                        m[key] = Bet(
                            oddsId = key.id.toString(),
                            outcomes = mapOf(
                                1 to outcomes[1],
                                2 to outcomes[2]
                            ),
                            suspended = false,
                            active = true,
                            status = "",
                            confirmed = true,
                            live = false,
                            name = it.name,
                            banner = "1 2"
                        )
                    }
                }
                "2wayotpen" -> if (map[OddsTypeId.TwoWay] == null) {
                    // Checked against the merged map, so this entry is skipped only when a "2way"
                    // entry came earlier in the list.
                    val outcomes = parseOutcomes(it.outcomes, OddsTypeId.TwoWay)
                    if (!outcomes.isNullOrEmpty()) {
                        val key = OddsTypeId.TwoWay
                        m[key] = Bet(
                            oddsId = key.id.toString(),
                            outcomes = mapOf(
                                1 to outcomes[1],
                                2 to outcomes[2]
                            ),
                            suspended = false,
                            active = true,
                            status = "",
                            confirmed = true,
                            live = false,
                            name = "2way",
                            banner = "1 2"
                        )
                    }
                }
                "3way"   -> {
                    val outcomes = parseOutcomes(it.outcomes, OddsTypeId.ThreeWay)
                    if (!outcomes.isNullOrEmpty()) {
                        val key = OddsTypeId.ThreeWay
                        // ThreeWay can fill keys 1, 2 and 3, but parseOutcomes accepts any two of
                        // them. One of these three lookups can therefore be null, for example when
                        // DRAW is missing.
                        m[key] = Bet(
                            oddsId = key.id.toString(),
                            outcomes = mapOf(
                                1 to outcomes[1],
                                2 to outcomes[2],
                                3 to outcomes[3]
                            ),
                            suspended = false,
                            active = true,
                            status = "",
                            confirmed = true,
                            live = false,
                            name = it.name,
                            banner = "1 X 2"
                        )
                    }
                }
            }
            map.putAll(m)
        }
        return map
    }

    // Returns null unless at least two outcomes could be mapped for the given odds type.
    private fun parseOutcomes(outcomes: List<Odd.Outcome>?, type: OddsTypeId): Map<Int, Outcome>? {
        // Outcome types that do not apply to the requested odds type are ignored. Positions are
        // TwoWay 1/2, ThreeWay 1/2/3, Spread 2/4 and OverUnder 2/3, and a repeated type overwrites
        // the earlier outcome at its position.
        val m = mutableMapOf<Int, Outcome>()
        outcomes?.forEach {
            val map = mutableMapOf<Int, Outcome>()
            when (it.type) {
                "HOME_TEAM_WINNER" -> {
                    when (type) {
                        OddsTypeId.TwoWay -> map[1] = Outcome(id = "1", type = "1", eu = it.odds?.eu)
                        OddsTypeId.ThreeWay -> map[1] = Outcome(id = "21", type = "1", eu = it.odds?.eu)
                        OddsTypeId.Spread -> map[2] = Outcome(id = "10", type = "Odds home", eu = it.odds?.eu)
                        else -> Unit
                    }
                }
                "AWAY_TEAM_WINNER" -> {
                    when (type) {
                        OddsTypeId.TwoWay -> map[2] = Outcome(id = "2", type = "2", eu = it.odds?.eu)
                        OddsTypeId.ThreeWay -> map[2] = Outcome(id = "22", type = "2", eu = it.odds?.eu)
                        OddsTypeId.Spread -> map[4] = Outcome(id = "12", type = "Odds away", eu = it.odds?.eu)
                        else -> Unit
                    }
                }
                "DRAW" -> {
                    when (type) {
                        OddsTypeId.ThreeWay -> map[3] = Outcome(id = "23", type = "3", eu = it.odds?.eu)
                        else -> Unit
                    }

                }
                "OVER" -> {
                    when (type) {
                        OddsTypeId.OverUnder -> map[2] = Outcome(id = "7", type = "Over", eu = it.odds?.eu)
                        else -> Unit
                    }
                }
                "UNDER" -> {
                    when (type) {
                        OddsTypeId.OverUnder -> map[3] = Outcome(id = "8", type = "Under", eu = it.odds?.eu)
                        else -> Unit
                    }
                }
            }
            m.putAll(map)
        }
        // The size counts distinct positions, so two HOME_TEAM_WINNER outcomes with no
        // AWAY_TEAM_WINNER still give null.
        return if (m.size >= 2) m else null
    }

    /**
     * Parses the over/under handicap and rounds it to one decimal place. A missing, unparseable,
     * zero or negative value yields null. For example, "45.25" becomes round(452.5) = 453, then
     * 45.3.
     */
    private fun getOverUnder(odds: Map<OddsTypeId, Bet>): Float? {
        val ou = odds[OddsTypeId.OverUnder]?.hcp?.value?.toFloatOrNull()
        return when {
            ou != null && ou > 0.0f -> {
                val r = Math.round(ou * 10).toFloat()
                r / 10.0f
            }
            else                       -> null
        }
    }

    /**
     * Credits the spread to a team. The side is chosen by whether the lowercased handicap name
     * contains TeamType.Away.type, and any other name, including an empty one, is treated as home.
     * A positive value is negated and credited to the opposite team. For example, ("Spread home",
     * -2.5) gives (home.abbr, -2.5), and a name with the away marker and 3.0 gives (home.abbr,
     * -3.0). Both converters in this file store non-positive values, so the positive branch
     * applies to values from the primary odds map, which this code leaves unchanged.
     */
    private fun getSpread(odds: Map<OddsTypeId, Bet>, home: ScoreTeamData?, away: ScoreTeamData?): OddsData? {
        val spread = odds[OddsTypeId.Spread]?.hcp?.value?.toFloatOrNull() ?: return null
        // A zero spread shows the translated "even" label instead of a team abbreviation.
        if (spread == 0.0f) return OddsData(teamAbbr = Language.translation.even, teamValue = 0.0f)
        val key = odds[OddsTypeId.Spread]?.hcp?.name?.lowercase() ?: ""
        val type = if (key.indexOf(TeamType.Away.type) == -1) TeamType.Home.type else TeamType.Away.type
        val (value, ou) = when(type) {
            TeamType.Home.type -> {
                if (spread > 0.0f) Pair(away?.abbr, spread * -1) else Pair(home?.abbr, spread)
            }
            else                   -> {
                if (spread > 0.0f) Pair(home?.abbr, spread * -1) else Pair(away?.abbr, spread)
            }
        }
        // teamAbbr is null when the chosen team data or its abbreviation is missing.
        return OddsData(teamAbbr = value, teamValue = ou)
    }
}
