/*
 * Posts a list of feature-use metric entities in a single request body to metrics/feature-uses; as
 * a suspend function it returns the whole Response with an unparsed body.
 */
package network.api;

import com.fenbetia.chronosnba.data.remote.network.entity.FeatureMetricWSEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeatureMetricsApi {
    @POST("metrics/feature-uses")
    Object postFeatureMetrics(@Body List<FeatureMetricWSEntity> list, Continuation<? super Response<ResponseBody>> continuation);
}
