/*
 * A three-phase Ktor pipeline, Before, State, After in that order, whose development mode is the
 * boolean given to the constructor. Its State and After phases are separate objects from those in
 * ReceivePipelinePhases.
 */
package app.http.response;

import io.ktor.util.pipeline.Pipeline;
import io.ktor.util.pipeline.PipelinePhase;

public final class ResponsePipelinePhases extends Pipeline {

    public static final PipelinePhase PHASE_BEFORE = new PipelinePhase("Before");

    public static final PipelinePhase PHASE_STATE = new PipelinePhase("State");

    public static final PipelinePhase PHASE_AFTER = new PipelinePhase("After");

    public final boolean enabled;

    @Override
    public final boolean getDevelopmentMode() {
        return this.enabled;
    }

    public ResponsePipelinePhases(boolean enabled) {
        super(new PipelinePhase[]{PHASE_BEFORE, PHASE_STATE, PHASE_AFTER});
        this.enabled = enabled;
    }
}
