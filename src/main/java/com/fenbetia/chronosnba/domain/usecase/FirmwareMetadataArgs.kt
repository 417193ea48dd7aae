package com.fenbetia.chronosnba.domain.usecase

/**
 * Builds the metadata handed to the watch's DFU worker with the names the use case reads from the
 * firmware archive's json: the bin file name, its CRC (hexadecimal) and its certificate.
 */
fun FirmwareMetadata(binName: String?, crc: String?, certificate: String?): app.viewmodel.coroutines.FirmwareMetadata =
    app.viewmodel.coroutines.FirmwareMetadata(binName, crc, certificate)
