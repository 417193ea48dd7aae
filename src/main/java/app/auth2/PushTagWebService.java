package app.auth2;

import app.auth.ApiServiceFactory;
import network.api.PushTagsApi;

public final class PushTagWebService {

    public final mo.h1_2 service;

    public PushTagWebService(ApiServiceFactory apiServiceFactory) {
        // Built once here, with all optional arguments null.
        this.service = ApiServiceFactory.createService(apiServiceFactory, PushTagsApi.class, null, null, null, null, null, false, 126);
    }
}
