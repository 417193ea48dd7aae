package app.sync.dao;

/**
 * The DAO of the pending collection updates (table CollectionUpdate); {@link SyncDaoRegistry} is
 * the Room implementation.
 */
public interface SyncDao {
}
