package app.auth2;

import app.auth.ApiServiceFactory;
import network.api.PushTokenApi;

public final class PushTokenServiceHolder {

    public final mo.h1_2 service;

    public PushTokenServiceHolder(ApiServiceFactory apiServiceFactory) {
        // Built once here, with all optional arguments null.
        this.service = ApiServiceFactory.createService(apiServiceFactory, PushTokenApi.class, null, null, null, null, null, false, 126);
    }
}
