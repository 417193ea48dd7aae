/*
 * Holds one shared flow of FeatureMetricsApi, built from the given factory with every nullable
 * argument null, false and 126.
 */
package app.auth2;

import app.auth.ApiServiceFactory;
import network.api.FeatureMetricsApi;
import kotlinx.coroutines.flow.SharedFlow;

public final class FeatureMetricsServiceHolder {

    public final SharedFlow<FeatureMetricsApi> service;

    public FeatureMetricsServiceHolder(ApiServiceFactory apiServiceFactory) {
        dl.b_2.m(apiServiceFactory, "apiProvider");
        this.service = ApiServiceFactory.createService(apiServiceFactory, FeatureMetricsApi.class, null, null, null, null, null, false, 126);
    }
}
