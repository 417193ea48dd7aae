package com.fenbetia.tissotlogger.usecase

import com.fenbetia.tissotlogger.entity.Logger
import com.fenbetia.tissotlogger.model.ExportedFileHeader
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats of an exported log file: the file extension, the header written once at the top and the
 * text of each stored entry.
 */
object FileExporter {

    enum class FileType(
        val fileExtension: String,
        val buildHeader: (ExportedFileHeader) -> String,
        val buildBody: (Logger) -> CharSequence,
    ) {
        /** Plain text: a header block of "name: value" lines, then one line per entry. */
        TXT(
            "txt",
            { header ->
                buildString {
                    append("Date: ").append(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(header.date))).append('\n')
                    append("OS: ").append(header.os).append(' ').append(header.systemVersion ?: "").append('\n')
                    append("Device: ").append(header.device ?: "").append('\n')
                    append("App version: ").append(header.appVersionName).append(" (").append(header.appVersion).append(")\n")
                    append("Environment: ").append(header.environment).append("\n\n")
                }
            },
            { logger -> logger.text },
        ),

        /** JSON: the header object, then one JSON object per entry. */
        JSON(
            "json",
            { header -> Gson().toJson(header) + "\n" },
            { logger -> Gson().toJson(logger) },
        ),
    }
}
