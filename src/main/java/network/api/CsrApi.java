/*
 * Sends one multipart part to the csr endpoint; the caller builds the MultipartBody.Part with its
 * name and content and gets the raw response back.
 */
package network.api;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface CsrApi {
    @Multipart
    @POST("csr")
    Object uploadCsr(@Part MultipartBody.Part part, Continuation<? super Response<ResponseBody>> continuation);
}
