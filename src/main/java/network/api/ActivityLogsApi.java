/*
 * Declares Retrofit endpoints for one user's activity logs, which are read in pages or deleted.
 * Each method is a Kotlin suspend function, so Java callers pass a Continuation and receive the
 * full HTTP Response.
 */
package network.api;

import com.fenbetia.chronosnba.data.remote.network.model.DalbeTroModel;
import com.fenbetia.chronosnba.data.sync.webservice.model.get.GetCollectionRequestResponse;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ActivityLogsApi {
    @DELETE("appdata/v2/activity-logs")
    Object deleteActivityLogs(@Query("userID") int userId, @Query("deleteAll") boolean deleteAll, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The start bounds are strict (gt and lt), and skip with limit pages the results: skip 20 with
     * limit 10 asks for the third page of ten.
     */
    @GET("appdata/v2/activity-logs/1.0")
    Object getActivityLogs(@Query("userID") int userId, @Query("start.gt") String startAfter, @Query("start.lt") String startBefore, @Query("skip") int skip, @Query("limit") int limit, Continuation<? super Response<GetCollectionRequestResponse<DalbeTroModel>>> continuation);
}
