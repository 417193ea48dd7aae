/*
 * Holds the ReleaseNoteState given as the remote server event bus, plus a serverAvailable state
 * flow created from Boolean.TRUE. The server is therefore treated as available until something
 * sets the flow otherwise.
 */
package network;

import app.releasenote2.ReleaseNoteState;

import dl.b_2;

import mo.a2_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ServerStateHolder {

    public final ReleaseNoteState remoteServerStateEventBus;

    public final MutableStateFlow serverAvailable;

    public ServerStateHolder(ReleaseNoteState remoteServerStateEventBus) {
        b_2.m(remoteServerStateEventBus, "remoteServerStateEventBus");
        this.remoteServerStateEventBus = remoteServerStateEventBus;
        this.serverAvailable = a2_2.a(Boolean.TRUE);
    }
}
