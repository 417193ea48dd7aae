/*
 * Wraps one shared flow of NbaApi, built from the given factory with every nullable argument null,
 * false and 126.
 */
package app.auth2;

import app.auth.ApiServiceFactory;
import network.api.NbaApi;
import kotlinx.coroutines.flow.SharedFlow;

public final class ApiService {

    public final SharedFlow<NbaApi> service;

    public ApiService(ApiServiceFactory apiServiceFactory) {
        dl.b_2.m(apiServiceFactory, "apiProvider");
        this.service = ApiServiceFactory.createService(apiServiceFactory, NbaApi.class, null, null, null, null, null, false, 126);
    }
}
