package com.fenbetia.tissotble.worker.configurationfiles

/**
 * Which configuration files a GET_FILE_VERSION command asks about: the byte after the command.
 */
enum class ConfigurationFilesOpCode(val opCode: Byte) {
    /** The versions of every configuration file at once. */
    ALL(0x00),
}
