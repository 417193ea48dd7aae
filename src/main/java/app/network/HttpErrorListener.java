/*
 * Holds an initially empty list and an HttpErrorInterceptor created around a callback object that
 * is given this listener.
 */
package app.network;

import androidx.compose.ui.node.v0_2;

import java.util.ArrayList;

public final class HttpErrorListener {
    public final HttpErrorInterceptor notifier;
    public final ArrayList items;

    public HttpErrorListener() {
        this.items = new ArrayList<>();
        this.notifier = new HttpErrorInterceptor(new v0_2(this, 16));
    }
}
