/*
 * Holds one shared flow of CitySearchApi, built from the given factory with every nullable
 * argument null, false and 126.
 */
package app.auth2;

import app.auth.ApiServiceFactory;
import network.api.CitySearchApi;
import kotlinx.coroutines.flow.SharedFlow;

public final class CitySearchServiceHolder {

    public final SharedFlow<CitySearchApi> service;

    public CitySearchServiceHolder(ApiServiceFactory apiServiceFactory) {
        this.service = ApiServiceFactory.createService(apiServiceFactory, CitySearchApi.class, null, null, null, null, null, false, 126);
    }
}
