/*
 * Requests a WeChat access token for the given code; the leading slash resolves the path from the
 * host root and ignores any base-URL path.
 */
package network.api;

import com.fenbetia.chronosnba.data.remote.network.entity.WeChatTokenWsEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeChatTokenApi {
    @GET("/api/v2/wechat/access-token")
    Call<WeChatTokenWsEntity> getWeChatAccessToken(@Query("code") String code);
}
