package app.http.response;

import app.viewmodel.coroutines.PrivacyConverter;

import qm.d;
import qm.g;

public final class ReceivePipelinePhases extends d {

    /**
     * Passes 15 and 0 to PrivacyConverter; the code shown does not use Companion.
     */
    public static final PrivacyConverter Companion = new PrivacyConverter(15, 0);

    public static final g PHASE_RECEIVE = new g("Receive", 0);

    public static final g PHASE_PARSE = new g("Parse", 0);

    public static final g PHASE_TRANSFORM = new g("Transform", 0);

    public static final g PHASE_STATE = new g("State", 0);

    public static final g PHASE_AFTER = new g("After", 0);

    public final boolean enabled;

    @Override
    public final boolean d() {
        return this.enabled;
    }

    public ReceivePipelinePhases(boolean enabled) {
        // Five phases in this fixed order: Receive, Parse, Transform, State, After. Reordering the
        // array changes the order in which handlers run.
        super(new g[]{PHASE_RECEIVE, PHASE_PARSE, PHASE_TRANSFORM, PHASE_STATE, PHASE_AFTER});
        this.enabled = enabled;
    }
}
