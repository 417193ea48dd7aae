package com.fenbetia.tissotlogger.enumeration

/**
 * Severity of a log entry, from the most verbose to the most severe. The names are what the log
 * database stores (LoggerConverters writes and reads them by name).
 */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
}
