/*
 * An immutable pair of a work id and its WorkInfo.State, compared by value. The constructor
 * rejects a null id or state before storing them, so hashCode can use both without null checks.
 */
package app.data;

import androidx.work.WorkInfo;

import app.checks.NullChecks;

public final class IdAndState {

	public final String workId;
	public final WorkInfo.State state;

	public IdAndState(WorkInfo.State state, String id) {
		NullChecks.checkNotNullParameter(id, "id");
		NullChecks.checkNotNullParameter(state, "state");
		this.workId = id;
		this.state = state;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof IdAndState)) {
			return false;
		}
		IdAndState other = (IdAndState) obj;
		if (!NullChecks.areEqual(this.workId, other.workId)) {
			return false;
		}
		return this.state == other.state;
	}

	@Override
	public final int hashCode() {
		// The result is 31 times the id's hash plus the state's hash. This matches equals, which
		// compares ids by equality and states by identity; identity is enough because enum
		// constants are singletons.
		int result = this.workId.hashCode() * 31;
		return this.state.hashCode() + result;
	}

	@Override
	public final String toString() {
		return "IdAndState(id=" + this.workId + ", state=" + this.state + ")";
	}

}
