package com.fenbetia.tissotlogger.enumeration

/**
 * Kind of a log entry: a step of a flow, a state change or a one-off event. The names are what the
 * log database stores (LoggerConverters writes and reads them by name).
 */
enum class LogType {
    FLOW,
    STATE,
    EVENT,
}
