package com.fenbetia.chronosnba.domain.model.enumeration

/**
 * Kind of file sent to the watch.
 */
enum class WatchTransferType {
    DFU,
    FONT,
    AGPS
}
