/*
 * Reads and writes StepsChange rows and their StepsBroadcast children through a Room database.
 * getAllStepsChanges reads every change row and gathers their ids as keys of a map of empty lists.
 * It fills those lists from StepsBroadcast in batches of at most 999 ids, then walks the rows
 * again to pair each change with its list. Insert and both deletes run through
 * CoroutinesRoom.execute with inTransaction true. The insert adapter and both delete statements
 * are built once in init and are also exposed through getters.
 */
package app.steps

import android.database.Cursor
import androidx.collection.ArrayMap
import app.alarm.ui.WidgetComposables
import url.parts.UuidConverter
import java.util.UUID
import app.internal.j_2
import converters.DateTimeConverter
import app.data.EntityInsertAdapter
import app.dispatch.h0_2
import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable
import org.joda.time.DateTime
import steps2.StepsBroadcastEntity
import steps2.StepsChangeEntity
import steps2.StepsChangeWithEntities
import app.compose.lambdas.ComposeHelpers
import androidx.room.util.appendPlaceholders

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "UNUSED_VARIABLE", "LocalVariableName")
public class StepsChangeDao2(
  __db: h0_2,
) : StepsChangeDao {
  private val __db: h0_2

  private val __uUIDConverter: UuidConverter = UuidConverter()

  private val __dateTimeConverter: DateTimeConverter = DateTimeConverter()

  private val __insertAdapterOfStepsChangeEntity: EntityInsertAdapter

  private val __firstDeleteQuery: StepsChangeDeleteQuery

  private val __secondDeleteQuery: StepsChangeDeleteQuery

  /** The database and statements, as QueryCallable's steps-change kinds use them. */
  public val db: h0_2
    get() = __db

  public val insertAdapter: EntityInsertAdapter
    get() = __insertAdapterOfStepsChangeEntity

  /** The delete of the changes of one date. */
  public val dateStatement: StepsChangeDeleteQuery
    get() = __secondDeleteQuery

  public val dateConverter: DateTimeConverter
    get() = __dateTimeConverter

  init {
    this.__db = __db
    // __firstDeleteQuery is used only by clearAll. __secondDeleteQuery is used only by
    // delete(date) and the dateStatement getter.
    this.__insertAdapterOfStepsChangeEntity = EntityInsertAdapter(this, __db, 17)
    this.__firstDeleteQuery = StepsChangeDeleteQuery(__db, 0)
    this.__secondDeleteQuery = StepsChangeDeleteQuery(__db, 1)
  }

  public override fun getAllStepsChanges(): ArrayList<StepsChangeWithEntities> {
    // The column order fixes the indices read below: 0 is id, 1 is sourceWatchSN and 2 is date.
    val _sql: String = "SELECT `StepsChange`.`id` AS `id`, `StepsChange`.`sourceWatchSN` AS `sourceWatchSN`, `StepsChange`.`date` AS `date` FROM StepsChange"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.b()
    __db.c()
    // __db.m() in the outer finally runs even if reading throws. __db.r() is reached only after
    // the whole list is built.
    try {
      val _cursor: Cursor = WidgetComposables.toUnwindowedCursor(__db, _statement, true)
      try {
        // The first pass makes one empty list per distinct id. The getOrDefault check keeps a
        // repeated id from replacing a list already made.
        val _collectionStepsReal: ArrayMap<String, ArrayList<StepsBroadcastEntity>> = ArrayMap<String, ArrayList<StepsBroadcastEntity>>()
        while (_cursor.moveToNext()) {
          val _key: String
          _key = _cursor.getString(0)
          if (_collectionStepsReal.getOrDefault(_key, null) == null) {
            _collectionStepsReal.put(_key, ArrayList<StepsBroadcastEntity>())
          }
        }
        // Rewinds to before the first row so the second loop sees every row again. Without it,
        // that loop would find the cursor exhausted and return an empty list.
        _cursor.moveToPosition(-1)
        // The lists are filled before any item is built, so each item below takes a list that
        // already holds its broadcasts.
        __fetchRelationshipstepsBroadcastAssntenkoComStepsdbsbStepsBroadcastEntity(_collectionStepsReal)
        val _result: ArrayList<StepsChangeWithEntities> = ArrayList<StepsChangeWithEntities>(_cursor.getCount())
        while (_cursor.moveToNext()) {
          val _item: StepsChangeWithEntities
          val _tmpStepsChange: StepsChangeEntity
          val _tmpId: UUID?
          val _tmp: String?
          if (_cursor.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(0)
          }
          _tmpId = UuidConverter.stringToUuid(_tmp)
          val _tmpSourceWatchSN: String?
          if (_cursor.isNull(1)) {
            _tmpSourceWatchSN = null
          } else {
            _tmpSourceWatchSN = _cursor.getString(1)
          }
          val _tmpDate: DateTime
          val _tmp_1: String?
          if (_cursor.isNull(2)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getString(2)
          }
          // If the converter turns the date into null, this throws IllegalStateException and ends
          // the whole read. The finally blocks still close the cursor and release the statement.
          _tmpDate = checkNotNull(__dateTimeConverter.stringToDateTime(_tmp_1)) { "Expected non-null org.joda.time.DateTime, but it was null." }
          _tmpStepsChange = StepsChangeEntity(_tmpId, _tmpSourceWatchSN, _tmpDate)
          val _tmpStepsBroadcastCollection: ArrayList<StepsBroadcastEntity>
          val _key_1: String
          _key_1 = _cursor.getString(0)
          // Looks up the same column-0 string used as the key in the first pass. The else branch
          // gives an empty list to a row with no entry.
          val _item_1: ArrayList<StepsBroadcastEntity>? = _collectionStepsReal.getOrDefault(_key_1, null) as ArrayList<StepsBroadcastEntity>?
          if (_item_1 != null) {
            _tmpStepsBroadcastCollection = _item_1
          } else {
            _tmpStepsBroadcastCollection = ArrayList<StepsBroadcastEntity>()
          }
          _item = StepsChangeWithEntities(_tmpStepsChange,_tmpStepsBroadcastCollection)
          _result.add(_item)
        }
        __db.r()
        return _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    } finally {
      __db.m()
    }
  }

  private fun __fetchRelationshipstepsBroadcastAssntenkoComStepsdbsbStepsBroadcastEntity(_map: ArrayMap<String, ArrayList<StepsBroadcastEntity>>) {
    while (true) {
      // An empty map returns before any SQL is built, so no statement with an empty IN () is ever
      // run.
      if (_map.isEmpty()) {
        return
      }
      // Keeps each IN list to at most 999 bound arguments. For example, 2,500 keys are copied into
      // batches of 999, 999 and 502, and each batch is handled by a recursive call. The batch maps
      // hold the caller's own list objects, so rows added there land in _map's lists.
      if (_map.size > 999) {
        var _tmpMap: ArrayMap<String, ArrayList<StepsBroadcastEntity>> = ArrayMap<String, ArrayList<StepsBroadcastEntity>>(999)
        var _tmpIndex: Int = 0
        var _mapIndex: Int = 0
        // count until there is 999 items in the map
        val _limit: Int = _map.size
        while (_mapIndex < _limit) {
          _tmpMap.put(_map.keyAt(_mapIndex),_map.valueAt(_mapIndex))
          _tmpIndex++
          _mapIndex++
          if (_tmpIndex == 999) {
            // process the current batch, up to 999 items
            __fetchRelationshipstepsBroadcastAssntenkoComStepsdbsbStepsBroadcastEntity(_tmpMap)
            // reset the temp map
            _tmpMap = ArrayMap<String, ArrayList<StepsBroadcastEntity>>(999)
            _tmpIndex = 0
          }
        }

        if (_tmpIndex > 0) {
          // process the remaining items
          __fetchRelationshipstepsBroadcastAssntenkoComStepsdbsbStepsBroadcastEntity(_tmpMap)
        }
        return
      }

      val _stringBuilder: StringBuilder = ComposeHelpers.newBuilder("SELECT `id`,`stepsChangeId`,`destinationWatchSN`,`broadcastStatus` FROM `StepsBroadcast` WHERE `stepsChangeId` IN (")
      val _inputSize: Int = _map.keys.size
      // Adds one placeholder per key, so three keys give IN (?,?,?).
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      val _argCount: Int = 0 + _inputSize
      val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
      // Bind indices start at 1. A null key is bound as NULL, which an IN test never matches.
      var _argIndex: Int = 1
      for (_item in _map.keys) {
        if (_item == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindString(_argIndex, _item)
        }
        _argIndex++
      }
      val _cursor: Cursor = WidgetComposables.toUnwindowedCursor(__db, _stmt, false)
      try {
        val _itemKeyIndex: Int = j_2.K(_cursor, "stepsChangeId")
        // When the index comes back as -1, the method returns early and every list stays empty.
        if (_itemKeyIndex == -1) {
          return
        }
        while (_cursor.moveToNext()) {
          val _tmpKey: String
          _tmpKey = _cursor.getString(_itemKeyIndex)
          // Rows whose stepsChangeId has no list in this map are skipped. Columns 0 to 3 below
          // follow the SELECT order.
          val _tmpRelation: ArrayList<StepsBroadcastEntity>? = _map.getOrDefault(_tmpKey, null) as ArrayList<StepsBroadcastEntity>?
          if (_tmpRelation != null) {
            val _item_1: StepsBroadcastEntity
            val _tmpId: Int?
            if (_cursor.isNull(0)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getInt(0)
            }
            val _tmpStepsChangeId: UUID?
            val _tmp: String?
            if (_cursor.isNull(1)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(1)
            }
            _tmpStepsChangeId = UuidConverter.stringToUuid(_tmp)
            val _tmpDestinationWatchSN: String?
            if (_cursor.isNull(2)) {
              _tmpDestinationWatchSN = null
            } else {
              _tmpDestinationWatchSN = _cursor.getString(2)
            }
            val _tmpBroadcastStatus: String?
            if (_cursor.isNull(3)) {
              _tmpBroadcastStatus = null
            } else {
              _tmpBroadcastStatus = _cursor.getString(3)
            }
            _item_1 = StepsBroadcastEntity(_tmpId,_tmpStepsChangeId,_tmpDestinationWatchSN,_tmpBroadcastStatus)
            _tmpRelation.add(_item_1)
          }
        }
      } finally {
        _cursor.close()
      }
      // Only one pass ever runs: every path either returns or reaches this break after a single
      // query.
      break
    }
  }

  public override suspend fun insertChange(change: StepsChangeEntity) {
    CoroutinesRoom.execute(__db, true, Callable {
      __db.c()
      try {
        // The m call in finally runs even when the insert throws; r is reached only if it
        // succeeds.
        __insertAdapterOfStepsChangeEntity.B(change)
        __db.r()
      } finally {
        __db.m()
      }
    })
  }

  public override suspend fun delete(date: DateTime) {
    CoroutinesRoom.execute(__db, true, Callable {
      val _stmt = __secondDeleteQuery.c()
      // If the converter turns the date into null, it is bound as NULL instead of failing.
      val _tmp: String? = __dateTimeConverter.dateToString(date)
      if (_tmp == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindString(1, _tmp)
      }
      try {
        __db.c()
        try {
          _stmt.executeUpdateDelete()
          __db.r()
        } finally {
          __db.m()
        }
      } finally {
        // Hands the statement back to __secondDeleteQuery through u, whether the delete succeeded
        // or threw.
        __secondDeleteQuery.u(_stmt)
      }
    })
  }

  public override suspend fun clearAll() {
    CoroutinesRoom.execute(__db, true, Callable {
      // No arguments are bound: the statement runs as prepared and is handed back through u in the
      // outer finally.
      val _stmt = __firstDeleteQuery.c()
      try {
        __db.c()
        try {
          _stmt.executeUpdateDelete()
          __db.r()
        } finally {
          __db.m()
        }
      } finally {
        __firstDeleteQuery.u(_stmt)
      }
    })
  }
}
