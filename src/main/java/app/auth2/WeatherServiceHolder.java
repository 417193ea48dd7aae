/*
 * Holds one shared flow of WeatherApi, built from the given factory with every nullable argument
 * null, false and 126.
 */
package app.auth2;

import app.auth.ApiServiceFactory;
import network.api.WeatherApi;
import kotlinx.coroutines.flow.SharedFlow;

public final class WeatherServiceHolder {

    public final SharedFlow<WeatherApi> service;

    public WeatherServiceHolder(ApiServiceFactory apiServiceFactory) {
        this.service = ApiServiceFactory.createService(apiServiceFactory, WeatherApi.class, null, null, null, null, null, false, 126);
    }
}
