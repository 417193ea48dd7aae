package com.fenbetia.tissotlogger.entity

/**
 * Keeps a log message on one line of the exported log file: line breaks, tabs and other control
 * characters become single spaces, so the columns of Logger.text stay aligned.
 */
internal fun String.replaceNoise(): String =
    replace(Regex("[\\p{Cntrl}&&[^ ]]+"), " ")
