/*
 * Exports the logs the logger currently allows into a file as one JSON object, on the I/O
 * dispatcher, with failures returned as a Result. The object holds the header, tags and level
 * names, then a "logs" array filled page by page.
 */
package com.fenbetia.tissotlogger.usecase

import android.content.Context
import app.logging.TogLogger
import com.google.gson.Gson
import com.fenbetia.tissotlogger.enumeration.LogLevel
import com.fenbetia.tissotlogger.model.ExportedFileHeader
import org.joda.time.DateTime as DateTimeValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter

class SaveLogsIntoFileUseCase constructor(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher,
) {

    @JvmName("saveLogs")
    suspend fun saveLogs(
        it: File,
        metaObject: ExportedFileHeader
    ): Result<Unit> {
        return withContext(ioDispatcher) {
            // Any exception from querying or writing, such as a file that cannot be opened,
            // becomes a failed Result instead of being thrown.
            runCatching {
                // Epoch zero to now covers every stored log.
                writeLogsToFile(
                    dateStart = DateTimeValue(0L),
                    dateEnd = DateTimeValue.now(),
                    file = it,
                    header = metaObject
                )
            }
        }
    }

    fun Collection<LogLevel>.levelsToSnakeCaseString(): List<String> =
        map { it.name }

    fun writeLogsToFile(
        file: File,
        header: ExportedFileHeader,
        dateStart: DateTimeValue,
        dateEnd: DateTimeValue,
    ) {
        val gson = Gson()
        // Opening the stream replaces any existing file content, and the writer uses the
        // platform's default charset.
        val outputStreamWriter = OutputStreamWriter(FileOutputStream(file))
        outputStreamWriter.use { file ->
            val tags = TogLogger.queryTags(
                from = dateStart.millis,
                to = dateEnd.millis,
                privacies = TogLogger.loggablePrivacies(),
                levels = TogLogger.loggableLevels()
            )
            val levels = TogLogger.loggableLevels().filterNotNull().levelsToSnakeCaseString()
            val info = LogFileStructure(header, tags, levels)
            // Dropping the closing brace of Gson's output leaves the object open, so the logs
            // array becomes its last field and the final "]}" closes both.
            file.write(gson.toJson(info).dropLast(1)) // 1 is to remove "}"
            file.write(""", "logs":[""")
            var offset = 0
            // Pages start at 0, and the loop ends after the first empty page.
            do {
                val log = TogLogger.queryLogsBetween(
                    page = offset,
                    from = dateStart.millis,
                    to = dateEnd.millis,
                    privacies = TogLogger.loggablePrivacies(),
                    levels = TogLogger.loggableLevels()
                )
                if (log.isNotEmpty()) {
                    // The prefix puts a separator before each later page, so page 0 writes "a, b"
                    // and page 1 writes ", c", giving one array.
                    file.write(
                        log.joinToString(
                            separator = ", ",
                            prefix = if (offset > 0) ", " else "",

                            ) {
                            gson.toJson(it)
                        }
                    )
                }
                offset++
            } while (log.isNotEmpty())
            file.write("]}")
        }
    }

}
