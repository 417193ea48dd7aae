/*
 * Reads the watch's configuration status as a bit set and turns it into the list of
 * ConfigurationStatus entries whose bits are set. A failed read gives an empty list, so the caller
 * cannot tell a failure apart from a watch with no active status.
 */
package app.repository

import app.logging.TogLogger
import com.fenbetia.chronosnba.domain.manager.ConfigurationStatusManager.ConfigurationStatus
import com.fenbetia.tissotble.worker.WatchClientService
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import dailysteps.repository.StepsPermissionSource
import java.util.BitSet
import javax.inject.Inject

class ConfigurationStatusRepository @Inject constructor(private val configurationStatusWorker: WatchClientService) :
    StepsPermissionSource {
    override suspend fun requestPermission(): List<ConfigurationStatus?> {
        val result = configurationStatusWorker.getConfStatus()
        if (result.isFailure) {
            return emptyList()
        }
        // BitSet.valueOf reads the bytes little-endian: bit 0 is the lowest bit of the first byte,
        // and bit 9 is the second-lowest bit of the second byte.
        val bitset = BitSet.valueOf(result.getOrNull())
        TogLogger.logDebug(TogPrivacy.N, "Change configuration status BitSet: $bitset")
        val configurationStatusList = mutableListOf<ConfigurationStatus>()
        // A status is active when the bit at its byteNumber is set
        for (status in ConfigurationStatus.entries) {
            if (bitset[status.byteNumber]) configurationStatusList.add(status)
        }
        TogLogger.logDebug(TogPrivacy.N, "List configurationStatus $configurationStatusList")
        return configurationStatusList
    }
}
