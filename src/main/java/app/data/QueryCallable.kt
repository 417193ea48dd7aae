/*
 * Runs one database job picked by the integer kind: reading rows into entities, reading one parent
 * row with its related list, reading a single count, or doing an insert, upsert, update or delete.
 * Entry is call(), which sends kinds 0, 6, 7 and anything unlisted (25 and up) to queryList, sends
 * kinds 3–5, 8–12 and 14–24 to runWrite and returns Unit, and handles 1, 2 and 13 itself. target
 * and arg are cast to the types each kind expects, so a kind paired with the wrong DAO or argument
 * fails with ClassCastException. Writes and the two relation reads wrap their work in c, r and m
 * on the database, and r is reached only after the work returns.
 */
package app.data

import activitydb.ActivityDaoImpl
import alarm2.AlarmLoader
import app.alarm.AlarmListInfoEntity
import app.alarm.AlarmEntity
import app.changes.BroadcastEntity
import android.database.Cursor
import androidx.work.WorkInfo
import activitydetail.FragmentHelpers as UuidBinder
import app.broadcast.BroadcastDao
import app.changes.ChangeBatch
import app.changes.ChangeEntity
import app.sync.entity.CollectionUpdateEntity
import com.fenbetia.chronosnba.data.local.database.entities.steps.DalbeTroEntity
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.tissotlogger.entity.Logger
import com.fenbetia.tissotlogger.enumeration.LogLevel
import com.fenbetia.tissotlogger.enumeration.LogType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import url.parts.UuidConverter
import app.chrono.entity.CountDownEntity
import org.joda.time.DateTime as DateTimeValue
import app.rendanex.FontFileDaoImpl
import watch.font.FontFileEntity
import app.data.dao.CountDownDao
import app.data.dao.HeartRateDao
import app.activity2.LocationDevEntity
import app.logging.db.LoggerConverters as DataStoreImpl
import app.setting.SettingDao
import app.userdata.SettingEntity
import app.data.dao.StepsDayLogDao as AppDatabase
import dalbetro.DalbeTroDao
import app.steps.StepsChangeDao2
import steps2.StepsChangeEntity
import steps.log.StepsDayLogEntity
import app.sync.dao.SyncDaoRegistry
import app.data.query.TeamDao
import app.data.entity.TeamEntity
import app.database.TimeZoneDao
import timezone.TimeZoneEntity
import app.user.dao.UserPreferenceDao
import app.torritix.WatchQueryDependencies
import app.watch2.WatchInformation
import app.activity.ActivityWayPoints
import java.util.UUID
import java.util.concurrent.Callable

