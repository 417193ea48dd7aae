/*
 * A value snapshot of one work item. It holds its id, state, output data, run attempt count,
 * generation, tags and progress list, and compares two snapshots field by field. The constructor
 * checks only id and state for null. equals is null-safe for the other fields, but hashCode is
 * not.
 */
package app.data;

import androidx.work.WorkInfo;

import app.checks.NullChecks;
import hashing.HashCombiner;
import androidx.work.Data;

import java.util.ArrayList;
import java.util.List;

public final class WorkInfoPojo {

	public final String workId;
	public final WorkInfo.State state;
	public final Data output;
	public final int runAttemptCount;
	public final int generation;
	public final List<String> tags;
	public final List<Data> progress;

	public WorkInfoPojo(String id, WorkInfo.State state, Data output, int runAttemptCount, int generation, ArrayList tags, ArrayList progress) {
		NullChecks.checkNotNullParameter(id, "id");
		NullChecks.checkNotNullParameter(state, "state");
		this.workId = id;
		this.state = state;
		this.output = output;
		this.runAttemptCount = runAttemptCount;
		this.generation = generation;
		this.tags = tags;
		this.progress = progress;
	}

	/**
	 * Two snapshots are equal only when all seven fields match. References such as output, tags
	 * and progress are compared null-safely, and state is compared by identity.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof WorkInfoPojo)) {
			return false;
		}
		WorkInfoPojo other = (WorkInfoPojo) obj;
		if (!NullChecks.areEqual(this.workId, other.workId)) {
			return false;
		}
		if (this.state != other.state) {
			return false;
		}
		if (!NullChecks.areEqual(this.output, other.output)) {
			return false;
		}
		if (this.runAttemptCount != other.runAttemptCount) {
			return false;
		}
		if (this.generation != other.generation) {
			return false;
		}
		if (!NullChecks.areEqual(this.tags, other.tags)) {
			return false;
		}
		if (!NullChecks.areEqual(this.progress, other.progress)) {
			return false;
		}
		return true;
	}

	/**
	 * Each field is folded in with a factor of 31, starting from the id and ending with the
	 * progress hash. output and progress are dereferenced directly here, so hashing needs both to
	 * be non-null.
	 */
	@Override
	public final int hashCode() {
		int hash = this.workId.hashCode() * 31;
		int stateHash = (this.state.hashCode() + hash) * 31;
		int outputHash = (this.output.hashCode() + stateHash) * 31;
		int attemptHash = HashCombiner.mix(this.runAttemptCount, outputHash, 31);
		int generationHash = HashCombiner.mix(this.generation, attemptHash, 31);
		int tagsHash = ag.sportradar.mobile.widgets.us.data.model.a_2.c(this.tags, generationHash, 31);
		return this.progress.hashCode() + tagsHash;
	}

	@Override
	public final String toString() {
		return "WorkInfoPojo(id=" + this.workId + ", state=" + this.state + ", output=" + this.output + ", runAttemptCount=" + this.runAttemptCount + ", generation=" + this.generation + ", tags=" + this.tags + ", progress=" + this.progress + ")";
	}

}
