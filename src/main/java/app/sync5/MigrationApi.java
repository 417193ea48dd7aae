/*
 * Retrofit interface for collection migration under appdata/v2/migration: post a list of
 * migrations, read per-collection versions, and post new versions. The trailing Continuation makes
 * each call a suspend function that yields a Retrofit Response.
 */
package app.sync5;

import com.fenbetia.chronosnba.data.sync.webservice.model.migration.ApiCollectionMigration;
import com.fenbetia.chronosnba.data.sync.webservice.model.migration.ApiVersionCollectionRequestBody;
import com.fenbetia.chronosnba.data.sync.webservice.model.migration.CollectionVersionResponse;
import com.fenbetia.chronosnba.data.sync.webservice.model.migration.MigrationResponse;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MigrationApi {

    @POST("appdata/v2/migration")
    Object postMigration(@Body List<ApiCollectionMigration> data, Continuation<? super Response<MigrationResponse>> continuation);

    @GET("appdata/v2/migration/version")
    Object getMigrationVersions(Continuation<? super Response<List<CollectionVersionResponse>>> continuation);

    /**
     * The reply is kept as a raw ResponseBody, so no JSON conversion is applied to it.
     */
    @POST("appdata/v2/migration/version")
    Object postMigrationVersions(@Body List<ApiVersionCollectionRequestBody> data, Continuation<? super Response<ResponseBody>> continuation);


}
