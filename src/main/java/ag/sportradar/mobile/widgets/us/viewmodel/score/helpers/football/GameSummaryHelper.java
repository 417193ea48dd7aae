/*
 * Builds football game summary data: before kickoff it ranks season statistics into per-stat team
 * leaders, and it converts play-by-play entries into summary plays. In calculateLeaders,
 * calculateStatsPerPlayer walks each season category for both teams through
 * calculateSeasonStatsPerTeamPlayers, summing touchdown values per player into a SeasonLeaders.
 * calculateLeaderPerStat then reduces those per-player sums into one SeasonLeadersData per stat
 * key, holding the leading player of each team and any players tied with them. State passes
 * between these steps only through the maps handed from call to call.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.football;

import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLMatchSummaryData;
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLPbp;
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLPlayer;
import ag.sportradar.mobile.widgets.us.data.model.nfl.Statistics;
import ag.sportradar.mobile.widgets.us.data.model.nfl.enums.NFLSeasonStatType;
import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus;
import ag.sportradar.mobile.widgets.us.domain.models.football.GameSummary;
import ag.sportradar.mobile.widgets.us.domain.models.football.LeaderTeamValues;
import ag.sportradar.mobile.widgets.us.domain.models.football.LeaderTiedData;
import ag.sportradar.mobile.widgets.us.domain.models.football.SeasonLeadersData;
import ag.sportradar.mobile.widgets.us.domain.models.mapping.MatchStatusMapping;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class GameSummaryHelper {
    public static final GameSummaryHelper INSTANCE = new GameSummaryHelper();
    // Stat keys whose values are summed per player.
    private static final List<String> sumSettings = CollectionsKt.listOf("passing_touchdowns", "rushing_touchdowns", "receiving_touchdowns");

    private GameSummaryHelper() {
    }

    /**
     * Team 1 is processed before team 2 into one shared map, so each stat key gets a single
     * SeasonLeadersData that holds both sides; the LinkedHashMap keeps stat keys in first-seen
     * order.
     */
    private final Map<String, SeasonLeadersData> calculateLeaderPerStat(GameSummary.SeasonLeaders seasonLeaders) {
        LinkedHashMap<String, SeasonLeadersData> leadersPerStat = new LinkedHashMap<>();
        calculateTeamLeaderPerStat(leadersPerStat, true, seasonLeaders.getTeam1());
        calculateTeamLeaderPerStat(leadersPerStat, false, seasonLeaders.getTeam2());
        return leadersPerStat;
    }

    /**
     * Adds one team's rows for one category into that team's player map of seasonLeaders, creating
     * players as needed and adding to sums already present from earlier rows.
     */
    private final void calculateSeasonStatsPerTeamPlayers(GameSummary.SeasonLeaders seasonLeaders, boolean isTeam1, Statistics.Season season, String category) {
        Map<NFLSeasonStatType, Statistics.Season.SeasonStat> values = season.getValues();
        Statistics.Season.SeasonStat seasonStat;
        Statistics.Season.SeasonTeams teams;
        // A missing values map or no stat for this category leaves teams null, and the method then
        // adds nothing.
        if (values != null && (seasonStat = values.get(NFLSeasonStatType.Companion.getType(category))) != null) {
            teams = seasonStat.getValues();
        } else {
            teams = null;
        }
        List<Statistics.Season.TeamSeasonStats> teamStats;
        if (isTeam1) {
            teamStats = teams != null ? teams.getTeam1() : null;
        } else {
            teamStats = teams != null ? teams.getTeam2() : null;
        }
        Map<NFLSeasonStatType, Statistics.Season.SeasonStat> indexValues = season.getValues();
        Statistics.Season.SeasonStat indexStat;
        List<String> index;
        // Repeats the same lookup to read the stat names listed for the category.
        if (indexValues != null && (indexStat = indexValues.get(NFLSeasonStatType.Companion.getType(category))) != null) {
            index = indexStat.getIndex();
        } else {
            index = null;
        }
        if (teamStats != null) {
            for (Statistics.Season.TeamSeasonStats teamSeasonStats : teamStats) {
                if (index != null) {
                    for (String indexKey : index) {
                        // Builds keys such as "rushing_touchdowns"; any key not in sumSettings is
                        // skipped, so only the three touchdown keys are ever stored.
                        String statKey = category + "_" + indexKey;
                        if (sumSettings.contains(statKey)) {
                            Float touchdowns = null;
                            // Each hash comparison is confirmed by equals; only the three
                            // categories named in those equals calls read touchdowns, and any
                            // other category leaves it null and counts as 0.
                            int hashCode = category.hashCode();
                            if (hashCode != -792039887) {
                                if (hashCode != 699491040) {
                                    if (hashCode == 1555222794 && category.equals("rushing")) {
                                        touchdowns = teamSeasonStats.getTouchdowns();
                                    }
                                } else if (category.equals("receiving")) {
                                    touchdowns = teamSeasonStats.getTouchdowns();
                                }
                            } else if (category.equals("passing")) {
                                touchdowns = teamSeasonStats.getTouchdowns();
                            }
                            float touchdownValue = touchdowns != null ? touchdowns.floatValue() : 0.0f;
                            NFLPlayer player = teamSeasonStats.getPlayer();
                            // Players are keyed by id, so rows with no player or no id are
                            // dropped.
                            if (player != null) {
                                String playerId = player.getId();
                                if (playerId != null) {
                                    Map<String, GameSummary.PlayerData> teamPlayers = isTeam1 ? seasonLeaders.getTeam1() : seasonLeaders.getTeam2();
                                    GameSummary.PlayerData playerData = teamPlayers.get(playerId);
                                    // The player's entry is created the first time the player
                                    // appears for this team and is reused for later categories and
                                    // rows.
                                    if (playerData == null) {
                                        playerData = new GameSummary.PlayerData(player, new LinkedHashMap<>());
                                        teamPlayers.put(playerId, playerData);
                                    }
                                    Float currentValue = playerData.getStats().get(statKey);
                                    // Sums repeat rows for the same key: two "rushing" rows for
                                    // one player with 1 and 2 touchdowns store rushing_touchdowns
                                    // 3.
                                    if (currentValue == null) {
                                        playerData.getStats().put(statKey, Float.valueOf(touchdownValue));
                                    } else {
                                        playerData.getStats().put(statKey, Float.valueOf(currentValue.floatValue() + touchdownValue));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null season or a season without an index returns an empty SeasonLeaders instead of
     * failing.
     */
    private final GameSummary.SeasonLeaders calculateStatsPerPlayer(Statistics.Season season) {
        GameSummary.SeasonLeaders seasonLeaders = new GameSummary.SeasonLeaders();
        if ((season != null ? season.getIndex() : null) == null) {
            return seasonLeaders;
        }
        // Both teams are filled for each category before the next category is read.
        for (String category : season.getIndex()) {
            INSTANCE.calculateSeasonStatsPerTeamPlayers(seasonLeaders, true, season, category);
            INSTANCE.calculateSeasonStatsPerTeamPlayers(seasonLeaders, false, season, category);
        }
        return seasonLeaders;
    }

    /**
     * Picks, for each stat key, the highest value among this team's players and records who holds
     * it and who ties it.
     */
    private final void calculateTeamLeaderPerStat(Map<String, SeasonLeadersData> map, boolean isTeam1, Map<String, GameSummary.PlayerData> teamPlayers) {
        for (Map.Entry<String, GameSummary.PlayerData> entry : teamPlayers.entrySet()) {
            String key = entry.getKey();
            GameSummary.PlayerData value = entry.getValue();
            for (Map.Entry<String, Float> statEntry : value.getStats().entrySet()) {
                String statKey = statEntry.getKey();
                float floatValue = statEntry.getValue().floatValue();
                LeaderTeamValues team1 = null;
                // Ensures every stat key seen has an entry before the team slot is read.
                if (map.get(statKey) == null) {
                    map.put(statKey, new SeasonLeadersData());
                }
                SeasonLeadersData seasonLeadersData = map.get(statKey);
                if (isTeam1) {
                    if (seasonLeadersData != null) {
                        team1 = seasonLeadersData.getTeam1();
                    }
                } else if (seasonLeadersData != null) {
                    team1 = seasonLeadersData.getTeam2();
                }
                // If the team slot is null, this stat is not ranked for that team.
                if (team1 != null) {
                    // Example for players A=3, B=5, C=5 in that order: A leads with tie amount 1
                    // and list [A]; B's 5 beats 3 and replaces it with [B]; C equals 5 and extends
                    // it to amount 2, [B, C].
                    if (floatValue > team1.getValue()) {
                        team1.setPlayer(value.getPlayer());
                        team1.setValue(floatValue);
                        // A new higher value discards earlier ties, so the tie list restarts with
                        // only the new leader.
                        team1.setTied(new LeaderTiedData(1, new ArrayList<>()));
                        LeaderTiedData tied = team1.getTied();
                        if (tied != null) {
                            List<String> players = tied.getPlayers();
                            if (players != null) {
                                players.add(key);
                            }
                        }
                    } else if (floatValue > 0.0f && floatValue == team1.getValue()) {
                        LeaderTiedData currentTied = team1.getTied();
                        List<String> tiedPlayers = currentTied != null ? currentTied.getPlayers() : null;
                        if (!(tiedPlayers != null && tiedPlayers.contains(key))) {
                            LeaderTiedData tiedToCount = team1.getTied();
                            if (tiedToCount != null) {
                                tiedToCount.setAmount(tiedToCount.getAmount() + 1);
                            }
                            LeaderTiedData tiedToExtend = team1.getTied();
                            if (tiedToExtend != null) {
                                List<String> players = tiedToExtend.getPlayers();
                                if (players != null) {
                                    players.add(key);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the same gameSummary it was given, changed in place.
     */
    public final GameSummary calculateLeaders(GameSummary gameSummary, NFLMatchSummaryData feed) {
        Map<String, SeasonLeadersData> leadersPerStat;
        Statistics.Season season;
        // Leaders are computed only when the game status maps to Pre; for any other status, or a
        // null game, seasonLeaders is left as it was.
        if (feed.getGame() != null && MatchStatusMapping.INSTANCE.gameStatus(feed.getGame().getStatus()) == MatchStatus.Pre) {
            Statistics statistics = gameSummary.getStatistics();
            if (statistics == null || (season = statistics.getSeason()) == null) {
                // Missing statistics or season data sets seasonLeaders to null.
                leadersPerStat = null;
            } else {
                GameSummaryHelper gameSummaryHelper = INSTANCE;
                leadersPerStat = gameSummaryHelper.calculateLeaderPerStat(gameSummaryHelper.calculateStatsPerPlayer(season));
            }
            gameSummary.setSeasonLeaders(leadersPerStat);
        }
        return gameSummary;
    }

    /**
     * Appends each play, in feed order, to the existing pbpPlays list without clearing it, so
     * plays already in the list stay ahead of the new ones.
     */
    public final GameSummary processPlays(GameSummary gameSummary, NFLMatchSummaryData doc) {
        List<NFLPbp.NFLPlay> plays;
        NFLPbp pbp = doc.getPbp();
        if (pbp != null && (plays = pbp.getPlays()) != null) {
            for (NFLPbp.NFLPlay play : plays) {
                gameSummary.getPbpPlays().add(PlayByPlay.INSTANCE.processPlay(play));
            }
        }
        return gameSummary;
    }
}
