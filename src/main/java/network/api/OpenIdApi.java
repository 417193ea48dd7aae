/*
 * Calls an OAuth 2.0 / OpenID token endpoint and key-discovery endpoint, with every request
 * passing the policy in the p query parameter. The two methods returning Call can be executed or
 * enqueued without coroutines, while the suspend pair serves coroutine callers.
 */
package network.api;

import com.fenbetia.chronosnba.data.remote.network.model.AzureToken;
import com.fenbetia.chronosnba.data.remote.network.model.OpenIdKeys;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OpenIdApi {
    /**
     * Refresh flow: the grant type, client id, scope and refresh_token all travel in the query
     * string, not in a form body.
     */
    @POST("oauth2/v2.0/token")
    Call<AzureToken> requestAzureToken(@Query("grant_type") String grantType, @Query("client_id") String clientId, @Query("scope") String scope, @Query("refresh_token") String refreshToken, @Query("p") String policy);

    @GET("discovery/v2.0/keys")
    Call<OpenIdKeys> getOpenIdKeys(@Query("p") String policy);

    /**
     * Authorization-code exchange: code_verifier must match the challenge that was sent when the
     * code was obtained (PKCE).
     */
    @POST("oauth2/v2.0/token")
    Object requestAzureTokenSuspend(@Query("grant_type") String grantType, @Query("client_id") String clientId, @Query("scope") String scope, @Query("code") String code, @Query("p") String policy, @Query("code_verifier") String codeVerifier, Continuation<? super Response<AzureToken>> continuation);

    @GET("discovery/v2.0/keys")
    Object getOpenIdKeysSuspend(@Query("p") String policy, Continuation<? super Response<OpenIdKeys>> continuation);
}
