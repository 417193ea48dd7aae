package migration;

/**
 * The batch side of the legacy CollectionUpdate DAO, kept beside its database; no member is called.
 */
public final class SendLogBatchesContinuation {
}