/** Runs one of several Room queries or write transactions, chosen by [kind], on [target] with [arg]. */
class QueryCallable(
	@JvmField val kind: Int,
	@JvmField val target: Any?,
	@JvmField val arg: Any?,
) : Callable<Any?> {

	/** Queries that return a list of rows. */
	fun queryList(): ArrayList<Any?> = when (kind) {
		0 -> {
			// The work infos that match [arg], through WorkManager's own query (the relation lists of
			// each work - its tags and progress - come with every WorkInfo).
			val workManager = target as androidx.work.WorkManager
			ArrayList<Any?>(workManager.getWorkInfos(arg as androidx.work.WorkQuery).get())
		}
		6 -> {
			val dao = target as SyncDaoRegistry
			val query = arg as androidx.room.RoomSQLiteQuery
			// The finally below closes the cursor and releases the query even when a row
			// conversion throws, and that throw ends the whole call with no partial list.
			val cursor2 = do_.p_2.t1(dao.__db, query, false)
			try {
				val iId = app.internal.j_2.L(cursor2, "id")
				val iCollectionName = app.internal.j_2.L(cursor2, "collectionName")
				val iUpdatedIds = app.internal.j_2.L(cursor2, "updatedIds")
				// The list is sized from the row count, so it never grows while rows are added.
				val out = ArrayList<Any?>(cursor2.count)
				while (cursor2.moveToNext()) {
					// A NULL id reaches toUuid as null rather than being skipped.
					val id = UuidConverter.toUuid(if (cursor2.isNull(iId)) null else cursor2.getString(iId))
					val collectionNameValue = if (cursor2.isNull(iCollectionName)) null else cursor2.getString(iCollectionName)
					// A NULL collectionName makes the !! throw NullPointerException, so the read
					// stops at that row.
					val collectionName = SyncCollectionName.Companion.fromString(collectionNameValue!!)
					val updatedIds = UuidConverter.toIdList(if (cursor2.isNull(iUpdatedIds)) null else cursor2.getString(iUpdatedIds))
					out.add(CollectionUpdateEntity(id, collectionName, updatedIds))
				}
				out
			} finally { cursor2.close(); query.release() }
		}
		7 -> {
			val dao = target as FontFileDaoImpl
			val query = arg as androidx.room.RoomSQLiteQuery
			val cursor2 = do_.p_2.t1(dao.database, query, false)
			try {
				val iWatchSN = app.internal.j_2.L(cursor2, "watchSN")
				val iFamily = app.internal.j_2.L(cursor2, "productFamily")
				val iType = app.internal.j_2.L(cursor2, "fontType")
				val iVersion = app.internal.j_2.L(cursor2, "fontVersion")
				val iFilename = app.internal.j_2.L(cursor2, "filename")
				val iIsUploaded = app.internal.j_2.L(cursor2, "isUploaded")
				val out = ArrayList<Any?>(cursor2.count)
				while (cursor2.moveToNext()) {
					// The constructor takes isUploaded before filename, which is not the order the
					// column indexes were looked up in. Any nonzero stored value (1, 2, …) becomes
					// true, and 0 becomes false.
					out.add(FontFileEntity(
						if (cursor2.isNull(iWatchSN)) null else cursor2.getString(iWatchSN),
						if (cursor2.isNull(iFamily)) null else cursor2.getString(iFamily),
						if (cursor2.isNull(iType)) null else cursor2.getString(iType),
						if (cursor2.isNull(iVersion)) null else cursor2.getString(iVersion),
						cursor2.getInt(iIsUploaded) != 0,
						if (cursor2.isNull(iFilename)) null else cursor2.getString(iFilename)
					))
				}
				out
			} finally { cursor2.close(); query.release() }
		}
		else -> {
			// Reached for every kind except 0, 6 and 7. call() only routes 25 and up, and any
			// other unlisted kind, here.
			val dao = target as DataStoreImpl
			val cursor2 = do_.p_2.t1(dao.database as app.dispatch.h0_2, arg as androidx.room.RoomSQLiteQuery, false)
			try {
				val iUid = app.internal.j_2.L(cursor2, "uid")
				val iMessage = app.internal.j_2.L(cursor2, "message")
				val iLevel = app.internal.j_2.L(cursor2, "level")
				val iType = app.internal.j_2.L(cursor2, "type")
				val iPrivacy = app.internal.j_2.L(cursor2, "privacy")
				val iIsSendToBackEnd = app.internal.j_2.L(cursor2, "isSendToBackEnd")
				val iTag = app.internal.j_2.L(cursor2, "tag")
				val iFile = app.internal.j_2.L(cursor2, "file")
				val iLine = app.internal.j_2.L(cursor2, "line")
				val iMethod = app.internal.j_2.L(cursor2, "method")
				val iDate = app.internal.j_2.L(cursor2, "date")
				val iWatchId = app.internal.j_2.L(cursor2, "watchId")
				val iAppVersion = app.internal.j_2.L(cursor2, "appVersion")
				val iOs = app.internal.j_2.L(cursor2, "os")
				val iFirmware = app.internal.j_2.L(cursor2, "firmware")
				val out = ArrayList<Any?>(cursor2.count)
				while (cursor2.moveToNext()) {
					val uid = cursor2.getInt(iUid)
					val message = if (cursor2.isNull(iMessage)) null else cursor2.getString(iMessage)
					// Unlike the other text columns, level and type are read without a null check (a log of no type reads as null).
					val level: LogLevel = DataStoreImpl.stringToLogLevel(cursor2.getString(iLevel))
					val type: LogType? = DataStoreImpl.stringToLogType(cursor2.getString(iType))
					val privacyValue = if (cursor2.isNull(iPrivacy)) null else cursor2.getString(iPrivacy)
					// valueOf needs the stored text to match an enum constant name exactly. A NULL
					// privacy throws NullPointerException from !!, and an unknown name throws
					// IllegalArgumentException.
					val privacy = TogPrivacy.valueOf(privacyValue!!)
					val isSendToBackEnd = cursor2.getInt(iIsSendToBackEnd) != 0
					val tag = if (cursor2.isNull(iTag)) null else cursor2.getString(iTag)
					val file = if (cursor2.isNull(iFile)) null else cursor2.getString(iFile)
					val line = cursor2.getInt(iLine)
					val method = if (cursor2.isNull(iMethod)) null else cursor2.getString(iMethod)
					val date = cursor2.getLong(iDate)
					val watchId = if (cursor2.isNull(iWatchId)) null else cursor2.getString(iWatchId)
					val appVersion = if (cursor2.isNull(iAppVersion)) null else cursor2.getString(iAppVersion)
					val os = if (cursor2.isNull(iOs)) null else cursor2.getString(iOs)
					val firmware = if (cursor2.isNull(iFirmware)) null else cursor2.getString(iFirmware)
					// Text columns that are NULL become "" for message, tag, file, method and os,
					// while watchId, appVersion and firmware stay null.
					out.add(Logger(uid, message ?: "", level, type, privacy, isSendToBackEnd, tag ?: "", file ?: "", line, method ?: "", date, watchId, appVersion, os ?: "", firmware))
				}
				out
			} finally { cursor2.close() }
		}
	}

	/** Writes run inside a transaction. */
	@Suppress("UNCHECKED_CAST")
	fun runWrite(): kotlin.Unit {
		val unit = kotlin.Unit
		// Each branch is one of four shapes: insert one entity (B), a list (C), an array (D or
		// insert), or a shared prepared statement with parameter 1 bound and run with
		// executeUpdateDelete. The list and array casts are unchecked, so wrong element types only
		// fail inside the insert.
		when (kind) {
			3 -> {
				val dao = target as HeartRateDao
				// The statement is taken before the transaction starts and handed back with u
				// after m in finally, so it returns to its holder even when the delete throws.
				val statement = dao.idStatement.c()
				// SQLite parameters count from 1, so the id fills the statement's only
				// placeholder.
				UuidBinder.writeUuidTo(dao.uuidConverter, arg as UUID, statement, 1)
				val db = dao.db
				db.c()
				// The count of changed rows that executeUpdateDelete returns is dropped. r runs
				// only when the update did not throw.
				try { statement.executeUpdateDelete(); target.db.r() } finally { db.m(); dao.idStatement.u(statement) }
			}
			4 -> {
				val dao = target as CountDownDao
				dao.database.c()
				// Kinds 4 and 5 write the same entity, as an array through D or as a list through
				// C.
				try { target.insertAdapter.D(arg as Array<CountDownEntity>); target.database.r() } finally { dao.database.m() }
			}
			5 -> {
				val dao = target as CountDownDao
				dao.database.c()
				try { target.insertAdapter.C(arg as List<CountDownEntity>); target.database.r() } finally { dao.database.m() }
			}
			8 -> {
				val dao = target as ActivityDaoImpl
				dao.database.c()
				try { target.locationDevInsertAdapter.B(arg as LocationDevEntity); target.database.r() } finally { dao.database.m() }
			}
			9 -> {
				val dao = target as ActivityDaoImpl
				val statement = dao.deleteQuery.c()
				UuidBinder.writeUuidTo(dao.uuidConverter, arg as UUID, statement, 1)
				val db = dao.database
				db.c()
				try { statement.executeUpdateDelete(); target.database.r() } finally { db.m(); dao.deleteQuery.u(statement) }
			}
			10 -> {
				val dao = target as SettingDao
				dao.db.c()
				try { target.insertAdapter.B(arg as SettingEntity); target.db.r() } finally { dao.db.m() }
			}
			11 -> {
				val dao = target as SettingDao
				dao.db.c()
				try { target.insertAdapter.C(arg as List<SettingEntity>); target.db.r() } finally { dao.db.m() }
			}
			12 -> {
				val dao = target as AppDatabase
				dao.db.c()
				try { target.insertAdapter.D(arg as Array<StepsDayLogEntity>); target.db.r() } finally { dao.db.m() }
			}
			14 -> {
				val dao = target as DalbeTroDao
				dao.db.c()
				try { target.insertAdapter.D(arg as Array<DalbeTroEntity>); target.db.r() } finally { dao.db.m() }
			}
			15 -> {
				val dao = target as DalbeTroDao
				dao.db.c()
				try { target.insertAdapter.C(arg as List<DalbeTroEntity>); target.db.r() } finally { dao.db.m() }
			}
			16 -> {
				val dao = target as StepsChangeDao2
				dao.db.c()
				try { target.insertAdapter.B(arg as StepsChangeEntity); target.db.r() } finally { dao.db.m() }
			}
			17 -> {
				val dao = target as StepsChangeDao2
				val statement = dao.dateStatement.c()
				// The DateTime goes through the DAO's converter first. A null string from it binds
				// SQL NULL rather than the text "null".
				val stringValue = dao.dateConverter.fromDateTime(arg as DateTimeValue)
				if (stringValue == null) statement.bindNull(1) else statement.bindString(1, stringValue)
				val db = dao.db
				db.c()
				try { statement.executeUpdateDelete(); target.db.r() } finally { db.m(); dao.dateStatement.u(statement) }
			}
			18 -> {
				val dao = target as TeamDao
				dao.database.c()
				try { target.teamUpsertAdapter.B(arg as TeamEntity); target.database.r() } finally { dao.database.m() }
			}
			19 -> {
				val dao = target as TimeZoneDao
				dao.database.c()
				// This adapter is called through insert directly, for both the array here and the
				// list in kind 20.
				try { target.insertAdapter.insert(arg as Array<TimeZoneEntity>); target.database.r() } finally { dao.database.m() }
			}
			20 -> {
				val dao = target as TimeZoneDao
				dao.database.c()
				try { target.insertAdapter.insert(arg as List<TimeZoneEntity>); target.database.r() } finally { dao.database.m() }
			}
			21 -> {
				val dao = target as UserPreferenceDao
				dao.__db.c()
				// The elements are passed on as List<Any?> with no check of their type.
				try { target.__insertAdapterOfUserPreference.C(arg as List<Any?>); target.__db.r() } finally { dao.__db.m() }
			}
			22 -> {
				val dao = target as UserPreferenceDao
				val statement = dao.__preparedStmtOfDeleteAllPreferencesById.c()
				UuidBinder.writeUuidTo(dao.converter, arg as UUID, statement, 1)
				val db = dao.__db
				db.c()
				try { statement.executeUpdateDelete(); target.__db.r() } finally { db.m(); dao.__preparedStmtOfDeleteAllPreferencesById.u(statement) }
			}
			23 -> {
				val dao = target as WatchQueryDependencies
				dao.db.c()
				try { target.insertAdapter.B(arg as WatchInformation); target.db.r() } finally { dao.db.m() }
			}
			else -> {
				val dao = target as WatchQueryDependencies
				val statement = dao.valueStatement.c()
				// A null arg is allowed and binds NULL to the statement's parameter.
				val stringValue = arg as String?
				if (stringValue == null) statement.bindNull(1) else statement.bindString(1, stringValue)
				val db = dao.db
				db.c()
				try { statement.executeUpdateDelete(); target.db.r() } finally { db.m(); dao.valueStatement.u(statement) }
			}
		}
		return unit
	}

	/**
	 * Returns a List for the read kinds, one entity or null for kinds 1 and 2, an Int for kind 13,
	 * and Unit for every write kind.
	 */
	override fun call(): Any? {
		val unit = kotlin.Unit
		return when (kind) {
			0 -> queryList()
			// Single row with its related list, read inside a transaction
			1 -> {
				// The transaction begins before the query runs, so the relation lookup and the row
				// read happen inside the same transaction.
				val db = (target as AlarmLoader).database
				db.c()
				try {
					val c = do_.p_2.t1(target.database, arg as androidx.room.RoomSQLiteQuery, true)
					try {
						val colId = app.internal.j_2.L(c, "id")
						val colRev = app.internal.j_2.L(c, "rev")
						val colUserId = app.internal.j_2.L(c, "userId")
						val colTs = app.internal.j_2.L(c, "timestamp")
						val colWsn = app.internal.j_2.L(c, "watchSerialNumber")
						// The first pass puts one empty list in the map for each distinct
						// watchSerialNumber. For example, rows keyed A, A, B give {A: [], B: []}.
						val mapPrimary = androidx.collection.ArrayMap<String, ArrayList<Any?>>()
						while (c.moveToNext()) {
							val key = c.getString(colWsn)
							if (mapPrimary.getOrDefault(key, null) == null) mapPrimary.put(key, ArrayList())
						}
						// Rewinds to before the first row so the cursor can be read again after
						// the key pass.
						c.moveToPosition(-1)
						// The map goes to loadAlarms before any entity is built, so the lists read
						// below are whatever it left under each key.
						target.loadAlarms(mapPrimary as androidx.collection.ArrayMap<String?, ArrayList<AlarmEntity>?>)
						// Only the first row becomes the result, and later rows only add keys. An
						// empty cursor gives null.
						val result = if (c.moveToFirst()) {
							val info = AlarmListInfoEntity(
								UuidConverter.toUuid(if (c.isNull(colId)) null else c.getString(colId)),
								if (c.isNull(colRev)) null else c.getString(colRev),
								c.getInt(colUserId),
								c.getLong(colTs),
								if (c.isNull(colWsn)) null else c.getString(colWsn)
							)
							// If the key is missing from the map, the parent gets a new empty list
							// instead of null.
							val rels = mapPrimary.getOrDefault(c.getString(colWsn), null) ?: ArrayList()
							ActivityWayPoints(info, rels)
						} else {
							null
						}
						// Success is marked only after the result is built, so an exception while
						// building skips r, and m still runs in the outer finally.
						target.database.r()
						result
					} finally {
						c.close()
					}
				} finally {
					db.m()
				}
			}
			// Single row with its related list, read inside a transaction
			2 -> {
				val db = (target as BroadcastDao).database
				db.c()
				try {
					val c = do_.p_2.t1(target.database, arg as androidx.room.RoomSQLiteQuery, true)
					try {
						val colId = app.internal.j_2.L(c, "id")
						val colSourceType = app.internal.j_2.L(c, "sourceType")
						val colSourceWatchSN = app.internal.j_2.L(c, "sourceWatchSN")
						val colChangeOperation = app.internal.j_2.L(c, "changeOperation")
						val colDataStructureName = app.internal.j_2.L(c, "dataStructureName")
						val colScope = app.internal.j_2.L(c, "scope")
						val colDataID = app.internal.j_2.L(c, "dataID")
						val mapPrimary = androidx.collection.ArrayMap<String, ArrayList<Any?>>()
						while (c.moveToNext()) {
							// This kind keys the map by the row's id column, where kind 1 uses
							// watchSerialNumber.
							val key = c.getString(colId)
							if (mapPrimary.getOrDefault(key, null) == null) mapPrimary.put(key, ArrayList())
						}
						c.moveToPosition(-1)
						// populateBroadcasts receives the map before the ChangeEntity is read, as
						// in kind 1.
						target.populateBroadcasts(mapPrimary as androidx.collection.ArrayMap<String, ArrayList<BroadcastEntity>>)
						val result = if (c.moveToFirst()) {
							val info = ChangeEntity(
								UuidConverter.toUuid(if (c.isNull(colId)) null else c.getString(colId)),
								if (c.isNull(colSourceType)) null else c.getString(colSourceType),
								if (c.isNull(colSourceWatchSN)) null else c.getString(colSourceWatchSN),
								if (c.isNull(colChangeOperation)) null else c.getString(colChangeOperation),
								if (c.isNull(colDataStructureName)) null else c.getString(colDataStructureName),
								if (c.isNull(colScope)) null else c.getString(colScope),
								if (c.isNull(colDataID)) null else c.getString(colDataID)
							)
							// Rows with no related broadcasts still get an empty list.
							val rels = mapPrimary.getOrDefault(c.getString(colId), null) ?: ArrayList()
							ChangeBatch(info, rels)
						} else {
							null
						}
						target.database.r()
						result
					} finally {
						c.close()
						(arg as androidx.room.RoomSQLiteQuery).release()
					}
				} finally {
					db.m()
				}
			}
			3, 4, 5 -> { runWrite(); unit }
			6, 7 -> queryList()
			8, 9, 10, 11, 12 -> { runWrite(); unit }
			// Single integer result, 0 when there is no row
			13 -> {
				val query = arg as androidx.room.RoomSQLiteQuery
				val cursor2 = do_.p_2.t1((target as AppDatabase).db, query, false)
				// Only column 0 of the first row is read. With no row the result is 0, and the
				// query is released in finally either way.
				try { if (cursor2.moveToFirst()) cursor2.getInt(0) else 0 } finally { cursor2.close(); query.release() }
			}
			14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 -> { runWrite(); unit }
			else -> queryList()
		}
	}

	/** Releases the query for the kinds whose cursor is closed without releasing it. */
	@Throws(Throwable::class)
	fun finalize() {
		// Any kind not listed here needs nothing released.
		when (kind) {
			// Kinds 1 and 25 close their cursor but do not release the query. Kinds 2, 6, 7 and
			// 13 release it in their own finally blocks, so each query is released in one place.
			// Kind 0 runs a work query and has no cursor or Room query to release.
			1, 25 -> (arg as androidx.room.RoomSQLiteQuery).release()
		}
	}
}

// DAOs that keep their database as a plain RoomDatabase: the transaction calls above under the
// names app.dispatch.h0_2 gives them (c = beginTransaction, r = setTransactionSuccessful,
// m = endTransaction).
private fun androidx.room.RoomDatabase.c() = beginTransaction()

private fun androidx.room.RoomDatabase.r() = setTransactionSuccessful()

private fun androidx.room.RoomDatabase.m() = endTransaction()

// Room's own statement and adapter classes (SharedSQLiteStatement, EntityInsertionAdapter) under
// the names the q.d / app.dispatch.m_2 holders give them (c = acquire, u = release, B/C/D =
// insert one / a list / an array).
private fun androidx.room.SharedSQLiteStatement.c() = acquire()

private fun androidx.room.SharedSQLiteStatement.u(statement: androidx.sqlite.db.SupportSQLiteStatement) = release(statement)

/**
 * B casts the adapter to accept Any?, so an entity of the wrong class only fails inside insert, at
 * run time.
 */
@Suppress("UNCHECKED_CAST")
private fun androidx.room.EntityInsertionAdapter<*>.B(entity: Any?) = (this as androidx.room.EntityInsertionAdapter<Any?>).insert(entity)
