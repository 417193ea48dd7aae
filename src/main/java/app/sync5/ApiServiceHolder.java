/*
 * Asks the factory once, in the constructor, for a MigrationApi service and keeps the returned
 * shared flow. Every other argument is passed as null or false.
 */
package app.sync5;

import app.auth.ApiServiceFactory;

import kotlinx.coroutines.flow.SharedFlow;

public final class ApiServiceHolder {

    public final SharedFlow service;

    public ApiServiceHolder(ApiServiceFactory apiServiceFactory) {
        this.service = ApiServiceFactory
                .createService$default(apiServiceFactory, MigrationApi.class, null, null, null, null, null, false, 126);
    }
}
