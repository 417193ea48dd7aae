/*
 * Exposes two shared flows over the same WatchOwnerApi from one factory: one built with
 * "multipart/form-data" as the third argument and a trailing 124, the other with every nullable
 * argument null and 126.
 */
package app.auth2;

import app.auth.ApiServiceFactory;
import network.api.WatchOwnerApi;
import kotlinx.coroutines.flow.SharedFlow;

public final class WatchOwnerServiceHolder {

    public final SharedFlow<WatchOwnerApi> multipartService;

    public final SharedFlow<WatchOwnerApi> service;

    public WatchOwnerServiceHolder(ApiServiceFactory apiServiceFactory) {
        dl.b_2.m(apiServiceFactory, "apiProvider");
        this.multipartService = ApiServiceFactory.createService(apiServiceFactory, WatchOwnerApi.class, "multipart/form-data", null, null, null, null, false, 124);
        this.service = ApiServiceFactory.createService(apiServiceFactory, WatchOwnerApi.class, null, null, null, null, null, false, 126);
    }
}
