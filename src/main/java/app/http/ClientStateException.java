/*
 * Signals a client state error and decides at construction whether the stored payload acts as the
 * message or as the cause. getMessage and getCause read kind to choose between payload and the
 * inherited value.
 */
package app.http;

import io.ktor.client.call.HttpClientCall;
import java.io.Serializable;

public final class ClientStateException extends IllegalStateException {
    public final Serializable payload;
    // 0: payload is the message, 1: payload is the cause
    public int kind;

    /**
     * Passes a null cause, so getCause returns null while the message stays "Client already
     * closed".
     */
    public ClientStateException() {
        this((Throwable) null);
    }

    public ClientStateException(Throwable cause) {
        super("Client already closed");
        this.kind = 1;
        this.payload = cause;
    }

    @Override
    public final Throwable getCause() {
        switch (this.kind) {
            case 1:
                return (Throwable) this.payload;
            default:
                return super.getCause();
        }
    }

    @Override
    public final String getMessage() {
        switch (this.kind) {
            case 0:
                return (String) this.payload;
            default:
                return super.getMessage();
        }
    }

    /**
     * Uses the no-argument super constructor, so getCause falls back to the inherited null cause.
     * The message is payload: the prefix followed by the call's toString.
     */
    public ClientStateException(HttpClientCall httpClientCall) {
        this.kind = 0;
        this.payload = "Response already received: " + httpClientCall;
    }
}
