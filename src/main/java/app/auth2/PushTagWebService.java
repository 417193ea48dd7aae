/*
 * Holds an untyped shared flow of PushTagsApi, built with every nullable argument null, false and
 * 126, as most service holders here are.
 */
package app.auth2;

import app.auth.ApiServiceFactory;
import network.api.PushTagsApi;
import kotlinx.coroutines.flow.SharedFlow;

public final class PushTagWebService {

    public final SharedFlow service;

    public PushTagWebService(ApiServiceFactory apiServiceFactory) {
        this.service = ApiServiceFactory.createService(apiServiceFactory, PushTagsApi.class, null, null, null, null, null, false, 126);
    }
}
