/*
 * Holds two boolean state flows that both start at true, each paired with a read-only view made by
 * asStateFlow. Writers update shownFlow or dismissedFlow, and the matching shownState or
 * dismissedState shows every change but cannot be written through.
 */
package app.releasenote2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ReleaseNoteState {
	public final MutableStateFlow shownFlow;
	public final StateFlow shownState;
	public final MutableStateFlow dismissedFlow;
	public final StateFlow dismissedState;

	public ReleaseNoteState() {
		Boolean bool = Boolean.TRUE;
		this.shownFlow = StateFlowKt.MutableStateFlow(bool);
		this.shownState = FlowKt.asStateFlow(this.shownFlow);
		this.dismissedFlow = StateFlowKt.MutableStateFlow(bool);
		this.dismissedState = FlowKt.asStateFlow(this.dismissedFlow);
	}
}
