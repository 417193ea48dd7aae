/*
 * Retrofit interface for per-user document collections under appdata/v2. One call posts updates
 * for a collection and schema version, one deletes listed documents or all of them, and one reads
 * a collection with optional filter and paging. The trailing Continuation makes each call a Kotlin
 * suspend function that returns a Retrofit Response.
 */
package app.sync5;

import com.fenbetia.chronosnba.data.sync.webservice.model.delete.DocumentDeletion;
import com.fenbetia.chronosnba.data.sync.webservice.model.get.CollectionGetRequestResponse;
import com.fenbetia.chronosnba.data.sync.webservice.model.update.CollectionUpdateRequestBody;
import com.fenbetia.chronosnba.data.sync.webservice.model.update.UpdatedDocument;

import java.util.List;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CollectionApi {

    /**
     * The request body goes as JSON through the configured converter, and the response lists the
     * documents the server reports as updated.
     */
    @POST("appdata/v2/{collectionName}/{schemaVersion}")
    Object updateCollection(
            @Path("collectionName") String collectionName,
            @Path("schemaVersion") String schemaVersion,
            @Query("userID") int userId,
            @Body CollectionUpdateRequestBody data,
            Continuation<? super Response<List<UpdatedDocument>>> continuation);

    @HTTP(method = "DELETE", path = "appdata/v2/{collectionName}", hasBody = true)
    Object deleteDocuments(
            @Path("collectionName") String collectionName,
            @Query("userID") int userId,
            @Query("deleteAll") boolean deleteAll,
            @Body List<DocumentDeletion> data,
            Continuation<? super Response<List<UpdatedDocument>>> continuation);

    /**
     * hikeId, limit and skip may be null, and Retrofit leaves out any query parameter whose value
     * is null. Passing null therefore drops the filter or paging from the URL.
     */
    @GET("appdata/v2/{collectionName}/{schemaVersion}")
    Object getCollection(
            @Path("collectionName") String collectionName,
            @Path("schemaVersion") String schemaVersion,
            @Query("userID") int userId,
            @Query("hikeId") String hikeId,
            @Query("limit") Integer limit,
            @Query("skip") Integer skip,
            Continuation<? super Response<CollectionGetRequestResponse>> continuation);
}
