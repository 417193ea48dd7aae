package app.http;

import app.attributes.AttributesBase;
import kotlin.coroutines.CoroutineContext;
import http.content.OutgoingContent;
import protocol.DeviceSettingsStore;
import protocol.RequestData;
import protocol.RequestUrl;
import request.CallDelegate;

/**
 * Getters forward to the delegate, except getCall, which returns the wrapping call. Code reaching
 * the call through this request therefore sees the new call.
 */
public final class CallWrapper implements CallDelegate {
    // 0 when built for a BufferedCall, 1 otherwise
    public final int kind;
    public final HttpClientCall call;
    public final CallDelegate delegate;

    /**
     * Overloads resolve on the static type. A BufferedCall passed as HttpClientCall lands here
     * with kind 1.
     */
    public CallWrapper(HttpClientCall httpClientCall, CallDelegate callDelegate) {
        this.kind = 1;
        this.call = httpClientCall;
        this.delegate = callDelegate;
    }

    public CallWrapper(BufferedCall bufferedCall, CallDelegate callDelegate) {
        this.kind = 0;
        this.call = bufferedCall;
        this.delegate = callDelegate;
    }

    @Override
    public final HttpClientCall getCall() {
        return this.call;
    }

    @Override
    public final DeviceSettingsStore getParameters() {
        return this.delegate.getParameters();
    }

    @Override
    public final RequestData getRequest() {
        return this.delegate.getRequest();
    }

    @Override
    public final AttributesBase getAttributes() {
        return this.delegate.getAttributes();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    @Override
    public final OutgoingContent getContent() {
        return this.delegate.getContent();
    }

    @Override
    public final RequestUrl getUrl() {
        return this.delegate.getUrl();
    }
}
