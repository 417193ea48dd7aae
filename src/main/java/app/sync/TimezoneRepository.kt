package app.sync

import android.content.Context
import app.alarm2.Timezone
import app.database.TimeZoneDao
import app.device.DeviceSession
import app.logging.TogLogger
import app.migration2.SyncManager
import app.repository.UserAccountRepository
import app.sync.entity.CollectionUpdateEntity
import app.sync4.BroadcastScope
import app.sync5.SyncClient
import app.zip.TimedValue
import app.repository.TimezoneSyncSource
import app.timezone.model.TimezonePositionDataWatch
import changes.ChangeManager
import com.fenbetia.chronosnba.data.sync.manager.SyncOperation
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.data.sync.webservice.model.TimezonesModel
import app.network.ErrorResult
import app.network.SuccessResult
import com.fenbetia.chronosnba.presentation.model.TimezoneType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID

/**
 * Keeps the user's time zones (the phone's own zone in slot T1, at most one in slot T2, and the
 * others in no slot), writes them through to the TimeZone table, queues them for the backend
 * through SyncManager and tells listeners when the list changes.
 *
 * The list is held in [timezonesState]; every write replaces it whole, so observers always see a
 * complete, position-ordered list.
 */
class TimezoneRepository internal constructor(
    private val context: Context,
    /** Dispatcher on which the stored list is read and written. */
    val timezoneStore: CoroutineDispatcher,
    val timezoneDao: TimeZoneDao,
    private val changeManager: ChangeManager,
    val syncManager: SyncManager,
    private val userAccountRepository: UserAccountRepository,
    syncClient: SyncClient,
    private val analyticsRepository: FirebaseAnalyticsRepository,
    private val favoriteTeamSyncer: FavoriteTeamSyncer,
    collectionSyncRepository: CollectionSyncRepository,
) : DocumentCollectionSync(syncClient, collectionSyncRepository), Fetchable {

    private val timezonesState = MutableStateFlow<List<Timezone>>(emptyList())

    /** Emits once for each change made from the app, with the list as it stands afterwards. */
    private val changes = MutableSharedFlow<List<Timezone>>(replay = 0, extraBufferCapacity = 8)

    /** Serial numbers of the watches whose time zones must be sent again. */
    private val pendingWatchUploads = LinkedHashSet<String>()

    /** Sends of the list to the watches, one after another. */
    private val watchSends = Mutex()

    // ---------------------------------------------------------------- reading

    /** Every stored time zone, ordered by position; the phone's zone is created on first use. */
    suspend fun loadAllTimezones(): List<Timezone> = withContext(timezoneStore) {
        if (timezonesState.value.isEmpty()) {
            createDefaultTimezones()
        }
        timezonesState.value.sortedBy { it.position }
    }

    /** The first [count] time zones by position. */
    suspend fun loadFirstTimezones(count: Int): List<Timezone> = loadAllTimezones().take(count)

    /** One page of [PAGE_SIZE] time zones; a page past the end is empty. */
    suspend fun loadTimezones(page: Int): List<Timezone> =
        loadAllTimezones().chunked(PAGE_SIZE).getOrElse(page) { emptyList() }

    /** The time zone in slot T1, or null when none is stored. */
    suspend fun getPrimaryTimezone(): Timezone? =
        loadAllTimezones().firstOrNull { it.type == TimezoneType.T1 }

    /** The primary time zone, falling back to the phone's own zone when none is stored. */
    suspend fun getTimezone(): Timezone = getPrimaryTimezone() ?: phoneTimezone(position = 0)

    /** The zone the user's dates are shown in: the primary one if set. */
    suspend fun getUserTimezone(): Timezone? = getPrimaryTimezone()

    suspend fun currentTimezone(): Timezone? = getPrimaryTimezone()

    /** UTC offset of the primary time zone now, in seconds (the phone's offset when none is set). */
    suspend fun getCurrentOffset(): Int = offsetOf(getPrimaryTimezone())

    /** Same value as [getCurrentOffset]; some callers name it this way. */
    suspend fun timezoneOffset(): Int = getCurrentOffset()

    /** Same value as [getCurrentOffset]; some callers name it this way. */
    suspend fun getStrings(): Int = getCurrentOffset()

    // ---------------------------------------------------------------- observing

    fun observeTimezones(): StateFlow<List<Timezone>> = timezonesState

    /** IANA id of the primary time zone, or null while none is stored. */
    fun observe(): Flow<String?> =
        timezonesState.map { list -> list.firstOrNull { it.type == TimezoneType.T1 }?.ianaIdentifier }
            .distinctUntilChanged()

    /** Lists saved from the app, one emission per change. */
    fun observeChanges(): Flow<List<Timezone>> = changes

    /** UTC offset in seconds of the primary time zone, re-emitted when it changes. */
    fun observeCurrentOffset(): Flow<Int> =
        timezonesState.map { list -> offsetOf(list.firstOrNull { it.type == TimezoneType.T1 }) }
            .distinctUntilChanged()

    // ---------------------------------------------------------------- writing

    /**
     * Adds [timezone] in the first empty slot (at the end when none is left), or replaces the stored one
     * with the same id, then syncs it.
     */
    suspend fun saveTimezone(timezone: Timezone) {
        val list = loadAllTimezones().toMutableList()
        val index = list.indexOfFirst { it.id == timezone.id }
        val slot = list.indexOfFirst { it.isEmptySlot }
        // A city from the search takes the watch's second slot (T2) while none holds it: the card and the watch show T1 and T2
        if (index < 0 && list.none { it.type == TimezoneType.T2 }) timezone.type = TimezoneType.T2
        if (index >= 0) {
            list[index] = timezone
        } else if (slot >= 0) {
            timezone.position = list[slot].position
            list[slot] = timezone
        } else {
            timezone.position = list.size
            list.add(timezone)
        }
        store(list)
        syncManager.syncDocument(SyncCollectionName.TIMEZONE, timezone.id)
        uploadToWatches()
        changes.tryEmit(timezonesState.value)
    }

    /** Replaces the whole list (renumbering positions) and queues every entry for the backend. */
    suspend fun saveTimezones(timezones: List<Timezone>, scope: BroadcastScope?) {
        sendTimezones(timezones, scope)
    }

    /**
     * Stores [timezones] as the new list, queues the changed and removed entries for the backend
     * and marks the known watches for a new upload.
     */
    suspend fun sendTimezones(timezones: List<Timezone>, scope: BroadcastScope?) {
        val before = timezonesState.value
        timezones.forEachIndexed { index, timezone -> timezone.position = index }
        store(timezones)
        notifyChangedTypes(before, timezones)
        val removed = before.map { it.id }.toSet() - timezones.map { it.id }.toSet()
        if (removed.isNotEmpty()) {
            syncManager.syncCollection(SyncCollectionName.TIMEZONE, removed, SyncOperation.DELETE)
        }
        if (timezones.isNotEmpty()) {
            syncManager.syncCollection(SyncCollectionName.TIMEZONE, timezones.map { it.id }.toSet())
        }
        TogLogger.logDebug(TogPrivacy.N, "TimezoneRepository sendTimezones: ${timezones.size} zones, scope=$scope")
        uploadToWatches()
        changes.tryEmit(timezonesState.value)
    }

    /** Applies a list received with its timestamp (from a watch or a setting change). */
    @Suppress("UNCHECKED_CAST")
    suspend fun setTimezoneListInDB(value: TimedValue<*>?) {
        val list = value?.value as? List<Timezone> ?: return
        store(list)
    }

    /**
     * Sends the list to [device] through its time zone source: the zones (each zone's toTimezoneDetail();
     * zones whose IANA id does not parse are left out), then the T1 and T2 slots' positions.
     */
    suspend fun syncTimezonesToWatch(
        device: DeviceSession,
        value: TimedValue<List<Timezone>>,
    ): Result<TimedValue<List<Timezone>>> = try {
        val details = value.value.mapNotNull { it.toTimezoneDetail() }
        TogLogger.logDebug(
            TogPrivacy.N,
            "TimezoneRepository syncTimezonesToWatch ${device.serialNumber}: ${details.size} zones",
        )
        val source = device.getVibrationConfig() as TimezoneSyncSource
        val slots = value.value.map { it.type }
        // One list at a time: the watch's list is cleared, then filled
        watchSends.withLock {
            source.addTimeZones(TimedValue(value.timeMillis, details)).getOrThrow()
            source.setSelectedTimeZones(TimezonePositionDataWatch(slots.indexOf(TimezoneType.T1), slots.indexOf(TimezoneType.T2), 0)).getOrThrow()
        }
        synchronized(pendingWatchUploads) { pendingWatchUploads.remove(device.serialNumber) }
        Result.success(value)
    } catch (exception: Exception) {
        Result.failure(exception)
    }

    /** Types of the list that changed between [before] and [after], logged for analytics. */
    suspend fun notifyChangedTypes(before: List<Timezone>?, after: List<Timezone>?): List<TimezoneType> {
        val old = before.orEmpty().associateBy({ it.id }, { it.type })
        val changed = after.orEmpty().filter { old[it.id] != it.type }.map { it.type }.distinct()
        if (changed.isNotEmpty()) {
            TogLogger.logDebug(TogPrivacy.N, "TimezoneRepository changed types: $changed")
        }
        return changed
    }

    // ---------------------------------------------------------------- phone zone

    /** Creates the default list: the phone's zone in slot T1, then empty slots. */
    suspend fun createDefaultTimezones(): List<Timezone> {
        val defaults = addDefaultTimezones(emptyList())
        store(defaults)
        return defaults
    }

    /** [timezones] with the phone's zone added in slot T1 when no entry fills that slot, and the empty slots. */
    suspend fun addDefaultTimezones(timezones: List<Timezone>?): List<Timezone> {
        val list = ArrayList(timezones.orEmpty())
        if (list.none { it.type == TimezoneType.T1 }) {
            list.add(0, phoneTimezone(position = 0))
            list.forEachIndexed { index, timezone -> timezone.position = index }
        }
        return withEmptySlots(list)
    }

    /**
     * [timezones] by position, the zones first, then empty slots up to [MAX_TIMEZONES] entries in all: the list
     * screen's + opens the city search while a slot is left (a non-local entry without a watch type), a new zone
     * takes one ([saveTimezone]), and a removed one frees one.
     */
    fun withEmptySlots(timezones: List<Timezone>): List<Timezone> {
        val sorted = timezones.sortedBy { it.position }
        val zones = sorted.filterNot { it.isEmptySlot }
        val slots = sorted.filter { it.isEmptySlot }.take((MAX_TIMEZONES - zones.size).coerceAtLeast(0))
        val list = zones + slots + List((MAX_TIMEZONES - zones.size - slots.size).coerceAtLeast(0)) { emptySlot() }
        list.forEachIndexed { index, timezone -> timezone.position = index }
        return list
    }

    /** A place for a zone that none fills yet: not locked, no watch type, no zone id. */
    private val Timezone.isEmptySlot: Boolean
        get() = !isLocked && type == TimezoneType.NONE && ianaIdentifier.isEmpty()

    private fun emptySlot() = Timezone(
        UUID.randomUUID(), "", "", "", false, false, TimezoneType.NONE, 0,
        Calendar.getInstance().timeInMillis, "", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
    )

    /** The first [count] entries, keeping the slotted ones (T1, T2) first. */
    fun filterTimezones(count: Int, timezones: List<Timezone>): List<Timezone> =
        timezones.sortedBy { if (it.type == TimezoneType.NONE) 1 else 0 }.take(count)

    /**
     * Puts the phone's current zone in slot T1 when it differs from the stored one. Returns true
     * when the list changed.
     */
    suspend fun syncPhoneTimezone(): Boolean {
        val list = loadAllTimezones().toMutableList()
        val phoneId = TimeZone.getDefault().id
        val index = list.indexOfFirst { it.type == TimezoneType.T1 }
        if (index >= 0 && list[index].isPhoneCountry && list[index].ianaIdentifier == phoneId) {
            return false
        }
        val phone = phoneTimezone(position = if (index >= 0) list[index].position else 0)
        if (index >= 0 && list[index].isPhoneCountry) {
            // Keeps the document id so the backend updates the same entry.
            phone.id = list[index].id
            list[index] = phone
        } else {
            if (index >= 0) list[index].type = TimezoneType.NONE
            list.add(0, phone)
        }
        sendTimezones(list, null)
        return true
    }

    suspend fun refreshPhoneTimezone() {
        syncPhoneTimezone()
    }

    // ---------------------------------------------------------------- watches

    /** Sends the stored list to the watch [serialNumber] (or every pending one when null). */
    suspend fun uploadTimezonesFor(serialNumber: String?): Boolean {
        val list = loadAllTimezones()
        TogLogger.logDebug(TogPrivacy.N, "TimezoneRepository uploadTimezonesFor $serialNumber: ${list.size} zones")
        val serials = synchronized(pendingWatchUploads) { serialNumber?.let { listOf(it) } ?: pendingWatchUploads.toList() }
        changeManager.watchManager.allWatches.value.filter { it.serialNumber in serials && it.isConnected() }
            .forEach { syncTimezonesToWatch(it, TimedValue(Calendar.getInstance().timeInMillis, list)) }
        synchronized(pendingWatchUploads) {
            if (serialNumber == null) pendingWatchUploads.clear() else pendingWatchUploads.remove(serialNumber)
        }
        return true
    }

    /** Marks the known watches for a new upload of the list, then sends it to them. */
    private suspend fun uploadToWatches() {
        synchronized(pendingWatchUploads) { changeManager.watchManager.allWatches.value.forEach { pendingWatchUploads.add(it.serialNumber) } }
        uploadTimezones()
    }

    /** Sends the stored list to every watch waiting for it. */
    suspend fun uploadTimezones(): Boolean {
        val serials = synchronized(pendingWatchUploads) { pendingWatchUploads.toList() }
        serials.forEach { uploadTimezonesFor(it) }
        return true
    }

    /** A watch reported (or may hold) other time zones: its list is sent again. */
    suspend fun notifyTimezoneChanged(watchId: String) {
        synchronized(pendingWatchUploads) { pendingWatchUploads.add(watchId) }
        syncPhoneTimezone()
        uploadTimezonesFor(watchId)
    }

    /** The watch asked for its time zone configuration. */
    suspend fun requestWatchSync(watch: DeviceSession) {
        syncTimezonesToWatch(watch, TimedValue(Calendar.getInstance().timeInMillis, loadAllTimezones()))
    }

    // ---------------------------------------------------------------- backend

    override suspend fun fetch(): Boolean = syncTimezones().isSuccess

    /**
     * Reads the user's time zones collection from the backend (the restore of an account's data) and
     * makes it the stored list, written through to the TimeZone table; the phone's zone is added in
     * slot T1 when the collection fills no such slot. An empty collection leaves the stored list as is.
     */
    @JvmName("syncTimezones")
    suspend fun syncTimezones(): Result<Unit> = try {
        val collectionName = SyncCollectionName.TIMEZONE
        when (val result = syncClient.syncCollection<TimezonesModel>(collectionName, userAccountRepository.getUserOid())) {
            is SuccessResult -> {
                val restored = result.value.orEmpty().map { it.toModel() }.sortedBy { it.position }
                if (restored.isNotEmpty()) {
                    val list = addDefaultTimezones(restored)
                    timezoneDao.clearTimezones()
                    timezoneDao.update(list.map { it.toTimezoneRecord() })
                    store(list)
                }
                Result.success(Unit)
            }
            is ErrorResult -> Result.failure(Exception(result.message))
            else -> Result.failure(Exception("Unexpected response $result"))
        }
    } catch (exception: Exception) {
        TogLogger.logError(TogPrivacy.N, "TimezoneRepository syncTimezones failed", exception)
        Result.failure(exception)
    }

    /**
     * Sends the stored entries named in [update] to the backend; the stored update is dropped once the
     * backend took them (or when none of them is stored any more), and kept for the next sync otherwise.
     * The deletions go through [deleteDocumentDeletions] of the base.
     */
    suspend fun syncCollection(update: CollectionUpdateEntity): Result<Unit> {
        TogLogger.logInfo(TogPrivacy.P, "TimezoneRepository.syncCollection $update")
        val ids = update.updatedIds.orEmpty().filterIsInstance<UUID>().toSet()
        val documents = loadAllTimezones().filter { it.id in ids }.map { it.toSyncModel() }
        return handleUpdateResponse(update, documents, userAccountRepository.getUserOid())
    }

    // ---------------------------------------------------------------- helpers

    private suspend fun store(timezones: List<Timezone>) = withContext(timezoneStore) {
        timezonesState.value = withEmptySlots(timezones)
    }

    /** The backend's document of this time zone (offsets in minutes, the timestamp in seconds). */
    private fun Timezone.toSyncModel() = TimezonesModel(
        id, userId, ianaIdentifier, dstOffsetSec / 60, utcOffsetSec / 60, name, defaultName, null,
        type.name, position, timestamp / 1000,
    )

    private fun offsetOf(timezone: Timezone?): Int {
        val zone = timezone?.ianaIdentifier?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
        return zone.getOffset(System.currentTimeMillis()) / 1000
    }

    /** The phone's own zone as a T1 entry named after the zone's city. */
    private suspend fun phoneTimezone(position: Int): Timezone {
        val zone = TimeZone.getDefault()
        val city = zone.id.substringAfterLast('/').replace('_', ' ')
        val userId = try {
            userAccountRepository.getUserOid()
        } catch (exception: Exception) {
            0
        }
        return Timezone(
            UUID.randomUUID(), city, city, "Phone", true, false, TimezoneType.T1, userId,
            Calendar.getInstance().timeInMillis, zone.id, zone.rawOffset / 1000, position,
            0, zone.dstSavings / 1000, 0, 0, 0, 0, 0, 0, 0, 0,
        )
    }

    companion object {
        const val PAGE_SIZE = 15

        /** The entries of the list, zones and empty slots (the data migration keeps at most 15 zones). */
        const val MAX_TIMEZONES = 15
    }
}
