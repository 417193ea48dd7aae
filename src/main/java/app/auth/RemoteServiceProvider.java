/*
 * Supplies the service host as a shared flow. The cached Host entry in secure storage is turned
 * into a flow, passed through TransformingFlow together with this provider, and shared in a scope
 * created here from the given dispatcher. ApiServiceFactory reads host as the source for its
 * service flows.
 */
package app.auth;

import app.ble.TransformingFlow;

import app.compose.text.FlowUtils;

import app.integration.AppServices;

import app.jobs.ApiConstants;

import app.pushtag.ComposableLambdas;

import app.prefs.PreferenceStore;

import app.storage.StorageRepository;

import com.fenbetia.chronosnba.data.remote.network.enumeration.Host;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RemoteServiceProvider {
    public final String baseUrl;
    public final SharedFlow host;

    public RemoteServiceProvider(StorageRepository storageRepository, CoroutineDispatcher appContext) {
        CoroutineScope coroutineScope = ComposableLambdas.createScope(appContext);
        this.baseUrl = ApiConstants.baseUrl;
        Host host = Host.HOST;
        Flow autoService = FlowUtils.transformFlow(PreferenceStore.getCachedValue(storageRepository.secureStorage, host));
        // baseUrl is assigned before this provider is handed to TransformingFlow, so it is already
        // set for any use there.
        TransformingFlow flow = new TransformingFlow(autoService, this, 1);
        this.host = FlowUtils.shareIn(flow, coroutineScope, AppServices.hostSharing, 1);
    }

}
