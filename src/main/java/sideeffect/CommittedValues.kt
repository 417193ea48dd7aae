package sideeffect

/** Decides whether a newly committed value replaces the held one: it does when the two differ. */
object CommitPolicy {
    fun equivalent(a: Any?, b: Any?): Boolean = a == b
}

/** Holds the value the last successful composition committed (see UiUtils.rememberCommittedValue). */
class CommittedValueHolder {
    var value: Any? = null
        private set

    fun commit(policy: CommitPolicy, newValue: Any?) {
        if (!policy.equivalent(value, newValue)) {
            value = newValue
        }
    }
}
