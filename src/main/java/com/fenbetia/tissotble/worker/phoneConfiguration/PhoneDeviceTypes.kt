package com.fenbetia.tissotble.worker.phoneConfiguration

/**
 * Kind of phone the app runs on, as told to the watch with DEVICE_TYPE.
 */
enum class PhoneDeviceTypes(val code: Byte) {
    ANDROID(0x01),
    HUAWEI_ANDROID(0x02),
    HUAWEI_OS_WITH_WEAR_ENGINE(0x03),
}
