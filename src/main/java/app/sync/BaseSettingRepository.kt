package app.sync

import app.sync5.SyncClient

/**
 * The same collection sync base as [DocumentCollectionSync], under the name and parameter names
 * the setting-like repositories use.
 */
abstract class BaseSettingRepository(
    deviceRepository: SyncClient,
    documentRepository: CollectionSyncRepository
) : DocumentCollectionSync(deviceRepository, documentRepository)
