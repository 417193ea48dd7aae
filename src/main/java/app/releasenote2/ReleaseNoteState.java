package app.releasenote2;

import mo.ConnectionStateFlow;
import mo.MutableStateFlow;
import mo.MutableStateFlowFactory;

public final class ReleaseNoteState {
	public final MutableStateFlow shownFlow;
	public final ConnectionStateFlow shownState;
	public final MutableStateFlow dismissedFlow;
	public final ConnectionStateFlow dismissedState;

	/**
	 * Both flows start at TRUE, so collectors read true for shown and dismissed until something
	 * writes to the flows.
	 */
	public ReleaseNoteState() {
		Boolean bool = Boolean.TRUE;
		this.shownFlow = MutableStateFlowFactory.create(bool);
		// Writes go through the MutableStateFlow fields; the wrapped states expose the same
		// values.
		this.shownState = new ConnectionStateFlow(this.shownFlow);
		this.dismissedFlow = MutableStateFlowFactory.create(bool);
		this.dismissedState = new ConnectionStateFlow(this.dismissedFlow);
	}
}
