/*
 * Manages the signed-in user's server record under users/me: the account (v2), app data, terms
 * acceptance, profile picture and uploaded logs. Each call is a suspend function. Account and
 * app-data calls parse a model from the reply, while the delete, picture and log calls return the
 * raw body. Account writes return the account as the server sends it back.
 */
package network.api;

import com.fenbetia.chronosnba.data.remote.network.entity.UserAccountCreationWSEntity;
import com.fenbetia.chronosnba.data.remote.network.entity.UserAccountWsEntity;
import com.fenbetia.chronosnba.data.remote.network.entity.UserAppDataWsEntity;
import com.fenbetia.chronosnba.data.remote.network.entity.UserTermsAndConditionsWsEntity;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;

public interface UserApi {
    @DELETE("users/me")
    Object deleteUser(Continuation<? super Response<ResponseBody>> continuation);

    @GET("users/me/app")
    Object getUserApp(Continuation<? super Response<UserAppDataWsEntity>> continuation);

    /**
     * The picture is downloaded as raw bytes, and it is uploaded with a POST of a single multipart
     * part to the same path.
     */
    @GET("users/me/resources/picture")
    Object getUserPicture(Continuation<? super Response<ResponseBody>> continuation);

    @GET("users/me/v2")
    Object getUserAccount(Continuation<? super Response<UserAccountWsEntity>> continuation);

    /**
     * Sends and receives a UserAppDataWsEntity, so the reply carries the app data as the server
     * stored it.
     */
    @POST("users/me/app")
    Object updateUserApp(@Body UserAppDataWsEntity userAppDataWsEntity, Continuation<? super Response<UserAppDataWsEntity>> continuation);

    @POST("users/me/v2")
    Object createUserAccount(@Body UserAccountCreationWSEntity createAccount, Continuation<? super Response<UserAccountWsEntity>> continuation);

    /**
     * Terms acceptance has its own tc path but replies with the whole account entity.
     */
    @PUT("users/me/tc")
    Object updateUserTermsAndConditions(@Body UserTermsAndConditionsWsEntity userTermsAndConditionsWsEntity, Continuation<? super Response<UserAccountWsEntity>> continuation);

    @PUT("users/me/v2")
    Object updateUserAccount(@Body UserAccountWsEntity userAccountWsEntity, Continuation<? super Response<UserAccountWsEntity>> continuation);

    @Multipart
    @POST("users/me/resources/picture")
    Object uploadUserPicture(@Part MultipartBody.Part part, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Log upload uses the same single-part multipart form as the picture upload but posts it to
     * resources/logs.
     */
    @Multipart
    @POST("users/me/resources/logs")
    Object uploadUserResources(@Part MultipartBody.Part part, Continuation<? super Response<ResponseBody>> continuation);
}
