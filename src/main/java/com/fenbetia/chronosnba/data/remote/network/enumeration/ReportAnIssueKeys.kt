package com.fenbetia.chronosnba.data.remote.network.enumeration

import util.value.ValueProvider

/**
 * Keys of the report-an-issue values kept in storage. value is the storage key.
 */
enum class ReportAnIssueKeys(private val key: String) : ValueProvider {
    REPORT_AN_ISSUE_TIMESTAMP("reportAnIssueTimestamp"),
    INCLUDE_EXTRA_LOGS("includeExtraLogs");

    /** The storage key, for Kotlin callers (Java callers use getValue). */
    val value: String
        @JvmName("storageKey") get() = key

    override fun getValue(): String = key
}
