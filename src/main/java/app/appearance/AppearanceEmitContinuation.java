package app.appearance;

import app.sync.SettingsValueMapper;

public final class AppearanceEmitContinuation extends qn.c {
    public Object result;
    public int label;
    public final SettingsValueMapper flow;

    public AppearanceEmitContinuation(final SettingsValueMapper settingsValueMapper, final on.e continuation) {
        super(continuation);
        this.flow = settingsValueMapper;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value and this frame; emit's result, including a suspended
        // marker, is returned directly.
        return flow.emit(null, this);
    }
}
