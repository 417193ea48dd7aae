package repository

import securestorage.PairingSecureStorage
import sync.PairingStateRepository

/**
 * The pairing state, kept in [storage].
 */
class PairingStateStore(override val storage: PairingSecureStorage) : PairingStateRepository
