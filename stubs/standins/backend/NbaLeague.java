// Stand-in for the NBA data behind the app backend's nba/* endpoints (network/api/NbaApi.java): it
// keeps the season, teams, games, results and box scores a test or the start class puts in, and
// computes from them what the app reads (teams, standings, team stats, schedules, tiles, live game
// stats) in the shapes of com/fenbetia/chronosnba/data/remote/network/model/nba/.
package standins.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class NbaLeague {

    /** One team. */
    public static final class Team {
        public final UUID id;
        public final String name;
        public final String market;
        public final String alias;
        public final String conference;
        public final String division;
        public String playoffStatus;

        Team(UUID id, String name, String market, String alias, String conference, String division) {
            this.id = id;
            this.name = name;
            this.market = market;
            this.alias = alias;
            this.conference = conference;
            this.division = division;
        }
    }

    /** One game and its result. */
    public static final class Game {
        public final UUID id;
        public final UUID home;
        public final UUID away;
        public final String scheduled;
        public String status = "scheduled";
        public Integer homePoints;
        public Integer awayPoints;
        public int quarter;
        public UUID venueId;
        public String venueName;
        public String venueCity;
        public Integer seriesRound;
        public String seriesStatus;
        public String seriesStartDate;
        public int gameNumber;
        final Map<UUID, JsonObject> boxScores = new LinkedHashMap<>();

        Game(UUID id, UUID home, UUID away, String scheduled) {
            this.id = id;
            this.home = home;
            this.away = away;
            this.scheduled = scheduled;
        }

        boolean over() {
            return ("closed".equalsIgnoreCase(status) || "complete".equalsIgnoreCase(status))
                    && homePoints != null && awayPoints != null;
        }

        Instant time() {
            return BackendStore.parseTime(scheduled);
        }
    }

    private Integer seasonYear;
    private String seasonType;
    private String seasonStart;
    private String seasonEnd;
    private final Map<UUID, Team> teams = new LinkedHashMap<>();
    private final Map<UUID, Game> games = new LinkedHashMap<>();

    // Calls for tests and the start class.

    public synchronized void setSeason(int year, String type, String startDate, String endDate) {
        this.seasonYear = year;
        this.seasonType = type;
        this.seasonStart = startDate;
        this.seasonEnd = endDate;
    }

    public synchronized UUID addTeam(String name, String market, String alias, String conference, String division) {
        UUID id = UUID.randomUUID();
        teams.put(id, new Team(id, name, market, alias, conference, division));
        return id;
    }

    public synchronized void setPlayoffStatus(UUID team, String status) {
        team(team).playoffStatus = status;
    }

    /** Schedules a game; scheduled is an ISO-8601 date-time (for example 2024-04-02T23:30:00Z). */
    public synchronized UUID scheduleGame(UUID home, UUID away, String scheduled) {
        team(home);
        team(away);
        BackendStore.parseTime(scheduled);
        UUID id = UUID.randomUUID();
        games.put(id, new Game(id, home, away, scheduled));
        return id;
    }

    /** Records a game's progress or result (status as the feed spells it: inprogress, closed...). */
    public synchronized void updateGame(UUID game, String status, Integer homePoints, Integer awayPoints, int quarter) {
        Game g = game(game);
        g.status = status;
        g.homePoints = homePoints;
        g.awayPoints = awayPoints;
        g.quarter = quarter;
    }

    public synchronized void setVenue(UUID game, String name, String city) {
        Game g = game(game);
        g.venueId = UUID.nameUUIDFromBytes((name + "\n" + city).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        g.venueName = name;
        g.venueCity = city;
    }

    /** Makes the game part of a playoff series (round, status such as "inprogress", start date, game number). */
    public synchronized void setSeries(UUID game, int round, String status, String startDate, int gameNumber) {
        Game g = game(game);
        g.seriesRound = round;
        g.seriesStatus = status;
        g.seriesStartDate = startDate;
        g.gameNumber = gameNumber;
    }

    /** One team's box score in one game. */
    public synchronized void putBoxScore(UUID game, UUID team, int fouls, float fieldGoalsPct, float threePointsPct,
            float freeThrowsPct, int assists, int rebounds, int turnovers, int timeouts) {
        Game g = game(game);
        if (!team.equals(g.home) && !team.equals(g.away)) {
            throw new IllegalArgumentException("team " + team + " does not play game " + game);
        }
        JsonObject box = new JsonObject();
        box.addProperty("fouls", fouls);
        box.addProperty("fieldGoalsPct", fieldGoalsPct);
        box.addProperty("threePointsPct", threePointsPct);
        box.addProperty("freeThrowsPct", freeThrowsPct);
        box.addProperty("assists", assists);
        box.addProperty("rebounds", rebounds);
        box.addProperty("turnovers", turnovers);
        box.addProperty("timeouts", timeouts);
        g.boxScores.put(team, box);
    }

    // What the endpoints answer.

    synchronized boolean hasTeam(String id) {
        return teamOrNull(id) != null;
    }

    synchronized boolean hasGame(String id) {
        try {
            return games.containsKey(UUID.fromString(id));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    synchronized JsonArray teamsJson() {
        JsonArray array = new JsonArray();
        for (Team team : teams.values()) {
            array.add(teamJson(team));
        }
        return array;
    }

    synchronized JsonObject standingsJson() {
        Map<UUID, Record> records = records();
        Map<String, Map<String, List<Team>>> conferences = new LinkedHashMap<>();
        for (Team team : teams.values()) {
            conferences.computeIfAbsent(String.valueOf(team.conference), k -> new LinkedHashMap<>())
                    .computeIfAbsent(String.valueOf(team.division), k -> new ArrayList<>()).add(team);
        }
        JsonArray conferenceArray = new JsonArray();
        for (Map.Entry<String, Map<String, List<Team>>> conference : conferences.entrySet()) {
            JsonArray divisions = new JsonArray();
            for (Map.Entry<String, List<Team>> division : conference.getValue().entrySet()) {
                List<Team> ranked = new ArrayList<>(division.getValue());
                ranked.sort(byRecord(records));
                JsonArray standing = new JsonArray();
                for (Team team : ranked) {
                    Record r = records.get(team.id);
                    JsonObject row = new JsonObject();
                    row.addProperty("teamId", team.id.toString());
                    row.addProperty("name", team.name);
                    row.addProperty("market", team.market);
                    addRecord(row, r);
                    standing.add(row);
                }
                JsonObject divisionJson = new JsonObject();
                divisionJson.addProperty("name", division.getKey());
                divisionJson.add("teams", standing);
                divisions.add(divisionJson);
            }
            JsonObject conferenceJson = new JsonObject();
            conferenceJson.addProperty("name", conference.getKey());
            conferenceJson.add("divisions", divisions);
            conferenceArray.add(conferenceJson);
        }
        JsonObject answer = new JsonObject();
        answer.add("season", seasonJson());
        answer.add("conferences", conferenceArray);
        return answer;
    }

    synchronized JsonObject teamStatsJson(String id) {
        Team team = teamOrNull(id);
        Record r = records().get(team.id);
        JsonObject stats = new JsonObject();
        stats.addProperty("teamId", team.id.toString());
        stats.addProperty("name", team.name);
        stats.addProperty("market", team.market);
        stats.add("season", seasonJson());
        addRecord(stats, r);
        // Box-score averages over the finished games that have one.
        int boxes = 0;
        double fieldGoals = 0, freeThrows = 0, threes = 0, fouls = 0;
        int assists = 0, rebounds = 0, turnovers = 0;
        for (Game game : games.values()) {
            JsonObject box = game.boxScores.get(team.id);
            if (!game.over() || box == null) {
                continue;
            }
            boxes++;
            fieldGoals += box.get("fieldGoalsPct").getAsDouble();
            freeThrows += box.get("freeThrowsPct").getAsDouble();
            threes += box.get("threePointsPct").getAsDouble();
            fouls += box.get("fouls").getAsDouble();
            assists += box.get("assists").getAsInt();
            rebounds += box.get("rebounds").getAsInt();
            turnovers += box.get("turnovers").getAsInt();
        }
        if (boxes > 0) {
            stats.addProperty("fieldGoalsPct", (float) (fieldGoals / boxes));
            stats.addProperty("freeThrowsPct", (float) (freeThrows / boxes));
            stats.addProperty("threePointsPct", (float) (threes / boxes));
            stats.addProperty("personalFouls", (float) (fouls / boxes));
            stats.addProperty("assistsPerGame", (float) assists / boxes);
            stats.addProperty("reboundsPerGame", (float) rebounds / boxes);
            stats.addProperty("turnoversPerGame", (float) turnovers / boxes);
            stats.addProperty("assistsTotal", assists);
            stats.addProperty("reboundsTotal", rebounds);
        }
        return stats;
    }

    synchronized JsonObject schedulesJson(String id) {
        Team team = teamOrNull(id);
        Instant now = Instant.now();
        JsonArray past = new JsonArray();
        JsonArray future = new JsonArray();
        for (Game game : gamesOf(team.id)) {
            boolean played = game.over() || !game.time().isAfter(now);
            (played ? past : future).add(gameJson(game));
        }
        JsonObject answer = new JsonObject();
        answer.add("currentSeason", seasonJson());
        answer.add("pastGames", past);
        answer.add("futureGames", future);
        return answer;
    }

    synchronized JsonObject tilesJson(String id) {
        Team team = teamOrNull(id);
        Map<UUID, Record> records = records();
        Record r = records.get(team.id);
        JsonObject info = new JsonObject();
        info.addProperty("teamId", team.id.toString());
        info.addProperty("alias", team.alias);
        info.addProperty("name", team.name);
        info.addProperty("conferenceWins", r.conferenceWins);
        info.addProperty("conferenceLosses", r.conferenceLosses);
        info.addProperty("confRank", r.confRank);
        info.addProperty("divisionWins", r.divisionWins);
        info.addProperty("divisionLosses", r.divisionLosses);
        info.addProperty("divRank", r.divRank);
        if (team.playoffStatus != null) {
            info.addProperty("playoffStatus", team.playoffStatus);
        }
        Game last = null;
        Game next = null;
        for (Game game : gamesOf(team.id)) {
            // The last game is the last one played out (its result); a game still in progress is not yet one.
            boolean played = game.over();
            if (played) {
                last = game;
            } else if (next == null) {
                next = game;
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("currentSeason", seasonJson());
        answer.add("favTeamInformation", info);
        if (last != null) {
            answer.add("lastGame", gameJson(last));
        }
        if (next != null) {
            answer.add("nextGame", gameJson(next));
        }
        return answer;
    }

    synchronized JsonObject gameStatsJson(String id) {
        Game game = games.get(UUID.fromString(id));
        JsonObject answer = new JsonObject();
        answer.addProperty("gameId", game.id.toString());
        answer.addProperty("status", game.status);
        answer.addProperty("quarter", game.quarter);
        answer.addProperty("scheduled", game.scheduled);
        answer.add("homeTeam", liveTeamJson(game, game.home, game.homePoints));
        answer.add("awayTeam", liveTeamJson(game, game.away, game.awayPoints));
        answer.addProperty("gameNumber", game.gameNumber);
        return answer;
    }

    // Computation.

    private static final class Record {
        int wins, losses, pointsFor, pointsAgainst;
        int conferenceWins, conferenceLosses, divisionWins, divisionLosses;
        int confRank, divRank;

        int games() {
            return wins + losses;
        }

        float winPct() {
            return games() == 0 ? 0f : (float) wins / games();
        }
    }

    private Map<UUID, Record> records() {
        Map<UUID, Record> records = new LinkedHashMap<>();
        for (Team team : teams.values()) {
            records.put(team.id, new Record());
        }
        for (Game game : games.values()) {
            if (!game.over() || game.homePoints.equals(game.awayPoints)) {
                continue;
            }
            Team home = teams.get(game.home);
            Team away = teams.get(game.away);
            boolean homeWon = game.homePoints > game.awayPoints;
            tally(records.get(home.id), away, home, homeWon, game.homePoints, game.awayPoints);
            tally(records.get(away.id), home, away, !homeWon, game.awayPoints, game.homePoints);
        }
        // Ranks: by win percentage, then wins, within the division and within the conference.
        Map<String, List<Team>> byConference = new LinkedHashMap<>();
        Map<String, List<Team>> byDivision = new LinkedHashMap<>();
        for (Team team : teams.values()) {
            byConference.computeIfAbsent(String.valueOf(team.conference), k -> new ArrayList<>()).add(team);
            byDivision.computeIfAbsent(team.conference + "\n" + team.division, k -> new ArrayList<>()).add(team);
        }
        for (List<Team> group : byConference.values()) {
            group.sort(byRecord(records));
            for (int i = 0; i < group.size(); i++) {
                records.get(group.get(i).id).confRank = i + 1;
            }
        }
        for (List<Team> group : byDivision.values()) {
            group.sort(byRecord(records));
            for (int i = 0; i < group.size(); i++) {
                records.get(group.get(i).id).divRank = i + 1;
            }
        }
        return records;
    }

    private static void tally(Record record, Team opponent, Team self, boolean won, int scored, int conceded) {
        record.pointsFor += scored;
        record.pointsAgainst += conceded;
        boolean sameConference = self.conference != null && self.conference.equals(opponent.conference);
        boolean sameDivision = sameConference && self.division != null && self.division.equals(opponent.division);
        if (won) {
            record.wins++;
            if (sameConference) {
                record.conferenceWins++;
            }
            if (sameDivision) {
                record.divisionWins++;
            }
        } else {
            record.losses++;
            if (sameConference) {
                record.conferenceLosses++;
            }
            if (sameDivision) {
                record.divisionLosses++;
            }
        }
    }

    private static Comparator<Team> byRecord(Map<UUID, Record> records) {
        return Comparator.<Team>comparingDouble(t -> -records.get(t.id).winPct())
                .thenComparingInt(t -> -records.get(t.id).wins)
                .thenComparing(t -> String.valueOf(t.name));
    }

    private static void addRecord(JsonObject json, Record r) {
        json.addProperty("wins", r.wins);
        json.addProperty("losses", r.losses);
        json.addProperty("winPct", r.winPct());
        if (r.games() > 0) {
            json.addProperty("pointsPerGame", (float) r.pointsFor / r.games());
            json.addProperty("opponentsPointsPerGame", (float) r.pointsAgainst / r.games());
        }
        json.addProperty("divRank", r.divRank);
        json.addProperty("confRank", r.confRank);
        json.addProperty("conferenceWins", r.conferenceWins);
        json.addProperty("conferenceLosses", r.conferenceLosses);
        int conferenceGames = r.conferenceWins + r.conferenceLosses;
        json.addProperty("conferenceWinPct", conferenceGames == 0 ? 0f : (float) r.conferenceWins / conferenceGames);
        json.addProperty("divisionWins", r.divisionWins);
        json.addProperty("divisionLosses", r.divisionLosses);
        int divisionGames = r.divisionWins + r.divisionLosses;
        json.addProperty("divisionWinPct", divisionGames == 0 ? 0f : (float) r.divisionWins / divisionGames);
    }

    private List<Game> gamesOf(UUID team) {
        List<Game> list = new ArrayList<>();
        for (Game game : games.values()) {
            if (game.home.equals(team) || game.away.equals(team)) {
                list.add(game);
            }
        }
        list.sort(Comparator.comparing(Game::time));
        return list;
    }

    private JsonObject gameJson(Game game) {
        JsonObject json = new JsonObject();
        json.addProperty("gameId", game.id.toString());
        json.addProperty("scheduled", game.scheduled);
        json.addProperty("status", game.status);
        json.add("season", seasonJson());
        if (game.venueId != null) {
            JsonObject venue = new JsonObject();
            venue.addProperty("id", game.venueId.toString());
            venue.addProperty("name", game.venueName);
            venue.addProperty("city", game.venueCity);
            json.add("venue", venue);
        }
        json.add("home", teamJson(teams.get(game.home)));
        json.add("away", teamJson(teams.get(game.away)));
        if (game.seriesRound != null) {
            JsonObject series = new JsonObject();
            series.addProperty("round", game.seriesRound);
            series.addProperty("status", game.seriesStatus);
            series.addProperty("startDate", game.seriesStartDate);
            JsonArray seriesTeams = new JsonArray();
            for (UUID teamId : new UUID[]{game.home, game.away}) {
                JsonObject t = new JsonObject();
                t.addProperty("id", teamId.toString());
                t.addProperty("score", seriesWins(game, teamId));
                t.addProperty("alias", teams.get(teamId).alias);
                seriesTeams.add(t);
            }
            series.add("teams", seriesTeams);
            json.add("serie", series);
        }
        if (game.homePoints != null) {
            json.addProperty("homePoints", game.homePoints);
        }
        if (game.awayPoints != null) {
            json.addProperty("awayPoints", game.awayPoints);
        }
        return json;
    }

    /** Games of the same series (same round, same two teams) the team has won so far. */
    private int seriesWins(Game of, UUID team) {
        int wins = 0;
        for (Game game : games.values()) {
            boolean sameSeries = of.seriesRound.equals(game.seriesRound)
                    && ((game.home.equals(of.home) && game.away.equals(of.away)) || (game.home.equals(of.away) && game.away.equals(of.home)));
            if (sameSeries && game.over()) {
                boolean homeWon = game.homePoints > game.awayPoints;
                if ((homeWon && game.home.equals(team)) || (!homeWon && game.away.equals(team))) {
                    wins++;
                }
            }
        }
        return wins;
    }

    private JsonObject liveTeamJson(Game game, UUID teamId, Integer points) {
        JsonObject json = new JsonObject();
        json.addProperty("alias", teams.get(teamId).alias);
        json.addProperty("score", points == null ? 0 : points);
        JsonObject box = game.boxScores.get(teamId);
        if (box != null) {
            box.entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
        }
        return json;
    }

    private static JsonObject teamJson(Team team) {
        JsonObject json = new JsonObject();
        json.addProperty("teamId", team.id.toString());
        json.addProperty("name", team.name);
        json.addProperty("market", team.market);
        json.addProperty("alias", team.alias);
        return json;
    }

    private JsonObject seasonJson() {
        JsonObject json = new JsonObject();
        if (seasonYear != null) {
            json.addProperty("year", seasonYear);
        }
        json.addProperty("type", seasonType);
        json.addProperty("startDate", seasonStart);
        json.addProperty("endDate", seasonEnd);
        return json;
    }

    private Team team(UUID id) {
        Team team = teams.get(id);
        if (team == null) {
            throw new IllegalArgumentException("no team " + id);
        }
        return team;
    }

    private Game game(UUID id) {
        Game game = games.get(id);
        if (game == null) {
            throw new IllegalArgumentException("no game " + id);
        }
        return game;
    }

    private Team teamOrNull(String id) {
        try {
            return teams.get(UUID.fromString(id));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
