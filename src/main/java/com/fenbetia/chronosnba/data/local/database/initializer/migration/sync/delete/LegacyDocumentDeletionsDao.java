/*
 * Read-only access to legacy document deletions: a single query that returns every stored row.
 */
package com.fenbetia.chronosnba.data.local.database.initializer.migration.sync.delete;

import java.util.List;

public interface LegacyDocumentDeletionsDao {
    List<LegacyDocumentDeletions> getAll();
}
