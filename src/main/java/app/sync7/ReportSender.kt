/*
 * Packages user diagnostics into zipped JSON files in the app cache directory and hands each zip
 * to the account repository for sending. Each send path names its files from a formatted timestamp
 * plus a user identifier, creates the JSON file on the injected IO dispatcher, fills it, zips it,
 * deletes the JSON, sends the zip and then deletes the zip. sendReportWithLogs runs the logs path
 * first and the issue path second with one shared DateTime, so both file names carry the same
 * timestamp. Failures travel as Result values; exceptions from file creation are logged and turned
 * into a failed Result.
 */
package app.sync7

import android.content.Context
import app.repository.UserAccountRepository
import org.joda.time.DateTime as DateTimeValue
import app.logging.TogLogger
import app.sync.UserPreferencesRepository
import app.sync3.SecureStorageHolderJ
import app.zip.ZipFileWriter
import com.google.gson.Gson
import com.fenbetia.chronosnba.data.remote.network.enumeration.ReportAnIssueKeys
import com.fenbetia.chronosnba.domain.model.ReportAnIssue
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import com.fenbetia.tissotlogger.model.ExportedFileHeader
import com.fenbetia.tissotlogger.usecase.SaveLogsIntoFileUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.format.DateTimeFormat
import java.io.File
import java.io.FileWriter

/**
 * Receives problem/issue reports from the user and sends them to the backend.
 *
 * You can report a problem in two different ways:
 *
 *  - [sendIssueReport]:
 *      - Creates a report file (json) with [ReportAnIssue] props
 *      - Zips the file and sends the zip file to the backend
 *  - [sendLogsReport]:
 *       1. Generates a json file that contains saved logs
 *       2. Zips the file
 *       3. Sends the zip file to the backend
 *
 *  - [sendReportWithLogs]: Sends issue report and logs report in one call.
 */
