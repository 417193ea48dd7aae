/*
 * Turns the brackets use case's standings, conference team lists and bracket round sets into
 * playoff tab models for two conferences. setRounds drives the flow. It splits the conference
 * standings, builds each conference's first-round series and, for two specific season ids, a
 * play-in tree. It then builds the later rounds by feeding each series winner into the next
 * pairing. Series blocks are found by team pair across all round sets, and a series' wins, winner
 * and loser come from counting decided matches between exactly those two teams.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.playoffs.helpers

import ag.sportradar.mobile.widgets.us.data.model.Block
import ag.sportradar.mobile.widgets.us.data.model.BracketsData
import ag.sportradar.mobile.widgets.us.data.model.RoundData
import ag.sportradar.mobile.widgets.us.data.model.Roundset
import ag.sportradar.mobile.widgets.us.data.model.SeasonTable
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Team
import ag.sportradar.mobile.widgets.us.domain.models.BlockData
import ag.sportradar.mobile.widgets.us.domain.models.ConferenceTreeData
import ag.sportradar.mobile.widgets.us.domain.models.PlayInTreeData
import ag.sportradar.mobile.widgets.us.domain.models.PlayoffsTabData
import ag.sportradar.mobile.widgets.us.domain.models.PlayoffsTeamData
import ag.sportradar.mobile.widgets.us.domain.models.Series
import ag.sportradar.mobile.widgets.us.domain.models.TreeData
import ag.sportradar.mobile.widgets.us.domain.models.enums.LiveTable
import ag.sportradar.mobile.widgets.us.domain.usecases.playoffs.BracketsUseCase
import ag.sportradar.mobile.widgets.us.presentation.models.MatchData
import ag.sportradar.mobile.widgets.us.utils.LoggerKt.infoLog

object BracketsHelper {

    /**
     * Order matters: the first two ids form one play-in pairing and the last two the other, so
     * createConferencePlayIn21Tree needs at least four entries.
     */
    private val PlayIn21EasternTeams = listOf(3422L, 3431L, 3419L, 3430L)  //UIDs of Teams
    private val PlayIn21WesternTeams = listOf(3427L, 3428L, 3415L, 3429L)   //UIDs of Teams

    /**
     * Returns an empty list unless exactly two conference team groups are given; otherwise it
     * returns the play-in tab (only when a play-in bracket exists) followed by the playoffs tab,
     * so the result holds one or two entries.
     */
    fun setRounds(data: BracketsUseCase.ResponseValues): List<PlayoffsTabData> {
        infoLog("Enter: setRounds(${data.brackets.size})")
        val bracketsData = data.brackets
        val season = data.season
        val seasonId = season.id
        val year = data.year
        val seasonTables = data.seasonTables
        val seasonTablesConferences = getConferenceTables(seasonTables)

        val resultRoundsData = mutableListOf<PlayoffsTabData>()

        if (data.conferencesTeams.size == 2) {
            // The first group is treated as east and the last as west, while getConferenceTables
            // hands back the first conference table as eastern and the second as western.
            val eastConference = data.conferencesTeams.firstOrNull()
            val westConference = data.conferencesTeams.lastOrNull()
            val eastConferenceTeams = eastConference?.uniqueteams?.map { it.id } ?: emptyList()
            val westConferenceTeams = westConference?.uniqueteams?.map { it.id } ?: emptyList()
            // Both round-1 trees are built before either tab because the play-in tab reuses the
            // play-in half of each pair and the playoffs tab reuses the series half.
            val round1ConferenceTreeWestern = getRound1ConferenceTree("western", seasonTablesConferences.second, bracketsData, seasonId)
            val round1ConferenceTreeEastern = getRound1ConferenceTree("eastern", seasonTablesConferences.first, bracketsData, seasonId)

            bracketsData[BracketTournamentKey.PlayInTournament]?.bracket?.let { bracket ->
                val id = bracket._id
                val playin21 = arrayListOf<PlayInTreeData>()
                // Western comes before eastern, matching conferenceList; a conference without a
                // play-in tree is simply left out, so the list can hold zero to two trees.
                round1ConferenceTreeWestern.second?.let { playin21.add(it) }
                round1ConferenceTreeEastern.second?.let { playin21.add(it) }
                val conferenceList = listOf(westConference?.name.orEmpty(), eastConference?.name.orEmpty())
                val seasonTypeName = bracketsData[BracketTournamentKey.PlayInTournament]?.cup?.seasontypename
                resultRoundsData.add(PlayoffsTabData(playin21, conferenceList, seasonTypeName, id))
            }

            val playoffsData = bracketsData[BracketTournamentKey.Playoffs]

            // Only the first round set in map iteration order supplies the round list; a missing
            // playoffs bracket gives an empty list and still yields a playoffs tab, with a null
            // id.
            val playoffsRounds = playoffsData?.roundsets?.values?.toList()?.firstOrNull()?.rounds?.values?.toList() ?: emptyList()
            val id = playoffsData?.bracket?._id
            // The fourth round's first match date is carried into each conference-finals block as
            // finalFirstMatch.
            val uts = playoffsRounds.getOrNull(3)?.round?.firstmatchdate?.uts

            val resultPlayoffsData = listOf(
                getConferenceRoundSets(playoffsRounds, westConferenceTeams, round1ConferenceTreeWestern, playoffsData?.roundsets ?: emptyMap(), year, uts),
                getConferenceRoundSets(playoffsRounds, eastConferenceTeams, round1ConferenceTreeEastern, playoffsData?.roundsets ?: emptyMap(), year, uts),
            )
            val conferenceList = listOf(westConference?.name.orEmpty(), eastConference?.name.orEmpty())
            val seasonTypeName = bracketsData[BracketTournamentKey.Playoffs]?.cup?.seasontypename
            // The playoffs tab is added even when playoffsData is null.
            resultRoundsData.add(PlayoffsTabData(resultPlayoffsData, conferenceList, seasonTypeName, id))
        }
        infoLog("Leave: setRounds(${resultRoundsData.size})")
        return resultRoundsData
    }

    /**
     * Rebuilds one conference's tree. Each sorted round is cut down to the blocks involving that
     * conference, and the tree is then assembled from these lists and the round-1 series.
     */
    private fun getConferenceRoundSets(playoffsRounds: List<RoundData>, teams: List<Long>, round1Tree: Pair<List<BlockData>, PlayInTreeData?>, playoffCups: Map<String, Roundset>, year: String, finalFirstMatch: Long?): TreeData {
        // Rounds with a null round or round number sort first, which would shift the index
        // positions createPlayoffsConferenceTree reads.
        val rounds = playoffsRounds.sortedBy { it.round?.cuproundnumber }
        val filteredRounds = mutableListOf<List<Block>>()

        for (round in rounds) {
            // A block is kept when either side's uid is in the conference list. A block with both
            // teams missing is dropped.
            val blocksOfTeams = round.blocks?.values?.filter { blocks ->
                val team1 = blocks.team1
                val team2 = blocks.team2
                (teams.contains(team1?.uid)) || (teams.contains(team2?.uid))
            } ?: emptyList()
            // An empty list is still added for a round with no matching blocks, so list indices
            // stay aligned with the sorted round order.
            filteredRounds.add(blocksOfTeams)
        }
        return createPlayoffsConferenceTree(filteredRounds, round1Tree.first, playoffCups, year, finalFirstMatch)
    }

    private fun getConferenceTables(seasonTables: List<SeasonTable>): Pair<SeasonTable?, SeasonTable?> {
        val tables = mutableListOf<SeasonTable>()
        seasonTables.forEach { table ->
            if (table.leaguetypeid == LiveTable.LeagueTypeId.Conference.id)
                tables.add(table)
        }
        // Only the first two conference-type tables are used; fewer give null halves, which later
        // turn into placeholder seeds.
        return Pair(tables.getOrNull(0), tables.getOrNull(1))
    }

    /**
     * Returns null if any input is null. Otherwise it counts wins over the matches played between
     * exactly these two teams, in either home/away order, and ignores all other matches.
     */
    private fun getSeriesInfo(
        topSeed: PlayoffsTeamData?,
        lower: PlayoffsTeamData?,
        cupData: Map<Long, Match>?,
        maxGamesPerSeries: Int = 4
    ): Series? {
        var topSeedWins = 0
        var lowerSeedWins = 0
        val matches = mutableListOf<MatchData>()
        if (cupData == null || topSeed == null || lower == null) return null

        for ((_, match) in cupData) {
            val matchWinner = match.winner
            val team1 = match.team1
            val team2 = match.team2
            val homeTopAwayBottom = team1?.uid == topSeed.uid && team2?.uid == lower.uid
            // Checked only when the first orientation fails, so a match is counted once.
            val homeBottomAwayTop = !homeTopAwayBottom && team1?.uid == lower.uid && team2?.uid == topSeed.uid

            if (homeTopAwayBottom || homeBottomAwayTop) {
                matches.add(MatchData.from(match))
                val topSeedTeam = if (homeTopAwayBottom) team1 else team2
                val lowerSeedTeam = if (homeTopAwayBottom) team2 else team1
                // The winner is compared by equality with the match's own team objects; undecided
                // matches are listed but add no win.
                when (matchWinner) {
                    topSeedTeam -> topSeedWins++
                    lowerSeedTeam -> lowerSeedWins++
                }
            }
        }

        // For example, with the default 4 a 4-2 record makes topSeed the winner, while with 1 (the
        // play-in games) a single win decides; below the threshold both winner and loser stay
        // null.
        val seriesWinnerTeam = when {
            topSeedWins >= maxGamesPerSeries -> topSeed
            lowerSeedWins >= maxGamesPerSeries -> lower
            else -> null
        }
        // The loser is whichever side the winner is not, found by uid, and is null while the
        // series is open.
        return Series(
            matches.toList(),
            topSeedWins,
            lowerSeedWins,
            seriesWinnerTeam,
            seriesWinnerTeam?.run { if (uid == topSeed.uid) lower else topSeed }
        )
    }

    /**
     * The returned series are always in the order 1v8, 4v5, 3v6, 2v7. createPlayoffsConferenceTree
     * reads them by those indices.
     */
    private fun getRound1ConferenceTree(
        conferenceName: String,
        tablesConference: SeasonTable?,
        bracketsData: Map<BracketTournamentKey, BracketsData>,
        seasonId: Long,
    ): Pair<List<BlockData>, PlayInTreeData?> {    // round 1 series (1v8, 4v5, 3v6, 2v7) and the play-in tree
        val playoffsData = bracketsData[BracketTournamentKey.Playoffs]
        val playoffsCups = playoffsData?.roundsets
        val playInTournamentData = bracketsData[BracketTournamentKey.PlayInTournament]
        val playInCups = playInTournamentData?.roundsets
        val seed7T: PlayoffsTeamData?
        val seed8T: PlayoffsTeamData?
        var playIn20Data2019: PlayInTreeData?= null
        var playIn21Data2022: PlayInTreeData? = null

        // Only the western conference takes its eighth seed from a play-in game here; the eastern
        // seed 8 and both seed 7s come straight from the table.
        if (seasonId == 68176L) {   // playIn20 first rounds
            seed7T = getTablesTeamByPosition(tablesConference, 7)
            if (conferenceName == "western") {
                playIn20Data2019 = getPlayIn20Winners(tablesConference, playInCups)
                // This is the play-in winner, or a position-8 placeholder when the game is
                // undecided.
                seed8T = playIn20Data2019.advancingTeams.getOrNull(0)
            } else{
                seed8T = getTablesTeamByPosition(tablesConference, 8)
            }
        } else if (seasonId == 79153L) {  //playIn21 first rounds
            // Both seeds 7 and 8 come from the conference play-in tree.
            playIn21Data2022 = if (conferenceName == "western") {
                createConferencePlayIn21Tree(playInCups, PlayIn21WesternTeams)
            } else {
                createConferencePlayIn21Tree(playInCups, PlayIn21EasternTeams)
            }
            // The copies are re-positioned as 7 and 8 while the play-in tree keeps its own entries
            // and positions.
            seed7T = playIn21Data2022.advancingTeams.getOrNull(0)?.copy()?.apply { position = 7 }
            seed8T = playIn21Data2022.advancingTeams.getOrNull(1)?.copy()?.apply { position = 8 }
        }else{
            seed7T = getTablesTeamByPosition(tablesConference, 7)
            seed8T = getTablesTeamByPosition(tablesConference, 8)
        }

        val seed1T = getTablesTeamByPosition(tablesConference, 1)
        val seed2T = getTablesTeamByPosition(tablesConference, 2)
        val seed3T = getTablesTeamByPosition(tablesConference, 3)
        val seed4T = getTablesTeamByPosition(tablesConference, 4)
        val seed5T = getTablesTeamByPosition(tablesConference, 5)
        val seed6T = getTablesTeamByPosition(tablesConference, 6)

        // A null uid for seed 7 or 8 makes getCupBracket return null, so that series is built
        // without matches or series info.
        val cupRound1Game1 = getCupBracket(playoffsCups, seed1T.uid, seed8T?.uid)
        val cupRound1Game2 = getCupBracket(playoffsCups, seed4T.uid, seed5T.uid)
        val cupRound1Game3 = getCupBracket(playoffsCups, seed3T.uid, seed6T.uid)
        val cupRound1Game4 = getCupBracket(playoffsCups, seed2T.uid, seed7T?.uid)


        // At most one of the two is set, so it is null for every other season id.
        val playIn = playIn20Data2019 ?: playIn21Data2022

        val round1GameList = listOf(
            createHomeAwaySeries(seed1T, seed8T, cupRound1Game1?.matches),
            createHomeAwaySeries(seed4T, seed5T, cupRound1Game2?.matches),
            createHomeAwaySeries(seed3T, seed6T, cupRound1Game3?.matches),
            createHomeAwaySeries(seed2T, seed7T, cupRound1Game4?.matches)
        )
        return Pair(round1GameList, playIn)
    }

    /**
     * Returns the first block whose two teams match the given uids in either order, scanning every
     * round set and round. It returns null for a null uid, an empty or null map, or no match;
     * blocks missing a team are skipped.
     */
    private fun getCupBracket(cup: Map<String, Roundset>?,team1:Long?, team2: Long?, ): Block?{
        if (team1 == null || team2 == null || cup.isNullOrEmpty()) return null
        for (roundset in cup.values) {             // need to check all rounds to get the roundSet
            for (round in roundset.rounds.values) {
                val blocks = round.blocks ?: continue
                for (block in blocks.values) {
                    val tTeam = block.team1
                    val bTeam = block.team2
                    if (tTeam == null || bTeam == null) continue
                    if ((tTeam.uid == team1 && bTeam.uid == team2) || (tTeam.uid == team2 && bTeam.uid == team1)) {
                        return block
                    }
                }
            }
        }
        return null
    }

    /**
     * Sets nextMatch on the given block and returns the same object.
     */
    private fun getNextMatchInfo(currentMatch:BlockData): BlockData {
        val standings = currentMatch
        val team1 = standings.team1
        val team2 = standings.team2
        val series = standings.series
        val matches = series?.matchups ?: emptyList()
        var matchNum = 0
        var nextMatchData: MatchData? = null
        // If a team is missing, nextMatch is left as it was.
        if (team1 != null && team2 != null) {
            // first match without a winner, or the last match when all are decided
            for ((index, match) in matches.withIndex()) {
                nextMatchData = match
                matchNum = index
                if (match.winner == null) {
                    break
                }
            }
            // The number is one-based. For example, with winners [A, B, null] it becomes (3, third
            // match time); with every match decided it points at the last one; with no matchups it
            // is (1, null).
            val nextMatch = Pair(matchNum + 1, nextMatchData?.time)
            standings.nextMatch = nextMatch
            return standings
        } else {
            return standings
        }

    }

    /**
     * Gives one entry per decided match, true when topSeedD won, in map iteration order; undecided
     * matches are skipped.
     */
    private fun getResults(cupData: Map<Long, Match>?, topSeedD: PlayoffsTeamData?): List<Boolean>? {
        if (cupData == null || topSeedD == null) return null
        val resultList = mutableListOf<Boolean>()
        cupData.forEach { (_, match) ->
            val matchWinner = match.winner ?: return@forEach
            // With a null top-seed uid every entry is false.
            val wins = topSeedD.uid != null && matchWinner.uid == topSeedD.uid
            resultList.add(wins)
        }
        return resultList
    }

    /**
     * Never returns null: a missing table or position yields a placeholder carrying only the
     * position.
     */
    private fun getTablesTeamByPosition(table: SeasonTable?, position: Int): PlayoffsTeamData {
        val rankingTeam =table?.tablerows?.firstOrNull {  it.sortPositionTotal == position }?.team
        return if (rankingTeam!=null){
            val teamData = PlayoffsTeamData.from(rankingTeam)
            teamData.position = position
            teamData
        }else{
            PlayoffsTeamData(position = position)
        }
    }

    /**
     * The teams at table positions 8 and 9 meet in a one-game series whose winner advances.
     */
    private fun getPlayIn20Winners(table: SeasonTable?, playInCups: Map<String, Roundset>?): PlayInTreeData {
        val seed7 = getTablesTeamByPosition(table, 8)
        val seed8 = getTablesTeamByPosition(table, 9)

        val cupData = getCupBracket(playInCups,seed7.uid,seed8.uid)

        val playIn20Game = createHomeAwaySeries(seed7, seed8, cupData?.matches, 1)

        // If the game is undecided, a position-8 placeholder advances.
        return PlayInTreeData(
            bronzeFinalBracket = playIn20Game,
            advancingTeams = listOf(playIn20Game.series?.winner ?: PlayoffsTeamData(position = 8)),
        )
    }

    /**
     * Two first games are played, between teams 0/1 and 2/3. The loser of the first meets the
     * winner of the second, and the winners of the first game and of that last game advance as 7
     * and 8.
     */
    private fun createConferencePlayIn21Tree(playInCups: Map<String, Roundset>?, teams: List<Long>): PlayInTreeData {
        val game1Tree = getCupBracket(playInCups, teams[0], teams[1])
        // Sides are read from the found block, not the list order: the block's team2 becomes
        // position 7 and team1 position 8. A missing block leaves both null.
        val seed9 = reSeedTeam(game1Tree?.team2, 7)
        val seed10 = reSeedTeam(game1Tree?.team1, 8)

        val game2Tree = getCupBracket(playInCups, teams[2], teams[3])
        val seed11 = reSeedTeam(game2Tree?.team2, 9)
        val seed12 = reSeedTeam(game2Tree?.team1, 10)

        // The 9-versus-10 game comes first in the returned list and the 7-versus-8 game second.
        val round1Result1 = createHomeAwaySeries(seed11, seed12, game2Tree?.matches, 1)
        val round1Result2 = createHomeAwaySeries(seed9, seed10, game1Tree?.matches, 1)

        val loser1 = round1Result2.series?.loser
        val winner2 = round1Result1.series?.winner

        // Until both earlier games are decided, a uid is null, so no block is found and the final
        // game has no series.
        val vsCup = getCupBracket(playInCups, loser1?.uid, winner2?.uid)

        val resultGame = createHomeAwaySeries(winner2, loser1, vsCup?.matches, 1)
        // Undecided slots advance as placeholders positioned 7 and 8.
        return PlayInTreeData(
            listOf(round1Result1, round1Result2),
            resultGame,
            listOf(
                round1Result2.series?.winner ?: PlayoffsTeamData(position = 7),
                resultGame.series?.winner ?: PlayoffsTeamData(position = 8),
            )
        )
    }

    /**
     * Round 2 is derived from the round-1 winners rather than from the filtered round lists. Round
     * 3 uses the third filtered round, and the final block uses the fourth.
     */
    private fun createPlayoffsConferenceTree(games: List<List<Block>>, round1Tree: List<BlockData>, playoffCups: Map<String, Roundset>, year: String, finalFirstMatch: Long?): ConferenceTreeData {
        val ws1V8Series = round1Tree.getOrNull(0)
        val series1V8Winner = ws1V8Series?.series?.winner
        val series1V8WinnerUid = series1V8Winner?.uid
        val series4V5Winner = round1Tree.getOrNull(1)?.series?.winner
        val series4V5WinnerUid = series4V5Winner?.uid
        // Index 0 is 1v8 and index 1 is 4v5. Any undecided series leaves a null uid, so no round-2
        // matches are attached.
        val round1Game2 = getCupBracket(playoffCups, series1V8WinnerUid, series4V5WinnerUid)?.matches

        val series2V7Winner = round1Tree.getOrNull(3)?.series?.winner
        val series2V7WinnerUid = series2V7Winner?.uid
        val series3V6Winner = round1Tree.getOrNull(2)?.series?.winner
        val series3V6WinnerUid = series3V6Winner?.uid
        // Index 2 is 3v6 and index 3 is 2v7, so 3v6's winner is placed on top here.
        val round1Game3 = getCupBracket(playoffCups, series3V6WinnerUid, series2V7WinnerUid)?.matches
        val round2 = listOf(
            createHomeAwaySeries(series1V8Winner, series4V5Winner, round1Game2),
            createHomeAwaySeries(series3V6Winner, series2V7Winner, round1Game3),
        )
        val leagueFinalsSerieTeam1 = round2.getOrNull(0)?.series?.winner
        val leagueFinalsSerieTeam2 = round2.getOrNull(1)?.series?.winner
        // Only the first conference block of the third sorted round is used, while its teams come
        // from the round-2 winners.
        val leagueFinalsSerie = games.getOrNull(2)?.getOrNull(0)

        val round3 = listOf(createHomeAwaySeries(leagueFinalsSerieTeam1, leagueFinalsSerieTeam2, leagueFinalsSerie?.matches))

        // Built only when the fourth sorted round holds a block involving this conference;
        // otherwise an empty BlockData is used.
        val conferenceFinalsBlockDataWithNextMatchInfo = games.getOrNull(3)?.getOrNull(0)?.let { conferenceFinalsSerie ->
            val team1 = conferenceFinalsSerie.team1?.let { PlayoffsTeamData.from(it) }
            val team2 = conferenceFinalsSerie.team2?.let { PlayoffsTeamData.from(it) }
            val matches = conferenceFinalsSerie.matches
            var results = getResults(matches, team1) ?: emptyList()
            // For example, results [true, false, false] give 1 against 2. Team2 is then placed on
            // top and the results flip to [false, true, true]. A tie also flips, and a null team1
            // gives empty results, so team2 goes on top.
            val team1Leading = results.count { it } > results.count { !it }
            // the leading team goes on top, results are seen from its side
            if (!team1Leading) {
                results = results.map { !it }
            }
            val conferenceFinalsBlockData = BlockData(
                team1 = if (team1Leading) team1 else team2,
                team2 = if (team1Leading) team2 else team1,
                results = results,
                seasonYear = year,
            )
            // Series info is computed after the swap, so topSeed matches the team placed on top
            // and uses the default four-win threshold.
            conferenceFinalsBlockData.series = getSeriesInfo(conferenceFinalsBlockData.team1, conferenceFinalsBlockData.team2, matches)
            conferenceFinalsBlockData.finalFirstMatch = finalFirstMatch
            getNextMatchInfo(conferenceFinalsBlockData)
        } ?: BlockData()

        return ConferenceTreeData(round1Tree, round2, round3, conferenceFinalsBlockDataWithNextMatchInfo)
    }


    /**
     * Passes null through; otherwise it converts the team and overrides its position.
     */
    private fun reSeedTeam(team: Team?, position: Int): PlayoffsTeamData? {
        return if (team == null) null else{
            val teamData = PlayoffsTeamData.from(team)
            teamData.position = position
            teamData
        }

    }

    /**
     * Pairs the two teams with their series info and the top team's result list; either can be
     * null when inputs are missing, and the default threshold is four wins.
     */
    private fun createHomeAwaySeries(
        top: PlayoffsTeamData?,
        bottom: PlayoffsTeamData?,
        cupData: Map<Long, Match>?,
        maxGamesPerSeries: Int = 4
    ): BlockData {
        return BlockData(
            top,
            bottom,
            getSeriesInfo(top, bottom, cupData, maxGamesPerSeries),
            getResults(cupData, top)
        )
    }

}
