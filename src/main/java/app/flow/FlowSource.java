package app.flow;

import kotlinx.coroutines.flow.Flow;

/**
 * A flow that a holder exposes as its source of values (a service's commands or responses, a
 * setting's connectivity flow).
 */
public interface FlowSource extends Flow {
}
