/*
 * Builds two shared flows from one ApiServiceFactory, one over UserApi and one over
 * HostingRegionApi, and exposes both as final fields.
 */
package app.auth2;

import app.auth.ApiServiceFactory;
import network.api.HostingRegionApi;
import network.api.UserApi;
import kotlinx.coroutines.flow.SharedFlow;

public final class AccountService {

    public final SharedFlow<UserApi> userService;

    public final SharedFlow<HostingRegionApi> hostingRegionService;

    public AccountService(ApiServiceFactory apiServiceFactory) {
        dl.b_2.m(apiServiceFactory, "apiProvider");
        // Unlike the region service below, this call passes "application/json, image/png" as its
        // fourth argument and 122 rather than 126 as its last.
        this.userService = ApiServiceFactory.createService(apiServiceFactory, UserApi.class, null, "application/json, image/png", null, null, null, false, 122);
        this.hostingRegionService = ApiServiceFactory.createService(apiServiceFactory, HostingRegionApi.class, null, null, null, null, null, false, 126);
    }
}
