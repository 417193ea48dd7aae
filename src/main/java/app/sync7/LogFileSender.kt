package app.sync7

import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.logging.logErrorMessage
import app.logging.TogLogger
import app.repository.UserAccountRepository
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends large log files through the [UserAccountRepository].
 * If the path is a directory, every file in that directory is sent.
 * If the path is a single file, that file is sent.
 * Errors while reading or sending are logged.
 * @property userAccountRepository The repository for user account operations.
 */
class LogFileSender(
    private val userAccountRepository: UserAccountRepository,
) {
    suspend fun sendLargeLogFiles(path: String) {
        TogLogger.logDebug(TogPrivacy.N, "Sending Large Log Files started")
        val file = File(path)
        // A missing path sends nothing and logs no error.
        if (!file.exists()) return
        try {
            if (file.isDirectory()) {
                // listFiles returns null on an I/O error, which is treated as an empty directory.
                val fileList = file.listFiles()?.toList() ?: emptyList()
                fileList.forEach { log ->
                    sendLogFile(log)
                }
            } else {
                sendLogFile(file)
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            // The first failure stops the remaining files from being sent.
            logErrorMessage("Can not read log files. ", exception.message, TogPrivacy.P, exception)
        }
    }

    suspend fun sendLogFile(file: File) {
        // A file removed between listing and sending is skipped.
        if (file.exists()) {
            userAccountRepository.sendLargeLogFile(file.getName(), file)
        }
    }
}
