/*
 * Uploads a batch of app log entries as one request body to app/logs; the reply body is left
 * unparsed, so callers judge the outcome from the Response.
 */
package network.api;

import com.fenbetia.chronosnba.data.remote.network.entity.LogWsEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppLogsApi {
    @POST("app/logs")
    Object uploadAppLogs(@Body List<LogWsEntity> list, Continuation<? super Response<ResponseBody>> continuation);
}
