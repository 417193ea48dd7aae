package com.fenbetia.chronosnba.data.sync.activity

/**
 * State of one paged activity transfer kept in TransferCache: IN_PROGRESS while pages are still
 * being sent or fetched, SUCCESS once the last page is through (the cache then drops the record).
 */
enum class TransferStatus {
    IN_PROGRESS,
    SUCCESS,
}