class ReportSender(
    @JvmField val context: Context,
    private val userAccountRepository: UserAccountRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val featureToggles: SecureStorageHolderJ,
    private val fileExporter: SaveLogsIntoFileUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Both sends always run, even when the logs send fails. The logs failure takes priority in the
     * returned Result, so an issue-report failure surfaces only when the logs send succeeded.
     */
    @JvmName("sendReportWithLogs")
    suspend fun sendReportWithLogs(issue: ReportAnIssue): Result<Unit> {
        // Captured once so both file names and the upper bound of the log query use the same
        // instant.
        val date = DateTimeValue()
        val logsReportResult = sendLogsReport(date)
        val reportMessageResult = sendIssueReport(date, issue)
        return when {
            logsReportResult.isSuccess &&
                    reportMessageResult.isSuccess -> Result.success(Unit)

            logsReportResult.isFailure -> logsReportResult

            reportMessageResult.isFailure -> reportMessageResult

            else -> Result.failure(Exception("Something wrong while sending the report."))
        }
    }

    suspend fun sendLogsReport(date: DateTimeValue): Result<Unit> {
        // When the INCLUDE_EXTRA_LOGS flag is absent or false, the logs report is skipped and
        // counts as success, so sendReportWithLogs then depends only on the issue report.
        if (!featureToggles.storage.getBoolean(ReportAnIssueKeys.INCLUDE_EXTRA_LOGS, false))
            return Result.success(Unit)

        // Example: 5 March 2024 at 09:07:05 prints as 240305-090705, giving names such as
        // userlogs-ip-240305-090705-<id>.zip and the matching .json.
        val formattedDate = DateTimeFormat.forPattern("yyMMdd-hhmmss").print(date)
        val zipFileName = "userlogs-ip-%s-%s.%s".format(formattedDate, getUserIdOrDefault(), "zip")
        val fileName = "userlogs-ip-%s-%s.%s".format(formattedDate, getUserIdOrDefault(), "json")
        val logFile = try {
            withContext(ioDispatcher) {
                val cacheDirectory = File(context.cacheDir.toURI())
                val dataSource = TogLogger
                // Fetches records from 0 up to date.millis, filtered by the privacies and levels
                // that TogLogger reports as loggable.
                val logRecords = dataSource.queryLogsBetween(0, 0L, date.millis, TogLogger.loggablePrivacies(), TogLogger.loggableLevels())
                // A null or empty result makes logFile null, which ends in the failure Result at
                // the bottom. Having no logs therefore counts as a failure, not as a success.
                if (logRecords.isNullOrEmpty()) return@withContext null

                // createNewFile leaves the file empty; saveLogs writes its content later.
                return@withContext File(cacheDirectory, fileName).apply {
                    createNewFile()
                }
            }
        } catch (e: Exception) {
            // Any exception from directory access, the log query or file creation is logged and
            // mapped to null, which leads to the same failure Result as having no logs.
            TogLogger.logError(TogPrivacy.N, "Something wrong with log file creation,", e)
            null
        }

        return logFile?.let {
            TogLogger.logInfo(TogPrivacy.N, "Logs Report file generated.")
            val zipFile = File(context.cacheDir, zipFileName)
            val appVersion = "7.9.1-solar".split('-')
            val header =
                ExportedFileHeader(
                    date = date.millis, appVersion = "3328", appVersionName = "7.9.1-solar",
                    environment = "${appVersion[0]}-3328-prod"
                )
            // Writes the logs and header into the still-empty JSON file. On failure the JSON is
            // deleted and that failure is returned without zipping or sending.
            val logResult: Result<Unit> = fileExporter.saveLogs(it, header)
            if (logResult.isFailure) {
                logFile.delete()
                return@let logResult
            }
            // Zips the generated json file on the IO dispatcher
            withContext(Dispatchers.IO) {
                // The zip must be complete before the JSON source is deleted a few lines below.
                ZipFileWriter(zipFile, logFile, null).invokeSuspend(Unit)
            }
            TogLogger.logInfo(TogPrivacy.N, "Logs Report ZIP file created.")
            val isFileDeleted = logFile.delete()
            TogLogger.logInfo(
                TogPrivacy.N, "Logs Report file removed. $isFileDeleted"
            )
            // The zip is deleted right after this call whatever the result. map { } then drops the
            // repository's payload, leaving a Result<Unit>.
            val reporterResult = userAccountRepository.sendReportFile(zipFile)
            TogLogger.logInfo(TogPrivacy.N, "Logs Report zip file sent.")
            val zipFileDeleted = zipFile.delete()
            TogLogger.logInfo(
                TogPrivacy.N,
                "Logs Report Zip File removed. $zipFileDeleted"
            )
            reporterResult.map { }
        } ?: Result.failure(Exception("Something wrong with log file creation"))
    }

    @JvmName("sendIssueReport")
    suspend fun sendIssueReport(date: DateTimeValue, issue: ReportAnIssue): Result<Unit> {
        val formattedDate = DateTimeFormat.forPattern("yyMMdd-hhmmss").print(date)
        val zipFileName = "userreport-ip-%s-%s.%s".format(formattedDate, getUserIdOrDefault(), "zip")
        val fileName = "userreport-ip-%s-%s.%s".format(formattedDate, getUserIdOrDefault(), "json")
        // Unlike the logs path there is no query here, so a file is always produced unless
        // creation throws.
        val logFile = try {
            withContext(ioDispatcher) {
                val cacheDirectory = File(context.cacheDir.toURI())

                return@withContext File(cacheDirectory, fileName).apply {
                    createNewFile()
                }
            }
        } catch (e: Exception) {
            TogLogger.logError(TogPrivacy.N, "Something wrong with log file creation,", e)
            null
        }

        return logFile?.let {
            TogLogger.logInfo(TogPrivacy.N, "Report file generated.")
            val zipFile = File(context.cacheDir, zipFileName)
            // Fills the empty file with the Gson JSON of issue. On failure the JSON is removed and
            // the failure is returned before any zipping.
            val uploadResult = uploadReportFile(logFile, issue)
            if (uploadResult.isFailure) {
                logFile.delete()
                return@let uploadResult
            }
            // Zips the generated json file on the IO dispatcher
            withContext(Dispatchers.IO) {
                ZipFileWriter(zipFile, logFile, null).invokeSuspend(Unit)
            }
            TogLogger.logInfo(TogPrivacy.N, "Report ZIP file created.")
            val isFileDeleted = logFile.delete()
            TogLogger.logInfo(
                TogPrivacy.N, "Report file removed. $isFileDeleted"
            )
            val reporterResult = userAccountRepository.sendReportFile(zipFile)
            TogLogger.logInfo(TogPrivacy.N, "Report zip file sent.")
            val zipFileDeleted = zipFile.delete()
            TogLogger.logInfo(
                TogPrivacy.N,
                "Report Zip File deleted. $zipFileDeleted"
            )
            reporterResult.map { }
        } ?: Result.failure(Exception("Something wrong with log file creation"))
    }

    @JvmName("uploadReportFile")
    suspend fun uploadReportFile(jsonLogFile: File, issue: ReportAnIssue): Result<Unit> {
        // Serializes the whole issue with default Gson settings. FileWriter replaces any existing
        // contents, and use closes the writer even when the write throws.
        val json = Gson()
        return try {
            withContext(ioDispatcher) {
                FileWriter(jsonLogFile).use { fileWriter ->
                    fileWriter.write(json.toJson(issue))
                }
            }
            Result.success(Unit)
        } catch (error: Exception) {
            // Any exception is logged and returned as a failed Result, so callers receive failures
            // as values.
            TogLogger.logError(
                TogPrivacy.N, "Logs file creation failed. ${error.message}", error
            )
            Result.failure(error)
        }
    }

    /**
     * Uses the favourite watch serial from preferences as the user part of file names, and falls
     * back to a fixed literal when it is null.
     */
    suspend fun getUserIdOrDefault(): String =
        userPreferencesRepository.getFavouriteWatchSn() ?: "0000000000"
}
