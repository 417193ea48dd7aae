package handlers;

import android.os.Handler;
import android.os.Message;

/**
 * The main-thread handler callback of a graph built in mode 4. The graph declares no message it
 * handles, so every message is left to the handler's own handleMessage.
 */
public final class MainThreadCallback implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public MainThreadCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
