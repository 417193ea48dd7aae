package app.http.response;

import qm.d;
import qm.g;

public final class ResponsePipelinePhases extends d {

    public static final g PHASE_BEFORE = new g("Before", 0);

    public static final g PHASE_STATE = new g("State", 0);

    public static final g PHASE_AFTER = new g("After", 0);

    public final boolean enabled;

    @Override
    public final boolean d() {
        return this.enabled;
    }

    public ResponsePipelinePhases(boolean enabled) {
        // This array fixes the phase order: Before, State, After. d() reports the flag given here.
        super(new g[]{PHASE_BEFORE, PHASE_STATE, PHASE_AFTER});
        this.enabled = enabled;
    }
}
