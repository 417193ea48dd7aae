package app.auth2;

import app.auth.ApiServiceFactory;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import network.api.CsrApi;
import kotlinx.coroutines.flow.SharedFlow;

public final class WatchUserRepository {

    public final SharedFlow service;

    public final Charset charset;

    public WatchUserRepository(ApiServiceFactory apiServiceFactory) {
        dl.b_2.m(apiServiceFactory, "apiProvider");
        this.service = ApiServiceFactory.createService(apiServiceFactory, CsrApi.class, "multipart/form-data", "*/*", null, null, null, false, 120);
        // StandardCharsets.UTF_8 is a single constant, so every instance holds the same Charset
        // object.
        Charset charset = StandardCharsets.UTF_8;
        dl.b_2.l(charset, "UTF_8");
        this.charset = charset;
    }
}
