/*
 * Reads NBA data from the nba/ endpoints. The team list and the standings take no input, while
 * game stats and per-team stats, schedules and tiles substitute an id into the path. Each is a
 * suspend function that wraps the parsed model in a Response, so callers check for success before
 * they use the body.
 */
package network.api;

import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaGameLiveStatsModel;
import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaSchedulesModel;
import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaStandingsModel;
import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaTeamModel;
import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaTeamStatsModel;
import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaTilesModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface NbaApi {
    @GET("nba/teams")
    Object getTeams(Continuation<? super Response<List<NbaTeamModel>>> continuation);

    @GET("nba/game/{gameId}/stats")
    Object getGameLiveStats(@Path("gameId") String gameId, Continuation<? super Response<NbaGameLiveStatsModel>> continuation);

    @GET("nba/standings")
    Object getStandings(Continuation<? super Response<NbaStandingsModel>> continuation);

    /**
     * Retrofit URL-encodes each path value, so teamId "abc" yields nba/teams/abc, and a teamId
     * containing a slash is encoded rather than adding a path segment.
     */
    @GET("nba/teams/{teamId}")
    Object getTeamStats(@Path("teamId") String teamId, Continuation<? super Response<NbaTeamStatsModel>> continuation);

    @GET("nba/teams/{teamId}/schedules")
    Object getTeamSchedules(@Path("teamId") String teamId, Continuation<? super Response<NbaSchedulesModel>> continuation);

    @GET("nba/teams/{teamId}/tiles")
    Object getTeamTiles(@Path("teamId") String teamId, Continuation<? super Response<NbaTilesModel>> continuation);
}
