/*
 * Holds one shared flow of PushTokenApi, built with the same arguments as PushTagWebService but
 * typed by its API.
 */
package app.auth2;

import app.auth.ApiServiceFactory;
import network.api.PushTokenApi;
import kotlinx.coroutines.flow.SharedFlow;

public final class PushTokenServiceHolder {

    public final SharedFlow<PushTokenApi> service;

    public PushTokenServiceHolder(ApiServiceFactory apiServiceFactory) {
        this.service = ApiServiceFactory.createService(apiServiceFactory, PushTokenApi.class, null, null, null, null, null, false, 126);
    }
}
