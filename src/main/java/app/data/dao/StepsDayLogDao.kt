package app.data.dao

import androidx.sqlite.db.SupportSQLiteStatement
import app.dispatch.h0_2
import app.dispatch.m_2
import converters.DateTimeConverter
import steps.log.StepsDayLogEntity

/**
 * Room DAO of the StepsDayLogs table: one row per day whose steps logs were fetched from the
 * backend, keyed by the day's date as the converter writes it (QueryCallable kinds 12 and 13,
 * DayLogDaoCallable).
 */
class StepsDayLogDao(@JvmField val db: h0_2) {

    @JvmField val converter: DateTimeConverter = DateTimeConverter()

    /** Inserts day logs, replacing the row of the same date. */
    @JvmField val insertAdapter: m_2 = object : m_2(db, 1) {
        override fun m(): String = "INSERT OR REPLACE INTO `StepsDayLogs` (`date`) VALUES (?)"

        override fun y(statement: SupportSQLiteStatement, entity: Any) {
            val date = converter.fromDateTime((entity as StepsDayLogEntity).date)
            if (date == null) statement.bindNull(1) else statement.bindString(1, date)
        }
    }
}
