package com.fenbetia.chronosnba.data.remote.network.enumeration

import util.value.ValueProvider

/**
 * Keys of the firmware-update values kept in storage. value is the storage key.
 */
enum class Firmware(private val key: String) : ValueProvider {
    SHOULD_SHOW_SUCCESS_INSTALL_FW("shouldShowSuccessInstallFw"),
    IS_CURRENT_FW_MANDATORY("isCurrentFwMandatory"),
    FIRMWARE_TO_UPDATE_LIST("firmwareToUpdateList");

    /** The storage key, for Kotlin callers (Java callers use getValue). */
    val value: String
        @JvmName("storageKey") get() = key

    override fun getValue(): String = key
}
