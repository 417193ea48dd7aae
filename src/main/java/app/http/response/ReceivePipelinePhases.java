/*
 * Defines a Ktor pipeline whose interceptors run in five fixed phases, Receive, Parse, Transform,
 * State, then After. A constructor flag is reported as the pipeline's development mode.
 */
package app.http.response;

import app.viewmodel.coroutines.PrivacyConverter;

import io.ktor.util.pipeline.Pipeline;
import io.ktor.util.pipeline.PipelinePhase;

public final class ReceivePipelinePhases extends Pipeline {

    public static final PrivacyConverter Companion = new PrivacyConverter(15, 0);

    public static final PipelinePhase PHASE_RECEIVE = new PipelinePhase("Receive");

    public static final PipelinePhase PHASE_PARSE = new PipelinePhase("Parse");

    public static final PipelinePhase PHASE_TRANSFORM = new PipelinePhase("Transform");

    public static final PipelinePhase PHASE_STATE = new PipelinePhase("State");

    public static final PipelinePhase PHASE_AFTER = new PipelinePhase("After");

    public final boolean enabled;

    @Override
    public final boolean getDevelopmentMode() {
        return this.enabled;
    }

    public ReceivePipelinePhases(boolean enabled) {
        // The array order is the order in which the pipeline runs its phases. The phase objects
        // are static, so every instance shares the same five PipelinePhase objects.
        super(new PipelinePhase[]{PHASE_RECEIVE, PHASE_PARSE, PHASE_TRANSFORM, PHASE_STATE, PHASE_AFTER});
        this.enabled = enabled;
    }
}
